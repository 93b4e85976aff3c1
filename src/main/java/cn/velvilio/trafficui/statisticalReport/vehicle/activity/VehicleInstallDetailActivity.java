/*
 * Shows the vehicle install image detail screen: a title bar above a container that hosts a
 * VehicleInstallDetailFg. Callers enter through startVehicleInstallImgActivity, which packs a
 * title and a request entity into the intent. initData unpacks them, and initView puts the title
 * in the bar and adds the fragment built from the request. Tapping the left title text closes the
 * screen.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.trafficui.statisticalReport.vehicle.fragment.VehicleInstallDetailFg;
import cn.velvilio.utils.ActivityUtils;

/**
 * 车辆安装图片详情图页
 */
public class VehicleInstallDetailActivity extends BaseActivity {

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.container)
    FrameLayout container;

    private String title;
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_REQ_ENTITY = "REQ_ENTITY";
    private VehicleInstallDetailFg vehicleInstallDetailFg;
    private VehicleInstallReqEntity reqEntity;

    /**
     * Both extras go under the private keys that initData reads back, and the entity must be
     * Serializable to travel in the Bundle.
     */
    public static void startVehicleInstallImgActivity(Activity activity, String title, VehicleInstallReqEntity entity) {
        Intent intent = new Intent(activity, VehicleInstallDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putSerializable(KEY_REQ_ENTITY, entity);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // With no extras, both fields stay null, so initView shows no title text and builds the
        // fragment from a null request.
        if (bundle == null) {
            return;
        }
        reqEntity = (VehicleInstallReqEntity) bundle.getSerializable(KEY_REQ_ENTITY);
        title = bundle.getString(KEY_TITLE, "");
    }

    @Override
    public void initView() {
        // initView reads title and reqEntity, so it depends on initData having run first.
        titleCenterText.setText(title);
        separateLine.setVisibility(View.VISIBLE);
        // The fragment is created only once per activity instance, so a second initView call
        // re-adds the same object rather than a new one.
        if (vehicleInstallDetailFg == null) {
            vehicleInstallDetailFg = VehicleInstallDetailFg.newInstance(reqEntity);
        }
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), vehicleInstallDetailFg, R.id.container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_install_img;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @OnClick(R.id.title_left_text)
    public void onViewClicked() {
        finish();
    }
}
