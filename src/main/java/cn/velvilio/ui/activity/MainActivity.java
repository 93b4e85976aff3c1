/*
 * Main screen whose tabs are built from a server menu: each menu entry with a known id adds one
 * fragment page to a pager and shows its radio button. The menu comes either from a network
 * request, made after a fresh login or when nothing is cached, or from the JSON copy stored under
 * tab_menus in mPref. initData fills the host strings and the menu list, and initView builds the
 * pages and checks the first tab found. When the menu arrives from the network, getMenu rebuilds
 * the pages, refreshes the adapter and checks the tab at that point. Tab clicks map to pager
 * positions by page name.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.trafficnetwork.GlobalUrls;
import cn.velvilio.platform.ui.fragment.PlatformFragment;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.adapter.ViewPageAdapter;
import cn.velvilio.ui.fragment.LeaderDriveRoomFragment;
import cn.velvilio.ui.fragment.MessageNewFragment;
import cn.velvilio.ui.fragment.MineFragment;
import cn.velvilio.ui.widget.NoScrollViewPager;
import cn.velvilio.utils.AppUpdateUtil;
import cn.velvilio.utils.DoubleClickExitHelper;
import cn.velvilio.utils.HttpUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 *主页<br>
 *包含4个模块，主页，我的车辆，消息，个人中心<br>
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    @Bind(R.id.view_pager)
    NoScrollViewPager viewPager;

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    @Bind({R.id.rb_main,R.id.rb_car, R.id.rb_msg, R.id.rb_mine})

    RadioButton[] rbTabs;

    // 首页的Fragment
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Names of the loaded pages in the order their fragments were appended, so indexOf a name
     * gives that page's pager position.
     */
    private List<String> pageNameList = new ArrayList<>();
    private ViewPageAdapter adapter;
    private DoubleClickExitHelper doubleClickExitHelper;
    private MessageNewFragment messageNewFragment;
    /**
     * Filled from mPref in initData; each new MainActivity overwrites them.
     */
    public static String HOST_PIC;
    public static String HOST4;
    public static String HOST_MESSAGE;
    public static String TEST_AUTHORITY_MENU;
    public static String TRAFFIC_MENU;
    public static String RENCHE_MENU;
    private boolean isLoginNew;
    /**
     * Tab-level menu entries; loadFragments turns each recognised entry into a page.
     */
    private List<GetLeaderMenuResEntity.Data.Children> mTabMenuLists = new ArrayList<>();
    /**
     * Index into rbTabs of the first tab found in the menu, or -1 while none has been found; once
     * set it is not changed.
     */
    private int mIsSelectTab = -1;

    @Override
    public void initData(Bundle savedInstanceState) {
        HOST4 = BaseApplication.mPref.get("url", "");
        // HOST_PIC is the stored base url with /attfile appended; HOST_MESSAGE and
        // TEST_AUTHORITY_MENU reuse the base url unchanged.
        HOST_PIC = HOST4 + "/attfile";
        HOST_MESSAGE = HOST4;
        TEST_AUTHORITY_MENU = HOST4;
        TRAFFIC_MENU = BaseApplication.mPref.get("traffic_url", "");
        RENCHE_MENU = BaseApplication.mPref.get("renche_url","");
        isLoginNew = getIntent().getBooleanExtra("isLoginNew", false);
        // A fresh login always fetches the menu again; otherwise the cached copy is used when
        // present.
        if (isLoginNew) {
            getMenu();
        } else {
            // 获取缓存的树形菜单数据
            String json = BaseApplication.mPref.get("tab_menus", "");
            if (TextUtils.isEmpty(json)) {
                getMenu();
            } else {
                Gson gson = new Gson();
                // The cache holds the first child of the server's menu data, as stored by getMenu.
                // Its children are the tabs, the same list that onNext reads through
                // get(0).getChildren().
                GetLeaderMenuResEntity.Data data = gson.fromJson(json, GetLeaderMenuResEntity.Data.class);
                List<GetLeaderMenuResEntity.Data.Children> children = data.getChildren();
                for (GetLeaderMenuResEntity.Data.Children child : children) {
                    mTabMenuLists.add(child);
                    Log.i("wftest","initData: "+child.getName());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        // false means no toast is shown when the app is already up to date.
        getServerApkVersion(false);
        loadFragments();
        adapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setPagingEnabled(false);
        // A limit of 3 keeps up to four pages alive, enough for all four tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The listener is attached before setTabChecked, so the first check also moves the pager.
        radioGroup.setOnCheckedChangeListener(this);
        // After a fresh login the menu is still loading at this point, so the check waits for
        // getMenu's onNext.
        if (!isLoginNew) {
            setTabChecked();
        }
        doubleClickExitHelper = new DoubleClickExitHelper(this);
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (pageNameList.isEmpty()) {
            return;
        }
        switch (i) {
            case R.id.rb_main:
                // indexOf returns -1 if this tab's page was not loaded.
                viewPager.setCurrentItem(pageNameList.indexOf("HOME"));
                break;
            case R.id.rb_car:
                viewPager.setCurrentItem(pageNameList.indexOf("PLATFORM"));
                break;
            case R.id.rb_msg:
                viewPager.setCurrentItem(pageNameList.indexOf("MESSAGE"));
                // Opening the message tab also asks its fragment to refresh the message count.
                if (messageNewFragment != null) {
                    messageNewFragment.queryMsgCount();
                }
                break;
            case R.id.rb_mine:
                viewPager.setCurrentItem(pageNameList.indexOf("MINE"));
                break;

        }
    }

    private void openHomeActivity() {
        startActivity(HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through MainActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    public void goToCar() {
        // check fires onCheckedChanged, which moves the pager to the PLATFORM page.
        radioGroup.check(R.id.rb_car);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return doubleClickExitHelper.onKeyDown(keyCode, event);
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void getMenu() {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        BaseObserver<GetLeaderMenuResEntity.Data> observer = new BaseObserver<GetLeaderMenuResEntity.Data>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(GetLeaderMenuResEntity.Data data) {
                // Only the first child of data is used: it is cached as JSON and its children
                // become the tabs. If there are no children at all, the user is sent back to
                // LoginActivity and this screen finishes.
                if (data.getChildren() != null && data.getChildren().size() != 0) {
                    String s = new Gson().toJson(data.getChildren().get(0));
                    BaseApplication.mPref.put("tab_menus", s);
                    List<GetLeaderMenuResEntity.Data.Children> children = data.getChildren().get(0).getChildren();
                    if (children != null) {
                        for (GetLeaderMenuResEntity.Data.Children child : children) {
                            mTabMenuLists.add(child);
                        }
                    }
                    // Pages are rebuilt from the new menu, the adapter is told its list changed,
                    // and the first tab found is checked.
                    loadFragments();
                    adapter.notifyDataSetChanged();
                    setTabChecked();
                } else {
                    ToastUtils.showShort("该账号未分配权限，请联系管理员！");
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        };
        Subscription rxSubscription = leaderMenuApiHelper.getLeaderMenu().subscribe(observer);
        rxManager.add(rxSubscription);
    }

    private void loadFragments() {
        pageNameList.clear();
        for (GetLeaderMenuResEntity.Data.Children child : mTabMenuLists) {
            // Ids are matched as strings. Each known id adds its page, shows its tab button and,
            // if no tab has been picked yet, picks it. Example: entries 1872 then 1874 give pages
            // PLATFORM and MINE, with mIsSelectTab set to 1. Unknown ids add nothing and leave
            // their button as the layout set it.
            switch (child.getId()) {
                case "1871":
                    addFragment(new LeaderDriveRoomFragment(), child.getChildren());
                    rbTabs[0].setVisibility(View.VISIBLE);
                    pageNameList.add("HOME");
                    if (mIsSelectTab == -1) {
                        mIsSelectTab = 0;
                    }
                    break;
                case "1872":
                    addFragment(new PlatformFragment(), child.getChildren());
                    rbTabs[1].setVisibility(View.VISIBLE);
                    pageNameList.add("PLATFORM");
                    if (mIsSelectTab == -1) {
                        mIsSelectTab = 1;
                    }
                    break;
                case "1873":
                    messageNewFragment = new MessageNewFragment();
                    addFragment(messageNewFragment, child.getChildren());
                    pageNameList.add("MESSAGE");
                    rbTabs[2].setVisibility(View.VISIBLE);
                    if (mIsSelectTab == -1) {
                        mIsSelectTab = 2;
                    }
                    break;
                case "1874":
                    addFragment(new MineFragment(), child.getChildren());
                    pageNameList.add("MINE");
                    rbTabs[3].setVisibility(View.VISIBLE);
                    if (mIsSelectTab == -1) {
                        mIsSelectTab = 3;
                    }
                    break;
            }
        }
    }

    private void addFragment(BaseFragment fragment, List<GetLeaderMenuResEntity.Data.Children> childList) {
        // putParcelableArrayList needs an ArrayList, so the child list is copied; childList must
        // be non-null or addAll throws.
        ArrayList<GetLeaderMenuResEntity.Data.Children> arrayList = new ArrayList<GetLeaderMenuResEntity.Data.Children>();
        arrayList.addAll(childList);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("menuData", arrayList);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }


    private void setTabChecked() {
        if (mIsSelectTab < 0) {
            return;
        }
        // Checking the button triggers onCheckedChanged, which moves the pager to that tab's page.
        rbTabs[mIsSelectTab].setChecked(true);
    }

    private void getServerApkVersion(final boolean isShow) {
        String url =  GlobalUrls.SYS_SETTING + "app/getVersion";
        HttpUtil.getHttpInstance().getJson(url, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        String data = object.getString("data");
                        // Data is used only when code is 0 and data is at least 15 characters
                        // long. substring(5, 15) takes the ten characters at indices 5 to 14 for
                        // needUpdate, while the full data goes to the download dialog. Example:
                        // data of 14 characters returns with no message.
                        if(data.length() < 15){
                            return;
                        }
                        String substring = data.substring(5, 15);
                        //版本需要更新
                        if (AppUpdateUtil.needUpdate(MainActivity.this,substring)) {
                            AppUpdateUtil.showDownloadDialog(MainActivity.this, data);
                        } else {
                            if(isShow){
                                ToastUtils.showShort("当前已是最新版本");
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing code or data key is only logged; no dialog or
                    // toast follows.
                    e.printStackTrace();
                }
            }
        });
    }
}
