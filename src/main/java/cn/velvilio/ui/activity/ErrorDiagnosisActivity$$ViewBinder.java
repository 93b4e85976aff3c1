/*
 * Connects an ErrorDiagnosisActivity to the views it shows. bind looks up each id in source, casts
 * the found view to the type of the matching field and stores it on the target. For sixteen of
 * those ids it also attaches a click listener that forwards to target.onViewClicked. unbind sets
 * the same fifty-seven fields back to null. bind has to finish before the activity reads any of
 * these fields, and after unbind every one of them is null again.
 */
package cn.velvilio.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

/**
 * The type parameter lets one binder fill ErrorDiagnosisActivity or any subclass, since every
 * assignment writes a field declared on ErrorDiagnosisActivity.
 */
public class ErrorDiagnosisActivity$$ViewBinder<T extends ErrorDiagnosisActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches for ids, and target receives the fields.
     * findRequiredView throws, with the quoted field text in its message, when an id is not found.
     * bind therefore stops at the first missing view, and the fields assigned before that point
     * stay set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The local view holds the raw lookup for each id that also needs a listener, so
        // setOnClickListener can be called on it after the typed copy has been stored in the
        // field.
        View view;
        // The description names both the field and the method because this id serves both. A
        // missing id is reported for both in a single error.
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
        // castView checks the found view against the field's type, here TextView. A layout that
        // puts a different widget under title_left_text fails during binding rather than at first
        // use.
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier click through
        // any such listener is still being handled, and re-enables clicks on a later pass of the
        // main thread. A second tap that lands before that pass is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen listeners call the same onViewClicked, which tells the views apart
                // by v.getId(). A new clickable id therefore needs both a listener here and a case
                // in that switch.
                target.onViewClicked(v);
            }
        });
        // Fields that have no click handler are looked up and cast in one expression, with no
        // local kept.
        target.leftImg = finder.castView(finder.findRequiredView(source, R.id.left_img, "field 'leftImg'"), R.id.left_img, "field 'leftImg'");
        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
        // titleRightText is both a field and a click source, so it repeats the find, cast and
        // listen steps used for titleLeftText.
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rightImage = finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
        // separateLine is declared as a plain View, so the found view is stored as it is, with no
        // castView step.
        target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
        // titleRoot must be a RelativeLayout in the layout, because the cast takes its type from
        // the field.
        target.titleRoot = finder.castView(finder.findRequiredView(source, R.id.title_root, "field 'titleRoot'"), R.id.title_root, "field 'titleRoot'");
        target.messageImg = finder.castView(finder.findRequiredView(source, R.id.message_img, "field 'messageImg'"), R.id.message_img, "field 'messageImg'");
        target.messageTitle = finder.castView(finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'"), R.id.message_title, "field 'messageTitle'");
        // The field messgeDsc and the id messge_dsc use the same spelling as the layout. Renaming
        // one means changing the layout, this line and the activity together.
        target.messgeDsc = finder.castView(finder.findRequiredView(source, R.id.messge_dsc, "field 'messgeDsc'"), R.id.messge_dsc, "field 'messgeDsc'");
        target.msgIv = finder.castView(finder.findRequiredView(source, R.id.msg_iv, "field 'msgIv'"), R.id.msg_iv, "field 'msgIv'");
        // Each of the six sections has a clickable permission row that toggles its detail panel in
        // the activity. In the message section the setting text below the row also gets a
        // listener.
        view = finder.findRequiredView(source, R.id.msg_permission, "field 'msgPermission' and method 'onViewClicked'");
        target.msgPermission = finder.castView(view, R.id.msg_permission, "field 'msgPermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.msg_setting_text, "field 'msgSettingText' and method 'onViewClicked'");
        target.msgSettingText = finder.castView(view, R.id.msg_setting_text, "field 'msgSettingText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // errorMsgDetail is the panel whose height the activity animates when the message row is
        // tapped.
        target.errorMsgDetail = finder.castView(finder.findRequiredView(source, R.id.error_msg_detail, "field 'errorMsgDetail'"), R.id.error_msg_detail, "field 'errorMsgDetail'");
        target.mmsImg = finder.castView(finder.findRequiredView(source, R.id.mms_img, "field 'mmsImg'"), R.id.mms_img, "field 'mmsImg'");
        target.mmsTitle = finder.castView(finder.findRequiredView(source, R.id.mms_title, "field 'mmsTitle'"), R.id.mms_title, "field 'mmsTitle'");
        target.mmsDsc = finder.castView(finder.findRequiredView(source, R.id.mms_dsc, "field 'mmsDsc'"), R.id.mms_dsc, "field 'mmsDsc'");
        target.mmsIv = finder.castView(finder.findRequiredView(source, R.id.mms_iv, "field 'mmsIv'"), R.id.mms_iv, "field 'mmsIv'");
        // The mms section follows the message section exactly: a clickable row and a clickable
        // setting text.
        view = finder.findRequiredView(source, R.id.mms_permission, "field 'mmsPermission' and method 'onViewClicked'");
        target.mmsPermission = finder.castView(view, R.id.mms_permission, "field 'mmsPermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.mms_setting_text, "field 'mmsSettingText' and method 'onViewClicked'");
        target.mmsSettingText = finder.castView(view, R.id.mms_setting_text, "field 'mmsSettingText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.errorMmsDetail = finder.castView(finder.findRequiredView(source, R.id.error_mms_detail, "field 'errorMmsDetail'"), R.id.error_mms_detail, "field 'errorMmsDetail'");
        target.locationImg = finder.castView(finder.findRequiredView(source, R.id.location_img, "field 'locationImg'"), R.id.location_img, "field 'locationImg'");
        target.locationTitle = finder.castView(finder.findRequiredView(source, R.id.location_title, "field 'locationTitle'"), R.id.location_title, "field 'locationTitle'");
        target.locationDsc = finder.castView(finder.findRequiredView(source, R.id.location_dsc, "field 'locationDsc'"), R.id.location_dsc, "field 'locationDsc'");
        target.locationIv = finder.castView(finder.findRequiredView(source, R.id.location_iv, "field 'locationIv'"), R.id.location_iv, "field 'locationIv'");
        view = finder.findRequiredView(source, R.id.location_permission, "field 'locationPermission' and method 'onViewClicked'");
        target.locationPermission = finder.castView(view, R.id.location_permission, "field 'locationPermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // locationSettingText is bound only as a field. Unlike msgSettingText and mmsSettingText
        // it gets no listener, and the same holds for the camera, microphone and network setting
        // texts below.
        target.locationSettingText = finder.castView(finder.findRequiredView(source, R.id.location_setting_text, "field 'locationSettingText'"), R.id.location_setting_text, "field 'locationSettingText'");
        target.errorLocationDetail = finder.castView(finder.findRequiredView(source, R.id.error_location_detail, "field 'errorLocationDetail'"), R.id.error_location_detail, "field 'errorLocationDetail'");
        target.cameraImg = finder.castView(finder.findRequiredView(source, R.id.camera_img, "field 'cameraImg'"), R.id.camera_img, "field 'cameraImg'");
        target.cameraTitle = finder.castView(finder.findRequiredView(source, R.id.camera_title, "field 'cameraTitle'"), R.id.camera_title, "field 'cameraTitle'");
        target.cameraDsc = finder.castView(finder.findRequiredView(source, R.id.camera_dsc, "field 'cameraDsc'"), R.id.camera_dsc, "field 'cameraDsc'");
        target.cameraIv = finder.castView(finder.findRequiredView(source, R.id.camera_iv, "field 'cameraIv'"), R.id.camera_iv, "field 'cameraIv'");
        view = finder.findRequiredView(source, R.id.camera_permission, "field 'cameraPermission' and method 'onViewClicked'");
        target.cameraPermission = finder.castView(view, R.id.camera_permission, "field 'cameraPermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cameraSettingText = finder.castView(finder.findRequiredView(source, R.id.camera_setting_text, "field 'cameraSettingText'"), R.id.camera_setting_text, "field 'cameraSettingText'");
        target.errorCameraDetail = finder.castView(finder.findRequiredView(source, R.id.error_camera_detail, "field 'errorCameraDetail'"), R.id.error_camera_detail, "field 'errorCameraDetail'");
        target.microphoneImg = finder.castView(finder.findRequiredView(source, R.id.microphone_img, "field 'microphoneImg'"), R.id.microphone_img, "field 'microphoneImg'");
        target.microphoneTitle = finder.castView(finder.findRequiredView(source, R.id.microphone_title, "field 'microphoneTitle'"), R.id.microphone_title, "field 'microphoneTitle'");
        target.microphoneDsc = finder.castView(finder.findRequiredView(source, R.id.microphone_dsc, "field 'microphoneDsc'"), R.id.microphone_dsc, "field 'microphoneDsc'");
        target.microphoneIv = finder.castView(finder.findRequiredView(source, R.id.microphone_iv, "field 'microphoneIv'"), R.id.microphone_iv, "field 'microphoneIv'");
        view = finder.findRequiredView(source, R.id.microphone_permission, "field 'microphonePermission' and method 'onViewClicked'");
        target.microphonePermission = finder.castView(view, R.id.microphone_permission, "field 'microphonePermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.microphoneSettingText = finder.castView(finder.findRequiredView(source, R.id.microphone_setting_text, "field 'microphoneSettingText'"), R.id.microphone_setting_text, "field 'microphoneSettingText'");
        target.errorMicrophoneDetail = finder.castView(finder.findRequiredView(source, R.id.error_microphone_detail, "field 'errorMicrophoneDetail'"), R.id.error_microphone_detail, "field 'errorMicrophoneDetail'");
        target.otherImg = finder.castView(finder.findRequiredView(source, R.id.other_img, "field 'otherImg'"), R.id.other_img, "field 'otherImg'");
        target.otherTitle = finder.castView(finder.findRequiredView(source, R.id.other_title, "field 'otherTitle'"), R.id.other_title, "field 'otherTitle'");
        target.otherDsc = finder.castView(finder.findRequiredView(source, R.id.other_dsc, "field 'otherDsc'"), R.id.other_dsc, "field 'otherDsc'");
        // The arrow image of the network section is the field networkIv, while the section's other
        // views use the other or net prefixes.
        target.networkIv = finder.castView(finder.findRequiredView(source, R.id.network_iv, "field 'networkIv'"), R.id.network_iv, "field 'networkIv'");
        view = finder.findRequiredView(source, R.id.other_permission, "field 'otherPermission' and method 'onViewClicked'");
        target.otherPermission = finder.castView(view, R.id.other_permission, "field 'otherPermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.netSettingText = finder.castView(finder.findRequiredView(source, R.id.net_setting_text, "field 'netSettingText'"), R.id.net_setting_text, "field 'netSettingText'");
        target.errorNetDetail = finder.castView(finder.findRequiredView(source, R.id.error_net_detail, "field 'errorNetDetail'"), R.id.error_net_detail, "field 'errorNetDetail'");
        // activityErrorDiagnosis is bound as a field only, with no listener.
        target.activityErrorDiagnosis = finder.castView(finder.findRequiredView(source, R.id.activity_error_diagnosis, "field 'activityErrorDiagnosis'"), R.id.activity_error_diagnosis, "field 'activityErrorDiagnosis'");
        // The six setting_text ids from here to the end each get their own listener. onViewClicked
        // sends every one of them to the same app settings page.
        view = finder.findRequiredView(source, R.id.setting_text, "field 'settingText' and method 'onViewClicked'");
        target.settingText = finder.castView(view, R.id.setting_text, "field 'settingText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_text_color_msg, "field 'settingTextColorMsg' and method 'onViewClicked'");
        target.settingTextColorMsg = finder.castView(view, R.id.setting_text_color_msg, "field 'settingTextColorMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_text_location, "field 'settingTextLocation' and method 'onViewClicked'");
        target.settingTextLocation = finder.castView(view, R.id.setting_text_location, "field 'settingTextLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_text_camera, "field 'settingTextCamera' and method 'onViewClicked'");
        target.settingTextCamera = finder.castView(view, R.id.setting_text_camera, "field 'settingTextCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_text_mac, "field 'settingTextMac' and method 'onViewClicked'");
        target.settingTextMac = finder.castView(view, R.id.setting_text_mac, "field 'settingTextMac'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_text_net, "field 'settingTextNet' and method 'onViewClicked'");
        target.settingTextNet = finder.castView(view, R.id.setting_text_net, "field 'settingTextNet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind only nulls the field references. The listeners attached in bind stay on the views,
     * and the views themselves are not changed. After this call, any use of these fields by the
     * activity throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order that bind assigns them, which keeps the two lists
        // easy to compare when a view is added or removed.
        target.titleLeftText = null;
        target.leftImg = null;
        target.titleBackIv = null;
        target.titleCenterText = null;
        target.titleRightText = null;
        target.rightImage = null;
        target.separateLine = null;
        target.titleRoot = null;
        target.messageImg = null;
        target.messageTitle = null;
        target.messgeDsc = null;
        target.msgIv = null;
        target.msgPermission = null;
        target.msgSettingText = null;
        target.errorMsgDetail = null;
        target.mmsImg = null;
        target.mmsTitle = null;
        target.mmsDsc = null;
        target.mmsIv = null;
        target.mmsPermission = null;
        target.mmsSettingText = null;
        target.errorMmsDetail = null;
        target.locationImg = null;
        target.locationTitle = null;
        target.locationDsc = null;
        target.locationIv = null;
        target.locationPermission = null;
        target.locationSettingText = null;
        target.errorLocationDetail = null;
        target.cameraImg = null;
        target.cameraTitle = null;
        target.cameraDsc = null;
        target.cameraIv = null;
        target.cameraPermission = null;
        target.cameraSettingText = null;
        target.errorCameraDetail = null;
        target.microphoneImg = null;
        target.microphoneTitle = null;
        target.microphoneDsc = null;
        target.microphoneIv = null;
        target.microphonePermission = null;
        target.microphoneSettingText = null;
        target.errorMicrophoneDetail = null;
        target.otherImg = null;
        target.otherTitle = null;
        target.otherDsc = null;
        target.networkIv = null;
        target.otherPermission = null;
        target.netSettingText = null;
        target.errorNetDetail = null;
        target.activityErrorDiagnosis = null;
        target.settingText = null;
        target.settingTextColorMsg = null;
        target.settingTextLocation = null;
        target.settingTextCamera = null;
        target.settingTextMac = null;
        target.settingTextNet = null;
    }
}
