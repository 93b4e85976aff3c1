/*
 * Plays one live video channel of a vehicle's device on a SurfaceView, gated by a repeated check
 * that the day's video time has not run out. doBusiness starts the first check and creates the
 * RtspDecoder. The first successful check asks the server to start the stream and then opens a
 * WebSocket, whose binary frames are fed to the decoder. Each successful check re-arms itself
 * every 60 seconds through handler and runnable, and a failed check or stream request shows a tip
 * whose dismissal finishes the activity. onDestroy stops the polling and closes the socket.
 */
package cn.velvilio.trafficui.VideoMonitoring;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import cn.velvilio.entity.requestEntity.PlayVideoReqEntity;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.trafficmodel.VideoApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.activity.RtspDecoder;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class PlayVideoActivity extends BaseActivity {
    private static final String TAG = "wftest";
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
    @Bind(R.id.surfaceView1)
    SurfaceView surfaceView1;

    @Bind(R.id.player)
    SuperPlayerView player;
    String url = BaseApplication.mPref.get("url", "");
    private RtspDecoder mPlayer;
    /**
     * Stays true until a packet has initialised the decoder; packets that arrive before then are
     * dropped.
     */
    private boolean isFirst = true;
    @Bind(R.id.chanel_1)
    RadioButton chanel1;
    @Bind(R.id.chanel_2)
    RadioButton chanel2;
    @Bind(R.id.chanel_3)
    RadioButton chanel3;
    @Bind(R.id.chanel_4)
    RadioButton chanel4;
    /**
     * Created with the activity, so the repeated check is posted back to the thread that built it.
     */
    private Handler handler = new Handler();

    /**
     * True until the stream request succeeds; while it is true, each check shows the loading
     * dialog and a successful check starts the stream request.
     */
    private boolean videoIsFirstOpen = true;

    private int userId;
    private String vehicleNumber;
    /**
     * Number of channels the device has, expected in the range 1 to 4; any other value leaves
     * every channel button at its layout visibility.
     */
    private int mChanelCount;
    private String deviceNumber;
    private String channelNumber;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Values arrive under the bundle keys that VideoChanelActivity fills; with a null bundle
        // every field keeps its default, so userId is 0 and the strings are null.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("monitoring_id", 0);
            deviceNumber = savedInstanceState.getString("monitoring_device_number");
            channelNumber = savedInstanceState.getString("monitoring_chanel_number");
            vehicleNumber = savedInstanceState.getString("monitoring_vehicle_number");
            mChanelCount = savedInstanceState.getInt("monitoring_chanel_count", 0);
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        titleCenterText.setText(vehicleNumber);
        // Shows the first mChanelCount channel buttons; for example, a count of 3 shows chanel1 to
        // chanel3 and leaves chanel4 as it is laid out.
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
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);

        isVideoTimeFinish();

        // The decoder draws onto this view's surface; it is built once here and reused for the
        // whole stream.
        mPlayer = new RtspDecoder(surfaceView.getHolder().getSurface(), 0);
    }

    private WebSocketClient mWebSocketClient;
    private String address = "ws://192.168.250.38:8181/";


    private URI uri;

    private SurfaceView surfaceView;


    /**
     * 检查当前日期是否还有视频时间
     */
    private void isVideoTimeFinish() {
        // Only the first check shows the loading dialog; the later timed checks run silently.
        if (videoIsFirstOpen) {
            showDialog(R.string.loading, 1);
        }
        VideoApiHelper mVideoApiHelper = new VideoApiHelper();
        rxManager.add(mVideoApiHelper.isVideoTimeFinish().subscribe(new BaseObserver<PlayVideoResEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                if (videoIsFirstOpen) {
                    dismissDialog();
                }
                // Every error reported here is shown as the day's time being used up, and the
                // screen closes when the tip is dismissed.
                tipLoadDialog.setMsgAndType("今日视频时间已用完,视频将关闭", 2).setDismissListener(new TipLoadDialog.DismissListener() {
                    @Override
                    public void onDimissListener() {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onNext(PlayVideoResEntity response) {
                if (videoIsFirstOpen) {
                    dismissDialog();
                    // The stream request is made only from a check that succeeds while
                    // videoIsFirstOpen is true; the flag turns false once that request succeeds,
                    // so later checks skip it.
                    requestWebsocketConnect(deviceNumber, channelNumber);
                }
                // Re-arms the check for 60000 ms later, so polling continues only while checks
                // succeed; an error ends it by closing the screen.
                handler.postDelayed(runnable, 60000);
            }
        }));
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isVideoTimeFinish();
        }
    };

    /**
     * 连接websocket之前的请求
     *
     * @param phoneNum
     */
    private void requestWebsocketConnect(String phoneNum, String chanel) {
        showDialog(R.string.loading, 1);
        VideoApiHelper mVideoApiHelper = new VideoApiHelper();
        PlayVideoReqEntity playVideoReqEntity = new PlayVideoReqEntity();
        // chanel must be a decimal string such as "1"; Integer.parseInt throws
        // NumberFormatException on null or any other text.
        playVideoReqEntity.setChanel(Integer.parseInt(chanel));
        playVideoReqEntity.setCodeType(1);
        playVideoReqEntity.setIP("203.0.113.10");
        playVideoReqEntity.setMediaType(1);
        // The device number from initData is the value sent in the phone number field.
        playVideoReqEntity.setPhoneNum(phoneNum);
        playVideoReqEntity.setTcpPort(5556);
        playVideoReqEntity.setUdpPort(0);
        // The request carries fixed media settings along with the channel. On success the socket
        // is opened and the first-open phase ends; on failure the screen closes after the tip.
        rxManager.add(mVideoApiHelper.connectWebsocketRequest(playVideoReqEntity).subscribe(new BaseObserver<PlayVideoResEntity>() {
            @Override
            protected void onErrorMsg(String msg) {
                dismissDialog();
                tipLoadDialog.setMsgAndType("视频获取失败,请重新尝试连接", 2).setDismissListener(new TipLoadDialog.DismissListener() {
                    @Override
                    public void onDimissListener() {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onNext(PlayVideoResEntity response) {
                dismissDialog();
                Log.i(TAG, "onNext:开始播放初始化 ");
                initSockect();
                videoIsFirstOpen = false;
            }
        }));

    }

    /**
     * 视频播放  websocket 监听
     */

    public void initSockect() {
        try {
            // The path joins userId, deviceNumber and channelNumber with underscores; for example,
            // 0, "D1" and "2" give /websocket/0_D1_2.
            uri = new URI(ApiUrl.VIDEO_STREAM + "/websocket/" + userId + "_" + deviceNumber + "_" + channelNumber);
            Log.e("uri==", ApiUrl.VIDEO_STREAM + "/websocket/" + userId + "_" + deviceNumber + "_" + channelNumber);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Only one client is ever created, so a second call keeps the existing connection and
        // ignores the new URI.
        if (mWebSocketClient == null) {
            mWebSocketClient = new WebSocketClient(uri) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    Log.e(TAG, "onOpen: ");
                }

                @Override
                public void onMessage(String message) {
                    Log.e(TAG, "onMessage: " + message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.e(TAG, "onClose: ");
                }

                @Override
                public void onError(Exception ex) {
                    Log.e(TAG, "onError: ");
                }

                @Override
                public boolean isConnecting() {
                    Log.e(TAG, "isConnecting: ");
                    return super.isConnecting();
                }

                @Override
                public void onMessage(ByteBuffer bytes) {
                    Log.e(TAG, "onMessage: bytes");
                    Log.e(TAG, bytes + "");
                    // Buffers without an accessible backing array are skipped; otherwise the whole
                    // backing array is passed on as one packet.
                    if (bytes.hasArray()) {
                        byte[] strInf = bytes.array();
                        onReceiveVideoData(strInf);
                    }
                    super.onMessage(bytes);
                }
            };
            mWebSocketClient.connect();
        }
    }

    private void onReceiveVideoData(byte[] data) {
        // The decoder is initialised from the first packet whose fifth byte is 'g' (0x67)
        if (isFirst) {
            // Reading index 4 and copying 15 bytes require each packet checked here to be at least
            // 15 bytes long.
            char c = (char) data[4];
            if (c != 'g') {
                return;
            }

            byte[] sps_bytes = new byte[15];

            System.arraycopy(data, 0, sps_bytes, 0, sps_bytes.length);

            try {
                mPlayer.initial(sps_bytes);
            } catch (Exception e) {
                // A failed initialisation leaves isFirst true, so the next matching packet retries
                // it.
                return;
            }
            isFirst = false;
        }

        // Once the decoder is initialised, every packet goes to it, including the packet that set
        // it up.
        if (mPlayer != null) {
            mPlayer.setVideoData(data);
        }
    }


    @Override
    protected void onDestroy() {
        // Removing the pending check stops the polling loop from calling back into a destroyed
        // activity.
        handler.removeCallbacks(runnable);
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
        }
        super.onDestroy();
    }

    //返回键&取消键
    @OnClick({R.id.title_left_text, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
            case R.id.left_img:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the annotated fields from whatever view hierarchy the
        // activity holds at that point.
        ButterKnife.bind(this);
    }

}
