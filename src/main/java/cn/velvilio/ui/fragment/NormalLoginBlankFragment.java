/*
 * Runs a two-stage login. submit validates the fields, then doLogin posts the account to
 * "/app/login" through loginApi. Each reply returns through onNext or onError, and both dispatch
 * on the method path. A successful login stores the token and user data in preferences, then
 * fetches the leader menu; if the menu has children, multToken posts
 * "/api/AppUserLogin/MultiAppLogin", and that reply stores per-tenant tokens and opens
 * MainActivity. doBusiness must run before a click, because it creates loginApi and
 * loginRequestEntity.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.requestEntity.H5LoginReqEntity;
import cn.velvilio.entity.requestEntity.LoginRequestEntity;
import cn.velvilio.entity.requestEntity.MuleLoginReqEntity;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.entity.responseEntity.MultLoginRepEntity;
import cn.velvilio.model.H5LoginBean;
import cn.velvilio.model.LoginBean;
import cn.velvilio.model.UpdateJPushBean;
import cn.velvilio.network.api.H5LoginApi;
import cn.velvilio.network.api.LoginApi;
import cn.velvilio.network.api.UpdateAliasApi;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.activity.ApplyAccountActivity;
import cn.velvilio.ui.activity.MainActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import rx.Subscription;

public class NormalLoginBlankFragment extends BaseFragment implements HttpOnNextListener {

    /**
     * Log tag used by mHandler.
     */
    public static final String TAG = NormalLoginBlankFragment.class.getSimpleName();
    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.login)
    Button login;
    @Bind(R.id.apply_accout)
    Button applyAccout;

    @Bind(R.id.rememberPwd)
    CheckBox rememberPwd;

    /**
     * Created in doBusiness and reused for every "/app/login" request; its method path is set
     * before each call.
     */
    private LoginApi loginApi;

    /**
     * doLogin fills it with the account, the password and login type 1.
     */
    private LoginRequestEntity loginRequestEntity;

    /**
     * Last parsed "/app/login" reply; the fallback branch of onNext also reads it.
     */
    private LoginBean loginBean;

    /**
     * Trimmed password from the last submit, persisted only when rememberPwd is checked.
     */
    private String passwordString;


    /**
     * Trimmed username from the last submit, saved as LOGIN_USERNAME after a successful login.
     */
    private String usernameString;

    /**
     * Token from the last successful login reply, saved as access_token.
     */
    private String token;

    /**
     * The message code mHandler distinguishes from all others.
     */
    private static final int MSG_SET_ALIAS = 1001;

    private UpdateJPushBean updateJPushBean;

    private H5LoginApi h5LoginApi;
    private H5LoginReqEntity h5LoginReqEntity;
    private H5LoginBean h5LoginBean;

    /**
     * Creates the fragment and attaches args as its arguments.
     */
    public static NormalLoginBlankFragment getInstance(Bundle args) {
        NormalLoginBlankFragment fragment = new NormalLoginBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_login_blank;
    }

    @Override
    public void initView(Bundle state, View v) {
        // Restores the saved credentials only when a previous successful login set REMEMBER_PWD.
        // LOGIN_PASSWORD is removed whenever that flag is saved as false, so a stored password
        // only appears together with the flag.
        if (SPUtils.getInstance().getBoolean("REMEMBER_PWD")) {
            rememberPwd.setChecked(true);
            username.setText(SPUtils.getInstance().getString("LOGIN_USERNAME"));
            password.setText(SPUtils.getInstance().getString("LOGIN_PASSWORD"));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Both objects must exist before doLogin runs.
        loginApi = new LoginApi(this, mActivity);
        loginRequestEntity = new LoginRequestEntity();
    }

    /**
     * 网络请求结果失败回调
     */
    @Override
    public void onError(ApiException e, String method) {
        // A failed login shows a fixed wrong-credentials message and restores the button label,
        // while other paths show the exception's display message; the loading dialog is closed in
        // both cases.
        if (method.equals("/app/login")) {
            Toasts.showSingleShort("账号或密码错误");
            login.setText("登录");
        } else {
            Toasts.showSingleShort(e.getDisplayMessage());
        }
        mActivity.dismissDialog();
    }

    /**
     * 网络请求success回调
     */
    @Override
    public void onNext(String result, String method) {
        // The dialog is closed before dispatching, so it closes whichever request replied.
        mActivity.dismissDialog();
        if (method.equals("/app/login")) {
            loginBean = new Gson().fromJson(result, LoginBean.class);
            // This endpoint signals success with code 0, whereas the alias reply further down
            // treats 1 as success.
            if (loginBean.getCode() == 0) {
                // Menus that arrive as a String rather than a structure are treated as no
                // permissions, and the flow stops here.
                if (loginBean.getData().getMenus() instanceof String) {
                    ToastUtils.showShort("该账号未分配权限，请联系管理员！");
                    login.setText("登录");
                    return;
                }

                token = loginBean.getToken();

                BaseApplication.mPref.put("username", loginBean.getData().getName());
                // Both stores keep the password only when the box is checked: mPref gets an empty
                // string, and SPUtils has the key removed.
                BaseApplication.mPref.put("password", rememberPwd.isChecked() ? passwordString : "");
                BaseApplication.mPref.put("access_token", token);
                // userId must be a decimal integer string, otherwise parseInt throws
                // NumberFormatException.
                BaseApplication.mPref.putInt("userId", Integer.parseInt(loginBean.getData().getUserId()));

                SPUtils.getInstance().put("REMEMBER_PWD", rememberPwd.isChecked());
                SPUtils.getInstance().put("LOGIN_USERNAME", usernameString);
                if (rememberPwd.isChecked()) {
                    SPUtils.getInstance().put("LOGIN_PASSWORD", passwordString);
                } else {
                    SPUtils.getInstance().remove("LOGIN_PASSWORD");
                }

                // The multi-platform login uses the credentials from the server reply, not the
                // typed fields; they are held as effectively final locals so the observer below
                // can read them.
                String currentUserName = loginBean.getData().getUsername();
                String currentPassWord = loginBean.getData().getPassword();

                LeaderMenuApiHelper helper = new LeaderMenuApiHelper();
                BaseObserver<GetLeaderMenuResEntity.Data> observer = new BaseObserver<GetLeaderMenuResEntity.Data>(getActivity(), true) {
                    @Override
                    public void onNext(GetLeaderMenuResEntity.Data value) {
                        // A null or empty children list stops the flow with the no-permission
                        // toast, and the user stays on this screen.
                        if (null == value.getChildren() || 0 == value.getChildren().size()) {
                            ToastUtils.showShort("该账号未分配权限，请联系管理员！");
                            return;
                        }
                        multToken(currentUserName, currentPassWord);
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showSingleShort(msg);
                    }
                };
                // The subscription is handed to rxManager rather than kept in a local variable.
                Subscription subscribe = helper.getLeaderMenu().subscribe(observer);
                rxManager.add(subscribe);
            } else {
                Toast.makeText(getActivity(), loginBean.getMessage(), Toast.LENGTH_LONG).show();
            }
            // Runs after both the success and the non-zero-code paths, while the menu request may
            // still be pending.
            login.setText("登录");
        }
        else if (method.equals("/app/user/loginById")) {
            // 无需处理
        }
        else if ("/app/user/updateAliasByToken".equals(method)) {
            updateJPushBean = new Gson().fromJson(result, UpdateJPushBean.class);
            if (updateJPushBean.getCode() == 1) {
                Log.e("极光推送", "同步别名成功");
            } else {
                Log.e("极光推送", "同步别名失败");
            }
        }
        else if ("/api/AppUserLogin/MultiAppLogin".equals(method)){
            //多平台模拟登录
            BaseApplication.mPref.put("renchetoken","");
            // Both tenant tokens are cleared before parsing, so a tenant missing from this reply
            // leaves no earlier token behind.
            BaseApplication.mPref.put("traffictoken","");
            MultLoginRepEntity entityRe= new Gson().fromJson(result,MultLoginRepEntity.class);
            if (entityRe.getCode()==0){
                for (MultLoginRepEntity.DataBean dataBean : entityRe.getData()) {
                    // url is overwritten for each entry, so it ends up holding the last entry's
                    // ztc_url.
                    BaseApplication.mPref.put("url",dataBean.getZtc_url());
                    // The entries labelled 228 and 229 also write their own token and url keys;
                    // any other tenant id changes only url.
                    if (dataBean.getTenantId()==228){ //人车
                        BaseApplication.mPref.put("renchetoken",dataBean.getToken());
                        BaseApplication.mPref.put("renche_url",dataBean.getZtc_url());
                    }else if (dataBean.getTenantId()==229){ //智慧交通
                        BaseApplication.mPref.put("traffictoken",dataBean.getToken());
                        BaseApplication.mPref.put("traffic_url",dataBean.getZtc_url());
                    }
                }
                // Opens MainActivity with isLoginNew set, and finish closes the hosting activity.
                startActivity(new Intent(mActivity, MainActivity.class).putExtra("isLoginNew", true));
                mActivity.finish();
            }else {
                Toasts.showShort(entityRe.getMessage());
            }

        }
        else {
            // Any other method path shows a failure dialog and the message from the last login
            // reply.
            mActivity.tipLoadDialog.setMsgAndType("登录失败", 3).show();
            Toast.makeText(getActivity(), loginBean.getMessage(), Toast.LENGTH_LONG).show();
            login.setText("登录");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * 用户名或密码的有效性判断
     */
    public boolean isUserNameAndPwdValid() {
        // The username is checked first, so if both fields are empty only the username toast
        // appears; input made only of spaces counts as empty.
        if (username.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "用户名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (password.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void submit() {
        // validate
        if (isUserNameAndPwdValid()) {
            // Trimmed the same way as in the check above, and kept in fields so onNext can store
            // them after the reply.
            usernameString = username.getText().toString().trim();
            passwordString = password.getText().toString().trim();
            doLogin(usernameString, passwordString);
        }
    }

    /**
     * 多平台统一账号登录
     */
    private void multToken(String username, String password) {
        // A fresh LoginApi is made for each call, and its reply reaches this fragment's onNext
        // under the MultiAppLogin path.
        LoginApi subscriberApi = new LoginApi(this, mActivity);
        subscriberApi.setMethod("/api/AppUserLogin/MultiAppLogin");
        MuleLoginReqEntity reqEntity = new MuleLoginReqEntity();
        // Uses login type 1, the same value doLogin sets.
        reqEntity.setLoginType(1);
        reqEntity.setAccount(username);
        reqEntity.setPassword(password);
        subscriberApi.multLogin(reqEntity);

    }

    private void doLogin(String username, String password) {
        // The label and the dialog show that a request is in progress; onNext or onError undo
        // both.
        login.setText("登录中...");
        mActivity.showDialog(R.string.loading, 1);

        loginRequestEntity.setAccount(username);
        loginRequestEntity.setPassword(password);
        loginRequestEntity.setLoginType(1);

        // The path must be set before login is called, because onNext and onError dispatch on it.
        loginApi.setMethod("/app/login");
        loginApi.login(username, password);


    }

    @OnClick({R.id.login, R.id.apply_accout})
    public void onViewClicked(View view) {
        // login validates the fields and then submits, while apply_accout opens
        // ApplyAccountActivity without any validation.
        switch (view.getId()) {
            case R.id.login:
                submit();
                break;
            case R.id.apply_accout:
                startActivity(new Intent(getActivity(), ApplyAccountActivity.class));
        }
    }

    /**
     * Logs MSG_SET_ALIAS and any other message code, and does nothing else with them.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Needs a push registration id stored under registration_id; when it is empty, only an error
     * is logged and no request is sent. The reply arrives in onNext under
     * "/app/user/updateAliasByToken".
     */
    private void setAlias(String tag) {
        UpdateAliasApi api = new UpdateAliasApi(this, mActivity);
        api.setMethod("/app/user/updateAliasByToken");
        String registration_id = BaseApplication.jpushSp.get("registration_id", "");
        if (!TextUtils.isEmpty(registration_id)){
            api.updataAliasByToken(tag, registration_id, "android");
        } else {
            Log.e("setAlias", "registrationId  为空");
        }
    }
}
