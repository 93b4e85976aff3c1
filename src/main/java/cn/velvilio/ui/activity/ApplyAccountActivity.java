/*
 * Collects a name, phone number, company and position for an account application, validates them
 * and posts them to the server. initView finds the input fields by id, but it also writes to
 * titleCenterText, which is only set once ButterKnife.bind has run in onCreate. A submit click
 * fills one shared request entity and starts ApplyAccountApi with this activity as listener. The
 * reply comes back in onNext, keyed by the same method path; there, code 0 stores the phone number
 * and moves on to LoginActivity.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.ApplyAccountRequestEntity;
import cn.velvilio.entity.responseEntity.ApplyAccountEntity;
import cn.velvilio.network.api.ApplyAccountApi;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.toast.ToastUtils;
import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyAccountActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {
    private EditText trueName;
    private EditText phoneNumber;
    private EditText company;
    private EditText position;
    private Button submitBtn;
    /**
     * Created in initView and overwritten on each valid submit, so it holds the last form that
     * passed validation.
     */
    private ApplyAccountRequestEntity applyAccountRequestEntity;
    private ApplyAccountApi applyAccountApi;
    /**
     * Filled by the generated ViewBinder rather than findViewById, so it is null until
     * ButterKnife.bind runs.
     */
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    private ToastUtils toastUtils;


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_account;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        // This must exist before any click, because onClick writes into it directly.
        applyAccountRequestEntity = new ApplyAccountRequestEntity();
        trueName = (EditText) findViewById(R.id.true_name);
        phoneNumber = (EditText) findViewById(R.id.phone_number);
        company = (EditText) findViewById(R.id.company);
        position = (EditText) findViewById(R.id.position);
        submitBtn = (Button) findViewById(R.id.submit_btn);
        // The activity itself handles submit clicks, while the back button is routed separately
        // through @OnClick.
        submitBtn.setOnClickListener(this);
        titleCenterText.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // The validator has already shown a toast naming the bad field, so the click just
                // stops here.
                if (!isNamePhoneCompanyPositionValid()) {
                    return;
                }
                applyAccountRequestEntity.setName(trueName.getText().toString());
                applyAccountRequestEntity.setComany(company.getText().toString());
                applyAccountRequestEntity.setPhone(phoneNumber.getText().toString());
                applyAccountRequestEntity.setPosition(position.getText().toString());
                // A new Api object is made per submit. The path set next is the key onNext
                // compares against, so both strings must stay identical.
                applyAccountApi = new ApplyAccountApi(this, this);
                applyAccountApi.setMethod("/api/AppUserLogin/UserApply");
                applyAccountApi.getAccount(applyAccountRequestEntity);
                break;
        }

    }

    /**
     * 验证姓名，手机号，单位，职位是否合法
     *
     * @return 都不为空且手机号格式正确返回true，否则返回false
     */
    public boolean isNamePhoneCompanyPositionValid() {
        // Inputs are trimmed before the check, so a field containing only spaces counts as empty.
        if (trueName.getText().toString().trim().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phoneNumber.getText().toString().trim().equals("")) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Emptiness is checked before format, so an empty number gets its own message instead of
        // the format error.
        if (isMobileNO(phoneNumber.getText().toString().trim()) == false) {
            Toast.makeText(this, "手机号格式不正确,请重新输入", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (company.getText().toString().trim().equals("")) {
            Toast.makeText(this, "单位不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (position.getText().toString().trim().equals("")) {
            Toast.makeText(this, "职位不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills titleBackIv and titleCenterText through
        // ApplyAccountActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onNext(String result, String method) {
        // Replies for any other method path are ignored.
        if (method.equals("/api/AppUserLogin/UserApply")) {
            ApplyAccountEntity applyAccountEntitiy = new Gson().fromJson(result, ApplyAccountEntity.class);
            // Code 0 means the application was accepted; any other code shows the server's message
            // and keeps the user on the form.
            if (applyAccountEntitiy.getCode() == 0) {
                // The trimmed number is saved under this preference key before the activity
                // finishes, so it outlives this screen.
                BaseApplication.mPref.put("apply_account_phone_number", phoneNumber.getText().toString().trim());
                Toast.makeText(this, "申请已提交", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, applyAccountEntitiy.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {

    }

    /**
     * 手机号匹配：11位数字，前三位为允许的号段
     **/
    private boolean isMobileNO(String mobiles) {
        // For "13812345678", the prefix 138 matches 13[0-9] and the remaining 8 digits match
        // [0-9]{8}, so it returns true. "15412345678" fails because 15[0-35-9] excludes 154. Any
        // length other than 11 also fails, because of the anchors.
        Pattern p = Pattern
                .compile("^(13[0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$");
        Matcher m = p.matcher(mobiles);

        return m.matches();
    }

}
