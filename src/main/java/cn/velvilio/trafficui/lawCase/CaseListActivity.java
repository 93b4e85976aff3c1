/*
 * Shows a case list screen: a title bar with a back button, six radio-button tabs with count
 * badges, and a pager with paging switched off. initView sets the title and fills the pager with
 * two fragments, with the unclaimed tab highlighted. doBusiness then requests per-status case
 * counts and shows them as badges. Each tab click checks its button, moves the pager to that tab's
 * index and recolours all six buttons through setTextColor. The view fields are assigned by
 * CaseListActivity$$ViewBinder and must be bound before initView or getCaseCount touches them.
 */
package cn.velvilio.trafficui.lawCase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.CaseCountResponseEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.lawCase.adapter.CaseListVpAdapter;
import cn.velvilio.trafficui.lawCase.fragment.CaseMineFragment;
import cn.velvilio.trafficui.lawCase.fragment.UnclaimedFragment;
import cn.velvilio.ui.widget.NoScrollViewPager;

import com.prinenor.commonlibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：案件列表 <br>
 */
public class CaseListActivity extends BaseActivity {
    @Bind(R.id.rb_unclaimed)
    RadioButton rbUnclaimed;
    @Bind(R.id.rb_processing)
    RadioButton rbProcessing;
    @Bind(R.id.rb_done)
    RadioButton rbDone;
    @Bind(R.id.rb_overtime)
    RadioButton rbOvertime;
    @Bind(R.id.rb_mine)
    RadioButton rbMine;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.no_scroll_view_pager)
    NoScrollViewPager noScrollViewPager;
    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    /**
     * Unclaimed badge; getCaseCount writes it for entries whose id is 2.
     */
    @Bind(R.id.unclaimed_count_tv)
    TextView unclaimedCountTv;
    /**
     * Processing badge; fed by entries whose id is 3.
     */
    @Bind(R.id.processing_count_tv)
    TextView processingCountTv;
    /**
     * Done badge; fed by entries whose id is 1.
     */
    @Bind(R.id.done_count_tv)
    TextView doneCountTv;
    /**
     * Overtime badge; fed by entries whose id is 7.
     */
    @Bind(R.id.overtime_count_tv)
    TextView overtimeCountTv;
    @Bind(R.id.rb_approval)
    RadioButton rbApproval;
    /**
     * Badge container; getCaseCount switches it from GONE to VISIBLE on every result.
     */
    @Bind(R.id.unclaimed_count_rl)
    RelativeLayout unclaimedCountRl;
    @Bind(R.id.processing_count_rl)
    RelativeLayout processingCountRl;
    /**
     * Approval badge; fed by entries whose id is 6.
     */
    @Bind(R.id.approval_count_tv)
    TextView approvalCountTv;
    /**
     * Unlike the other five containers, getCaseCount never changes this one's visibility.
     */
    @Bind(R.id.approval_count_rl)
    RelativeLayout approvalCountRl;
    @Bind(R.id.done_count_rl)
    RelativeLayout doneCountRl;
    @Bind(R.id.overtime_count_rl)
    RelativeLayout overtimeCountRl;
    /**
     * Bound but never written by getCaseCount; only its container mineCountRl is made visible
     * there.
     */
    @Bind(R.id.mine_count_tv)
    TextView mineCountTv;
    @Bind(R.id.mine_count_rl)
    RelativeLayout mineCountRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_list;
    }

    @Override
    public void initView() {
        // The back area closes this screen without any other cleanup.
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCenterText.setText("案件列表");

        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {

        // The pager gets two fragments, index 0 from UnclaimedFragment and index 1 from
        // CaseMineFragment, each created with the same literal argument.
        List<Fragment> list_fragment = new ArrayList<>();
        list_fragment.add(UnclaimedFragment.getInstance("ID号?"));
        list_fragment.add(CaseMineFragment.getInstance("ID号?"));
        CaseListVpAdapter fragmentPagerAdapter = new CaseListVpAdapter(getSupportFragmentManager(), list_fragment);
        // Paging is switched off here, and page changes are made in code by onViewClicked.
        noScrollViewPager.setPagingEnabled(false);
        noScrollViewPager.setAdapter(fragmentPagerAdapter);
        // Starting on page 0 with rbUnclaimed coloured as selected gives the same state as the
        // rb_unclaimed case in onViewClicked.
        noScrollViewPager.setCurrentItem(0);
        setTextColor(rbUnclaimed, rbProcessing, rbApproval, rbDone, rbOvertime, rbMine);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Requests the badge counts each time doBusiness runs.
        getCaseCount();

        initApproval();
    }

    private void getCaseCount() {
        // A new CaseApiHelper is made per call, and the resulting subscription is handed to the
        // inherited rxManager.
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        rxManager.add(caseApiHelper.getCaseCount().subscribe(new BaseObserver<List<CaseCountResponseEntity.DataBean>>() {
            @Override
            public void onNext(List<CaseCountResponseEntity.DataBean> dataBeanList) {
                // Any result, even an empty list, makes five badge containers visible;
                // approvalCountRl is left as it is.
                if (unclaimedCountRl.getVisibility() == View.GONE){
                    unclaimedCountRl.setVisibility(View.VISIBLE);
                }
                if (processingCountRl.getVisibility() == View.GONE){
                    processingCountRl.setVisibility(View.VISIBLE);
                }
                if (doneCountRl.getVisibility() == View.GONE){
                    doneCountRl.setVisibility(View.VISIBLE);
                }
                if (overtimeCountRl.getVisibility() == View.GONE){
                    overtimeCountRl.setVisibility(View.VISIBLE);
                }
                if (mineCountRl.getVisibility() == View.GONE){
                    mineCountRl.setVisibility(View.VISIBLE);
                }
                // Entries are matched by id: 2 unclaimed, 3 processing, 1 done, 7 overtime, 6
                // approval; any other id is ignored. A label is written only when its count is
                // above 0 and the label is still GONE, so once visible it keeps its first number,
                // and a later duplicate id cannot change it. Example: [{id 2, count 5}, {id 3,
                // count 0}] shows "5" on unclaimedCountTv and leaves processingCountTv unchanged.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getId() == 2) {
                        if (dataBeanList.get(i).getCount() > 0){
                            if (unclaimedCountTv.getVisibility() == View.GONE){
                                unclaimedCountTv.setVisibility(View.VISIBLE);
                                // Concatenating with "" turns the count into its decimal text, so
                                // 12 becomes "12".
                                unclaimedCountTv.setText(dataBeanList.get(i).getCount() + "");
                            }
                        }
                    }
                    if (dataBeanList.get(i).getId() == 3) {
                        if (dataBeanList.get(i).getCount() > 0){
                            if (processingCountTv.getVisibility() == View.GONE){
                                processingCountTv.setVisibility(View.VISIBLE);
                                processingCountTv.setText(dataBeanList.get(i).getCount() + "");
                            }
                        }
                    }
                    if (dataBeanList.get(i).getId() == 1) {
                        if (dataBeanList.get(i).getCount() > 0){
                            if (doneCountTv.getVisibility() == View.GONE){
                                doneCountTv.setVisibility(View.VISIBLE);
                                doneCountTv.setText(dataBeanList.get(i).getCount() + "");
                            }
                        }
                    }
                    if (dataBeanList.get(i).getId() == 7) {
                        if (dataBeanList.get(i).getCount() > 0){
                            if (overtimeCountTv.getVisibility() == View.GONE){
                                overtimeCountTv.setVisibility(View.VISIBLE);
                                overtimeCountTv.setText(dataBeanList.get(i).getCount() + "");
                            }
                        }
                    }
                    if (dataBeanList.get(i).getId() == 6) {
                        if (dataBeanList.get(i).getCount() > 0){
                            if (approvalCountTv.getVisibility() == View.GONE){
                                approvalCountTv.setVisibility(View.VISIBLE);
                                approvalCountTv.setText(dataBeanList.get(i).getCount() + "");
                            }
                        }
                    }

                }
            }

            // An error message is ignored, so the badges and containers keep whatever state they
            // had.
            @Override
            protected void onErrorMsg(String msg) {

            }
        }));
    }

    /**
     * These six ids match the six debounced listeners that CaseListActivity$$ViewBinder.bind
     * attaches, and those listeners call this method directly.
     */
    @OnClick({R.id.rb_approval, R.id.rb_unclaimed, R.id.rb_processing, R.id.rb_done, R.id.rb_overtime, R.id.rb_mine})
    public void onViewClicked(View view) {
        // Each case sets a fixed page index: unclaimed 0, processing 1, approval 2, done 3,
        // overtime 4, mine 5. The false argument jumps without smooth scrolling. The clicked
        // button is always passed first to setTextColor.
        switch (view.getId()) {
            case R.id.rb_approval://审批中
                rbApproval.setChecked(true);
                noScrollViewPager.setCurrentItem(2, false);
                setTextColor(rbApproval, rbDone, rbOvertime, rbMine, rbUnclaimed, rbProcessing);
                break;
            case R.id.rb_unclaimed://未认领
                rbUnclaimed.setChecked(true);
                noScrollViewPager.setCurrentItem(0, false);
                setTextColor(rbUnclaimed, rbProcessing, rbApproval, rbDone, rbOvertime, rbMine);
                break;
            case R.id.rb_processing://进行中
                rbProcessing.setChecked(true);
                noScrollViewPager.setCurrentItem(1, false);
                setTextColor(rbProcessing, rbApproval, rbDone, rbOvertime, rbMine, rbUnclaimed);
                break;
            case R.id.rb_done://已完成
                rbDone.setChecked(true);
                noScrollViewPager.setCurrentItem(3, false);
                setTextColor(rbDone, rbOvertime, rbMine, rbUnclaimed, rbProcessing, rbApproval);
                break;
            case R.id.rb_overtime://超时
                rbOvertime.setChecked(true);
                noScrollViewPager.setCurrentItem(4, false);
                setTextColor(rbOvertime, rbMine, rbUnclaimed, rbProcessing, rbApproval, rbDone);
                break;
            case R.id.rb_mine://我的案件
                rbMine.setChecked(true);
                noScrollViewPager.setCurrentItem(5, false);
                setTextColor(rbMine, rbUnclaimed, rbProcessing, rbApproval, rbDone, rbOvertime);
                break;

        }
    }

    /**
     * Only rb1's position matters: it gets color_3a3d44 while rb2 to rb6 all get color_afb4c0, so
     * callers pass the selected button first and the other five in any order. Each colour is read
     * through the application context from AppUtils, not through this activity.
     */
    private void setTextColor(RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
                              RadioButton rb5, RadioButton rb6) {
        rb1.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_3a3d44));
        rb2.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
        rb3.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
        rb4.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
        rb5.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
        rb6.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
    }

    /**
     * 审批中
     */
    private void initApproval() {
    }
}
