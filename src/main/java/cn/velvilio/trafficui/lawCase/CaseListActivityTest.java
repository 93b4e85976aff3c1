/*
 * Shows a case list screen with a tab strip over a fragment container, where tabs switch between
 * an UnclaimedFragment and a CaseMineFragmentTest. doBusiness starts a menu request; its onNext
 * stores the menu, builds the fragments, then builds the indicator and selects tab 0. Tab clicks
 * and that first selection both go through FragmentContainerHelper, which moves the indicator, and
 * through switchPages, which swaps the visible fragment. The menu list and the fragment list are
 * shared state read by the indicator adapter, so both must be filled before the indicator is
 * built.
 */
package cn.velvilio.trafficui.lawCase;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.GetCaseMenuRepEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.lawCase.fragment.CaseMineFragmentTest;
import cn.velvilio.trafficui.lawCase.fragment.UnclaimedFragment;

import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class CaseListActivityTest extends BaseActivity{

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Replaced wholesale by the menu from the response; supplies the tab titles by index.
     */
    private List<GetCaseMenuRepEntity.DataBean.MenuBean> mCaseMenus = new ArrayList<>();
    private List<Fragment> mFragments=new ArrayList<>();
    /**
     * Keeps the attached indicator in step with the page chosen by each caller of switchPages.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Both fragments get the same argument string, and the list order here is the tab order: index
     * 0 is UnclaimedFragment and index 1 is CaseMineFragmentTest.
     */
    private void initFragments() {
        String s = "ID号?";

        UnclaimedFragment unclaimedFragment = UnclaimedFragment.getInstance(s);
        mFragments.add(unclaimedFragment);
        CaseMineFragmentTest caseMineFragment = CaseMineFragmentTest.getInstance(s);
        mFragments.add(caseMineFragment);

    }


    /**
     * Hides every added fragment other than the one at position, then shows that one, adding it to
     * the container on its first visit. Example with two fragments after startup: switchPages(1)
     * hides fragment 0 and adds fragment 1; a later switchPages(0) hides 1 and shows 0 without
     * adding it again. position must be a valid index into mFragments.
     */
    private void switchPages(int position) {
        // Fragments切换
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int length = mFragments.size();
        for (int i = 0; i < length; i++) {
            if (i != position) {
                Fragment fragment = mFragments.get(i);
                // Only fragments already added can be hidden; fragments not yet added are skipped.
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        Fragment fragment = mFragments.get(position);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fragment_container, fragment);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, which
        // matters because the first call comes from a network callback.
        ft.commitAllowingStateLoss();
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_test;
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getCaseMenu();
    }

    private void getCaseMenu() {
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        rxManager.add(caseApiHelper.getCaseMenu().subscribe(
                new BaseObserver<GetCaseMenuRepEntity.DataBean>() {
                    @Override
                    public void onNext(GetCaseMenuRepEntity.DataBean data) {
                        // Order matters here. Menus and fragments must be in place before
                        // initMagicIndicator, since its adapter counts and titles from both, and
                        // switchPages(0) reads mFragments.get(0).
                        mCaseMenus = data.getMenu();
                        initFragments();
                        initMagicIndicator();
                        // Selects the first tab on the indicator, with true asking for a smooth
                        // transition.
                        mFragmentContainerHelper.handlePageSelected(0, true);
                        switchPages(0);
                    }

                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        // On failure no tabs or fragments are built; only the message is shown.
                        Toasts.showSingleShort(errorMsg);

                    }
                }
        ));
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count is the smaller of the two sizes. With 2 fragments and a 3-item menu,
                // only 2 tabs appear, so get(index) stays in range for both lists.
                return Math.min(mCaseMenus.size(), mFragments.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mCaseMenus.get(index).getTypeName());
                clipPagerTitleView.setTextColor(Color.parseColor("#8F8F8F"));
                clipPagerTitleView.setClipColor(Color.parseColor("#1D5AB8"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener keeps its own tab position.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(6.0F);
                indicator.setColors(Color.parseColor("#1D5AB8"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching lets the handlePageSelected calls drive this indicator.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
