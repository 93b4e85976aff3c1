/*
 * Lets the user pick one of a vehicle's video channels and opens the player for it. initData takes
 * the device number, channel count and vehicle number from the incoming bundle. initView titles
 * the screen and reveals one entry per channel. onViewClicked turns a tap on an entry into a
 * bundle for PlayVideoActivityNew, while the back text closes the screen.
 */
package cn.velvilio.trafficui.VideoMonitoring;

import android.content.Context;
import android.os.Build;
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
import cn.velvilio.ui.activity.PlayVideoActivityNew;

import com.prinenor.commonlibrary.base.BaseApplication;

public class VideoChanelActivity extends BaseActivity {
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
    @Bind(R.id.chanel_1)
    TextView chanel1;
    @Bind(R.id.chanel_2)
    TextView chanel2;
    @Bind(R.id.chanel_3)
    TextView chanel3;
    @Bind(R.id.chanel_4)
    TextView chanel4;
    /**
     * Forwarded unchanged to the player in every channel bundle.
     */
    private String mDeviceNumber;
    /**
     * Expected in the range 1 to 4; it decides how many entries are shown and is passed on to the
     * player.
     */
    private int mChanelCount;
    private String mVehicleNumber;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With a null bundle all three fields keep their defaults, null strings and a count of 0,
        // so initView reveals no entry.
        if (savedInstanceState != null) {
            // Missing keys read as "" or 0 rather than null.
            mDeviceNumber = savedInstanceState.getString("monitoring_device_number", "");
            mChanelCount = savedInstanceState.getInt("monitoring_chanel_count", 0);
            mVehicleNumber = savedInstanceState.getString("monitoring_vehicle_number", "");
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleCenterText.setText(mVehicleNumber);
        // Entries are revealed from the first one up; for example, a count of 2 shows chanel1 and
        // chanel2. Any count outside 1 to 4 leaves all four as the layout has them.
        if (mChanelCount == 1) {
            chanel1.setVisibility(View.VISIBLE);
        } else if (mChanelCount == 2) {
            chanel1.setVisibility(View.VISIBLE);
            chanel2.setVisibility(View.VISIBLE);
        } else if (mChanelCount == 3) {
            chanel1.setVisibility(View.VISIBLE);
            chanel2.setVisibility(View.VISIBLE);
            chanel3.setVisibility(View.VISIBLE);
        } else if (mChanelCount == 4) {
            chanel1.setVisibility(View.VISIBLE);
            chanel2.setVisibility(View.VISIBLE);
            chanel3.setVisibility(View.VISIBLE);
            chanel4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_chanel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and wires the click handlers after the base class has run its
        // creation step.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.title_left_text, R.id.chanel_1, R.id.chanel_2, R.id.chanel_3, R.id.chanel_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            //选择一个频道
            case R.id.chanel_1:
                // Each channel case builds the same bundle and differs only in the channel number
                // string, "1" to "4". The keys match the ones PlayVideoActivity reads in initData.
                Bundle bundle = new Bundle();
                // The name comes from the access_name preference, and the id comes from an int
                // preference whose key is Build.ID, with 0 as the default.
                bundle.putString("monitoring_name", BaseApplication.mPref.get("access_name", ""));
                bundle.putInt("monitoring_id", BaseApplication.mPref.getInt(Build.ID, 0));
                bundle.putString("monitoring_device_number", mDeviceNumber);
                bundle.putString("monitoring_vehicle_number", mVehicleNumber);
                // The channel number is put as a string, the form in which PlayVideoActivity reads
                // monitoring_chanel_number before parsing it with Integer.parseInt.
                bundle.putString("monitoring_chanel_number", "1");
                bundle.putInt("monitoring_chanel_count", mChanelCount);
                // Hands the bundle to the base class helper, which opens PlayVideoActivityNew.
                startActivity(PlayVideoActivityNew.class, bundle);
                break;
            case R.id.chanel_2:
                Bundle bundle1 = new Bundle();
                bundle1.putString("monitoring_name", BaseApplication.mPref.get("access_name", ""));
                bundle1.putInt("monitoring_id", BaseApplication.mPref.getInt(Build.ID, 0));
                bundle1.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle1.putString("monitoring_device_number", mDeviceNumber);
                bundle1.putString("monitoring_chanel_number", "2");
                bundle1.putInt("monitoring_chanel_count", mChanelCount);
                startActivity(PlayVideoActivityNew.class, bundle1);
                break;
            case R.id.chanel_3:
                Bundle bundle2 = new Bundle();
                bundle2.putString("monitoring_name", BaseApplication.mPref.get("access_name", ""));
                bundle2.putInt("monitoring_id", BaseApplication.mPref.getInt(Build.ID, 0));
                bundle2.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle2.putString("monitoring_device_number", mDeviceNumber);
                bundle2.putString("monitoring_chanel_number", "3");
                bundle2.putInt("monitoring_chanel_count", mChanelCount);
                startActivity(PlayVideoActivityNew.class, bundle2);
                break;
            case R.id.chanel_4:
                Bundle bundle3 = new Bundle();
                bundle3.putString("monitoring_name", BaseApplication.mPref.get("access_name", ""));
                bundle3.putInt("monitoring_id", BaseApplication.mPref.getInt(Build.ID, 0));
                bundle3.putString("monitoring_vehicle_number", mVehicleNumber);
                bundle3.putString("monitoring_device_number", mDeviceNumber);
                bundle3.putString("monitoring_chanel_number", "4");
                bundle3.putInt("monitoring_chanel_count", mChanelCount);
                startActivity(PlayVideoActivityNew.class, bundle3);
                break;
        }
    }
}
