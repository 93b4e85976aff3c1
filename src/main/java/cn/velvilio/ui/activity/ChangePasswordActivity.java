/*
 * Lets the user change their password. The confirm button calls submit, which reads and checks the
 * old, new and repeated passwords. On success, updatePwd sends the old and new password through
 * ChangePasswordApi with this activity as listener. The reply arrives in onNext, matched by the
 * "/app/changePwd" path: code 0 sends the user to LoginActivity, and any other code shows the
 * server's message. strOldPassword and strNewPassword are written by submit and read by the click
 * handler, so submit must run before they are used.
 */
package cn.velvilio.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.ChangePasswordRequestEntity;
import cn.velvilio.model.ChangePwdBean;
import cn.velvilio.network.api.ChangePasswordApi;
import cn.velvilio.utils.TitleUtil;

import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.google.gson.Gson;

/**
 * 修改密码的Activity
 */

public class ChangePasswordActivity extends BaseActivity implements HttpOnNextListener {

    private EditText passwordOld;
    private EditText passwordNew;
    private EditText passwordNewAgain;
    /**
     * This is only read once in initView; submit compares a fresh local copy instead.
     */
    private String strNewAgainPassword;
    private String strNewPassword;
    private String strOldPassword;
    private ProgressDialog changePwd_Dialog;
    private Button buttonSure;
    private TitleUtil mTitleUtil;
    private ChangePasswordApi changePasswordApi;
    private ChangePasswordRequestEntity changePasswordRequestEntity;
    private ChangePwdBean changePwdBean;

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        passwordOld = (EditText) findViewById(R.id.password_old);
        passwordNew = (EditText) findViewById(R.id.password_new);
        passwordNewAgain = (EditText) findViewById(R.id.password_new_again);
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("修改密码");
        buttonSure = (Button) findViewById(R.id.button_sure);
        // These reads happen before the user types anything, so submit overwrites them before
        // updatePwd uses them.
        strOldPassword = passwordOld.getText().toString();
        strNewPassword = passwordNew.getText().toString();
        strNewAgainPassword = passwordNewAgain.getText().toString();
        buttonSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                // submit refreshes the shared fields with trimmed input, so updatePwd receives the
                // values the user just entered.
                if (submit()) {
                    updatePwd(strOldPassword , strNewPassword);
                }
                if (changePwd_Dialog != null && changePwd_Dialog.isShowing()) {
                    changePwd_Dialog.dismiss();
                }
            }
        });
    }

    /**
     * 更新用户密码
     */
    private void updatePwd(String oldPassword , String newPassword) {
        changePasswordApi = new ChangePasswordApi(this, this);
        // The path set here is the key onNext checks, so both strings must stay identical.
        changePasswordApi.setMethod("/app/changePwd");
        changePasswordApi.changePassword(oldPassword , newPassword);
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    public void onNext(String result, String method) {
        if (method.equals("/app/changePwd")) {
            // Gson returns null for an empty body, which the next check reports as a connection
            // failure.
            changePwdBean = new Gson().fromJson(result, ChangePwdBean.class);
            if (changePwdBean != null) {
                // Code 0 means the change was accepted, and the user is sent to log in again with
                // the new password.
                if (changePwdBean.getCode() == 0) {
                    Toast.makeText(ChangePasswordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (changePwd_Dialog != null && changePwd_Dialog.isShowing()) {
                        changePwd_Dialog.dismiss();
                    }
                    Toast.makeText(ChangePasswordActivity.this, changePwdBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ChangePasswordActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // The exception's toString is shown directly in a long toast.
        Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * 校验输入的原密码和新密码
     */
    private boolean submit() {
        // Trimming makes a whitespace-only entry count as empty.
        strOldPassword = passwordOld.getText().toString().trim();
        if (TextUtils.isEmpty(strOldPassword)) {
            Toast.makeText(ChangePasswordActivity.this, "请输入您的原始密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        strNewPassword = passwordNew.getText().toString().trim();
        if (TextUtils.isEmpty(strNewPassword)) {
            Toast.makeText(ChangePasswordActivity.this, "请输入您的新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The comparison uses trimmed values, so " abc" and "abc" are rejected as identical.
        if (strOldPassword.equals(strNewPassword)) {
            Toast.makeText(ChangePasswordActivity.this, "新密码和原密码不能相同", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The repeated entry stays local and is checked only after the old and new passwords pass,
        // so the first failing check decides the single toast shown.
        String newAgainPassword = passwordNewAgain.getText().toString().trim();
        if (TextUtils.isEmpty(newAgainPassword)) {
            Toast.makeText(ChangePasswordActivity.this, "请再次输入您的新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!newAgainPassword.equals(strNewPassword)) {
            Toast.makeText(ChangePasswordActivity.this, "请输入相同的新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
