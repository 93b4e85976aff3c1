/*
 * Shows the details of one site audit record passed in by the caller. initData reads a SiteAudit
 * from the bundle under the key "model", and initView sets the screen title. doBusiness calls
 * data, which writes labelled values into the bound text views. data needs the model that initData
 * stored; with no model, the views keep their layout text. The back button closes the screen.
 */
package cn.velvilio.trafficui.audit.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.platform.model.SiteAudit;

public class AuditDetailActivity extends BaseActivity {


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
    @Bind(R.id.site_name)
    TextView siteName;
    @Bind(R.id.site_simple_name)
    TextView siteSimpleName;
    @Bind(R.id.site_area)
    TextView siteArea;
    @Bind(R.id.site_type)
    TextView siteType;
    @Bind(R.id.site_location)
    TextView siteLocation;
    @Bind(R.id.tv_site_location)
    TextView tvSiteLocation;
    @Bind(R.id.site_excavation_time)
    TextView siteExcavationTime;
    @Bind(R.id.site_accept_excavation_time)
    TextView siteAcceptExcavationTime;
    @Bind(R.id.site_person)
    TextView sitePerson;
    @Bind(R.id.site_person_phone)
    TextView sitePersonPhone;
    @Bind(R.id.site_remark)
    TextView siteRemark;

    /**
     * Set from the bundle in initData. When it is null, data returns at once and changes no view.
     */
    private SiteAudit modelBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // The caller must put a SiteAudit under "model". A different Serializable type under that
        // key throws ClassCastException at this cast.
        modelBean = (SiteAudit) bundle.getSerializable("model");
    }

    @Override
    public void initView() {
        setTitle("工地审批详情");
    }

    @Override
    public void doBusiness(Context mContext) {
        data();
    }

    private void data() {
        if (modelBean == null) return;
        // Each label is joined to its value by string concatenation. A null field therefore shows
        // as the text null; only remark below is swapped for empty text.
        siteName.setText("工地名称：" + modelBean.siteName);
        siteSimpleName.setText("工地简称："+modelBean.shortName);
        siteArea.setText("所属区域：" +modelBean.distinctName);
        // siteType is a boxed number, so it is checked for null before the comparisons unbox it.
        // Values 0, 1 and 2 map to undefined, approved and temporary sites. Any other value leaves
        // the view's existing text.
        if (modelBean.siteType == null) {
            siteType.setText("工地类型：未知");
        } else if (modelBean.siteType == 0) {
            siteType.setText("工地类型：未定义");
        } else if (modelBean.siteType == 1) {
            siteType.setText("工地类型：核准工地");
        } else if (modelBean.siteType == 2) {
            siteType.setText("工地类型：临时工地");
        }
        // Only the address goes into tvSiteLocation; siteLocation keeps whatever the layout gives
        // it.
        tvSiteLocation.setText(modelBean.siteAddress);
        // The work period joins its start and end with 至, while the allowed period uses a hyphen.
        // For example, start A and end B show as A-B.
        siteExcavationTime.setText("出土时间：" + modelBean.workTimeStart + "至" + modelBean.workTimeEnd);
        siteAcceptExcavationTime.setText("允许出土时间：" + modelBean.timeLimitStart + "-" + modelBean.timeLimitEnd);
        sitePerson.setText("工地负责人：" +modelBean.sitePerson);
        sitePersonPhone.setText("工地负责人电话：" +modelBean.sitePhone);
        siteRemark.setText("备注："+(modelBean.remark == null ? "" : modelBean.remark));

    }

    /**
     * Called through the view binder's debouncing listener on the back button.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

}
