/*
 * Lets the user pick one person from a list and assign a case to them. initData takes the case id
 * from the saved state, and initView sets the title and builds the list. doBusiness loads the
 * candidate persons for that case into the adapter, and a tap marks one person and records their
 * user id. The submit button sends the case id and that user id to the server and closes the
 * screen when the reply code is 0.
 */
package cn.velvilio.trafficui.lawCase;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CaseDistributeReqEntity;
import cn.velvilio.entity.responseEntity.CaseDistributerRepEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.lawCase.adapter.CaseDistributeAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.List;

public class AssignmentActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.submit_button)
    Button submitButton;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Stays 0 when initData receives no saved state, and 0 is then the id sent to the server.
     */
    private int eventId;
    private List<CaseDistributerRepEntity.DataBean.PersonBean> person;
    private CaseDistributeAdapter caseDistributeAdapter;
    /**
     * 0 means no person has been tapped yet; submit refuses to send while it is 0.
     */
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assignment;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            return;
        eventId = savedInstanceState.getInt("eventId", 0);
    }

    @Override
    public void initView() {
        titleCenterText.setText("案件分配");
        initRv();

    }


    @OnClick({R.id.submit_button, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                submit();
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        CaseApiHelper caseApiHelper = new CaseApiHelper();
        // onNext hands the result to caseDistributeAdapter, so initRv must already have created
        // the adapter when the response arrives.
        rxManager.add(caseApiHelper.getCaseDistributer(eventId)
                .subscribe(new BaseObserver<CaseDistributerRepEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showShort(msg);
                    }

                    @Override
                    public void onNext(CaseDistributerRepEntity.DataBean caseDistributerRepEntity) {
                        person = caseDistributerRepEntity.getPerson();
                        caseDistributeAdapter.setNewData(person);
                    }
                }));


    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        caseDistributeAdapter = new CaseDistributeAdapter(R.layout.iten_recyler_distribute);
        caseDistributeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the tapped person stays checked
                List<CaseDistributerRepEntity.DataBean.PersonBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                data.get(position).setChecked(true);
                // Only the most recent tap counts, because userId is overwritten each time and
                // every other row is unchecked above.
                userId = data.get(position).getUserId();
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerViewUtil.init(linearLayoutManager, recycler, caseDistributeAdapter, true);
    }

    private void submit() {
        // No person chosen: a prompt is shown and nothing is sent.
        if (userId == 0) {
            Toasts.showShort("请选择分配人员");
            return;
        }

        CaseDistributeReqEntity reqEntity = new CaseDistributeReqEntity();
        reqEntity.setEventId(eventId);
        // The chosen person's user id is sent in the gridRoleId field of the request.
        reqEntity.setGridRoleId(userId);
        final CaseApiHelper caseApiHelper = new CaseApiHelper();
        rxManager.add(caseApiHelper.caseDistribut(reqEntity).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showShort(msg);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Code 0 is treated as success and closes the screen; any other code shows the
                // response data as text and keeps the screen open so the user can retry.
                if (baseResponse.getCode() == 0) {
                    Toasts.showShort("分配成功");
                    finish();
                } else {
                    Toasts.showShort(baseResponse.getData().toString());
                }

            }
        }));
    }
}
