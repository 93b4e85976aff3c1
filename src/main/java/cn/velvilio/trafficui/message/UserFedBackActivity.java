/*
 * Collects a feedback question and a contact way and submits them. doBusiness registers the
 * activity as the question field's text watcher, so afterTextChanged keeps a character counter in
 * step with the text. The submit button is bound through @OnClick and calls onViewClicked, which
 * rejects an empty question and otherwise sends both fields through ApiService. Success shows a
 * toast and closes the screen; failure shows the error message and keeps the entered text.
 */
package cn.velvilio.trafficui.message;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.UserSuggestRequestEntity;
import cn.velvilio.entity.responseEntity.UserSuggestResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.prinenor.commonlibrary.utils.toast.Toasts;

public class UserFedBackActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.question_et)
    EditText questionEt;
    @Bind(R.id.text_count)
    TextView textCount;

    @Bind(R.id.contact_way_et)
    EditText contactWayEt;
    @Bind(R.id.submit_btn)
    Button submitBtn;

    /**
     * Last measured length of the question text, written by afterTextChanged.
     */
    private int textCountNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_fed_back;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = (TextView) findViewById(R.id.title_center_text);
        textView.setText(R.string.user_fed_back);

    }

    @Override
    public void doBusiness(Context mContext) {
        // Only the question field is watched, so typing in the contact field never changes the
        // counter.
        questionEt.addTextChangedListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {

        // Only an empty question is rejected. Text over 200 characters still goes through, because
        // the limit only colours the counter.
        if (questionEt.getText().length() == 0) {
            Toasts.showSingleShort("请填写问题");
        } else {
            fedBackSuggest();
        }
    }

    private void fedBackSuggest() {
        UserSuggestRequestEntity requestEntity = new UserSuggestRequestEntity();
        // Both fields are read at the moment of submission, and the contact way is sent even when
        // empty.
        requestEntity.setQuestion(questionEt.getText().toString());
        requestEntity.setContactWay(contactWayEt.getText().toString());
        // HttpResultFunc maps the raw result to the response entity and RxSchedulers.io_main is
        // applied before subscribing; then either onNext or onErrorMsg runs.
        rxManager.add(Retrofits.createService(ApiService.class).UserSuggestRequest(requestEntity)
                .map(new HttpResultFunc<UserSuggestResponseEntity>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<UserSuggestResponseEntity>() {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        // The screen stays open with the typed text, so the user can submit again.
                        Toasts.showSingleShort(errorMsg);
                    }

                    @Override
                    public void onNext(UserSuggestResponseEntity response) {
                        Toasts.showSingleShort("提交成功");
                        // Closing after success means the same text cannot be sent again from this
                        // screen.
                        finish();
                    }
                }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        textCountNumber = s.length();
        // Example: 205 characters show 205/200 in red, while 200 or fewer show the count in the
        // normal colour.
        textCount.setText(textCountNumber + "/200");
        if (s.length() > 200) {
            textCount.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            textCount.setTextColor(ContextCompat.getColor(this, R.color.color_afb4c0));
        }
    }
}
