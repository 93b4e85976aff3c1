/*
 * Shows one person's profile: account, real name, gender, phone, label and grid names. initData
 * reads the user id from the supplied bundle. doBusiness then creates the API helper and starts
 * two requests: the personal-info request and the grid-list request. When the personal-info result
 * carries a positive tag id, it starts a third request for the label. Every subscription goes into
 * rxManager, and each result writes straight into its bound text views. initData must run before
 * doBusiness, because both requests use userId.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.CaseLabelResEntity;
import cn.velvilio.entity.responseEntity.CasePersonalResEntity;
import cn.velvilio.entity.responseEntity.GetGridNumberResponseEntity;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.List;

import rx.Subscription;

/**
 * 案件人员个人信息
 */
public class CasePersonalActivity extends BaseActivity {

    /**
     * Bundle key for the person's id; a missing key yields 0, which getHttpData treats as no such
     * person.
     */
    public static final String KEY_USERID = "USERID";
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.nick_name_tv)
    TextView nickNameTv;
    @Bind(R.id.label_tv)
    TextView labelTv;
    @Bind(R.id.true_name_tv)
    TextView trueNameTv;
    @Bind(R.id.gender_tv)
    TextView genderTv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.grid_address_tv)
    TextView gridAddressTv;
    private CaseApiHelper caseApiHelper;
    private int userId;
    /**
     * Accumulates the comma-joined grid names built in getGridName, starting from an empty string.
     */
    private String gridName = "";

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // If the key is absent, userId stays 0, so getHttpData shows its no-person toast and sends
        // no request.
        userId = savedInstanceState.getInt(KEY_USERID, 0);
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        titleLeftText.setTextColor(getResources().getColor(R.color.white));
        appUtil.setTextDrawable(titleLeftText, this, R.mipmap.personalinformation_back_icon, 1, DimenUtils.dpToPxInt(3));
        titleCenterText.setTextColor(getResources().getColor(R.color.white));
        titleCenterText.setText("个人信息");
        titleRoot.setBackgroundResource(R.color.color_0b1d67);
    }

    /**
     * The helper must exist before either request method runs. getGridName is called regardless of
     * the userId check inside getHttpData.
     */
    @Override
    public void doBusiness(Context mContext) {
        caseApiHelper = new CaseApiHelper();
        getHttpData();
        getGridName(userId);
    }

    private void getHttpData() {
        // Ids below 1 are rejected before any network call.
        if (userId <1) {
            Toasts.showSingleShort("无此人信息");
            return;
        }
        BaseObserver<List<CasePersonalResEntity.DataBean>> observer = new BaseObserver<List<CasePersonalResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {

            }

            @Override
            public void onNext(List<CasePersonalResEntity.DataBean> dataBeans) {
                handleData(dataBeans);
            }
        };
        // Keeping the subscription in rxManager lets the base activity manage it together with the
        // other requests.
        Subscription subscribe = caseApiHelper.getPersonalInfo(userId).subscribe(observer);
        rxManager.add(subscribe);
    }

    private void handleData(List<CasePersonalResEntity.DataBean> dataBeans) {
        // Only the first entry of the list is displayed; an empty list shows a toast and leaves
        // the fields unchanged.
        if (dataBeans.isEmpty()) {
            Toasts.showSingleShort("数据为空");
            return;
        }
        CasePersonalResEntity.DataBean dataBean = dataBeans.get(0);
        nickNameTv.setText("" + dataBean.getAccount());
        trueNameTv.setText("" + dataBean.getName());
        String sexStr ;
        // A sex value of 1 maps to 男; any other value, including 0, maps to 女.
        if ( dataBean.getSex()==1){
            sexStr = "男";
        }else {
            sexStr = "女";
        }
        genderTv.setText("" + sexStr);
        // A null phone leaves phoneTv showing its layout text.
        if (dataBean.getPhone() != null) {
            phoneTv.setText("" + dataBean.getPhone());
        }
        int tagId = dataBean.getTagId();
        // The label needs a separate request keyed by tagId; a value of 0 or below only produces a
        // toast.
        if (tagId > 0) {
            getGridLabel(tagId);
        } else {
            Toasts.showSingleShort("该人员暂无标签");
        }
    }

    private void getGridName(int userId) {
        BaseObserver<List<GetGridNumberResponseEntity.DataBean>> dataBean = new BaseObserver<List<GetGridNumberResponseEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {

            }

            @Override
            public void onNext(List<GetGridNumberResponseEntity.DataBean> list) {
                // Builds a comma-separated list of grid names, skipping entries whose map or name
                // is null. For example, names A, B, C give "A," at i=0, then "A,B," at i=1, then
                // "A,B,C" at i=2. A single entry gives just "A". With A followed by a null entry,
                // the result stays "A,".
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // For the first element the string is overwritten, not appended, so a repeat
                    // response does not pile onto an earlier result.
                    if (i == 0 && list.get(i).get_CloadMap() != null
                            && list.get(i).get_CloadMap().getCloudName() != null) {
                        if (size == 1) {
                            gridName = list.get(i).get_CloadMap().getCloudName();
                        } else {
                            gridName = list.get(i).get_CloadMap().getCloudName() + ",";
                        }
                    }
                    if (i > 0 && i < size - 1 && list.get(i).get_CloadMap() != null
                            && list.get(i).get_CloadMap().getCloudName() != null) {
                        gridName = gridName + list.get(i).get_CloadMap().getCloudName() + ",";
                    }
                    if (i == size - 1 && list.get(i).get_CloadMap() != null
                            && list.get(i).get_CloadMap().getCloudName() != null) {
                        if (size == 1) {
                            gridName = list.get(i).get_CloadMap().getCloudName();
                        } else {
                            gridName = gridName + list.get(i).get_CloadMap().getCloudName();
                        }
                    }
                }
                // An empty list leaves gridName unchanged, initially the empty string.
                gridAddressTv.setText(gridName);
            }
        };
        Subscription subscribe = caseApiHelper.getGridNumber(userId).subscribe(dataBean);
        rxManager.add(subscribe);
    }

    private void getGridLabel(int tagId) {
        BaseObserver<CaseLabelResEntity.DataBean> observer = new BaseObserver<CaseLabelResEntity.DataBean>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {

            }

            @Override
            public void onNext(CaseLabelResEntity.DataBean dataBean) {
                // The label request returns a single object, not a list, so its name goes straight
                // into the label field.
                labelTv.setText("" + dataBean.getName());
            }
        };
        Subscription subscribe = caseApiHelper.getCaseLabel(tagId).subscribe(observer);
        rxManager.add(subscribe);
    }

    @Override
    public void setStatusBar() {
        // The status bar uses the same colour as the title background set in initTitle.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_0b1d67), 0);
    }

    @OnClick(R.id.title_left_text)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_personal;
    }

}
