/*
 * Lets the user pick one or more of five numbered work-site statuses (0 to 4) and return them to
 * the caller. The selection lives in status_id, whose keys equal their values, alongside
 * per-button flags and index, a running count of chosen statuses; onViewClicked toggles all of
 * these together with each button's look. doBusiness restores a selection saved earlier under the
 * preference keys all_status_site and status_index_site, and the left title text, the back key and
 * a successful confirm each write the current selection back under those keys. Confirming with a
 * non-empty selection returns the values and the count through an intent before finishing.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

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

/**
 * Registered as an HTTP result listener and a plain click listener, but those callbacks are empty
 * here; the behaviour runs through onViewClicked.
 */
public class SearchWorkSiteTypeActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    /**
     * Each status button's id is also listed in onViewClicked, so adding a status needs a new
     * field, a new case there and a new branch in doBusiness.
     */
    @Bind(R.id.all)
    Button all;
    @Bind(R.id.weikaigong)
    Button weikaigong;
    @Bind(R.id.yikaigong)
    Button yikaigong;
    @Bind(R.id.yiwangong)
    Button yiwangong;
    @Bind(R.id.tinggong)
    Button tinggong;
    @Bind(R.id.yijiaofu)
    Button yijiaofu;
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

    /**
     * One flag per button records whether it is highlighted; each toggle branch flips its flag
     * together with the background and text colour, so flag and look stay in step.
     */
    private boolean isAll = false;
    private boolean isWeiKaiGong = false;
    private boolean isYikaiGong = false;
    private boolean isYiWanGong = false;
    private boolean isTingGong = false;
    private boolean isJiaoFu = false;
    /**
     * Filled only on confirm, from the values in status_id, and sent in the result intent.
     */
    private ArrayList<Integer> statusId = new ArrayList<>();
    /**
     * Selected statuses keyed by their own number: 0 weikaigong, 1 yikaigong, 2 yiwangong, 3
     * tinggong, 4 yijiaofu. Because it is keyed, putting an already chosen status replaces its
     * entry instead of adding a second one.
     */
    private HashMap<Integer, Integer> status_id = new HashMap<>();
    /**
     * Count of selected statuses kept by hand beside status_id: up one on select, down one on
     * deselect, 5 after choosing all and 0 after clearing. Example: from empty, tap all (5), then
     * yikaigong (4).
     */
    private long index=0;


    /**
     * Shows both title texts and styles the right one as the confirm action in 15sp blue; the left
     * text also gets this activity as a click listener.
     */
    @Override
    public void initView() {
        titleLeftText.setVisibility(View.VISIBLE);
        titleLeftText.setOnClickListener(this);
        titleCenterText.setText("选择类型");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("确定");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3179e2));
        titleRightText.setOnClickListener(this);
    }

    /**
     * Restores the saved selection, if any: the stored map replaces status_id, the stored count
     * replaces index (0L when none is stored), and each stored value from 0 to 4 highlights its
     * button and sets its flag. The all button keeps its default look and isAll stays false
     * whatever was stored.
     */
    @Override
    public void doBusiness(Context mContext) {
        if ((HashMap) BaseApplication.mPref.get("all_status_site") != null) {
            status_id = (HashMap<Integer, Integer>) BaseApplication.mPref.get("all_status_site");
            index=BaseApplication.mPref.get("status_index_site",0L);
            // Comparing toString() with "{}" is true only for an empty HashMap, so an empty saved
            // selection leaves every button in its default state.
            if (!status_id.toString().equals("{}")) {
                for (Map.Entry<Integer, Integer> entry : status_id.entrySet()) {
                    if (entry.getValue().equals(0)) {
                        weikaigong.setBackgroundResource(R.drawable.search_area_bg_touch);
                        weikaigong.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isWeiKaiGong = true;
                        status_id.put(0, 0);
                    }
                    if (entry.getValue().equals(1)) {
                        yikaigong.setBackgroundResource(R.drawable.search_area_bg_touch);
                        yikaigong.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isYikaiGong = true;
                        status_id.put(1, 1);
                    }
                    if (entry.getValue().equals(2)) {
                        yiwangong.setBackgroundResource(R.drawable.search_area_bg_touch);
                        yiwangong.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isYiWanGong = true;
                        status_id.put(2, 2);
                    }
                    if (entry.getValue().equals(3)) {
                        tinggong.setBackgroundResource(R.drawable.search_area_bg_touch);
                        tinggong.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isTingGong = true;
                        status_id.put(3, 3);
                    }
                    if (entry.getValue().equals(4)) {
                        yijiaofu.setBackgroundResource(R.drawable.search_area_bg_touch);
                        yijiaofu.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isJiaoFu = true;
                        status_id.put(4, 4);
                    }
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定ButterKnife
        ButterKnife.bind(this);
    }

    /**
     * This layout must contain every id the binder looks up, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_work_site_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }

    @Override
    public void onNext(String resulte, String method) {

    }

    /**
     * Single handler for the six status buttons and the two title texts, told apart by view id;
     * each status branch logs status_id and index after changing them.
     */
    @OnClick({R.id.all, R.id.weikaigong, R.id.yikaigong, R.id.yiwangong, R.id.tinggong, R.id.yijiaofu, R.id.title_left_text, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Tapping all while it is highlighted clears everything: all six buttons back to
                // the grey look, every flag false, the map emptied and the count reset to 0.
                if (isAll) {
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;

                    weikaigong.setBackgroundResource(R.drawable.search_area_bg);
                    weikaigong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isWeiKaiGong = false;

                    yikaigong.setBackgroundResource(R.drawable.search_area_bg);
                    yikaigong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isYikaiGong = false;

                    yiwangong.setBackgroundResource(R.drawable.search_area_bg);
                    yiwangong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isYiWanGong = false;

                    tinggong.setBackgroundResource(R.drawable.search_area_bg);
                    tinggong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isTingGong = false;

                    yijiaofu.setBackgroundResource(R.drawable.search_area_bg);
                    yijiaofu.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isJiaoFu = false;


                    status_id.clear();
                    index =0;

                } else {
                    all.setBackgroundResource(R.drawable.search_area_bg_touch);
                    all.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isAll = true;


                    // Clearing first and then putting all five keys leaves exactly five entries
                    // whatever was chosen before, matching index = 5.
                    status_id.clear();
                    status_id.put(0,0);
                    status_id.put(1,1);
                    status_id.put(2,2);
                    status_id.put(3,3);
                    status_id.put(4,4);
                    index=5;

                    weikaigong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    weikaigong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isWeiKaiGong = true;

                    yikaigong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    yikaigong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isYikaiGong = true;

                    yiwangong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    yiwangong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isYiWanGong = true;

                    tinggong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    tinggong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isTingGong = true;

                    yijiaofu.setBackgroundResource(R.drawable.search_area_bg_touch);
                    yijiaofu.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isJiaoFu = true;

                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            case R.id.weikaigong:
                // Deselecting one status also drops the all highlight, since the selection is no
                // longer complete; selecting one never turns all back on, even when it completes
                // the set.
                if (isWeiKaiGong) {
                    weikaigong.setBackgroundResource(R.drawable.search_area_bg);
                    weikaigong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isWeiKaiGong = false;
                    // The int 0 is boxed to an Integer key, so this removes the entry for status 0
                    // rather than acting on a position.
                    status_id.remove(0);
                    index--;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    weikaigong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    weikaigong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isWeiKaiGong = true;
                    status_id.put(0, 0);
                    // index rises only in this branch, which the flag guards, so while the flag
                    // matches the map a status is not counted twice.
                    index++;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            case R.id.yikaigong:
                if (isYikaiGong) {
                    yikaigong.setBackgroundResource(R.drawable.search_area_bg);
                    yikaigong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isYikaiGong = false;
                    status_id.remove(1);
                    index--;

                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    yikaigong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    yikaigong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isYikaiGong = true;
                    status_id.put(1, 1);
                    index++;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            case R.id.yiwangong:
                if (isYiWanGong) {
                    yiwangong.setBackgroundResource(R.drawable.search_area_bg);
                    yiwangong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isYiWanGong = false;
                    status_id.remove(2);
                    index--;

                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    yiwangong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    yiwangong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isYiWanGong = true;
                    status_id.put(2, 2);
                    index++;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            case R.id.tinggong:
                if (isTingGong) {
                    tinggong.setBackgroundResource(R.drawable.search_area_bg);
                    tinggong.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isTingGong = false;
                    status_id.remove(3);
                    index--;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    tinggong.setBackgroundResource(R.drawable.search_area_bg_touch);
                    tinggong.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isTingGong = true;
                    status_id.put(3, 3);
                    index++;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            case R.id.yijiaofu:
                if (isJiaoFu) {
                    yijiaofu.setBackgroundResource(R.drawable.search_area_bg);
                    yijiaofu.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isJiaoFu = false;
                    status_id.remove(4);
                    index--;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    yijiaofu.setBackgroundResource(R.drawable.search_area_bg_touch);
                    yijiaofu.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isJiaoFu = true;
                    status_id.put(4, 4);
                    index++;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                break;
            // Leaving via the left title saves the current selection, even an empty one, so the
            // next visit restores it; no result is set.
            case R.id.title_left_text:
                BaseApplication.mPref.put("all_status_site", status_id);
                BaseApplication.mPref.put("status_index_site", index);

                finish();
                break;

            case R.id.title_right_text:
                // Confirm needs at least one status; otherwise a toast asks for one and the screen
                // stays open.
                if (!status_id.toString().equals("{}")) {
                    for (Map.Entry<Integer, Integer> entry : status_id.entrySet()) {
                        // statusId receives the map's values in HashMap iteration order, with no
                        // sorting.
                        statusId.add(entry.getValue());
                        LogUtils.e(statusId);
                    }
                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("chosed_status_site", statusId);
                    LogUtils.e(index);
                    // The count travels as a long extra.
                    intent.putExtra("chosed_status_count_site", index);
                    // The caller must check for Constants.TYPE_RESULT_CODE to read the extras
                    // chosed_status_site and chosed_status_count_site.
                    setResult(Constants.TYPE_RESULT_CODE, intent);
                    BaseApplication.mPref.put("all_status_site", status_id);
                    BaseApplication.mPref.put("status_index_site", index);

                    finish();
                } else {
                    Toasts.showSingleShort("请选择状态");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The back key saves the selection like the left title text does, then closes through the
     * default handling without a result.
     */
    @Override
    public void onBackPressed() {
        BaseApplication.mPref.put("all_status_site", status_id);
        BaseApplication.mPref.put("status_index_site", index);
        super.onBackPressed();
    }
}
