/*
 * Runs an SOS screen where each tap on the SOS button adds a numbered timeline entry with the
 * current time, then locks the button while a donut progress ring fills over about ten seconds.
 * The click listener, the Handler and canClick share that lock: the click clears canClick and
 * starts the handler loop, and the loop's final tick resets the ring and sets canClick again.
 * onDestroy removes any pending ticks.
 */
package cn.velvilio.platform.ui.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivitySosBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.databinding.TimelineItemBinding;

import com.prinenor.commonlibrary.utils.DateUtils;

import java.util.Date;

/**
 * sos报警
 */

public class SosActivity extends BaseActivity2<ActivitySosBinding> {

    private int count;
    /**
     * Countdown length in progress units, also used as the ring's max; the handler adds 50 units
     * every 50 ms, so 10000 units take roughly ten seconds.
     */
    private int sosInterval = 10000;//sos间隔

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "SOS报警";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_sos;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.donutProgress.setMax(sosInterval);
        binding.sos.setOnClickListener(v -> {
            // Taps are ignored while a countdown runs, so only one handler loop exists at a time.
            if (!canClick) {
                return;
            }
            canClick = false;
            addOnceSOS();
            handler.sendEmptyMessage(0);
        });
    }

    /**
     * Inflates one row against stepView with attachToRoot false, so it gets the parent's layout
     * params but is attached only by the addView at the end.
     */
    private void addOnceSOS() {
        //第一步：加载布局文件
        View layout = LayoutInflater.from(this).inflate((R.layout.timeline_item), binding.stepView, false);
        //第二步：用Binding绑定布局文件
        TimelineItemBinding itemBinding = DataBindingUtil.bind(layout);
        // count is pre-incremented, so the first entry reads 第1次报警 and the second 第2次报警.
        itemBinding.title.setText("第" + (++count) + "次报警");
        itemBinding.content.setText(DateUtils.format("HH:mm", new Date()) + " 平台已收到，报警成功。");
        binding.stepView.addView(layout);
    }


    private boolean canClick = true;
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            int progress = binding.donutProgress.getProgress();
            binding.donutProgress.setProgress(progress + 50);
            // The check uses the value read before this tick's increment, so the loop ends one
            // step past the max: reading 10000 sets 10050 and then takes the reset branch, giving
            // 201 ticks in all.
            if (progress < sosInterval) {
                handler.sendEmptyMessageDelayed(0, 50);
            } else {
                // Resetting to 0 and setting canClick lets the next tap start a fresh countdown.
                binding.donutProgress.setProgress(0);
                canClick = true;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Drops queued ticks so no message reaches the binding after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
