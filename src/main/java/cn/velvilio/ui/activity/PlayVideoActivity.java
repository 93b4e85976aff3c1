/*
 * Plays one live video channel of a device on a SurfaceView. doBusiness sends the EntranceMedia
 * request, and only a successful reply in onNext opens the WebSocket whose path carries the device
 * and channel numbers. Binary frames from that socket go to onReceiveVideoData, which initialises
 * the RtspDecoder from the first frame and then feeds every frame to it. A channel button asks the
 * server to close the channel stored under the "chanel" pref, stores the new channel, drops the
 * socket and repeats the EntranceMedia request. A failed EntranceMedia reply shows a tip whose
 * dismissal finishes the activity.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CutMediaRequestEntity;
import cn.velvilio.entity.requestEntity.PlayVideoReqEntity;
import cn.velvilio.network.api.VideoPlayApi;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class PlayVideoActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.left_img)
    ImageView leftImg;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.title_back_iv)
    FrameLayout titleBackIv;
    @Bind(R.id.title_root)
    RelativeLayout titleRoot;
    @Bind(R.id.surfaceView1)
    SurfaceView surfaceView1;
    @Bind(R.id.chanel_1)
    TextView chanel1;
    @Bind(R.id.chanel_2)
    TextView chanel2;
    @Bind(R.id.chanel_3)
    TextView chanel3;
    @Bind(R.id.chanel_4)
    TextView chanel4;

    private int mChanelCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each key falls back on its own default, so a bundle that lacks only the channel key
            // still yields channel "1".
            userId = savedInstanceState.getInt("monitoring_id", 0);
            deviceNumber = savedInstanceState.getString("monitoring_device_number", "");
            channelNumber = savedInstanceState.getString("monitoring_chanel_number", "1");
            vehicleNumber = savedInstanceState.getString("monitoring_vehicle_number", "");
        }
        // cutWebsocketRep reads this key to find which channel to close. Writing the starting
        // channel here ("1" when none is known) means the key holds the playing channel before any
        // channel button can be pressed.
        BaseApplication.mPref.put("chanel", channelNumber != null ? channelNumber : "1");

    }

    @Override
    public void initView() {
        // The vehicle number restored in initData becomes the title, so initData must have run
        // before this.
        titleCenterText.setText(vehicleNumber);
    }


    @Override
    public void doBusiness(Context mContext) {
        // The same view that ButterKnife binds to surfaceView1; its Surface becomes the decoder's
        // output below.
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        // This call only sends the request; the socket itself is opened later from onNext once the
        // server has accepted it.
        requestWebsocketConnect(deviceNumber, channelNumber);
        surfaceHolder = surfaceView.getHolder();
        mPlayer = new RtspDecoder(surfaceHolder.getSurface(), 0);
    }

    /**
     * 调用接口，判断播放的时间是否超出了设置
     */
    private boolean videoIsFirstOpen = true;//视频是否是第一次打开

    /**
     * The loading dialog is shown only while videoIsFirstOpen is true. The reply for
     * SetUsedGprsValue falls to the default branch in both onNext and onError.
     */
    private void isVideoTimeFinish() {
        if (videoIsFirstOpen) {
            showDialog(R.string.loading, 1);
        }
        VideoPlayApi api = new VideoPlayApi(this, this);
        api.setMethod("/api/VideoLimit/SetUsedGprsValue");
        api.isVideoTimeFinish();
    }

    private int userId;
    /**
     * deviceNumber and channelNumber feed both the EntranceMedia request body and the WebSocket
     * path, so they must agree when the socket opens.
     */
    private String deviceNumber;
    private String channelNumber;//频道号
    private String vehicleNumber;//车牌号
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private String TAG = "JavaWebSocket";
    private URI uri;
    private RtspDecoder mPlayer = null;
    private String address = "ws://192.168.250.38:8181/";
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Builds the stream path from the current device and channel. For example, device "A1" on
     * channel "2" gives TERMINAL_VIDEO_STREAM + "/websocket/502_A1_2". On a syntax error the trace
     * is printed and uri keeps whatever it held before.
     */
    public void initSockect() {
        try {
            uri = new URI(ApiUrl.TERMINAL_VIDEO_STREAM + "/websocket/502_" + deviceNumber + "_" + channelNumber);
            Log.e("uri==", ApiUrl.TERMINAL_VIDEO_STREAM + "/websocket/502_" + deviceNumber + "_"
                    + channelNumber);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // A client is built only when none exists. The channel handlers null the field before
        // requesting again, so the next successful reply builds a client for the new path.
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

                // Only heap-backed buffers reach the decoder, and the whole backing array is
                // passed rather than just the buffer's remaining bytes.
                @Override
                public void onMessage(ByteBuffer bytes) {
                    Log.e(TAG, "onMessage: bytes" + bytes);
                    if (bytes.hasArray())
                        onReceiveVideoData(bytes.array());
                    super.onMessage(bytes);
                }
            };
            mWebSocketClient.connect();
        }
    }

    private boolean isFirst = true;

    /**
     * The decoder is initialised from the first 15 bytes of the first frame, and then each frame,
     * including that first one, goes to setVideoData.
     */
    private void onReceiveVideoData(byte[] videoData) {
        Log.e(TAG, "isFirst: " + isFirst);
        if (isFirst) {
            Log.e(TAG, "video[90]: ======>" + videoData[90]);
            byte[] tmp = new byte[15];
            Log.e(TAG, "tmp: " + tmp);
            System.arraycopy(videoData, 0, tmp, 0, 15);

            // If initial throws, the method returns without feeding the frame and leaves isFirst
            // true, so the next frame retries initialisation with its own first 15 bytes.
            try {
                mPlayer.initial(tmp);
            } catch (Exception e) {
                Log.e(TAG, "catch: ======>" + e.toString());
                return;
            }

            // Set false only after initial succeeds. Nothing resets it, so a channel switch keeps
            // using the decoder that was initialised the first time.
            isFirst = false;
        }

        if (mPlayer != null) {
            Log.e(TAG, "mPlayer: " + mPlayer);
            Log.e(TAG, "mVideo: " + videoData);

            mPlayer.setVideoData(videoData);
        }

    }

    /**
     * 请求实时监控接口，只有接口请求通过之后，才能打开连接
     *
     * @param deviceNumber
     */
    private void requestWebsocketConnect(String deviceNumber, String channel) {
        // The dialog opened here is dismissed by onNext or onError when the EntranceMedia reply
        // arrives. channel must be a numeric string, or Integer.parseInt throws before anything is
        // sent.
        showDialog(R.string.loading, 1);
        PlayVideoReqEntity requestEntity = new PlayVideoReqEntity();
        requestEntity.setChanel(Integer.parseInt(channel));
        requestEntity.setCodeType(1);
        requestEntity.setIP("192.168.0.10");
        requestEntity.setMediaType(1);
        requestEntity.setPhoneNum(deviceNumber);
        requestEntity.setTcpPort(5556);
        requestEntity.setUdpPort(0);
        VideoPlayApi api = new VideoPlayApi(this, this);
        api.setMethod("/api/AppVehicleData/EntranceMedia");
        api.connectWebsocket(requestEntity);
    }

    @Override
    protected void onDestroy() {
        // Closes the stream before the activity goes away, so frames stop reaching a decoder whose
        // surface is being torn down.
        if (null != mWebSocketClient) mWebSocketClient.close();
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated PlayVideoActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void onNext(String resulte, String method) {
        // Only the EntranceMedia reply acts here: it clears the loading dialog and opens the
        // socket. Replies to the other request paths fall to the default branch.
        switch (method) {
            case "/api/AppVehicleData/EntranceMedia":
                dismissDialog();
                initSockect();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        switch (method) {
            case "/api/AppVehicleData/EntranceMedia":
                dismissDialog();
                // Failure type 2 with a dismiss listener means the user cannot stay on an empty
                // player; closing the tip ends the activity.
                tipLoadDialog.setMsgAndType("视频获取失败,请重新尝试连接", 2).
                        setDismissListener(new TipLoadDialog.DismissListener() {
                            @Override
                            public void onDimissListener() {
                                finish();
                            }
                        }).show();
                break;
            default:
                break;
        }

    }

    /**
     * A null value means there is no client. initSockect builds one only in that state, and each
     * channel switch resets it to null.
     */
    private WebSocketClient mWebSocketClient;

    @OnClick({R.id.left_img, R.id.title_left_text, R.id.chanel_1, R.id.chanel_2, R.id.chanel_3, R.id.chanel_4})
    public void onViewClicked(View view) {
        // The two back controls both finish the activity; each channel id follows the same close,
        // store, reconnect sequence.
        switch (view.getId()) {
            case R.id.left_img:
            case R.id.title_left_text:
                finish();
                break;
            // Order matters. cutWebsocketRep must run before the new channel is stored, because it
            // reads the old channel from the pref. Closing (when one was built) and nulling the
            // client lets initSockect build a new one for the new channel.
            case R.id.chanel_1:
                cutWebsocketRep();
                channelNumber = "1";
                BaseApplication.mPref.put("chanel", channelNumber);
                if (mWebSocketClient != null) {
                    mWebSocketClient.close();
                }
                mWebSocketClient = null;
                requestWebsocketConnect(deviceNumber, channelNumber);
                break;
            case R.id.chanel_2:
                cutWebsocketRep();
                channelNumber = "2";
                BaseApplication.mPref.put("chanel", channelNumber);
                if (mWebSocketClient != null) {
                    mWebSocketClient.close();
                }
                mWebSocketClient = null;
                requestWebsocketConnect(deviceNumber, channelNumber);
                break;
            case R.id.chanel_3:
                cutWebsocketRep();
                channelNumber = "3";
                BaseApplication.mPref.put("chanel", channelNumber);
                if (mWebSocketClient != null) {
                    mWebSocketClient.close();
                }
                mWebSocketClient = null;
                requestWebsocketConnect(deviceNumber, channelNumber);
                break;
            case R.id.chanel_4:
                cutWebsocketRep();
                channelNumber = "4";
                BaseApplication.mPref.put("chanel", channelNumber);
                if (mWebSocketClient != null) {
                    mWebSocketClient.close();
                }
                mWebSocketClient = null;
                requestWebsocketConnect(deviceNumber, channelNumber);
                break;
        }

    }

    /**
     * Asks the server to stop the channel stored under the "chanel" pref for this device, sending
     * one list entry with one channel and all three type codes set to 0. For example, pref "3" and
     * device "A1" give list [{chanel: [3], phoneNum: "A1"}].
     */
    public void cutWebsocketRep() {
        CutMediaRequestEntity requestEntity = new CutMediaRequestEntity();
        CutMediaRequestEntity.ListBean listBean = new CutMediaRequestEntity.ListBean();
        List<CutMediaRequestEntity.ListBean> lists = new ArrayList<>();
        List<Integer> chanels = new ArrayList<>();
        // The pref holds the channel now playing, because initData and each channel case write it,
        // and the cases do so only after this call.
        chanels.add(Integer.valueOf(BaseApplication.mPref.get("chanel", "")));
        listBean.setChanel(chanels);
        listBean.setPhoneNum(deviceNumber);
        lists.add(listBean);
        requestEntity.setList(lists);
        requestEntity.setChangeCodeType(0);
        requestEntity.setCloseMediaType(0);
        requestEntity.setCmdType(0);
        cutWebsocket(requestEntity);
    }

    /**
     * Kept separate so a ready-made request can be sent directly. The MediaControlDistribute reply
     * reaches onNext and onError but falls to their default branches.
     */
    public void cutWebsocket(CutMediaRequestEntity requestEntity) {
        VideoPlayApi api = new VideoPlayApi(this, this);
        api.setMethod("/api/AppVehicleData/MediaControlDistribute");
        api.cutWebsocket(requestEntity);
    }
}
