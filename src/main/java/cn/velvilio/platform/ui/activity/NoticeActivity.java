/*
 * Shows the page from the "url" intent extra inside an AgentWeb view and exposes a JavaScript
 * bridge named "Android" to it. Page scripts can close the screen, open two map screens, or
 * request the stored location, which is sent back by calling the page's getGpsData function.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityNoticeBinding;
import cn.velvilio.ui.activity.LeaderMapActivity;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.just.agentweb.AgentWeb;

public class NoticeActivity extends BaseActivity2<ActivityNoticeBinding> {
    @Override
    protected int layoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected boolean showBack() {
        return true;
    }
    private AgentWeb agentWeb;
    private String url;

    @Override
    protected void initView(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.agentWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .addJavascriptInterface("Android",new AndroidJsInterface())
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history and only closes the activity when there is no page to
        // return to.
        if(agentWeb.back()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the base class tears down the activity.
        if(agentWeb!=null){
            agentWeb.destroy();
        }
        super.onDestroy();
    }
    public class AndroidJsInterface{
        @JavascriptInterface
        public void goBack(){
            NoticeActivity.this.finish();
        }
        @JavascriptInterface
        public void goToOneMap(){
            toActivity(LeaderMapActivity.class);
        }
        @JavascriptInterface
        public void goToBmxx(){
            // Opens the platform map with pageType 3.
            toActivity(PlatformMapActivity.class,
                    singleBundle("pageType", Integer.valueOf(3)));
        }
        @JavascriptInterface
        public void goToLocation(){
            // Each missing preference becomes an empty string, so the page still gets two commas.
            String latitude = BaseApplication.mPref.get("location_lat","");
            String lonitude = BaseApplication.mPref.get("location_long","");
            String address = BaseApplication.mPref.get("H5_Gps_Address","");
            // escape the value so it stays inside the single-quoted JS string literal
            String gpsData = (latitude+","+lonitude+","+address)
                    .replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
            // JavaScript interface methods are not called on the UI thread, but the WebView must
            // only be used there.
            runOnUiThread(()->{
                agentWeb.getWebCreator()
                        .getWebView()
                        .loadUrl("javascript: getGpsData('"+gpsData+"')");
            });
        }
    }
}
