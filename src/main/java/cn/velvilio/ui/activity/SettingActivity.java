/*
 * Runs the settings screen, which shows the app version and current cache size and has rows that
 * open other screens or one of three dialogs. Row clicks reach onViewClicked through the view
 * binder set up in onCreate. Buttons inside the quit and contact dialogs are wired in
 * showQuitDialog and showContactDialog to this activity's onClick. initView creates the three
 * AlertDialogs once and keeps them in fields, and each show method later replaces that dialog
 * window's content with its layout and sizes it, so initView must have run before any dialog is
 * shown.
 */
package cn.velvilio.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.velvilio.base.BaseActivity;
import cn.velvilio.utils.CacheClean;
import cn.velvilio.utils.TitleUtil;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppManager;
import com.prinenor.commonlibrary.utils.PackageUtils;

/**
 * Implementing View.OnClickListener lets the dialog buttons, which the binder does not know about,
 * use this activity as their listener.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.change_password)
    LinearLayout changePassword;
    @Bind(R.id.cache)
    TextView cache;
    @Bind(R.id.clean_cache)
    LinearLayout cleanCache;
    @Bind(R.id.error_diagnosis)
    LinearLayout errorDiagnosis;
    @Bind(R.id.about_us)
    LinearLayout aboutUs;
    @Bind(R.id.contact_service)
    LinearLayout contactService;
    @Bind(R.id.quit_button)
    Button quitButton;
    @Bind(R.id.current_version)
    TextView currentVersion;
    @Bind(R.id.check_update)
    RelativeLayout checkUpdate;
    @Bind(R.id.update_linear)
    LinearLayout updateLinear;
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.whql)
    LinearLayout whql;


    /**
     * Holds the last size text read from CacheClean, which is also what the cache label displays.
     */
    private String ccValue;
    private AlertDialog dialog;
    private AlertDialog dialog_cs;
    private AlertDialog dialog_cleancache;
    /**
     * Progress dialog shown while clearing; it is created anew on each clean-cache click.
     */
    private ProgressDialog cache_Dialog;
    private TitleUtil mTitleUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("设置");
        // The version name is read from the installed package at runtime and prefixed with a
        // label.
        currentVersion.setText("当前版本为:" + PackageUtils.getAppVersionName(this));
        //清除的数据
        cache = (TextView) findViewById(R.id.cache);
        // If reading the cache size throws, the exception is printed and the cache label keeps its
        // layout text.
        try {
            ccValue = CacheClean.getTotalCacheSize(this);
            cache.setText(ccValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LayoutInflater from = LayoutInflater.from(this);
        View inflate = from.inflate(R.layout.quit_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        // The quit dialog's content is set again in showQuitDialog with setContentView, and its
        // buttons are looked up from that window.
        dialog = builder.create();
        View inflate_cs = from.inflate(R.layout.contact_service_dialog, null);
        AlertDialog.Builder builder_cs = new AlertDialog.Builder(this);
        builder.setView(inflate_cs);
        dialog_cs = builder_cs.create();
        View inflate_cc = from.inflate(R.layout.cleancache_dialog, null);
        // Only the clean-cache dialog is built with the R.style.AlertDialog theme.
        AlertDialog.Builder builder_cc = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setView(inflate_cc);
        dialog_cleancache = builder_cc.create();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        // Only the dialog buttons registered in the show methods use this listener, so only their
        // ids are handled.
        switch (v.getId()) {
            case R.id.cancel:
                Toast.makeText(SettingActivity.this, "取消", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            case R.id.quit:
                Toast.makeText(SettingActivity.this, "退出", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // The dialog is dismissed before exitApp finishes the activities and opens the
                // login screen.
                exitApp();
                break;
            case R.id.cs_cancel:
                Toast.makeText(SettingActivity.this, "取消", Toast.LENGTH_SHORT).show();
                dialog_cs.dismiss();
                break;
            case R.id.cs_call_button:
                // 打开拨号界面，预填客服电话
                Intent intent_call = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; the dialog stays open afterwards.
                startActivity(intent_call);
                Toast.makeText(SettingActivity.this, "打电话", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout already set, because every bound view is a required lookup.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The binder attaches this handler to exactly these eight ids, and each case below matches one
     * of them.
     */
    @OnClick({R.id.about_us, R.id.change_password, R.id.clean_cache, R.id.contact_service, R.id.error_diagnosis, R.id.quit_button, R.id.update_linear, R.id.whql})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_us:
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                break;
            case R.id.change_password:
                startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.clean_cache:
                // The progress dialog can be cancelled with back, because clearing runs on the UI
                // thread.
                cache_Dialog = ProgressDialog.show(this, null, "正在清除缓存...");
                cache_Dialog.setCancelable(true);
                // Clearing runs synchronously; the size is then read again so the label shows what
                // remains.
                CacheClean.clearAllCache(this);
                try {
                    ccValue = CacheClean.getTotalCacheSize(this);
                    cache.setText(ccValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The progress dialog is closed, and the confirmation shown, once clearing has
                // finished, whatever size is read back.
                if (cache_Dialog.isShowing()) {
                    cache_Dialog.dismiss();
                    showCleanCacheDialog();
                }
                break;
            case R.id.contact_service:
                showContactDialog();
                break;
            case R.id.error_diagnosis:
                startActivity(new Intent(SettingActivity.this, ErrorDiagnosisActivity.class));
                break;
            case R.id.quit_button:
                showQuitDialog();
                break;
            case R.id.whql:
                // This uses the inherited startActivity overload that takes a class, rather than
                // an Intent.
                startActivity(VideoMonitoringVehicleListActivity.class);
                break;
        }
    }

    private void showQuitDialog() {
        // show() must come before getWindow and setContentView, because the window's content is
        // replaced only after the dialog is shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.quit_dialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width of 270 dp is converted to pixels for the screen, so at a density of 2.0 it
        // becomes 540 px.
        attributes.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, getResources().getDisplayMetrics());
        window.setAttributes(attributes);
        TextView quit = (TextView) window.findViewById(R.id.quit);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        // Listeners are attached to the views found in the replaced content, since those are the
        // ones on screen.
        quit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void showContactDialog() {
        dialog_cs.show();
        Window window = dialog_cs.getWindow();
        window.setContentView(R.layout.contact_service_dialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is sized at 250 by 260 dp, which at a density of 3.0 is 750 by 780 px.
        attributes.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics());
        attributes.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260, getResources().getDisplayMetrics());
        window.setAttributes(attributes);

        ImageView cs_cancel = (ImageView) window.findViewById(R.id.cs_cancel);
        Button cs_call_button = (Button) window.findViewById(R.id.cs_call_button);

        cs_cancel.setOnClickListener(this);
        cs_call_button.setOnClickListener(this);
    }

    /**
     * 退出应用程序
     */
    private void exitApp() {
        // The activities are finished first, then the shared preferences are cleared if they were
        // initialised, and the login screen is started last from this finishing context.
        AppManager.getAppManager().finishAllActivity();
        if (BaseApplication.mPref != null)
            BaseApplication.mPref.clear();
        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
    }

    private void showCleanCacheDialog() {
        dialog_cleancache.show();
        Window window = dialog_cleancache.getWindow();
        window.setContentView(R.layout.cleancache_dialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Unlike the other two dialogs, this confirmation wraps its content and wires no buttons.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
