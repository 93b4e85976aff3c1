/*
 * Plays a live video stream for one device and lets the user switch between four channels.
 * initData reads the device, channel and vehicle values from the saved-instance bundle and stores
 * the channel in the shared "chanel" preference, initView shows the vehicle number as the title,
 * and doBusiness asks "/oneMap/realtimeVideo" for a stream address. onNext parses the JSON reply
 * and gives its HTTP URL to the SuperPlayerView, while onError shows a tip dialog that closes the
 * activity once dismissed. Channel clicks update channelNumber and the preference and then request
 * a new stream; the lifecycle methods pause, resume or release the player depending on its state
 * and mode.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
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
import cn.velvilio.entity.requestEntity.CutMediaRequestEntity;
import cn.velvilio.entity.requestEntity.VideoPlayReqEntity;
import cn.velvilio.entity.responseEntity.VideoPlayEntity;
import cn.velvilio.network.api.VideoPlayApi;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.StringUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class PlayVideoActivityNew extends BaseActivity implements HttpOnNextListener {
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
    @Bind(R.id.surfaceView1)
    SurfaceView surfaceView1;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.chanel_1)
    TextView chanel1;
    @Bind(R.id.chanel_2)
    TextView chanel2;
    @Bind(R.id.chanel_3)
    TextView chanel3;
    @Bind(R.id.chanel_4)
    TextView chanel4;
    @Bind(R.id.player)
    SuperPlayerView player;
    /**
     * These values come only from the saved-instance bundle; when it is null they stay null
     * (userId stays 0).
     */
    private String vehicleNumber;
    private String deviceNumber;
    private String channelNumber;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle the strings stay null, so the preference falls back to "1" and videoPlay
        // shows its missing-number toast.
        if (null != savedInstanceState) {
            userId = savedInstanceState.getInt("monitoring_id", 0);
            deviceNumber = savedInstanceState.getString("monitoring_device_number", "");
            // A missing key gives channel "1", which matches the preference fallback below.
            channelNumber = savedInstanceState.getString("monitoring_chanel_number", "1");
            vehicleNumber = savedInstanceState.getString("monitoring_vehicle_number", "");
        }
        // The stored "chanel" preference holds the starting channel, "1" when none is known.
        BaseApplication.mPref.put("chanel", channelNumber != null ? channelNumber : "1");
    }

    @Override
    public void initView() {
        titleCenterText.setText(vehicleNumber);

    }

    @Override
    public void doBusiness(Context mContext) {
        videoPlay(deviceNumber,channelNumber);
    }



    /**
     * 视频播放
     */

    private void videoPlay(String phonNum,String chanelNum){
        // Both values must be non-empty before a request is built; otherwise the user only sees a
        // toast and no call is made.
        if (!StringUtils.isEmpty(phonNum) && !StringUtils.isEmpty(chanelNum)) {
            VideoPlayReqEntity videoPlayReqEntity=new VideoPlayReqEntity();
            videoPlayReqEntity.setPhoneNum(phonNum);
            // The channel text is parsed as a decimal int, e.g. "2" becomes 2; a non-numeric value
            // makes parseInt throw.
            videoPlayReqEntity.setChanel(Integer.parseInt(chanelNum));
            // The order, code and media types and the platform tag are fixed and the same for
            // every request; only the phone number and channel change.
            videoPlayReqEntity.setOrderType(201);
            videoPlayReqEntity.setCodeType(1);
            videoPlayReqEntity.setMediaType(0);
            videoPlayReqEntity.setOrderIssuePlatform("ty");
            // The activity is both the context and the listener, so the reply comes back through
            // onNext or onError tagged with the method path set next.
            VideoPlayApi videoPlayApi=new VideoPlayApi(this,this);
            videoPlayApi.setMethod("/oneMap/realtimeVideo");
            videoPlayApi.videoPlay(videoPlayReqEntity);
        } else {
            Toasts.showShort("设备号或者通道号缺失");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is resumed only when its play state is 1, and a mode of 3 is switched to mode
        // 1 on return.
        if (player.getPlayState() == 1) {
            player.onResume();
            if (player.getPlayMode() == 3) {
                player.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        // In mode 3 the player is left running while the activity is paused.
        if (player.getPlayMode()!= 3){
            player.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is always released; the reset after it is skipped in mode 3.
        player.release();
        if (player.getPlayMode() != 3) {
            player.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; before this call every view field
        // is null.
        ButterKnife.bind(this);

    }

    @Override
    public void onNext(String resulte, String method) {
        // Only the real-time video path is handled; replies for any other method are ignored.
        switch (method) {
            case "/oneMap/realtimeVideo":
                Gson gson = new Gson();
                VideoPlayEntity videoPlayEntity = gson.fromJson(resulte, VideoPlayEntity.class);
                // Any non-zero code is taken as failure: a toast is shown and the current stream
                // is left as it is.
                if (videoPlayEntity.getCode() != 0) {
                    Toasts.showShort("播放地址缺失");
                    return;
                }
                // A new model is built for each reply, so a channel switch replaces the stream
                // that was playing with the new URL.
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = videoPlayEntity.getData().getHttpUrl();
                player.playWithModel(model);

                break;
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        switch (method) {
            case "/oneMap/realtimeVideo":
                // The loading dialog is dismissed before the tip dialog is shown, so the two never
                // overlap.
                dismissDialog();
                tipLoadDialog.setMsgAndType("视频获取失败,请重新尝试连接", 2).setDismissListener(new TipLoadDialog.DismissListener() {
                    @Override
                    public void onDimissListener() {
                        // Closing the tip ends the activity, so a failed request cannot be retried
                        // from this screen.
                        finish();
                    }
                }).show();
                break;
        }


    }

    @OnClick({R.id.left_img, R.id.title_left_text, R.id.chanel_1, R.id.chanel_2, R.id.chanel_3, R.id.chanel_4})
    public void onViewClicked(View view) {
        // Both back controls just finish; the four channel cases differ only in the channel number
        // they set.
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.title_left_text:
                finish();
                break;
            case R.id.chanel_1:
                cutWebsocketRep();
                // The preference is updated before the request is sent, so it holds the chosen
                // channel even if the request later fails.
                channelNumber="1";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
            case R.id.chanel_2:
                cutWebsocketRep();
                channelNumber="2";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
            case R.id.chanel_3:
                cutWebsocketRep();
                channelNumber="3";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
            case R.id.chanel_4:
                cutWebsocketRep();
                channelNumber="4";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
        }
    }

    /**
     * Sends the media-control request to "/api/AppVehicleData/MediaControlDistribute"; onNext has
     * no case for this path, so its reply is ignored.
     */
    public void cutWebsocket(CutMediaRequestEntity cutMediaRequestEntity) {
        VideoPlayApi videoPlayApi = new VideoPlayApi(this, this);
        videoPlayApi.setMethod("/api/AppVehicleData/MediaControlDistribute");
        videoPlayApi.cutWebsocket(cutMediaRequestEntity);
    }

    public void cutWebsocketRep() {

    }

}
