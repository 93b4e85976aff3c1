/*
 * Sends a case decision: the user picks one of two radio options, adds a remark and submits it
 * together with the event id from the starting bundle. initData reads the type label and the event
 * id, and initView builds the title and submit-button text from that label. onViewClicked handles
 * the back area and the submit button. Submitting builds a CaseCheckPassReqEntity and sends it
 * through CaseApiHelper.caseReceive, with the subscription held by rxManager.
 */
package cn.velvilio.trafficui.lawCase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CaseCheckPassReqEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;

import com.prinenor.commonlibrary.utils.toast.Toasts;

public class ReceiveActivity extends BaseActivity {
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.et_img_des)
    EditText etImgDes;
    @Bind(R.id.voice_img)
    FrameLayout voiceImg;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.rb_passed)
    RadioButton rbPassed;
    @Bind(R.id.rb_pass)
    RadioButton rbPass;
    @Bind(R.id.submit_button)
    Button submitButton;

    private String type;
    /**
     * Is 0 when the bundle has no eventId entry, since Bundle.getInt returns 0 for absent keys.
     */
    private int eventId;


    @Override
    public void initData(Bundle bundle) {

        // bundle must be non-null here, and both values are stored for later use by initView and
        // the submit branch.
        type = bundle.getString("type");
        eventId = bundle.getInt("eventId");
    }

    @Override
    public void initView() {
        // Relies on initData having set type; the same text labels both the title and the submit
        // button.
        String title = "案件" + type;
        titleCenterText.setText(title);
        submitButton.setText(title);
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_retroversion;
    }


    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.title_back_iv, R.id.voice_img, R.id.rb_passed, R.id.rb_pass, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // The voice area and the radio buttons take no action on click; the radio state is
            // read only at submit.
            case R.id.voice_img:
                break;
            case R.id.rb_passed:
                break;
            case R.id.rb_pass:
                break;
            case R.id.submit_button:
                CaseCheckPassReqEntity caseCheckPassReqEntity = new CaseCheckPassReqEntity();
                // One option must be checked. Otherwise a prompt is shown and the method returns
                // before logging.
                if (rbPassed.isChecked() || rbPass.isChecked()) {
                    // rbPassed maps to check 0 and rbPass maps to check 1.
                    if (rbPassed.isChecked()) {
                        caseCheckPassReqEntity.setCheck(0);
                    } else {
                        caseCheckPassReqEntity.setCheck(1);
                    }
                    caseCheckPassReqEntity.setEventId(eventId);
                    caseCheckPassReqEntity.setRemark(etImgDes.getText().toString().trim());

                    CaseApiHelper caseApiHelper = new CaseApiHelper();
                    rxManager.add(caseApiHelper.caseReceive(caseCheckPassReqEntity).subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Code 0 counts as success and closes the screen. Any other code shows
                            // the returned data and leaves the screen open for another try.
                            if (baseResponse.getCode() == 0) {
                                Toasts.showShort(baseResponse.getData().toString());
                                finish();
                            } else {
                                Toasts.showShort(baseResponse.getData().toString());
                            }
                        }

                        @Override
                        protected void onErrorMsg(String errorMsg) {
                            // Errors reported by BaseObserver arrive here and are shown prefixed
                            // with the type label.
                            Toasts.showShort(type + "失败" + errorMsg);
                        }
                    }));


                } else {
                    Toasts.showShort("请选择处理方式");
                    return;
                }
                // Logs the request right after subscribing, while the response is still handled
                // asynchronously.
                Log.e("receive", caseCheckPassReqEntity.toString());
                break;
        }
    }
}
