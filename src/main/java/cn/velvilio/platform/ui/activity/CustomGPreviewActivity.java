/*
 * Image preview built on GPreviewActivity with its own layout and a caption showing capture time
 * and vehicle number. The caption is first set from the "imagePaths" list at the "position" extra.
 * It is then updated from the same list each time a page is selected, so the list order must match
 * the pager's pages.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.UserViewInfo;
import cn.velvilio.trafficui.statisticalReport.util.OnPageChangeListenerHeper;

import com.blankj.utilcode.util.BarUtils;
import com.previewlibrary.GPreviewActivity;

import java.util.ArrayList;

public class CustomGPreviewActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_custom_image_preview;
    }//设置自己的布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 0xff000000 is opaque black in ARGB.
        BarUtils.setStatusBarColor(this, 0xff000000);
        super.onCreate(savedInstanceState);
        ArrayList<UserViewInfo> dataList = getIntent().getParcelableArrayListExtra("imagePaths");
        int position = getIntent().getIntExtra("position", 0);
        TextView time = (TextView) findViewById(R.id.time);
        TextView vehicleNo = (TextView) findViewById(R.id.vehicleNo);
        time.setText(dataList.get(position).getTime());
        vehicleNo.setText(dataList.get(position).getVehicleNo());
        getViewPager().addOnPageChangeListener(new OnPageChangeListenerHeper() {
            @Override
            public void onPageSelected(int position) {
                time.setText(dataList.get(position).getTime());
                vehicleNo.setText(dataList.get(position).getVehicleNo());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back runs GPreviewActivity's transformOut instead of the default back handling.
        transformOut();
    }
}
