/*
 * Opens a QR scanner, sends the scanned text to a server query, and fills a disposal-permit card
 * with the first record returned. doBusiness starts CaptureActivity for a result, and
 * onActivityResult reads the scanner's extras. On a successful scan it calls getCredentialsData,
 * and otherwise it usually closes the screen. getCredentialsData builds an ApiService through
 * Retrofits and unwraps the response with HttpResultFunc. It then passes the result through
 * RxSchedulers.io_main() to an observer that writes the first record into the tv* views. initView
 * only sets up the title bar, whose two back controls both finish the activity.
 */
package cn.velvilio.trafficui.CheckCredentials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.CheckCredentialsResEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

/**
 * 扫描二维码并显示建筑弃土处置证信息
 */
public class CheckCredentialsActivity extends BaseActivity {

    /**
     * Fields without the tv prefix are bound but never written here; only the tv* fields receive
     * server data in onNext.
     */
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_vehicle_number)
    TextView tvVehicleNumber;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_path)
    TextView tvPath;
    @Bind(R.id.transport_enterprise)
    TextView transportEnterprise;
    @Bind(R.id.tv_transport_enterprise)
    TextView tvTransportEnterprise;
    @Bind(R.id.project_name)
    TextView projectName;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.disposal_point)
    TextView disposalPoint;
    @Bind(R.id.tv_disposal_point)
    TextView tvDisposalPoint;
    @Bind(R.id.driver)
    TextView driver;
    @Bind(R.id.tv_driver)
    TextView tvDriver;
    @Bind(R.id.validity)
    TextView validity;
    @Bind(R.id.tv_validity)
    TextView tvValidity;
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
    /**
     * Holds the last successfully scanned string; it is assigned only when result_type is 1.
     */
    private String result;
    /**
     * Used both when starting the scanner and when matching the returned result, so both places
     * must use this same field.
     */
    private int REQUEST_CODE = 1;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the ViewBinder looks up, or binding fails.
        return R.layout.activity_check_credentials;
    }

    @Override
    public void initView() {
        // The left title text is hidden by default in the shared title bar, so it is shown here to
        // act as a second back control next to titleBackIv.
        titleLeftText.setVisibility(View.VISIBLE);
        titleCenterText.setText("建筑弃土处置证");
        titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckCredentialsActivity.this.finish();
            }
        });

        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The scanner opens as soon as business logic starts, so the card stays empty until a scan
        // result comes back.
        Intent intent = new Intent(CheckCredentialsActivity.this, CaptureActivity.class);//跳转扫描页面
        startActivityForResult(intent, REQUEST_CODE);
    }

    //扫码结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**处理扫描结果（在界面上显示）*/
        if (requestCode == REQUEST_CODE) {
            // A null intent means the scanner returned nothing usable, and the screen closes
            // because it has no data to show.
            if (null != data) {
                Bundle bundle = data.getExtras();
                // An intent without extras returns but leaves the activity open, unlike the
                // null-intent branch.
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the text under result_string, and 2 means decoding failed;
                // any other value falls through and leaves the screen open with empty fields.
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                    getCredentialsData(result);

                } else if (bundle.getInt("result_type") == 2) {
                    // finish() only schedules the close, so the toast created right after it still
                    // appears.
                    CheckCredentialsActivity.this.finish();
                    Toast.makeText(CheckCredentialsActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            } else {
                CheckCredentialsActivity.this.finish();
            }
        }
    }


    private void getCredentialsData(String result) {
        // A new service instance is created for each lookup.
        ApiService apiService = Retrofits.createService(ApiService.class);
        // The scanned text is passed as the query argument without any parsing or validation.
        apiService.getCredentialsData(result)
                .map(new HttpResultFunc<List<CheckCredentialsResEntity.DataBean>>())
                .compose(RxSchedulers.<List<CheckCredentialsResEntity.DataBean>>io_main())
                .subscribe(new BaseObserver<List<CheckCredentialsResEntity.DataBean>>() {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        // Errors are only logged, so the user sees the card without values.
                        Log.e("Credentials", errorMsg);
                    }

                    @Override
                    public void onNext(List<CheckCredentialsResEntity.DataBean> checkCredentialsResEntity) {
                        // A null or empty list returns early and leaves every field as it was.
                        if (checkCredentialsResEntity == null || checkCredentialsResEntity.isEmpty()) {
                            return;
                        }
                        // Only the first record is shown; any further records in the list are
                        // ignored.
                        tvVehicleNumber.setText(checkCredentialsResEntity.get(0).getVehicleNo());
                        tvNumber.setText(checkCredentialsResEntity.get(0).getSerialNum());
                        // With null points, tvPath keeps its previous text.
                        if (checkCredentialsResEntity.get(0).getPoints() != null) {
                            StringBuffer buffer = new StringBuffer();
                            for (CheckCredentialsResEntity.DataBean.PointsBean string : checkCredentialsResEntity.get(0).getPoints()) {
                                // Each name is followed by "---", so points A, B, C produce
                                // "A---B---C---", including a trailing separator.
                                buffer.append(string.getName() + "---");
                            }
                            tvPath.setText(buffer);
                        }
                        tvTransportEnterprise.setText(checkCredentialsResEntity.get(0).getEnterpriseName());
                        tvProjectName.setText(checkCredentialsResEntity.get(0).getSiteName());
                        tvDisposalPoint.setText(checkCredentialsResEntity.get(0).getUnloadName());
                        // toString() is called on the driver name, so this line needs a non-null
                        // value.
                        tvDriver.setText(checkCredentialsResEntity.get(0).getDriverName().toString());
                        // Each "T" becomes a space, so "YYYY-MM-DDThh:mm:ss" displays as
                        // "YYYY-MM-DD hh:mm:ss", with the start and end on separate lines. Both
                        // values must be non-null.
                        tvValidity.setText(checkCredentialsResEntity.get(0).getDayStart().replace("T", " ") + "\n" + checkCredentialsResEntity.get(0).getDayEnd().replace("T", " "));
                    }
                });
    }

}
