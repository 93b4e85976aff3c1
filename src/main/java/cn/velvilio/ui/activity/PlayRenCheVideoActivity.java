/*
 * Plays a live camera feed for one vehicle: it reads the vehicle from the launch extras, asks the
 * server for a stream URL for a device and channel, and gives that URL to the SuperPlayerView. The
 * current channel is kept both in channelNumber and in the "chanel" preference. On a channel
 * switch, the preference value is sent in a stop request before the new channel is requested.
 * Replies arrive in onNext and onError, keyed by the method path set on each VideoPlayApi.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CutMediaRequestEntity;
import cn.velvilio.entity.requestEntity.VideoPlayReqEntity;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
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

import java.util.ArrayList;
import java.util.List;

public class PlayRenCheVideoActivity  extends BaseActivity implements HttpOnNextListener {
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
    RadioButton chanel1;
    @Bind(R.id.chanel_2)
    RadioButton chanel2;
    @Bind(R.id.chanel_3)
    RadioButton chanel3;
    @Bind(R.id.chanel_4)
    RadioButton chanel4;
    @Bind(R.id.player)
    SuperPlayerView player;

    private String vehicleNumber;
    private String deviceNumber;
    private String channelNumber;
    private int cameraDirection;
    /**
     * position picks which piece of cameraDirection's digits is the starting channel. It stays 0
     * unless the renche extra is present, and there -1 means the extra carried no position.
     */
    private int position;
    private int cleanType /*车辆分类*/;

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // When both beans are present, the renche values are read second and win for device,
        // vehicle, camera direction and clean type.
        if (bundle != null){
            if (bundle.get("monitoring_data_bean") != null){
                CarListEntity.DataBean.VehicleListBean carsEntity= (CarListEntity.DataBean.VehicleListBean) bundle.get("monitoring_data_bean");
                deviceNumber = carsEntity.getDeviceNo();
                vehicleNumber = carsEntity.getVehicleNo();
                // Only the monitoring path reads the channel extra, with a default of "1"; the
                // renche path leaves the channel to setChanel.
                channelNumber =bundle.getString("monitoring_chanel_number","1") ;
                cameraDirection = carsEntity.getCameraDirection();
                cleanType = carsEntity.getCleanType();
            }
            if (bundle.get("renche_data_bean") != null){
                position = bundle.getInt("position",-1);
                GetOneMapResEntity.DataBeanX.DataBean carsEntity= (GetOneMapResEntity.DataBeanX.DataBean) bundle.get("renche_data_bean");
                deviceNumber = carsEntity.getDeviceNo();
                vehicleNumber = carsEntity.getVehicleNo();
                cameraDirection =  Integer.valueOf(carsEntity.getCameraDirection() ) ;
                cleanType = carsEntity.getVehicleCleanType();
            }
        }
        // Every opening stores the starting channel, "1" when none is known. Channel clicks overwrite it later.
        BaseApplication.mPref.put("chanel", channelNumber != null ? channelNumber : "1");
    }

    @Override
    public void initView() {
        titleCenterText.setText(vehicleNumber);
        // With no renche extra, position is still 0, so setChanel(0) also runs for monitoring
        // launches and replaces the channel with the first split piece.
        if (position != -1){
            setChanel(position);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Requests the stream for the current deviceNumber and channelNumber; if
        // StringUtils.isEmpty reports either one as empty, videoPlay only shows a toast.
        videoPlay(deviceNumber, channelNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }
    /**
     * Builds a realtime-video request and sends it through a new VideoPlayApi that reports back to
     * this activity, so the result arrives in onNext or onError under the method path set here.
     * Every caller passes deviceNumber as the first argument, and it is sent as the phone number.
     */
    private void videoPlay(String vehicleNo, String channelNumber) {
        if (!StringUtils.isEmpty(vehicleNo) && !StringUtils.isEmpty(channelNumber)){
            VideoPlayReqEntity reqEntity = new VideoPlayReqEntity();
             reqEntity.setPhoneNum(vehicleNo); //车辆唯一编号
             // channelNumber must be numeric text, since parseInt throws NumberFormatException
             // otherwise.
             reqEntity.setChanel( Integer.parseInt(channelNumber)); //通道号
             reqEntity.setOrderType( 201); //操作命令
             reqEntity.setCodeType( 1); //码流类型
             reqEntity.setMediaType( 0); //媒体类型
             reqEntity.setOrderIssuePlatform("ty"); //下发平台
                VideoPlayApi videoPlayApi = new VideoPlayApi(this,this);
                videoPlayApi.setMethod("/oneMap/realtimeVideo");
                videoPlayApi.videoPlay(reqEntity);
        }else {
            Toasts.showShort("设备号或者通道号缺失");
        }
    }

    // cameraDirection 的每一位数字是一个可用通道号
    private void setChanel(int position) {
        // For example, cameraDirection 134 becomes the string "134" and position indexes its split
        // pieces to choose the starting channel. That channel is also stored in the "chanel"
        // preference, so a later switch stops it.
        Integer integer = cameraDirection;
         String string = integer.toString();
        String[] split = string.split("");
        channelNumber = split[position];
        BaseApplication.mPref.put("chanel",channelNumber);
        // Checks the radio button of the chosen channel; a digit outside 1 to 4 checks none.
        if (Integer.valueOf(channelNumber) == 1){
            chanel1.setChecked(true);
        }else if (Integer.valueOf(channelNumber) == 2){
            chanel2.setChecked(true);
        }else if (Integer.valueOf(channelNumber) == 3){
            chanel3.setChecked(true);
        }else if (Integer.valueOf(channelNumber) == 4){
            chanel4.setChecked(true);
        }

        // The button for each digit is made visible, so 134 shows chanel1, chanel3 and chanel4,
        // and the other buttons keep their layout visibility.
        for (int i = 0; i < split.length; i++) {
            switch (Integer.valueOf(split[i])){
                case 1:
                    chanel1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    chanel2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    chanel3.setVisibility(View.VISIBLE);
                    // For clean types 10 through 15 that have a channel 3, chanel1's label is
                    // replaced.
                    if (cleanType>=10 && cleanType<=15){
                        chanel1.setText("右");
                    }
                    break;
                case 4:
                    chanel4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();

        //播放器为暂停状态(1)时继续播放，悬浮窗模式(3)切回窗口模式(1)
        if (player.getPlayState() == 1) {
            player.onResume();
            if (player.getPlayMode() == 3) {
                player.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        // In mode 3, playback continues while the activity is paused.
        if (player.getPlayMode()!= 3) {
            player.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // release runs every time, but resetPlayer is skipped in mode 3.
        player.release();
        if (player.getPlayMode() != 3) {
            player.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @Bind fields and attaches the click listeners;
        // the lifecycle methods below use player directly, so this binding must succeed.
        ButterKnife.bind(this);

    }
    @Override
    public void onNext(String resulte, String method){
        // Only the realtime-video path is handled; the reply to the stop request sent by
        // cutWebsocket falls through the switch unused.
        switch (method) {
            case "/oneMap/realtimeVideo":
                Gson gson = new Gson();
                VideoPlayEntity videoPlayEntity = gson.fromJson(resulte, VideoPlayEntity.class);
                // A non-zero code shows the server message and leaves the player as it was.
                if (videoPlayEntity.getCode() != 0) {

                    Toasts.showShort(videoPlayEntity.getMsg());
                    return;
                }
                SuperPlayerModel superPlayerModel = new SuperPlayerModel();
                // Only data's httpUrl is read from the response.
                superPlayerModel.url = videoPlayEntity.getData().getHttpUrl();
                player.playWithModel(superPlayerModel);
                break;

        }
    }

    @Override
    public void onError(ApiException e, String method) {
        switch (method) {
            case "/oneMap/realtimeVideo":
                // A failed stream request ends in a dialog whose dismissal finishes the activity,
                // while failures of the stop request are ignored.
                dismissDialog();
                tipLoadDialog.setMsgAndType("视频获取失败,请重新尝试连接", 2).setDismissListener(new TipLoadDialog.DismissListener() {
                    @Override
                    public void onDimissListener() {
                        finish();
                    }
                }).show();
                break;
        }
    }

    @OnClick({R.id.left_img, R.id.title_left_text,R.id.chanel_1, R.id.chanel_2, R.id.chanel_3, R.id.chanel_4, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
            case R.id.title_left_text:
                finish();
                break;
            case R.id.chanel_1:
                // cutWebsocketRep must run before the preference is overwritten, because it reads
                // the previous channel from it; in the other order it would stop the newly chosen
                // channel.
                cutWebsocketRep();
                channelNumber = "1";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
            case R.id.chanel_2:
                cutWebsocketRep();
                channelNumber = "2";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
            case R.id.chanel_3:
                cutWebsocketRep();
                channelNumber = "3";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
            case R.id.chanel_4:
                cutWebsocketRep();
                channelNumber = "4";
                BaseApplication.mPref.put("chanel",channelNumber);
                videoPlay(deviceNumber, channelNumber);
                break;
        }
    }

    /**
     * Sends a media-control request for the given list, and its reply reaches onNext, which does
     * nothing with this method path.
     */
    public void cutWebsocket(CutMediaRequestEntity reqEntity) {
        VideoPlayApi videoPlayApi = new VideoPlayApi(this,this);
        videoPlayApi.setMethod("/api/AppVehicleData/MediaControlDistribute");
        videoPlayApi.cutWebsocket(reqEntity);
    }

    public void cutWebsocketRep() {
        CutMediaRequestEntity requestEntity = new CutMediaRequestEntity();
        CutMediaRequestEntity.ListBean listBean = new CutMediaRequestEntity.ListBean();
        List<CutMediaRequestEntity.ListBean> lists = new ArrayList<>();
        List<Integer> chanels = new ArrayList<>();
        // At this point the preference still holds the channel being switched away from, and
        // Integer.valueOf throws if that value is not numeric.
        chanels.add(Integer.valueOf(BaseApplication.mPref.get("chanel", "")));
        listBean.setChanel(chanels);
        // As in videoPlay, the device number goes in the phone number field, and the list holds
        // exactly one entry with one channel.
        listBean.setPhoneNum(deviceNumber);
        lists.add(listBean);
        requestEntity.setList(lists);
        cutWebsocket(requestEntity);
    }


}
