/*
 * Shows the account and settings screen: user name, app version and cache size, with rows that
 * open other screens, clear the cache, check for an update, show a contact dialog or log out.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView. initView fills
 * the labels and builds three dialogs once, and later clicks reuse them. Row clicks arrive in
 * onViewClicked, while buttons inside the quit and contact dialogs arrive in onClick, because the
 * show methods register the fragment as their listener. Logging out finishes tracked activities,
 * clears stored preferences and opens the login screen.
 */
package cn.velvilio.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.trafficnetwork.GlobalUrls;
import cn.velvilio.ui.activity.AboutUsActivity;
import cn.velvilio.ui.activity.ChangePasswordActivity;
import cn.velvilio.ui.activity.ErrorDiagnosisActivity;
import cn.velvilio.ui.activity.LoginActivity;
import cn.velvilio.utils.AppUpdateUtil;
import cn.velvilio.utils.CacheClean;
import cn.velvilio.utils.HttpUtil;
import cn.velvilio.utils.TitleUtil;
import cn.velvilio.utils.bluetooth.PrintfBlueListActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppManager;
import com.prinenor.commonlibrary.utils.PackageUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.change_password)
    LinearLayout changePassword;
    @Bind(R.id.cache)
    TextView cache;
    @Bind(R.id.clean_cache)
    LinearLayout cleanCache;
    @Bind(R.id.error_diagnosis)
    LinearLayout errorDiagnosis;
    @Bind(R.id.current_version)
    TextView currentVersion;
    @Bind(R.id.check_update)
    RelativeLayout checkUpdate;
    @Bind(R.id.update_linear)
    LinearLayout updateLinear;
    @Bind(R.id.about_us)
    LinearLayout aboutUs;
    @Bind(R.id.contact_service)
    LinearLayout contactService;
    @Bind(R.id.quit_button)
    Button quitButton;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.layout)
    RelativeLayout layout;

    /**
     * Built once in initView and shown again on each click; the show methods replace their content
     * with a fresh copy of the layout every time.
     */
    private AlertDialog dialog;
    private AlertDialog dialog_cs;
    private AlertDialog dialog_cleancache;


    private TitleUtil mTitleUtil;
    /**
     * Last cache-size text read from CacheClean, rewritten after each clear.
     */
    private String ccValue;
    /**
     * A new progress dialog is created on every clear-cache click and stored here.
     */
    private ProgressDialog cache_Dialog;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        currentVersion.setText("当前版本为:" + PackageUtils.getAppVersionName(getActivity()));
        // Reading the cache size can throw; the label then keeps its layout text and the screen
        // still loads.
        try {
            ccValue = CacheClean.getTotalCacheSize(getActivity());
            cache.setText(ccValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to an empty name when no username is stored, for example after exitApp has
        // cleared the preferences.
        tvUserName.setText(BaseApplication.mPref.get("username", ""));


        // Each dialog is created here only once and shown later; its visible content is set again
        // by the matching show method after show().
        View inflate = (LayoutInflater.from(getActivity()).inflate(R.layout.quit_dialog, null));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        dialog = builder.create();


        //////////////////////
        View inflate2 = (LayoutInflater.from(getActivity()).inflate(R.layout.contact_service_dialog, null));
        AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
        builder.setView(inflate2);
        dialog_cs = builder2.create();
        ////////////////////////

        ///////////////////////
        View inflate3 = (LayoutInflater.from(getActivity()).inflate(R.layout.cleancache_dialog, null));
        // This dialog alone is built with the AlertDialog style from the app's resources.
        AlertDialog.Builder builder3 = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
        builder.setView(inflate3);
        dialog_cleancache = builder3.create();
        ////////////////////////

    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the view that super returns fills the @Bind fields and attaches the click
        // handlers; until this runs the fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null again, so no code here may touch them once
        // the view is destroyed.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.change_password, R.id.clean_cache, R.id.error_diagnosis, R.id.current_version, R.id.update_linear, R.id.about_us, R.id.contact_service, R.id.quit_button, R.id.bluetooth})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.change_password:
                startActivity(new Intent(mActivity, ChangePasswordActivity.class));
                break;
            case R.id.clean_cache:
                // Clearing runs synchronously on the main thread while this progress dialog is up,
                // and setCancelable(true) lets the user back out of it.
                cache_Dialog = ProgressDialog.show(mActivity, null, "正在清除缓存...");// 显示一个进度对话框
                cache_Dialog.setCancelable(true);

                CacheClean.clearAllCache(mActivity);
                try {
                    // Re-reading the size after clearing makes the label show what remains; if the
                    // read throws, the label keeps the old size.
                    ccValue = CacheClean.getTotalCacheSize(mActivity);
                    cache.setText(ccValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is closed, and the confirmation shown, once clearing has finished,
                // whatever size is read back.
                if (cache_Dialog.isShowing()) {
                    cache_Dialog.dismiss();
                    showCleanCacheDialog();
                }


                break;
            case R.id.error_diagnosis:
                startActivity(new Intent(mActivity, ErrorDiagnosisActivity.class));
                break;
            case R.id.bluetooth:
                PrintfBlueListActivity.startActivity(mActivity);
                break;
            case R.id.current_version:
            // Both rows run the same server check, with toast set to true so an up-to-date result
            // is announced.
            case R.id.update_linear:
                getServerApkVersion(true);
                break;
            case R.id.about_us:
                startActivity(new Intent(mActivity, AboutUsActivity.class));
                break;
            case R.id.contact_service:
                showContactDialog();
                break;
            case R.id.quit_button:
                showQuitDialog();
                break;
        }
    }

    private void showQuitDialog() {
        // setContentView below puts a fresh copy of the layout in the window on each call, so the
        // button lookups and listeners that follow must run again every time the dialog is shown.
        dialog.show();
        Window window = dialog.getWindow();
        //设置窗口内容
        window.setContentView(R.layout.quit_dialog);
        //设置窗口宽度
        WindowManager.LayoutParams params = window.getAttributes();
        int w = 270;
        // The width of 270 is in dp and is converted to pixels for this screen; at a density of
        // 2.0 it becomes 540 px.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, getResources().getDisplayMetrics());
        window.setAttributes(params);

        //查找以下两个TextView

        TextView quit = (TextView) window.findViewById(R.id.quit);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);

        //为按钮绑定点击事件监听器

        quit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void showContactDialog() {
        dialog_cs.show();
        Window window = dialog_cs.getWindow();
        //设置窗口内容
        window.setContentView(R.layout.contact_service_dialog);
        //设置窗口宽度
        WindowManager.LayoutParams params = window.getAttributes();
        int w = 250;
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, getResources().getDisplayMetrics());
        int h = 260;
        // At a density of 3.0, the 250 by 260 dp window becomes 750 by 780 px.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, h, getResources().getDisplayMetrics());
        window.setAttributes(params);

        ImageView cs_cancel = (ImageView) window.findViewById(R.id.cs_cancel);
        Button cs_call_button = (Button) window.findViewById(R.id.cs_call_button);

        //为按钮绑定点击事件监听器

        cs_cancel.setOnClickListener(this);
        cs_call_button.setOnClickListener(this);
    }

    private void showCleanCacheDialog() {
        dialog_cleancache.show();
        Window window = dialog_cleancache.getWindow();
        //设置窗口内容
        window.setContentView(R.layout.cleancache_dialog);
        //设置窗口宽度
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap content sizes this window to its layout, where the other two dialogs get a fixed dp
        // size.
        params.width=WindowManager.LayoutParams.WRAP_CONTENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;


        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Handles only the dialog buttons registered in the show methods; row clicks go through
        // onViewClicked instead.
        switch (v.getId()) {
            case R.id.quit:
                Toast.makeText(mActivity, "退出", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // The dialog is dismissed first, while its activity is still alive; exitApp then
                // finishes the activities.
                exitApp();

                break;
            case R.id.cancel:
                Toast.makeText(mActivity, "取消", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            case R.id.cs_cancel:
                Toast.makeText(mActivity, "取消", Toast.LENGTH_SHORT).show();
                dialog_cs.dismiss();
                break;
            case R.id.cs_call_button:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user; the contact dialog stays open.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                startActivity(intent);
                Toast.makeText(mActivity, "打电话", Toast.LENGTH_SHORT).show();
                break;
        }

    }


    /**
     * Asks the server for the current version and compares it with the installed one. The toast
     * flag decides whether an up-to-date result is shown. JSON errors and a non-zero code end
     * without any message.
     */
    private void getServerApkVersion(final boolean toast) {
        String url = GlobalUrls.SYS_SETTING + "app/getVersion";
        HttpUtil.getHttpInstance().getJson(url, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the fragment has left its activity; returning here
                // avoids using a null activity.
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // Only a code of 0 goes on; any other code ends the callback silently.
                    int code = Integer.parseInt(obj.getInt("code") + "");

                    if (code == 0) {
                        String data = obj.getString("data");
                        // Data shorter than 15 characters has no full version slice, and
                        // substring(5, 15) would throw on it.
                        if (data.length() < 15) {
                            return;
                        }
                        // Takes the ten characters at indexes 5 through 14; for a 20-character
                        // string that skips the first five and the last five.
                        String ver = data.substring(5, 15);
                        boolean isNeedUpdate = AppUpdateUtil.needUpdate(getActivity(), ver);
                        if (isNeedUpdate) {
                            // The whole data string, not just the slice, is passed to the download
                            // dialog.
                            AppUpdateUtil.showDownloadDialog(getActivity(), data);
                        } else {
                            if (toast)
                                ToastUtils.showShort("当前已是最新版本");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void exitApp() {
        // Activities are finished first and preferences cleared next, so the login screen starts
        // with no stored user data.
        AppManager.getAppManager().finishAllActivity();
        if (BaseApplication.mPref!=null){
            BaseApplication.mPref.clear();//清理所在SP
        }
        startActivity(new Intent(mActivity, LoginActivity.class));
    }


}
