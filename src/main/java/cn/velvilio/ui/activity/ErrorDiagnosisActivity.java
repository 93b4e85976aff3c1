/*
 * Shows a permission and network diagnosis screen. checkPer asks ErrorDiagnosisUtil about the SMS,
 * location, camera and recording permissions and asks NetworkUtils about the connection. It then
 * writes a status line with a correct or mistake icon into each section. Six sections, keyed by
 * string resources, each have a detail panel that a tap on their row grows or shrinks by animating
 * its height, and extendMap records which panels are open. The setting texts open this app's
 * system details page for a result, and onActivityResult reruns checkPer when that page returns.
 */
package cn.velvilio.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.network.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class ErrorDiagnosisActivity extends BaseActivity {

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
     * Each of the six sections repeats the same set of views: an icon, a title, a status text
     * written by checkPer, an arrow image swapped on toggle, a clickable permission row, a setting
     * text and a LinearLayout detail panel.
     */
    @Bind(R.id.message_img)
    ImageView messageImg;
    @Bind(R.id.message_title)
    TextView messageTitle;
    @Bind(R.id.messge_dsc)
    TextView messgeDsc;
    @Bind(R.id.msg_iv)
    ImageView msgIv;
    @Bind(R.id.msg_permission)
    RelativeLayout msgPermission;
    @Bind(R.id.msg_setting_text)
    TextView msgSettingText;
    @Bind(R.id.error_msg_detail)
    LinearLayout errorMsgDetail;
    @Bind(R.id.mms_img)
    ImageView mmsImg;
    @Bind(R.id.mms_title)
    TextView mmsTitle;
    @Bind(R.id.mms_dsc)
    TextView mmsDsc;
    @Bind(R.id.mms_iv)
    ImageView mmsIv;
    @Bind(R.id.mms_permission)
    RelativeLayout mmsPermission;
    @Bind(R.id.mms_setting_text)
    TextView mmsSettingText;
    @Bind(R.id.error_mms_detail)
    LinearLayout errorMmsDetail;
    @Bind(R.id.location_img)
    ImageView locationImg;
    @Bind(R.id.location_title)
    TextView locationTitle;
    @Bind(R.id.location_dsc)
    TextView locationDsc;
    @Bind(R.id.location_iv)
    ImageView locationIv;
    @Bind(R.id.location_permission)
    RelativeLayout locationPermission;
    @Bind(R.id.location_setting_text)
    TextView locationSettingText;
    @Bind(R.id.error_location_detail)
    LinearLayout errorLocationDetail;
    @Bind(R.id.camera_img)
    ImageView cameraImg;
    @Bind(R.id.camera_title)
    TextView cameraTitle;
    @Bind(R.id.camera_dsc)
    TextView cameraDsc;
    @Bind(R.id.camera_iv)
    ImageView cameraIv;
    @Bind(R.id.camera_permission)
    RelativeLayout cameraPermission;
    @Bind(R.id.camera_setting_text)
    TextView cameraSettingText;
    @Bind(R.id.error_camera_detail)
    LinearLayout errorCameraDetail;
    @Bind(R.id.microphone_img)
    ImageView microphoneImg;
    @Bind(R.id.microphone_title)
    TextView microphoneTitle;
    @Bind(R.id.microphone_dsc)
    TextView microphoneDsc;
    @Bind(R.id.microphone_iv)
    ImageView microphoneIv;
    @Bind(R.id.microphone_permission)
    RelativeLayout microphonePermission;
    @Bind(R.id.microphone_setting_text)
    TextView microphoneSettingText;
    @Bind(R.id.error_microphone_detail)
    LinearLayout errorMicrophoneDetail;
    @Bind(R.id.other_img)
    ImageView otherImg;
    @Bind(R.id.other_title)
    TextView otherTitle;
    @Bind(R.id.other_dsc)
    TextView otherDsc;
    @Bind(R.id.network_iv)
    ImageView networkIv;
    @Bind(R.id.other_permission)
    RelativeLayout otherPermission;
    @Bind(R.id.net_setting_text)
    TextView netSettingText;
    @Bind(R.id.error_net_detail)
    LinearLayout errorNetDetail;
    @Bind(R.id.activity_error_diagnosis)
    LinearLayout activityErrorDiagnosis;
    @Bind(R.id.setting_text)
    TextView settingText;
    @Bind(R.id.setting_text_color_msg)
    TextView settingTextColorMsg;
    @Bind(R.id.setting_text_location)
    TextView settingTextLocation;
    @Bind(R.id.setting_text_camera)
    TextView settingTextCamera;
    @Bind(R.id.setting_text_mac)
    TextView settingTextMac;
    @Bind(R.id.setting_text_net)
    TextView settingTextNet;
    /**
     * extendMap, viewMap and imgMap share the same keys, the six section labels read in
     * initHashMap. extendMap is true while a section's panel is open, viewMap holds the panel and
     * imgMap holds its arrow image.
     */
    private Map<String, Boolean> extendMap = new HashMap<>();
    private Map<String, View> viewMap = new HashMap<>();
    private Map<String, ImageView> imgMap = new HashMap<>();

    //设置页面回传标识
    public static final int SETTING_REQUEST_CODE = 0X7C9;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_diagnosis;
    }

    @Override
    protected void initPresenter() {
        //没有Presenter
    }

    @Override
    public void initView() {
        titleCenterText.setText("错误诊断");
        // setTextSize with a single argument is in scaled pixels, so 15 follows the user's font
        // scale.
        titleRightText.setTextSize(15);
        titleRightText.setTextColor(getResources().getColor(R.color.color_3a62ac));
        titleRightText.setVisibility(View.VISIBLE);
        // The maps must be filled before any row is tapped, because expandAnimation unboxes
        // extendMap.get(key) and a key that is absent throws NullPointerException.
        initHashMap();
    }

    /**
     * The keys are the resolved strings, not resource ids. If two of these resources had the same
     * text they would share one entry and the later put would win. onViewClicked resolves its keys
     * through getString the same way, so they match the keys stored here.
     */
    private void initHashMap() {
        // All six sections start as false, meaning collapsed, so the first tap on any row expands
        // it.
        extendMap.put(getString(R.string.send_message), false);
        extendMap.put(getString(R.string.send_mms), false);
        extendMap.put(getString(R.string.location_related), false);
        extendMap.put(getString(R.string.camera_setting), false);
        extendMap.put(getString(R.string.microphone_setting), false);
        extendMap.put(getString(R.string.network_setting), false);
        viewMap.put(getString(R.string.send_message), errorMsgDetail);
        viewMap.put(getString(R.string.send_mms), errorMmsDetail);
        viewMap.put(getString(R.string.location_related), errorLocationDetail);
        viewMap.put(getString(R.string.camera_setting), errorCameraDetail);
        viewMap.put(getString(R.string.microphone_setting), errorMicrophoneDetail);
        viewMap.put(getString(R.string.network_setting), errorNetDetail);
        imgMap.put(getString(R.string.send_message), msgIv);
        imgMap.put(getString(R.string.send_mms), mmsIv);
        imgMap.put(getString(R.string.location_related), locationIv);
        imgMap.put(getString(R.string.camera_setting), cameraIv);
        imgMap.put(getString(R.string.microphone_setting), microphoneIv);
        imgMap.put(getString(R.string.network_setting), networkIv);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //没有Bundle传递数据
    }

    @Override
    public void doBusiness(Context mContext) {
        checkPer(mContext);
    }

    /**
     * Sets only text and leading icons on the status views and never touches the maps. Rerunning
     * it after the settings page returns leaves open panels as they are.
     */
    private void checkPer(Context mContext) {

        boolean cameraPer = ErrorDiagnosisUtil.cameraPermissionCheck(this);
        boolean locationPer = ErrorDiagnosisUtil.locationPermissionCheck(this);
        boolean msgPer = ErrorDiagnosisUtil.msgPermissionCheck(this);
        boolean recordPer = ErrorDiagnosisUtil.recordPermissionCheck(this);
        // One SMS check drives both the message and the mms status lines, so the two show the same
        // state after every check.
        if (!msgPer) {
            messgeDsc.setText("发送短信权限未打开");
            mmsDsc.setText("发送彩信权限未打开");
            appUtil.setTextDrawable(messgeDsc, mContext, R.mipmap.error_diagnostics_mistake, 1, DimenUtils.dpToPxInt(3));
            appUtil.setTextDrawable(mmsDsc, mContext, R.mipmap.error_diagnostics_mistake, 1, DimenUtils.dpToPxInt(3));
        } else {
            messgeDsc.setText("发送短信权限已打开");
            mmsDsc.setText("发送彩信权限已打开");
            appUtil.setTextDrawable(messgeDsc, mContext, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
            appUtil.setTextDrawable(mmsDsc, mContext, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
        }

        if (!locationPer) {
            locationDsc.setText("定位权限未打开");
            appUtil.setTextDrawable(locationDsc, mContext, R.mipmap.error_diagnostics_mistake, 1, DimenUtils.dpToPxInt(3));
        } else {
            locationDsc.setText("定位权限已打开");
            appUtil.setTextDrawable(locationDsc, this, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
        }

        if (!cameraPer) {
            cameraDsc.setText("相机权限未打开");
            appUtil.setTextDrawable(cameraDsc, mContext, R.mipmap.error_diagnostics_mistake, 1, DimenUtils.dpToPxInt(3));
        } else {
            cameraDsc.setText("相机权限已打开");
            appUtil.setTextDrawable(cameraDsc, this, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
        }

        if (!recordPer) {
            microphoneDsc.setText("录音权限未打开");
            appUtil.setTextDrawable(microphoneDsc, mContext, R.mipmap.error_diagnostics_mistake, 1, DimenUtils.dpToPxInt(3));
        } else {
            microphoneDsc.setText("录音权限已打开");
            appUtil.setTextDrawable(microphoneDsc, this, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
        }

        // Only Wifi and Mobile count as connected. Any other NetType value, and a null result,
        // fall into the no-network branch.
        NetworkUtils.NetType netType = NetworkUtils.getConnectedType(ErrorDiagnosisActivity.this);
        if (netType == NetworkUtils.NetType.Wifi) {
            otherDsc.setText("当前网络为wifi");
            appUtil.setTextDrawable(otherDsc, this, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
        } else if (netType == NetworkUtils.NetType.Mobile) {
            otherDsc.setText("当前网络为流量");
            appUtil.setTextDrawable(otherDsc, this, R.mipmap.error_diagnostics_correct, 1, DimenUtils.dpToPxInt(3));
        } else {
            otherDsc.setText("当前无网络");
            appUtil.setTextDrawable(otherDsc, mContext, R.mipmap.error_diagnostics_mistake, 1, DimenUtils.dpToPxInt(3));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the view fields are still null during that
        // call.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.title_left_text, R.id.title_right_text, R.id.msg_setting_text, R.id.mms_setting_text,
            R.id.msg_permission, R.id.mms_permission, R.id.location_permission, R.id.camera_permission,
    R.id.microphone_permission, R.id.other_permission, R.id.setting_text,
            R.id.setting_text_color_msg,R.id.setting_text_location,R.id.setting_text_camera,
            R.id.setting_text_mac,R.id.setting_text_net})
    public void onViewClicked(View view) {
        // Permission rows toggle their section by label key, the six setting texts open app
        // settings, and the left title text closes the screen.
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.title_right_text:
                break;
            case R.id.msg_setting_text:
                break;
            case R.id.mms_setting_text:
                break;
            case R.id.msg_permission:
                // Each row passes the same resource string that initHashMap used as a key, which
                // links the row to its panel and arrow.
                expandAnimation(getString(R.string.send_message));
                break;
            case R.id.mms_permission:
                expandAnimation(getString(R.string.send_mms));
                break;
            case R.id.location_permission:
                expandAnimation(getString(R.string.location_related));
                break;
            case R.id.camera_permission:
                expandAnimation(getString(R.string.camera_setting));
                break;
            case R.id.microphone_permission:
                expandAnimation(getString(R.string.microphone_setting));
                break;
            case R.id.other_permission:
                expandAnimation(getString(R.string.network_setting));
                break;
            case R.id.setting_text:
                startAppSettings(this);
                break;
            case R.id.setting_text_color_msg:
                startAppSettings(this);
                break;
            case R.id.setting_text_location:
                startAppSettings(this);
                break;
            case R.id.setting_text_camera:
                startAppSettings(this);
                break;
            case R.id.setting_text_mac:
                startAppSettings(this);
                break;
            case R.id.setting_text_net:
                startAppSettings(this);
                break;
        }
    }

    /**
     * Uses the state from before this tap to choose the direction, swaps the arrow icon, then
     * flips the flag. Example: the first tap on the message row reads false, runs extend, shows
     * the hide icon and stores true. The next tap reads true, runs shrink, shows the dropdown icon
     * and stores false.
     */
    private void expandAnimation(String key) {
        if (!extendMap.get(key)) {
            extend(key);
            imgMap.get(key).setImageResource(R.mipmap.error_diagnostics_hide);
        } else {
            shrink(key);
            imgMap.get(key).setImageResource(R.mipmap.error_diagnostics_dropdowm);
        }
        // The flag is flipped only after the animation has started. shrink's end callback reads it
        // 200 ms later and so sees the new value.
        extendMap.put(key, !extendMap.get(key));
    }

    /**
     * 拓展动画
     */
    private void extend(String key) {

        final View view = viewMap.get(key);
        // The panel is made visible before the animation starts, because a previous shrink may
        // have left it GONE, and a GONE view takes no space while its height grows from 0.
        view.setVisibility(View.VISIBLE);
        // The target height is fixed at the pixel value of 60 dp and is not measured from the
        // panel's content.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DimenUtils.dpToPxInt(60));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // The cast requires the panel's parent to be a LinearLayout. Under any other
                // parent it throws ClassCastException on the first frame.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = value;
                // Passing the changed params back through setLayoutParams asks for a new layout
                // pass, which is what makes each height step show on screen.
                view.setLayoutParams(layoutParams);
            }
        });
        // Both extend and shrink run for 200 ms.
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * 收缩动画
     */
    private void shrink(final String key) {
        final View view = viewMap.get(key);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(DimenUtils.dpToPxInt(60), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        // The panel is hidden only at the end of the animation, and only if its section is still
        // marked collapsed. If the row was tapped again during those 200 ms, extendMap holds true
        // and the panel stays visible.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!extendMap.get(key)) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * 启动当前应用设置页面
     */
    public static void startAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI names this app, so the system opens this app's own details page rather
        // than a general settings screen.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Starting for a result with SETTING_REQUEST_CODE, 0x7C9 or 1993, lets onActivityResult
        // recognise the return. Because the method is static, the result goes to whichever
        // activity was passed in.
        activity.startActivityForResult(intent,SETTING_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked and resultCode is ignored. The status lines are
        // refreshed every time the settings page returns, whatever the user did there.
        if (requestCode == SETTING_REQUEST_CODE){
            //权限开启数据更新
            checkPer(this);
        }
    }
}
