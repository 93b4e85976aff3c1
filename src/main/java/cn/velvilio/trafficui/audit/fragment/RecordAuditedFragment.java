/*
 * Lists the site audits whose status code is 1. loadData posts that filter to the site-audit
 * endpoint, maps each SiteAudit to a display bean for AuditListAdapter, and switches between the
 * list and the empty text. siteAudits keeps the raw rows in the beans' order, so a tap can send
 * the matching raw row to AuditDetailActivity. The adapter comes from initRecycler, called from
 * initView, and must exist before the response callback writes into it.
 */
package cn.velvilio.trafficui.audit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.GetAuditListResEntity;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.model.SiteAudit;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficmodel.AuditApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.audit.activity.AuditDetailActivity;
import cn.velvilio.trafficui.audit.adapter.AuditListAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

public class RecordAuditedFragment extends BaseFragment {

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.emptyView)
    TextView emptyView;

    /**
     * Created in initRecycler. Each successful response replaces all of its data.
     */
    private AuditListAdapter auditListAdapter;
    /**
     * Holds the rows of the last non-null page in the same order as the adapter's beans. It stays
     * null until the first response.
     */
    private List<SiteAudit> siteAudits;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_audit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void doBusiness(Context context) {
        loadData();
    }

    private void loadData() {
        JSONObject obj = new JSONObject();
        List list=new ArrayList();
        // Puts only status 1 in the filter. The labels below show that code as 已审批.
        list.add(1);
        obj.put("statusList", list);
        NetworkApi.getRubbishApiService().siteAudit(obj)
                .map(new HttpResultFunc<Page<SiteAudit>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Page<SiteAudit>>(getActivity(), false) {

                    @Override
                    protected void onErrorMsg(String msg) {
                        // An error only shows a toast and leaves the list, the visibility of the
                        // views and siteAudits unchanged.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(Page<SiteAudit> page) {
                        // A null page or null row list returns early and changes nothing. An empty
                        // row list still reaches the visibility switch below and shows the empty
                        // view.
                        if (page == null || page.rows == null) return;
                        siteAudits = page.rows;
                        List<GetAuditListResEntity.DataBean.SiteModelBean> messageInfoList = new ArrayList<GetAuditListResEntity.DataBean.SiteModelBean>();
                        for (SiteAudit siteAudit : page.rows) {
                            GetAuditListResEntity.DataBean.SiteModelBean siteModelBean = new GetAuditListResEntity.DataBean.SiteModelBean();
                            siteModelBean.setName(siteAudit.siteName);
                            siteModelBean.setShortName(siteAudit.shortName);
                            // The null check comes first because comparing a null reference with
                            // == 0 would unbox it and throw. Any code other than 0, 1 or 2 leaves
                            // the state text unset.
                            if (siteAudit.startRoadState==null){
                                siteModelBean.setStartStateStr("未知");
                            }else {
                                if (siteAudit.startRoadState==0){
                                    siteModelBean.setStartStateStr("未开工");
                                }else if (siteAudit.startRoadState==1){
                                    siteModelBean.setStartStateStr("已开工");
                                }else if (siteAudit.startRoadState==2){
                                    siteModelBean.setStartStateStr("已完工");
                                }
                            }

                            siteModelBean.setWorkTimeStart(siteAudit.workTimeStart);
                            siteModelBean.setWorkTimeEnd(siteAudit.workTimeEnd);
                            // Codes 0, 1 and 2 pick a label. Any other value leaves the approval
                            // name unset.
                            if (siteAudit.status == 0) {
                                siteModelBean.setApprovalStatusName("待审批");
                            } else if (siteAudit.status == 1) {
                                siteModelBean.setApprovalStatusName("已审批");
                            } else if (siteAudit.status == 2) {
                                siteModelBean.setApprovalStatusName("已备案");
                            }
                            messageInfoList.add(siteModelBean);
                        }
                        // An empty rows list shows the empty view; otherwise the list is shown.
                        boolean empty = messageInfoList.isEmpty();
                        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
                        // After this call, adapter position n holds the bean built from
                        // siteAudits.get(n).
                        auditListAdapter.setNewData(messageInfoList);
                    }
                });
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // Built with only the row layout, so it has no rows until the first response fills it.
        auditListAdapter = new AuditListAdapter(R.layout.item_recycler_audit);
        // The handler reads the raw SiteAudit at the tapped position from siteAudits, so that list
        // must match the adapter's data in size and order.
        auditListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetAuditListResEntity.DataBean.SiteModelBean data = (GetAuditListResEntity.DataBean.SiteModelBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The detail screen reads the tapped site's declaration under "model".
                bundle.putSerializable("model", siteAudits.get(position));
                startActivity(AuditDetailActivity.class,bundle);
            }
        });

        // Attaches the layout manager and adapter to recycler, so recycler must already be bound
        // here.
        RecyclerViewUtil.init(layoutManager, recycler, auditListAdapter, false);

    }

    /**
     * A second way to load the list through AuditApiHelper. It shows a loading dialog and, on
     * success, loads into the adapter the site list of each group whose id is 1. If several groups
     * match, the last one wins. If none match, the adapter keeps its data.
     */
    private void getAuditList() {
        showDialog(R.string.loading, 1);
        AuditApiHelper auditApiHelper = new AuditApiHelper();
        rxManager.add(auditApiHelper.getAuditList()
                .subscribe(new BaseObserver<List<GetAuditListResEntity.DataBean>>() {

                    @Override
                    protected void onErrorMsg(String msg) {
                        // The dialog is dismissed on both the error path and the success path.
                        dismissDialog();
                        Toasts.showShort(msg);
                    }

                    @Override
                    public void onNext(List<GetAuditListResEntity.DataBean> data) {
                        dismissDialog();
                        for (GetAuditListResEntity.DataBean dataBean : data) {
                            if (dataBean.getId() == 1) {
                                auditListAdapter.setNewData(dataBean.getSiteModel());
                                // siteAudits is not updated on this path, so the click handler
                                // still reads the rows from the last loadData response.
                                auditListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }
}
