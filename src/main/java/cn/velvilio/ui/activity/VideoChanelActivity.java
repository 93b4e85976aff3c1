/*
 * Lists the video channels of one monitored vehicle and opens PlayVideoActivity for the channel
 * the user taps. initData copies the device number, channel count and vehicle number out of its
 * Bundle. initView then titles the screen with the vehicle number and makes the first N channel
 * entries visible. onViewClicked packs those values, plus the stored user name and id, into a
 * Bundle for the player. initView reads the fields that initData fills, so it relies on running
 * after it.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;

import com.prinenor.commonlibrary.base.BaseApplication;

/**
 * DES: 视频监控的视频通道
 */
public class VideoChanelActivity extends BaseActivity{

    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.chanel_2)
    TextView chanel2;
    @Bind(R.id.chanel_1)
    TextView chanel1;
    @Bind(R.id.chanel_3)
    TextView chanel3;
    @Bind(R.id.chanel_4)
    TextView chanel4;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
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
     * Number of channel entries to reveal; 0 when nothing was supplied, which leaves all four as
     * the layout declares them.
     */
    private int mChanelCount;
    /**
     * Passed unchanged to the player; null if initData got no Bundle.
     */
    private String mDeviceNumber;
    private String mVehicleNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_chanel;
    }

    /**
     * Reads from the Bundle only when it is non-null; missing keys fall back to "" and 0, while a
     * null Bundle leaves the strings null and the count 0.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
       if(null != savedInstanceState){
           mDeviceNumber = savedInstanceState.getString("monitoring_device_number","");
           mChanelCount = savedInstanceState.getInt("monitoring_chanel_count",0);
           mVehicleNumber = savedInstanceState.getString("monitoring_vehicle_number","");
       }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleCenterText.setText(mVehicleNumber);
        // Counts 1 to 4 reveal that many entries from the first one up, e.g. 3 shows chanel1,
        // chanel2 and chanel3; any other value, such as 0 or 5, changes no visibility.
        if(mChanelCount==1){
           chanel1.setVisibility(View.VISIBLE);
        }else  if(mChanelCount==2){
           chanel1.setVisibility(View.VISIBLE);
            chanel2.setVisibility(View.VISIBLE);
        }else if(mChanelCount ==3){
            chanel1.setVisibility(View.VISIBLE);
            chanel2.setVisibility(View.VISIBLE);
            chanel3.setVisibility(View.VISIBLE);
        }else if(mChanelCount ==4){
            chanel1.setVisibility(View.VISIBLE);
            chanel2.setVisibility(View.VISIBLE);
            chanel3.setVisibility(View.VISIBLE);
            chanel4.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, which comes after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Handles the back text and the four channel entries, all wired by the generated binder.
     */
    @OnClick({R.id.title_left_text, R.id.chanel_1, R.id.chanel_2, R.id.chanel_3, R.id.chanel_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                // The back text closes this screen.
                finish();
                break;
            case R.id.chanel_1:
                // Each channel case builds the same Bundle except for monitoring_chanel_number,
                // which is sent as a String ("1" to "4"), not an int; user name and id come from
                // the app preferences with defaults "" and 0.
                Bundle bundle = new Bundle();
                bundle.putString("monitoring_name", BaseApplication.mPref.get("name",""));
                bundle.putInt("monitoring_id",BaseApplication.mPref.getInt("id",0));
                bundle.putString("monitoring_device_number", mDeviceNumber);
                bundle.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle.putString("monitoring_chanel_number", "1");
                startActivity(PlayVideoActivity.class, bundle);
                break;
            case R.id.chanel_2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("monitoring_name", BaseApplication.mPref.get("name",""));
                bundle2.putInt("monitoring_id",BaseApplication.mPref.getInt("id",0));
                bundle2.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle2.putString("monitoring_device_number", mDeviceNumber);
                bundle2.putString("monitoring_chanel_number", "2");
                startActivity(PlayVideoActivity.class, bundle2);
                break;
            case R.id.chanel_3:
                Bundle bundle3 = new Bundle();
                bundle3.putString("monitoring_name", BaseApplication.mPref.get("name",""));
                bundle3.putInt("monitoring_id", BaseApplication.mPref.getInt("id", 0));
                bundle3.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle3.putString("monitoring_device_number", mDeviceNumber);
                bundle3.putString("monitoring_chanel_number", "3");
                startActivity(PlayVideoActivity.class, bundle3);

                break;
            case R.id.chanel_4:
                Bundle bundle4 = new Bundle();
                bundle4.putString("monitoring_name", BaseApplication.mPref.get("name",""));
                bundle4.putInt("monitoring_id", BaseApplication.mPref.getInt("id", 0));
                bundle4.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle4.putString("monitoring_device_number", mDeviceNumber);
                bundle4.putString("monitoring_chanel_number", "4");
                startActivity(PlayVideoActivity.class, bundle4);
                break;
        }
    }
}
