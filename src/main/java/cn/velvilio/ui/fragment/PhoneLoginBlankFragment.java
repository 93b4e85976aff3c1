/*
 * Phone-number and verification-code login screen. Clicks validate the typed number, then send a
 * request through ApplyVerCodeApi or LoginApi with this fragment as listener. Replies come back to
 * onNext keyed by request path and are parsed with Gson. A successful code request starts a
 * 60-second countdown on the get-code label. A successful login stores the token and opens
 * MainActivity after the tip dialog closes. Both onNext and onError restore the login label and
 * close the loading dialog.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.LoginRequestEntity;
import cn.velvilio.entity.responseEntity.GetPhoneVerCodeEntity;
import cn.velvilio.model.LoginBean;
import cn.velvilio.network.api.ApplyVerCodeApi;
import cn.velvilio.network.api.LoginApi;
import cn.velvilio.ui.activity.ApplyAccountActivity;
import cn.velvilio.ui.activity.MainActivity;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneLoginBlankFragment extends BaseFragment implements HttpOnNextListener {
    /**
     * Created anew on each successful code request and null until then. onDestroyView and the
     * login dismiss listener cancel it.
     */
    private MyCountDownTimer myCountDownTimer;
    private LoginApi loginApi;
    private LoginRequestEntity loginRequestEntity;
    private LoginBean loginBean;
    private String token;
    private ApplyVerCodeApi applyVerCodeApi;
    private GetPhoneVerCodeEntity getPhoneVerCodeEntity;
    private String PN;
    private String VerCode;
    @Bind(R.id.phone_number)
    EditText phoneNumber;
    @Bind(R.id.identify_code)
    EditText identifyCode;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.login)
    Button login;
    @Bind(R.id.apply_accout)
    Button applyAccout;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bundle arguments
     * @return A new instance of fragment PhoneLoginBlankFragment.
     */
    public static PhoneLoginBlankFragment getInstance(Bundle bundle) {
        PhoneLoginBlankFragment fragment = new PhoneLoginBlankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the returned view fills the @Bind fields, and the click handlers, onNext and the
        // timer rely on them until onDestroyView unbinds.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further onTick calls from writing to getCode after unbind nulls it.
        // Resetting sec lets a recreated view request a code right away.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            sec = 0;
        }
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.apply_accout, R.id.get_code, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_accout:
                startActivity(new Intent(getActivity(), ApplyAccountActivity.class));
                break;
            case R.id.get_code:
                // sec holds the seconds left on the countdown, and while it is above 1 no new code
                // is requested. It starts at 0, so the first click always reaches validation.
                if (sec > 1) {
                    Toasts.showSingleShort("正在获取,请稍等...");
                    LogUtils.e(sec);
                } else {
                    PN = phoneNumber.getText().toString();
                    if (!isPhoneNumberValid(PN))
                        return;
                    if (isMobileNO(PN)) {
                        // A new api object is built for each request with this fragment as
                        // listener, so the reply reaches onNext under the path string set here.
                        applyVerCodeApi = new ApplyVerCodeApi(this, mActivity);
                        applyVerCodeApi.setMethod("/api/AppUserLogin/GetPhoneVerCode");
                        applyVerCodeApi.applyVerCode(PN);
                    } else {
                        Toast.makeText(getActivity(), "手机号格式不正确,请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.login:
                PN = phoneNumber.getText().toString();
                VerCode = identifyCode.getText().toString();
                if (!isPhoneNumberValid(PN))
                    return;
                if (isMobileNO(PN)) {
                    if (!isVerCodeValid(VerCode))
                        return;
                    login.setText("登录中...");
                    // The loading dialog and the changed label are undone in onNext or onError,
                    // whichever ends the request.
                    mActivity.showDialog(R.string.loading, 1);
                    loginApi = new LoginApi(this, mActivity);
                    loginRequestEntity = new LoginRequestEntity();
                    loginRequestEntity.setAccount(PN);
                    loginRequestEntity.setPassword(VerCode);
                    //2表示 动态登录
                    loginRequestEntity.setLoginType(2);
                    // This path must equal the one onNext compares against, or the reply skips the
                    // login branch and only resets the label.
                    loginApi.setMethod("/app/login");
                    loginApi.login(loginRequestEntity);
                } else {
                    Toast.makeText(getActivity(), "手机号格式不正确,请重新输入", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private boolean isPhoneNumberValid(String phoneNumber) {
        // Only the empty string is caught here. Whitespace-only input passes on to isMobileNO,
        // which rejects it with the format toast.
        if (phoneNumber.equals("")) {
            Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // 验证手机号码的合法性
    private boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits: a listed three-digit prefix followed by eight digits. For
        // example, 13812345678 matches (138, then 12345678), while 12012345678 fails because 12
        // starts no listed prefix.
        Pattern pattern = Pattern.compile("^(13[0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$");
        Matcher matcher = pattern.matcher(mobiles);
        return matcher.matches();
    }

    private boolean isVerCodeValid(String code) {
        if (code.equals("")) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {

        // The layout must contain all five bound ids, since each binding is required.
        return R.layout.fragment_phone_login_blank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void onNext(String resulte, String mothead) {
        // mothead is the path the request was sent with, and it decides whether the reply is
        // handled as a code reply or a login reply.
        if (mothead.equals("/api/AppUserLogin/GetPhoneVerCode")) {
            Gson gson = new Gson();
            // The reply is taken as JSON. A code of 0 counts as success, and any other code shows
            // the server's message.
            getPhoneVerCodeEntity = gson.fromJson(resulte, GetPhoneVerCodeEntity.class);
            if (getPhoneVerCodeEntity.getCode() == 0) {
                //请求成功
                myCountDownTimer = new MyCountDownTimer(60000, 1000);
                myCountDownTimer.start();
                Toasts.showSingleShort(getPhoneVerCodeEntity.getMessage());
            } else {
                //请求失败
                Toasts.showSingleShort(getPhoneVerCodeEntity.getMessage());
            }
        } else if (mothead.equals("/app/login")) {
            Gson gson = new Gson();
            loginBean = gson.fromJson(resulte, LoginBean.class);
            if (loginBean.getCode() == 0) {
                //登录成功
                token = loginBean.getToken();
                // The token is stored through BaseApplication.mPref under the key access_token
                // before this screen is left.
                BaseApplication.mPref.put("access_token", token);
                mActivity.tipLoadDialog.setMsgAndType("登录成功", 2)
                        .setDismissListener(new TipLoadDialog.DismissListener() {
                            @Override
                            public void onDimissListener() {
                                if (myCountDownTimer != null)
                                    myCountDownTimer.cancel();
                                Intent intent = new Intent(mActivity, MainActivity.class);
                                startActivity(intent);
                                mActivity.finish();
                            }
                        }).show();
            } else {
                //登录失败
                Toast.makeText(getActivity(), loginBean.getMessage(), Toast.LENGTH_LONG).show();
            }
            //设置登录按钮
            login.setText("登录");
            mActivity.dismissDialog();
        }
        //设置登录按钮
        login.setText("登录");
        mActivity.dismissDialog();
    }

    @Override
    public void onError(ApiException e, String mothead) {
        // Any failure of either request lands here, and the reset matches onNext's so a failed
        // login can be retried.
        Toasts.showSingleShort("网络出现问题,请检查网络设置");
        //设置登录按钮
        login.setText("登录");
        mActivity.dismissDialog();
    }

    /**
     * Written by the countdown's onTick, reset when the view is destroyed, and read by the
     * get-code guard.
     */
    private int sec;

    class MyCountDownTimer extends CountDownTimer {
        //构造方法, 传入总的时间,间隔时间
        //millisInFuture 表示从开始调用start()方法倒计时的总时间(毫秒)
        //countDownInterval表示间隔时间(毫秒)
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //每隔countDownInterval毫秒会回调
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 59400 ms left gives sec 59.
            sec = (int) (millisUntilFinished / 1000);
            getCode.setText("重新发送" + (sec));
        }

        //倒计时完成时被调用
        @Override
        public void onFinish() {
            getCode.setText("获取验证码");
            getCode.setEnabled(true);
        }
    }

}
