/*
 * Lists site audit records under three tabs: waiting (status 0), finished (status 1 or 2) and
 * record (status 1). initView pairs each tab's text and underline views by index, wires tab clicks
 * to switchTab and item clicks to AuditDetailActivity, then calls loadData once. loadData requests
 * statuses 0 to 2 and sorts each returned row into the three lists, so a status 1 row sits in both
 * finished and record. switchTab then only changes which list the shared adapter shows, with
 * currentIndex as the state both consult.
 */
package cn.velvilio.platform.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivitySiteAuditBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.model.SiteAudit;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.audit.activity.AuditDetailActivity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SiteAuditActivity extends BaseActivity2<ActivitySiteAuditBinding> {

    /**
     * Tab labels in tab order 0 to 2; index i pairs with lineViewList.get(i).
     */
    private List<TextView> textViewList;
    /**
     * Selected tab, starting at 0, so switchTab(0) before any other tab returns at once.
     */
    private int currentIndex = 0;
    private List<View> lineViewList;
    private ListAdapter listAdapter = new ListAdapter(R.layout.item_recycler_audit);
    /**
     * Filled only by loadData and never cleared here, so they hold the rows of the single load.
     */
    private List<SiteAudit> waitList = new ArrayList<>();
    private List<SiteAudit> finishList = new ArrayList<>();
    private List<SiteAudit> recordList = new ArrayList<>();

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        textViewList = new ArrayList<>();
        textViewList.add(binding.waitAuditText);
        textViewList.add(binding.finishAuditText);
        textViewList.add(binding.recordText);
        lineViewList = new ArrayList<>();
        lineViewList.add(binding.waitAuditLine);
        lineViewList.add(binding.finishAuditLine);
        lineViewList.add(binding.recordLine);
        binding.waitAudit.setOnClickListener(v -> {
            switchTab(0);
        });
        binding.finishAudit.setOnClickListener(v -> {
            switchTab(1);
        });
        binding.record.setOnClickListener(v -> {
            switchTab(2);
        });
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(this), binding.listView, listAdapter, false);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail page with the tapped SiteAudit passed whole as a Serializable under
            // model.
            SiteAudit siteAudit = listAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", siteAudit);
            toActivity(AuditDetailActivity.class, bundle);
        });
        loadData();
    }


    private void switchTab(int tab) {
        if (currentIndex == tab) {
            return;
        }
        for (int i = 0; i < textViewList.size(); i++) {
            // The selected tab gets blue text and a visible blue underline; the others turn grey
            // and their underlines are hidden.
            textViewList.get(i).setTextColor(Color.parseColor(i == tab ? "#1D5AB8" : "#8F8F8F"));
            lineViewList.get(i).setBackgroundColor(Color.parseColor(i == tab ? "#1D5AB8" : "#8F8F8F"));
            lineViewList.get(i).setVisibility(i == tab ? View.VISIBLE : View.GONE);
        }
        // Uses whatever the lists hold now, so a tab opened before the response shows the empty
        // view until onNext refills the current tab.
        if (tab == 0) {
            listAdapter.setNewData(waitList);
            binding.emptyView.setVisibility(waitList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (tab == 1) {
            listAdapter.setNewData(finishList);
            binding.emptyView.setVisibility(finishList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (tab == 2) {
            listAdapter.setNewData(recordList);
            binding.emptyView.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        currentIndex = tab;
    }

    private void loadData() {
        // One request covers statuses 0, 1 and 2; rows are split into tabs locally.
        JSONObject object = new JSONObject();
        List<Integer> statusList = new ArrayList<>();
        statusList.add(0);
        statusList.add(1);
        statusList.add(2);
        object.put("statusList", statusList);
        NetworkApi.getNewMuckApiService().siteAudit(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Page<SiteAudit>>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(Page<SiteAudit> data) {
                        // A null page or null rows leaves every list and the shown view unchanged.
                        if (data == null || data.rows == null) {
                            return;
                        }
                        // Example: rows with statuses 0, 1, 2, 1 give waiting 1, finished 3 and
                        // record 2 entries; any other status goes into no list.
                        for (SiteAudit model : data.rows) {
                            if (model.status == 0) {
                                waitList.add(model);
                            }
                            if (model.status == 1 || model.status == 2) {
                                finishList.add(model);
                            }
                            if (model.status == 1) {
                                recordList.add(model);
                            }
                        }
                        // Fills the tab that is currently selected.
                        List<SiteAudit> shownList = currentIndex == 1 ? finishList : currentIndex == 2 ? recordList : waitList;
                        listAdapter.setNewData(shownList);
                        binding.emptyView.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_site_audit;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "工地审批";
    }

    private class ListAdapter extends BaseQuickAdapter<SiteAudit, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SiteAudit item) {
            // The period shows as start 至 end; status text is 待审批, 已备案 or 已审批 for 0, 1, 2, and any
            // other value sets no status text.
            helper.setText(R.id.tv_title_name, item.siteName);
            helper.setText(R.id.tv_site_name, item.shortName);
            helper.setText(R.id.tv_date, item.workTimeStart + "至" + item.workTimeEnd);
            if (item.status == 0) {
                helper.setText(R.id.tv_audit_status, "待审批");
            } else if (item.status == 1) {
                helper.setText(R.id.tv_audit_status, "已备案");
            } else if (item.status == 2) {
                helper.setText(R.id.tv_audit_status, "已审批");
            }
        }
    }
}
