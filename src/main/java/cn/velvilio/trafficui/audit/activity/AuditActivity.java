/*
 * Shows three audit lists as ViewPager pages under a MagicIndicator tab strip. initData puts the
 * tab titles in mMenus. initView builds the three fragments, gives them to AuditPagerAdapter and
 * then sets up the strip, which takes its tab count and titles from mMenus. ViewPagerHelper links
 * the strip to the pager, so swiping and tapping a title keep the two in step. Titles and pages
 * are matched only by position. The back button in the title bar closes the activity.
 */
package cn.velvilio.trafficui.audit.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.trafficui.audit.adapter.AuditPagerAdapter;
import cn.velvilio.trafficui.audit.fragment.MienAuditedFragment;
import cn.velvilio.trafficui.audit.fragment.MineAuditFragment;
import cn.velvilio.trafficui.audit.fragment.RecordAuditedFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class AuditActivity extends BaseActivity {


    /**
     * Assigned by the activity's view binder from activity_audit; the field is null before binding
     * and after unbinding.
     */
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
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages in tab order: index i is shown under the title mMenus.get(i).
     */
    private List<Fragment> fragmentList;
    /**
     * Tab titles. The list's size is the tab count that the navigator adapter reports.
     */
    private List<String> mMenus = new ArrayList<String>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // The order must match the fragments added in initViewPager: pending approvals at 0,
        // completed approvals at 1, filing records at 2.
        mMenus.add("我的待审批");
        mMenus.add("我的已审批");
        mMenus.add("备案");
    }

    @Override
    public void initView() {
        initViewPager();
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new MineAuditFragment());
        fragmentList.add(new MienAuditedFragment());
        fragmentList.add(new RecordAuditedFragment());
        // The indicator is set up after the adapter so that the pager already has its pages when
        // the strip is bound to it.
        viewPager.setAdapter(new AuditPagerAdapter(getSupportFragmentManager(), fragmentList));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's full width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mMenus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title is drawn in the grey colour, and the blue clip colour is painted over
                // it as the selection moves across. The current tab therefore shows highlighted.
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mMenus.get(index));
                clipPagerTitleView.setTextColor(Color.parseColor("#8F8F8F"));
                clipPagerTitleView.setClipColor(Color.parseColor("#1D5AB8"));
                // index is final, so each title's listener jumps to its own page. The pager change
                // then moves the indicator through ViewPagerHelper.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(6.0F);
                // A single colour gives the underline the same blue as the highlighted title text.
                indicator.setColors(Color.parseColor("#1D5AB8"));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change events to the strip. Without this, the
        // underline and highlight would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * The view binder wires this to the back button through a debouncing listener.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

}
