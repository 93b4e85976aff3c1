/*
 * Shows a vehicle's alarm statistics inside a WebView that runs a bundled HTML page, and turns
 * taps in that page into launches of an alarm detail screen. getInstance stores the vehicle and
 * device numbers as arguments, initData reads them back, and initView sizes the WebView, enables
 * JavaScript, registers a bridge object as toAndroid and loads the page. Once the page has loaded,
 * the endpoint, access token and device number are pushed into the page's mainBox script. Taps
 * come back through the bridge's click method as comma-separated text and become Intent extras,
 * with the stored vehicle number added.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.velvilio.App;
import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.ui.activity.AlarmInfosActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;

public class AlarmInfosFragment extends BaseFragment implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener {

    private RecyclerView recyclerView;
    private WebView alarmInfos;
    private LinearLayout mLinearLayoutAI;

    private LinearLayout.LayoutParams layoutParams;
    private String vehicleNumber;
    private String deviceNo;
    //记录上下文中的坐标
    private float startX, startY, movedX, movedY, offsetX, offsetY, offsetsByX, offsetsByY;
    private String resulte;
    private LinearLayout.LayoutParams params;
    private WebSettings mWebSettings;
    private int pageSize = 20;
    private int pageIndex = 1;

    /**
     * These key names must match the ones read in initData. The click handler forwards the vehicle
     * number under the same alarm_vehicle_no key.
     */
    public static AlarmInfosFragment getInstance(String vehicleNumber, String deviceNo) {
        Bundle bundle = new Bundle();
        bundle.putString("alarm_vehicle_no", vehicleNumber);
        bundle.putString("deviceNo", deviceNo);

        AlarmInfosFragment fragment = new AlarmInfosFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            vehicleNumber = bundle.getString("alarm_vehicle_no");
            deviceNo = bundle.getString("deviceNo");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm_infos;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //窗口高度
        int screenHeight = dm.heightPixels;
        // The WebView gets the full screen height minus 44dp and 20dp, each converted to pixels,
        // so it fills the space left after those fixed amounts.
        int defaultHeight = screenHeight - DimenUtils.dpToPxInt(44) - DimenUtils.dpToPxInt(20);
        alarmInfos = (WebView) rootView.findViewById(R.id.alarm_infos);
        layoutParams = (LinearLayout.LayoutParams) alarmInfos.getLayoutParams();
        layoutParams.height = defaultHeight;
        alarmInfos.setLayoutParams(layoutParams);
        mWebSettings = alarmInfos.getSettings();
        //设置 WebView 支持 JavaScript 脚本
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        alarmInfos.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //JS调用Android代码
        alarmInfos.addJavascriptInterface(new MyJavaScriptInterface(), "toAndroid");
        alarmInfos.loadUrl("file:///android_asset/html/alerm_info.html");

        App.mPref.get("access_token", "");
        //loadjs
        alarmInfos.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完成后把接口地址、token和设备号传给JS
                Log.e("车牌号1", deviceNo);
                String token = BaseApplication.mPref.get("access_token", "");
                // The host URL and token are sent first and the device query second. Each value
                // goes through escapeJsString because it is placed inside single-quoted JavaScript
                // literals.
                alarmInfos.loadUrl("javascript:mainBox.getHostUrl('"
                        + escapeJsString(ApiUrl.getApiRubbishSort()
                        + "app/company/getAlarmSta") + "','" + escapeJsString(token) + "');");
                Log.e("车牌号3", deviceNo);
                alarmInfos.loadUrl("javascript:mainBox.handelAjax(0,'" + escapeJsString(deviceNo) + "');");
            }
        });

    }

    private static String escapeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c) && c < 0x80 || c == ' ' || c == '.' || c == '_'
                    || c == '-' || c == ':' || c == ',' || c == '=' || c == '?' || c == '&') {
                sb.append(c);
            } else if (c >= 0x80 && c != '\u2028' && c != '\u2029') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public class MyJavaScriptInterface {

        @JavascriptInterface
        public void test(String msg) {
            ToastUtils.showShort(msg);
        }

        /**
         * msg needs at least three comma-separated parts, in the order type id, end time, title.
         * With fewer parts it throws ArrayIndexOutOfBoundsException, and a title containing a
         * comma is cut at that comma. Example: 5,X,Speeding yields type 5, end X and title
         * Speeding.
         */
        @JavascriptInterface
        public void click(String msg) {
            LogUtils.e(msg);
            String[] split = msg.split(",");
            String typeid = split[0];
            String end = split[1];
            String title = split[2];
            // vehicleNumber comes from the fragment arguments, not from the page.
            Intent intent = new Intent(mActivity, AlarmInfosActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("alarm_end_date_time", end);
            bundle.putString("alarm_type_id", typeid);
            bundle.putString("alarm_vehicle_no", vehicleNumber);
            bundle.putString("alarm_title", title);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * 展开统计列表的动画
     */
    private void animToStatisticsList() {
        // Animates an int from 0 to the screen height over 500 ms, reporting each frame to
        // onAnimationUpdate.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DimenUtils.getScreenHeight());
        valueAnimator.addUpdateListener(this);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    private void animToMileageStatistics() {
        // Runs the other way, from mLinearLayoutAI's current height down to 0, over the same 500
        // ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mLinearLayoutAI.getHeight(), 0);
        valueAnimator.addUpdateListener(this);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    private void initAdapter() {

    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
