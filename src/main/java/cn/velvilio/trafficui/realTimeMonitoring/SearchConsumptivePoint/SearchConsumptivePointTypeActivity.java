/*
 * Lets the user pick any of three statuses (keys 1, 2 and 3) plus an "all" toggle, and returns the
 * picks to the calling screen. Each button tap flips a flag, swaps the button's background and
 * text colour, and adds or removes its key in status_id while index keeps a running count. The
 * selection is saved under two preference keys on back, on the left title and on confirm, and
 * doBusiness reads it back on the next visit. Confirm puts the chosen values and the count into a
 * result Intent and finishes; with nothing chosen it shows a toast instead.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchConsumptivePointTypeActivity extends BaseActivity
        implements HttpOnNextListener, View.OnClickListener{

    /**
     * These fields are filled by the ViewBinder's bind and set to null by its unbind.
     */
    @Bind(R.id.all)
    Button all;
    @Bind(R.id.approve_consumptive)
    Button approveConsumptive;
    @Bind(R.id.start_consumptive)
    Button startConsumptive;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.backfill_use_point_bt)
    Button backfillUsePointBt;

    /**
     * Each flag tracks whether its button is currently highlighted, and the branches in
     * onViewClicked keep flag and appearance in step. isAll is never set from saved preferences.
     */
    private boolean isAll = false;
    private boolean isApproveConsumptive = false;
    private boolean isStartConsumptive = false;
    private boolean isBackfillConsumptive = false;

    /**
     * Filled only when confirm is tapped, as the Integer list extra of the result Intent.
     */
    private ArrayList<Integer> statusId = new ArrayList<Integer>();
    /**
     * Chosen statuses with each key equal to its value: 1 is approving, 2 is starting and 3 is
     * backfill use point. This whole map is what gets saved and restored.
     */
    private HashMap<Integer,Integer> status_id = new HashMap<>();

    /**
     * Count of chosen statuses, kept by increments and decrements rather than read from the map
     * size. For example, tapping approve gives 1, tapping all then gives 3, and tapping start off
     * leaves 2 with map {1=1, 3=3}.
     */
    private long index = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_consumptive_point_type;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        titleLeftText.setVisibility(View.VISIBLE);
        // A view keeps only its last click listener, so whichever of this call and the binder's
        // listener runs later decides the handler. onClick in this class is empty.
        titleLeftText.setOnClickListener(this);
        titleCenterText.setText("选择类型");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("确定");
        // The confirm text is set to 15sp and a fixed colour resource to make it stand out in the
        // title bar.
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3179e2));
        titleRightText.setOnClickListener(this);


    }

    @Override
    public void doBusiness(Context mContext) {
        // Restores the last saved selection. If nothing was saved under the key, status_id stays
        // the empty map created with the field.
        if ((HashMap<Integer, Integer>)BaseApplication.mPref.get("all_status_consumptive")!=null){
            status_id = (HashMap<Integer, Integer>) BaseApplication.mPref.get("all_status_consumptive");
            // The stored count comes back with 0L passed as the fallback value.
            index = BaseApplication.mPref.get("status_index_consumptive",0L);
            // An empty HashMap prints as "{}", so this test means the map has at least one entry.
            if (!status_id.toString().equals("{}")){
                //有选项
                for (Map.Entry<Integer,Integer> entry:status_id.entrySet()){
                    if (entry.getValue().equals(1)){
                        //审批中
                        approveConsumptive.setBackgroundResource(R.drawable.search_area_bg_touch);
                        approveConsumptive.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isApproveConsumptive = true;
                        // Putting a key that is already present only replaces its value and is not
                        // a structural change, so the entrySet loop carries on without a
                        // ConcurrentModificationException.
                        status_id.put(1,1);
                    }

                    if (entry.getValue().equals(2)){
                        //启动中
                        startConsumptive.setBackgroundResource(R.drawable.search_area_bg_touch);
                        startConsumptive.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isStartConsumptive = true;
                        status_id.put(2,2);
                    }

                    if (entry.getValue().equals(3)){
                        //路面回填使用点
                        backfillUsePointBt.setBackgroundResource(R.drawable.search_area_bg_touch);
                        backfillUsePointBt.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isBackfillConsumptive = true;
                        status_id.put(3,3);
                    }
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to this activity after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.all, R.id.approve_consumptive, R.id.start_consumptive,
            R.id.title_right_text, R.id.title_left_text,R.id.backfill_use_point_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                //全部
                if (isAll) {
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;

                    approveConsumptive.setBackgroundResource(R.drawable.search_area_bg);
                    approveConsumptive.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isApproveConsumptive = false;

                    startConsumptive.setBackgroundResource(R.drawable.search_area_bg);
                    startConsumptive.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isStartConsumptive = false;

                    backfillUsePointBt.setBackgroundResource(R.drawable.search_area_bg);
                    backfillUsePointBt.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isBackfillConsumptive = false;

                    status_id.clear();
                    index = 0;
                } else {
                    all.setBackgroundResource(R.drawable.search_area_bg_touch);
                    all.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isAll = true;

                    // Clearing before adding all three keys makes index 3 match the map whatever
                    // was picked before. For example, with {1=1} and index 1 it becomes {1=1, 2=2,
                    // 3=3} and index 3.
                    status_id.clear();


                    status_id.put(1,1);
                    status_id.put(2,2);
                    status_id.put(3,3);
                    index = 3;


                    approveConsumptive.setBackgroundResource(R.drawable.search_area_bg_touch);
                    approveConsumptive.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isApproveConsumptive = true;

                    startConsumptive.setBackgroundResource(R.drawable.search_area_bg_touch);
                    startConsumptive.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isStartConsumptive = true;

                    backfillUsePointBt.setBackgroundResource(R.drawable.search_area_bg_touch);
                    backfillUsePointBt.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isBackfillConsumptive = true;

                }

                // Logs the selection and the count after each change to the all toggle.
                LogUtils.e(status_id);
                LogUtils.e(index);

                break;

            case R.id.approve_consumptive:
                //审批中
                if (isApproveConsumptive) {
                    approveConsumptive.setBackgroundResource(R.drawable.search_area_bg);
                    approveConsumptive.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isApproveConsumptive = false;

                    status_id.remove(1);
                    index--;

                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;

                } else {
                    approveConsumptive.setBackgroundResource(R.drawable.search_area_bg_touch);
                    approveConsumptive.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isApproveConsumptive = true;

                    status_id.put(1,1);
                    index++;


                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;

            // Same toggle as above, applied to key 2.
            case R.id.start_consumptive:
                //启动中
                if (isStartConsumptive) {
                    startConsumptive.setBackgroundResource(R.drawable.search_area_bg);
                    startConsumptive.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isStartConsumptive = false;

                    status_id.remove(2);
                    index--;

                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;

                } else {
                    startConsumptive.setBackgroundResource(R.drawable.search_area_bg_touch);
                    startConsumptive.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isStartConsumptive = true;

                    status_id.put(2,2);
                    index++;

                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            // Saves the current selection for the next visit and closes without setting a result.
            case R.id.title_left_text:
                BaseApplication.mPref.put("all_status_consumptive",status_id);
                BaseApplication.mPref.put("status_index_consumptive",index);
                finish();
                break;
            case R.id.title_right_text:
                // Confirm is accepted only when at least one status is chosen.
                if (!status_id.toString().equals("{}")) {
                    // Copies each chosen value into the result list. The list is never cleared,
                    // but the screen finishes right after this.
                    for (Map.Entry<Integer,Integer> entry:status_id.entrySet()){
                        int value = entry.getValue();
                        statusId.add(value);
                        LogUtils.e(statusId);
                    }


                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("chosed_status_consumptive",statusId);
                    LogUtils.e(index);
                    // The count goes in as a long, so the receiver must read this extra as a long.
                    intent.putExtra("chosed_status_count_consumptive",index);
                    // The caller recognises this result by Constants.TYPE_RESULT_CODE_CONSUMPTIVE
                    // together with the two extras above.
                    setResult(Constants.TYPE_RESULT_CODE_CONSUMPTIVE, intent);

                    BaseApplication.mPref.put("all_status_consumptive",status_id);
                    BaseApplication.mPref.put("status_index_consumptive",index);

                    finish();
                } else {
                    // Shown instead of closing when no status is chosen.
                    Toasts.showSingleShort("请选择状态");
                }
                break;
            case R.id.backfill_use_point_bt:
                //路面回填使用点
                if (isBackfillConsumptive) {
                    backfillUsePointBt.setBackgroundResource(R.drawable.search_area_bg);
                    backfillUsePointBt.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isBackfillConsumptive = false;

                    status_id.remove(3);
                    index--;

                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;

                } else {
                    backfillUsePointBt.setBackgroundResource(R.drawable.search_area_bg_touch);
                    backfillUsePointBt.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isBackfillConsumptive = true;

                    status_id.put(3,3);
                    index++;


                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The selection is saved before super.onBackPressed closes the screen, so leaving by back
        // keeps it without returning a result.
        BaseApplication.mPref.put("all_status_consumptive",status_id);
        BaseApplication.mPref.put("status_index_consumptive",index);
        super.onBackPressed();
    }

    /**
     * Required by HttpOnNextListener. Nothing in this class issues a request, so this and onError
     * stay empty.
     */
    @Override
    public void onNext(String tag, String result) {

    }

    @Override
    public void onError(ApiException e, String tag) {

    }

    /**
     * Required by View.OnClickListener and does nothing. Taps reach onViewClicked only through the
     * binder's listeners.
     */
    @Override
    public void onClick(View view) {

    }
}
