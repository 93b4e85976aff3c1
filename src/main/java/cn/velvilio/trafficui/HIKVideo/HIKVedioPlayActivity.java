/*
 * Plays live video for one camera. initData reads the device number and display name from the
 * launching Bundle, and initView shows the name in the title. doBusiness starts getVideoPlayUrl,
 * which shows a loading dialog and requests a play URL for deviceNo. On success, playVideo creates
 * a player, points it at the TextureView's surface and starts real-time play. Player status
 * callbacks are moved onto the UI thread, and every status except SUCCESS closes the screen.
 * onDestroy stops the player if one was created.
 */
package cn.velvilio.trafficui.HIKVideo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.TextureView;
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
import cn.velvilio.entity.responseEntity.GetHIKVideoUrlResEntity;
import cn.velvilio.trafficmodel.HIKVideoApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;

import com.prinenor.commonlibrary.utils.StringUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;

public class HIKVedioPlayActivity extends BaseActivity {

    @Bind(R.id.left_img)
    ImageView leftImg;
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
    @Bind(R.id.video)
    TextureView video;
    /**
     * Taken from the "hik_device" extra; it stays null when there is no Bundle or no such key.
     */
    private String deviceNo;
    private String name;
    /**
     * Stays null until a URL has arrived and playVideo has run, which is why onDestroy checks it.
     */
    private HikVideoPlayer mPlayer;
    private Thread mThread;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hik_video_play;
    }

    @Override
    public void initData(Bundle mBundle) {
        // With no Bundle, both deviceNo and name stay null.
        if (mBundle != null) {
            deviceNo = mBundle.getString("hik_device");
            name = mBundle.getString("hik_name");
        }
    }

    @Override
    public void initView() {
        // When name is empty the title keeps whatever text the layout gives it.
        if (!StringUtils.isEmpty(name)) {
            titleCenterText.setText(name);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are filled here through the ViewBinder and are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        getVideoPlayUrl();
    }

    /**
     * 获取视频播放地址
     */
    private void getVideoPlayUrl() {
        showDialog(R.string.loading, 1);
        HIKVideoApiHelper helper = new HIKVideoApiHelper();
        // The subscription is handed to rxManager so it is held alongside the activity's other
        // requests.
        rxManager.add(helper.getHIKVideoUrl(deviceNo).
                subscribe(new BaseObserver<GetHIKVideoUrlResEntity.DataBean>() {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        // This error path only removes the loading dialog.
                        dismissDialog();
                    }

                    @Override
                    protected void onErrorOnlyMsg(String errorInfo) {
                        // This error path shows the error text in a dialog instead.
                        showDialog(errorInfo, 3);
                    }

                    @Override
                    public void onNext(GetHIKVideoUrlResEntity.DataBean value) {
                        dismissDialog();
                        // The loading dialog is closed before playback starts, and the returned
                        // URL is handed to the player.
                        playVideo(value);
                    }
                }));
    }

    /***
     * 播放视频
     * @param dataBean
     */
    private void playVideo(GetHIKVideoUrlResEntity.DataBean dataBean) {
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        // The player renders into the TextureView's current SurfaceTexture, which exists only once
        // the view's surface is available.
        mPlayer.setSurfaceTexture(video.getSurfaceTexture());
        mPlayer.startRealPlay(dataBean.getUrl(), new HikVideoPlayerCallback() {

            @Override
            public void onPlayerStatus(@NonNull Status status, int errorCode) {
                // The status is handled on the UI thread, because both the toast and finish run
                // from there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (status.equals(Status.SUCCESS)) {
                            Toasts.showShort("视频播放成功");
                        } else if (status.equals(Status.FAILED)) {
                            Toasts.showShort("视频播放失败");
                            finish();
                        } else if (status.equals(Status.EXCEPTION)) {
                            Toasts.showShort("视频取流异常");
                            finish();
                        } else {
                            Toasts.showShort("视频加载失败");
                            finish();
                        }
                    }
                });
            }
        });
    }


    @OnClick({2131232187, 2131231505})
    public void onViewClicked(View view) {
        // Both left title views close the screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.title_left_text:
            case R.id.left_img:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped only if it was created.
        if (mPlayer != null) {
            mPlayer.stopPlay();
            mPlayer.stopRecord();
        }
    }
}
