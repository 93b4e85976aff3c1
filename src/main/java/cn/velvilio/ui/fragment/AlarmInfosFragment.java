/*
 * Shows a vehicle's alarm list in a WebView that loads a bundled HTML page, and opens a detail
 * screen when the page reports a click. getInstance puts the vehicle number into the arguments,
 * and initData reads it back. initView sizes the WebView to the screen height minus two fixed
 * offsets, enables JavaScript and DOM storage, registers the "toAndroid" bridge and loads the
 * page. Once the page has finished loading, it calls two page functions, the second one with the
 * vehicle number. The page calls back through MyJavaScriptInterface.click, which starts
 * AlarmInfosActivity with the clicked alarm's type id, end time and the same vehicle number.
 */
package cn.velvilio.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.ui.activity.AlarmInfosActivity;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;

public class AlarmInfosFragment extends BaseFragment implements ValueAnimator.AnimatorUpdateListener {
    private float offsetX, startX, movedX, offsetsByX;
    private float offsetY, startY, movedY, offsetsByY;
    private WebView alarmInfos;
    private LinearLayout.LayoutParams params;
    private int pageIndex = 1;
    private int pageSize = 20;
    private String vehicleNumber;
    private LinearLayout mLinearLayoutAI;
    private RecyclerView recyclerView;
    private String resulte;
    private WebSettings mWebSettings;
    private LinearLayout.LayoutParams layoutParams;

    /**
     * Stores the vehicle number under "alarm_vehicle_no", the same key that initData reads and the
     * bridge later passes on to AlarmInfosActivity.
     */
    public static AlarmInfosFragment getInstance(String vehicleNo) {
        Bundle bundle = new Bundle();
        bundle.putString("alarm_vehicle_no", vehicleNo);
        AlarmInfosFragment mileageStatisticsFragment = new AlarmInfosFragment();
        mileageStatisticsFragment.setArguments(bundle);
        return mileageStatisticsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm_infos;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Without arguments, vehicleNumber stays null, and the script call in onPageFinished then
        // carries the text "null" as the vehicle number.
        if (bundle != null) {
            vehicleNumber = bundle.getString("alarm_vehicle_no");
        }
    }

    @Override
    public void initView(Bundle bundle, View view) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int offsetHeight = DimenUtils.dpToPxInt(44);
        int offsetHeight1 = DimenUtils.dpToPxInt(20);
        // The WebView gets the full display height minus the two converted offsets; for example,
        // offsets of 132 px and 60 px on a 1920 px display leave 1728 px.
        int offsetHeight2 = dm.heightPixels - offsetHeight - offsetHeight1;
        alarmInfos = (WebView) view.findViewById(R.id.alarm_infos);
        layoutParams = (LinearLayout.LayoutParams) alarmInfos.getLayoutParams();
        layoutParams.height = offsetHeight2;
        alarmInfos.setLayoutParams(layoutParams);
        // 开启JavaScript支持
        mWebSettings = alarmInfos.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        // 设置WebViewClient类
        alarmInfos.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside this WebView, and returning true stops the system from
                // handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });
        alarmInfos.addJavascriptInterface(new MyJavaScriptInterface(), "toAndroid");
        // 本地
        alarmInfos.loadUrl("file:///android_asset/html/alerm_info.html");

        // WebView keeps only the client set last, so this one replaces the client above and is the
        // one that receives the page events.
        alarmInfos.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("车牌号3", vehicleNumber);
                BaseApplication.mPref.get("access_token", "");
                // These calls run from onPageFinished rather than right after loadUrl, so the page
                // has finished loading before its functions are invoked.
                alarmInfos.loadUrl("javascript:mainBox.getHostUrl('https://api.example','YOUR_API_KEY');");
                alarmInfos.loadUrl("javascript:mainBox.handelAjax(0,'" + vehicleNumber + "');");

            }
        });
    }

    private void animToStatisticsList() {
        // Animates an int from 0 up to the screen height over 500 ms, reporting each frame to
        // onAnimationUpdate.
        ValueAnimator animator = ValueAnimator.ofInt(0, DimenUtils.getScreenHeight());
        animator.addUpdateListener(this);
        animator.setDuration(500);
        animator.start();
    }

    private void animToMileageStatistics() {
        // Same as above but in reverse, from the layout's current height down to 0.
        ValueAnimator animator = ValueAnimator.ofInt(mLinearLayoutAI.getHeight(), 0);
        animator.addUpdateListener(this);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    private void initAdapter() {

    }

    public class MyJavaScriptInterface {
        //提供给网页可点击调用的方法
        @JavascriptInterface
        public void click(String arg) {
            LogUtils.e(arg);
            String[] arry = arg.split(",");
            String typeId = arry[0];
            String endDateTime = arry[1];
            Intent intent1=new Intent(mActivity, AlarmInfosActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("alarm_end_date_time",endDateTime);
            bundle.putString("alarm_type_id",typeId);
            bundle.putString("alarm_vehicle_no",vehicleNumber);
            intent1.putExtras(bundle);
            startActivity(intent1);
        }
    }

}
