/*
 * Lets the user pick which status codes to filter vehicle search results by, and returns the picks
 * to the calling activity. initData reads a type from the launch bundle, and initView uses it to
 * choose which of the five status buttons appear. onViewClicked toggles buttons, keeps the
 * status_id map and the index count in step, and refreshes the status label. Confirming with sure
 * sends the chosen codes and count back through setResult. Leaving by back, by the back arrow or
 * by sure saves index under "status_index" in BaseApplication.mPref, which doBusiness can read
 * back. ButterKnife binds all widget fields in onCreate.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SearchCarStatusActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    @Bind(R.id.check_car_back)
    ImageView checkCarBack;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.status_img)
    ImageView statusImg;
    @Bind(R.id.status_text)
    TextView statusText;
    @Bind(R.id.all)
    Button all;
    @Bind(R.id.running)
    Button running;
    @Bind(R.id.stop)
    Button stop;
    @Bind(R.id.stalled)
    Button stalled;
    @Bind(R.id.location_fail)
    Button locationFail;
    @Bind(R.id.comloss)
    Button comloss;
    @Bind(R.id.rl_keyword)
    RelativeLayout rlKeyword;

    @Bind(R.id.area_img)
    ImageView areaImg;
    @Bind(R.id.area_text)
    TextView areaText;
    @Bind(R.id.area)
    LinearLayout area;
    @Bind(R.id.company_img)
    ImageView companyImg;
    @Bind(R.id.company_text)
    TextView companyText;
    @Bind(R.id.company)
    LinearLayout company;
    @Bind(R.id.status)
    LinearLayout status;
    @Bind(R.id.layout_area_com_status)
    LinearLayout layoutAreaComStatus;

    /**
     * Each flag mirrors whether its button is drawn highlighted, and the click handler reads it to
     * decide whether a press selects or deselects. isAll only becomes true through the all button,
     * so selecting every code one by one leaves it false.
     */
    private boolean isAll = false;
    private boolean isRunning = false;
    private boolean isStop = false;
    private boolean isStalled = false;
    private boolean isLocationFail = false;
    private boolean isComloss = false;
    /**
     * Built only when sure is pressed, from the values of status_id, and sent back as the result
     * extra.
     */
    private ArrayList<Integer> statusId = new ArrayList<>();
    /**
     * Holds the selected status codes, each stored as both key and value (code 3 maps to 3), so
     * the map works as a set. Repeated puts of a code leave one entry, and remove takes the code
     * as the key.
     */
    private HashMap<Integer, Integer> status_id = new HashMap<>();
    /**
     * Count of selected codes, shown as 状态(n) and returned to the caller. The single-button cases
     * change it by one per press rather than recomputing it from status_id.
     */
    private long index = 0;
    /**
     * Screen variant from the launch bundle; initView and the all button both branch on it. It
     * stays 0 if initData gets no bundle.
     */
    private int type;

    @Override
    public void onNext(String method, String result) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }

    /**
     * With no bundle, type keeps its default of 0, which initView treats like any type other than
     * 1, 2 or 5. Bundle.getInt also yields 0 when the key is absent.
     */
    @Override
    public void initData(Bundle data) {
        if (data == null) return;
        type = data.getInt("type");
    }

    /**
     * Reads the bound widgets, so it must follow ButterKnife.bind. Type 1 shows all, running, stop
     * and stalled. Types 2 and 5 show only all plus the last two buttons, relabelled per type. Any
     * other type shows all six buttons and hides layoutAreaComStatus instead.
     */
    @Override
    public void initView() {
        /*1: 运行
        2: 关闭
        3: 停驶
        4: 定位失败
        5: 通讯丢失*/
        if (type == 1) {
            all.setVisibility(View.VISIBLE);
            running.setVisibility(View.VISIBLE);
            stop.setVisibility(View.VISIBLE);
            stalled.setVisibility(View.VISIBLE);
            locationFail.setVisibility(View.GONE);
            comloss.setVisibility(View.GONE);
        } else if (type == 2 || type == 5) {
            all.setVisibility(View.VISIBLE);
            running.setVisibility(View.GONE);
            stop.setVisibility(View.GONE);
            stalled.setVisibility(View.GONE);
            locationFail.setVisibility(View.VISIBLE);
            comloss.setVisibility(View.VISIBLE);
            // Types 2 and 5 reuse the two shown buttons for a different pair of choices, so only
            // their text changes; their click handling still records codes 4 and 5.
            if (type == 2) {
                locationFail.setText("在线人员");
                comloss.setText("离线人员");
            } else if (type == 5) {
                locationFail.setText("在线");
                comloss.setText("不在线");
            }
        } else {
            all.setVisibility(View.VISIBLE);
            running.setVisibility(View.VISIBLE);
            stop.setVisibility(View.VISIBLE);
            stalled.setVisibility(View.VISIBLE);
            locationFail.setVisibility(View.VISIBLE);
            comloss.setVisibility(View.VISIBLE);
            // Only this branch hides layoutAreaComStatus. The type 1, 2 and 5 branches leave its
            // visibility as the layout sets it.
            layoutAreaComStatus.setVisibility(View.GONE);
        }
    }

    /**
     * When the "all_status" preference exists, this restores the saved count from "status_index"
     * (0 if it was never saved). It then shows the highlighted status icon with that count; for
     * example, a saved 3 gives 状态(3).
     */
    @Override
    public void doBusiness(Context mContext) {
        if (BaseApplication.mPref.get("all_status") != null) {
            index = BaseApplication.mPref.get("status_index", 0L);
            statusImg.setImageResource(R.mipmap.seacrh_state_s);
            statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
            statusText.setText("状态(" + index + ")");
            // A toString equal to {} is the empty-map test. For each stored code from 1 to 5, the
            // loop highlights the matching button and sets its flag. The put overwrites an
            // existing key with the same value, so the map's size does not change during the loop.
            if (!status_id.toString().equals("{}")) {
                for (Map.Entry<Integer, Integer> entry : status_id.entrySet()) {
                    if (entry.getValue().equals(1)) {
                        running.setBackgroundResource(R.drawable.search_area_bg_touch);
                        running.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isRunning = true;
                        status_id.put(1, 1);
                    }
                    if (entry.getValue().equals(2)) {
                        stop.setBackgroundResource(R.drawable.search_area_bg_touch);
                        stop.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isStop = true;
                        status_id.put(2, 2);
                    }
                    if (entry.getValue().equals(3)) {
                        stalled.setBackgroundResource(R.drawable.search_area_bg_touch);
                        stalled.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isStalled = true;
                        status_id.put(3, 3);
                    }
                    if (entry.getValue().equals(4)) {
                        locationFail.setBackgroundResource(R.drawable.search_area_bg_touch);
                        locationFail.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isLocationFail = true;
                        status_id.put(4, 4);
                    }
                    if (entry.getValue().equals(5)) {
                        comloss.setBackgroundResource(R.drawable.search_area_bg_touch);
                        comloss.setTextColor(getResources().getColor(R.color.color_ffffff));
                        isComloss = true;
                        status_id.put(5, 5);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate comes first, then ButterKnife.bind fills every @Bind field through the
        // generated binder. Any code that reads those fields must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initPresenter() {
    }

    /**
     * The ViewBinder looks up its ids in this layout, so every bound id must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car_status;
    }

    /**
     * One handler serves all eight clickable views and dispatches on the view id. Each status case
     * toggles one code and then relabels the status text with the new index.
     */
    @OnClick({R.id.check_car_back, R.id.sure, R.id.all, R.id.running, R.id.stop, R.id.stalled, R.id.location_fail, R.id.comloss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_car_back:
                // Saves the current count so doBusiness can show it next time. No result intent is
                // set on this path.
                BaseApplication.mPref.put("status_index", index);
                finish();
                break;
            case R.id.sure:
                // Confirming needs at least one chosen code. With an empty map, a toast asks for a
                // selection and the screen stays open.
                if (!status_id.toString().equals("{}")) {
                    // Copies the codes into statusId in the map's iteration order, and statusId is
                    // then sent whole. HashMap order is not the order in which the buttons were
                    // pressed.
                    for (Map.Entry<Integer, Integer> entry : status_id.entrySet()) {
                        statusId.add(entry.getValue());
                        LogUtils.e(statusId);
                    }
                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("chosed_status", statusId);
                    LogUtils.e(index);
                    // index is a long, so this extra is stored as a long value.
                    intent.putExtra("chosed_status_count", index);
                    setResult(Constants.STATUS_RESULT_CODE, intent);
                    // Saved before finish so that the count survives for doBusiness on the next
                    // visit.
                    BaseApplication.mPref.put("status_index", index);
                    finish();
                } else {
                    Toasts.showSingleShort("请选择状态");
                }
                break;
            //全部
            case R.id.all:
                // Pressing all while it is highlighted clears every button, the map and the count,
                // whatever the type. Pressing it otherwise rebuilds the map from the type and sets
                // index to the map's size.
                if (isAll) {
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                    running.setBackgroundResource(R.drawable.search_area_bg);
                    running.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isRunning = false;
                    stop.setBackgroundResource(R.drawable.search_area_bg);
                    stop.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isStop = false;
                    stalled.setBackgroundResource(R.drawable.search_area_bg);
                    stalled.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isStalled = false;
                    locationFail.setBackgroundResource(R.drawable.search_area_bg);
                    locationFail.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isLocationFail = false;
                    comloss.setBackgroundResource(R.drawable.search_area_bg);
                    comloss.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isComloss = false;
                    status_id.clear();
                    index = 0;
                } else {
                    all.setBackgroundResource(R.drawable.search_area_bg_touch);
                    all.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isAll = true;
                    // Clearing before the type-based puts makes index, taken from the size, count
                    // only this type's codes and not earlier single picks.
                    status_id.clear();
                    // Type 1 selects codes 1 to 3, so index becomes 3. Types 2 and 5 select 4
                    // and 5, so index becomes 2. Every other type selects 1 to 5.
                    if (type != 2 && type != 5) {
                        status_id.put(1, 1);
                        status_id.put(2, 2);
                        status_id.put(3, 3);
                    }
                    if (type != 1) {
                        status_id.put(4, 4);
                        status_id.put(5, 5);
                    }
                    index = status_id.size();
                    // All five status buttons are highlighted and flagged, including any that
                    // initView hid. Their flags become true even when their codes are not put in
                    // the map for this type.
                    running.setBackgroundResource(R.drawable.search_area_bg_touch);
                    running.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isRunning = true;
                    stop.setBackgroundResource(R.drawable.search_area_bg_touch);
                    stop.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isStop = true;
                    stalled.setBackgroundResource(R.drawable.search_area_bg_touch);
                    stalled.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isStalled = true;
                    locationFail.setBackgroundResource(R.drawable.search_area_bg_touch);
                    locationFail.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isLocationFail = true;
                    comloss.setBackgroundResource(R.drawable.search_area_bg_touch);
                    comloss.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isComloss = true;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                // The icon and label take the highlighted style after every press, even when index
                // drops to 0.
                statusImg.setImageResource(R.mipmap.seacrh_state_s);
                statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                statusText.setText("状态(" + index + ")");
                break;
            //运行
            case R.id.running:
                // Deselecting removes code 1, lowers the count by one, and unhighlights all, since
                // the set is no longer complete; selecting adds code 1 and raises the count.
                // Example with type 1 and nothing selected: running gives {1=1} and index 1, stop
                // gives index 2, and running again gives {2=2}, index 1 and the label 状态(1).
                if (isRunning) {
                    running.setBackgroundResource(R.drawable.search_area_bg);
                    running.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isRunning = false;
                    status_id.remove(1);
                    index = index - 1;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    running.setBackgroundResource(R.drawable.search_area_bg_touch);
                    running.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isRunning = true;
                    status_id.put(1, 1);
                    index = index + 1;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                statusImg.setImageResource(R.mipmap.seacrh_state_s);
                statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                statusText.setText("状态(" + index + ")");
                break;
            //关闭
            case R.id.stop:
                // Same toggle as running, applied to code 2 and the stop button.
                if (isStop) {
                    stop.setBackgroundResource(R.drawable.search_area_bg);
                    stop.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isStop = false;
                    status_id.remove(2);
                    index = index - 1;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    stop.setBackgroundResource(R.drawable.search_area_bg_touch);
                    stop.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isStop = true;
                    status_id.put(2, 2);
                    index = index + 1;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                statusImg.setImageResource(R.mipmap.seacrh_state_s);
                statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                statusText.setText("状态(" + index + ")");
                break;
            //停驶
            case R.id.stalled:
                // Same toggle, applied to code 3 and the stalled button.
                if (isStalled) {
                    stalled.setBackgroundResource(R.drawable.search_area_bg);
                    stalled.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isStalled = false;
                    status_id.remove(3);
                    index = index - 1;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    stalled.setBackgroundResource(R.drawable.search_area_bg_touch);
                    stalled.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isStalled = true;
                    status_id.put(3, 3);
                    index = index + 1;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                statusImg.setImageResource(R.mipmap.seacrh_state_s);
                statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                statusText.setText("状态(" + index + ")");
                break;
            //定位失败
            case R.id.location_fail:
                // Same toggle for code 4. In types 2 and 5 this button carries the relabelled text
                // but still records code 4.
                if (isLocationFail) {
                    locationFail.setBackgroundResource(R.drawable.search_area_bg);
                    locationFail.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isLocationFail = false;
                    status_id.remove(4);
                    index = index - 1;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    locationFail.setBackgroundResource(R.drawable.search_area_bg_touch);
                    locationFail.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isLocationFail = true;
                    status_id.put(4, 4);
                    index = index + 1;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                statusImg.setImageResource(R.mipmap.seacrh_state_s);
                statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                statusText.setText("状态(" + index + ")");
                break;
            //通讯丢失
            case R.id.comloss:
                // Same toggle for code 5. In types 2 and 5 this is the second relabelled button.
                if (isComloss) {
                    comloss.setBackgroundResource(R.drawable.search_area_bg);
                    comloss.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isComloss = false;
                    status_id.remove(5);
                    index = index - 1;
                    all.setBackgroundResource(R.drawable.search_area_bg);
                    all.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isAll = false;
                } else {
                    comloss.setBackgroundResource(R.drawable.search_area_bg_touch);
                    comloss.setTextColor(getResources().getColor(R.color.color_ffffff));
                    isComloss = true;
                    status_id.put(5, 5);
                    index = index + 1;
                }
                LogUtils.e(status_id);
                LogUtils.e(index);
                statusImg.setImageResource(R.mipmap.seacrh_state_s);
                statusText.setTextColor(getResources().getColor(R.color.color_3179e2));
                statusText.setText("状态(" + index + ")");
                break;
        }
    }

    /**
     * Saves the count before the system back action closes the screen, as the back arrow does. No
     * result is set here.
     */
    @Override
    public void onBackPressed() {
        BaseApplication.mPref.put("status_index", index);
        super.onBackPressed();
    }
}
