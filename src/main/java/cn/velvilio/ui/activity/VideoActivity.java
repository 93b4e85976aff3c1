/*
 * Shows live camera video from a remote terminal in a four-pane grid, plays the audio of one
 * chosen pane, and ends the session when a server says the daily viewing allowance is used up. A
 * DvrNet device handle is opened once in doBusiness. Each pane gets its own AVStream, which feeds
 * decoded frames to mRealPlayInterface and audio to mAudioTrackInterface. The first pane opened in
 * a session does not start video at once: playvideo only sends an allowance query, and onNext
 * opens the stream when the reply allows it. A heartbeat request is then posted on the main-thread
 * Handler, 5 s after the first open and every 60 s after each successful reply, until every pane
 * is stopped.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.VideoTimeResponseEntity;
import cn.velvilio.network.api.VideoPlayApi;
import cn.velvilio.utils.appUtil;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.dvr.avstream.AVStream;
import com.dvr.avstream.AudioTrackInterface;
import com.dvr.avstream.RealPlayInterface;
import com.dvr.net.DvrNet;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;
import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Channel indexes 0 to 3 select both the pane and the device channel, so surfaceView, bMute, bPlay
 * and mAVStream all share one index.
 */
public class VideoActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {
    private final String TAG = VideoActivity.class.getSimpleName();
    /**
     * Sizes the per-channel stream, bitmap and buffer arrays; only indexes 0 to 3 are used by the
     * four panes.
     */
    private static final int MAX_CHANNEL_COUNT = 32;
    private TextView titleLeftText;
    private TextView titleCenterText;
    private DvrNet mDvrNet;
    private RelativeLayout titleRoot;
    private Button openAllBtn;
    private String deviceid;
    private int cameraNum;
    private TextView btn_openvoice;
    private LinearLayout vedio1, vedio2, vedio3, vedio4;
    private TextView vedioTv1, vedioTv2, vedioTv3, vedioTv4;
    private ImageView vedioImg1, vedioImg2, vedioImg3, vedioImg4;
    public static final String KEY_TERMINALID = "terminalID";
    public static final String KEY_CAMERA_NUM = "camero_num";

    /**
     * Each SurfaceView is drawn directly with lockCanvas from both the UI thread and the frame
     * callback.
     */
    private SurfaceView[] surfaceView = new SurfaceView[4];  //4个surface
    /**
     * Highlight frame behind a pane; the visible one marks the pane whose audio is played.
     */
    private FrameLayout[] frameLayoutsbg = new FrameLayout[4];
    /**
     * Written by playvideo before the allowance query and read by onNext when the reply arrives,
     * so the reply opens whichever pane was tapped last.
     */
    private int mPosition;//记录正在播放的第几路视频
    public byte[][] mPixel = new byte[MAX_CHANNEL_COUNT][];
    public ByteBuffer[] bytebuffer = new ByteBuffer[MAX_CHANNEL_COUNT];
    /**
     * One reusable RGB_565 bitmap per channel, reallocated only when the incoming frame size
     * changes.
     */
    public Bitmap[] VideoBlt = new Bitmap[MAX_CHANNEL_COUNT];
    public AVStream[] mAVStream = new AVStream[MAX_CHANNEL_COUNT];
    /**
     * Audio selection per pane; clearbg plus the surface click handler keep at most one entry
     * true, and the audio callback writes only frames whose channel is true here.
     */
    public boolean[] bMute = new boolean[4];//是否播放该路声音
    /**
     * Set when a pane's stream is started and cleared in stopVideo; playAllVedio skips panes
     * already true.
     */
    public boolean[] bPlay = new boolean[4];//是否播放
    /**
     * Held while frame pixels are copied into a channel bitmap.
     */
    private final Lock lock = new ReentrantLock();
    /**
     * Sound toggle state; starts on, so the first opened pane is heard without pressing the
     * button.
     */
    private boolean voice = true;

    private String serverip;
    private String rport;
    private String vport;

    private final static int sampleRateInHz = 8000;//采样率
    private final static int channelConfig = AudioFormat.CHANNEL_OUT_MONO;//声道 单声道
    private final static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;//格式
    /**
     * Minimum AudioTrack buffer for 8000 Hz mono 16-bit PCM, reused as the stream buffer size
     * below.
     */
    private final static int bufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);//缓存大小
    private final static int cum = AudioFormat.CHANNEL_OUT_MONO;//单声道
    /**
     * Single shared player for every channel; openvoice starts it, closevoice stops and flushes
     * it, and onDestroy releases it and sets it to null.
     */
    private AudioTrack trackplayer = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, cum, audioFormat, bufferSize, AudioTrack.MODE_STREAM);//所需要指定的音频参数
    /**
     * Runs the blocking teardown of streams and the device handle off the UI thread.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(3);
    private Handler handler = new Handler();
    /**
     * Heartbeat task; it reports online viewing time, and onNext or onError re-posts it 60 s
     * later, so it repeats only while replies keep coming.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getUpdateVehicleVideoOnlineTime();
        }
    };
    /**
     * True while no viewing session is active; the next playvideo then queries the allowance
     * instead of opening a stream.
     */
    private boolean isFirstVideo = true;
    /**
     * Set when open-all is pressed with no session active, so the allowance reply opens all panes
     * instead of just mPosition.
     */
    private boolean openAllPending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_252527), 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        deviceid = intent.getStringExtra(KEY_TERMINALID);
        // Missing camera count defaults to 1, so only pane 0 will open a stream; the others show
        // the no-data text.
        cameraNum = intent.getIntExtra(KEY_CAMERA_NUM, 1);
        // Fixed server and ports; the same host is used for both the control port and the video
        // port in LoginvideoServer.
        serverip = "203.0.113.10";
        rport = "5556";
        vport = "17891";
    }

    @Override
    public void initView() {
        titleLeftText = (TextView) findViewById(R.id.title_left_text);
        titleCenterText = (TextView) findViewById(R.id.title_center_text);
        titleRoot = (RelativeLayout) findViewById(R.id.title_root);
        titleLeftText.setText("    ");
        titleRoot.setBackgroundColor(Color.TRANSPARENT);
        titleCenterText.setText("视频监控");
        titleCenterText.setTextColor(Color.WHITE);
        btn_openvoice = (TextView) findViewById(R.id.btn_openvoice);
        openAllBtn = (Button) findViewById(R.id.btn_open_all);

        vedio1 = (LinearLayout) findViewById(R.id.vedio1);
        vedio2 = (LinearLayout) findViewById(R.id.vedio2);
        vedio3 = (LinearLayout) findViewById(R.id.vedio3);
        vedio4 = (LinearLayout) findViewById(R.id.vedio4);
        vedioTv1 = (TextView) findViewById(R.id.vedio_tv1);
        vedioTv2 = (TextView) findViewById(R.id.vedio_tv2);
        vedioTv3 = (TextView) findViewById(R.id.vedio_tv3);
        vedioTv4 = (TextView) findViewById(R.id.vedio_tv4);
        vedioImg1 = (ImageView) findViewById(R.id.vedio_img1);
        vedioImg2 = (ImageView) findViewById(R.id.vedio_img2);
        vedioImg3 = (ImageView) findViewById(R.id.vedio_img3);
        vedioImg4 = (ImageView) findViewById(R.id.vedio_img4);
        surfaceView[0] = (SurfaceView) findViewById(R.id.surfaceview1);
        surfaceView[1] = (SurfaceView) findViewById(R.id.surfaceview2);
        surfaceView[2] = (SurfaceView) findViewById(R.id.surfaceview3);
        surfaceView[3] = (SurfaceView) findViewById(R.id.surfaceview4);
        frameLayoutsbg[0] = (FrameLayout) findViewById(R.id.bg_surf1);
        frameLayoutsbg[1] = (FrameLayout) findViewById(R.id.bg_surf2);
        frameLayoutsbg[2] = (FrameLayout) findViewById(R.id.bg_surf3);
        frameLayoutsbg[3] = (FrameLayout) findViewById(R.id.bg_surf4);
        // Pane 0 starts highlighted, matching bMute[0] below, so its audio is selected from the
        // start.
        frameLayoutsbg[0].setVisibility(View.VISIBLE);
        frameLayoutsbg[1].setVisibility(View.GONE);
        frameLayoutsbg[2].setVisibility(View.GONE);
        frameLayoutsbg[3].setVisibility(View.GONE);
        bMute[0] = true;
        initListener(btn_openvoice, titleLeftText, openAllBtn, vedio1, vedio2, vedio3, vedio4);
        // Registers surface callbacks; pane 0's surfaceCreated triggers the first playvideo, which
        // needs the views found above.
        startAllSurface();
    }

    @Override
    public void doBusiness(Context mContext) {
        // Opens the device connection; playvideo and stopVideo return early while mDvrNet is null.
        LoginvideoServer(deviceid, serverip, rport, vport);
    }

    private void initListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }


    /**
     * Stops and flushes the player, then attaches the audio callback to each existing stream whose
     * pane is selected for audio and starts playback.
     */
    public void openvoice() {
        if (trackplayer != null) {
            closevoice();
        }
        for (int i = 0; i < 4; i++) {
            if (mAVStream[i] != null && bMute[i]) {
                mAVStream[i].SetAudioInterface(mAudioTrackInterface);
                trackplayer.play();
            }
        }
    }

    /**
     * Stops and flushes without releasing, so openvoice can start the same player again.
     */
    public void closevoice() {
        if (trackplayer != null) {
            trackplayer.stop();
            trackplayer.flush();
        }
    }

    /**
     * Clears every highlight and audio selection before the surface click handler marks a single
     * pane.
     */
    public void clearbg() {
        for (int i = 0; i < 4; i++) {
            frameLayoutsbg[i].setVisibility(View.GONE);
            bMute[i] = false;
        }
    }

    /**
     * Any existing handle is closed first, so calling this again replaces the connection rather
     * than adding a second one.
     */
    private void LoginvideoServer(String deviceid, String gpsIP, String rport, String vport) {
        if (mDvrNet != null) {
            mDvrNet.CloseDeviceHandle();
            mDvrNet = null;
        }

        if (null == mDvrNet) {
            mDvrNet = new DvrNet();
        }
        // Port strings are parsed with Integer.parseInt, which throws NumberFormatException if
        // they are not numeric.
        mDvrNet.GetDeviceHandle(gpsIP, Integer.parseInt(rport), gpsIP, Integer.parseInt(vport), 124, deviceid, "admin", "admin");
    }

    /**
     * Tears down all four panes and the device handle; run from the thread pool by onBackPressed
     * and by onNext when the allowance is used up.
     */
    public void stopAllVideo() {
        if (mDvrNet == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            // The stream is detached from the device first, so no more data is handed to a stream
            // that is being closed.
            mDvrNet.SetAVStream(i, null);

            if (mAVStream[i] != null) {
                mAVStream[i].StopPlay();
                mAVStream[i].SetVideoInterface(null);
                mAVStream[i].CloseHandle();
                mAVStream[i] = null;

                // Paints the surface black so the last frame does not stay visible after the
                // stream is closed.
                if (surfaceView[i] != null) {
                    SurfaceHolder sfh = surfaceView[i].getHolder();
                    Canvas canvas = sfh.lockCanvas();
                    canvas.drawColor(Color.BLACK);
                    sfh.unlockCanvasAndPost(canvas);
                }
            }
            // Real-time video for the channel is stopped even when no stream object was attached.
            mDvrNet.StopRealAv(i);
        }
        // Sets mDvrNet to null afterwards, which makes later playvideo or stopVideo calls return
        // early.
        mDvrNet.CloseDeviceHandle();
        mDvrNet = null;
    }


    /**
     * Opens pane id; in the first call of a session it only starts the allowance check and the
     * heartbeat, and onNext performs the actual open.
     */
    public void playvideo(int id) {//打开某个视频窗口
        mPosition = id;
        if (isFirstVideo) {
            getVehicleOnlineTimeIsAllow(); //查询一次
            // First heartbeat comes 5 s after the query; later ones come 60 s apart from onNext or
            // onError.
            handler.postDelayed(runnable, 5 * 1000);
            isFirstVideo = false;
        } else {
            // Marks the pane as selected before anything else, so the next tap on it in onClick
            // calls stopVideo.
            switch (mPosition) {
                case 0:
                    vedioImg1.setSelected(true);
                    vedioTv1.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                    break;
                case 1:
                    vedioImg2.setSelected(true);
                    vedioTv2.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                    break;
                case 2:
                    vedioImg3.setSelected(true);
                    vedioTv3.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                    break;
                case 3:
                    vedioImg4.setSelected(true);
                    vedioTv4.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                    break;
                default:
                    break;
            }


            if (mDvrNet == null) {
                return;
            }
            // Text is drawn only when no stream exists yet for the pane, so a pane that is already
            // open keeps its video.
            if (surfaceView[mPosition] != null && mAVStream[mPosition] == null) {
                SurfaceHolder sfh = surfaceView[mPosition].getHolder();
                Canvas canvas = sfh.lockCanvas();
                Paint p = new TextPaint();
                p.setTextSize(40);
                p.setFlags(Paint.ANTI_ALIAS_FLAG);
                p.setTextAlign(Align.LEFT);
                p.setColor(Color.WHITE);
                int[] locationOnScreen = new int[2];
                surfaceView[mPosition].getLocationInWindow(locationOnScreen);
                // Pane indexes at or past the camera count have no camera; for example with
                // cameraNum 2, pane index 2 shows the no-data text and returns, so no stream opens
                // and bPlay stays false.
                if (cameraNum <= mPosition) {
                    // Centres horizontally: for a 540 px wide surface and 300 px of text, x is
                    // (540 - 300) / 2 = 120; y is half the height and is used as the text
                    // baseline.
                    canvas.drawText("此摄像头暂无数据", (surfaceView[mPosition].getWidth() - p.measureText("此摄像头暂无数据")) / 2,
                            surfaceView[mPosition].getHeight() / 2, p);
                    sfh.unlockCanvasAndPost(canvas);
                    return;
                } else {
                    canvas.drawText("Loading...", (surfaceView[mPosition].getWidth() - p.measureText("Loading...")) / 2,
                            surfaceView[mPosition].getHeight() / 2, p);
                    sfh.unlockCanvasAndPost(canvas);
                }
            }

            // Stream setup order is handle for the channel, then video callback, then StartPlay,
            // before it is attached to the device below.
            if (mAVStream[mPosition] == null) {
                mAVStream[mPosition] = new AVStream();
                mAVStream[mPosition].GetHandle(mPosition);
                mAVStream[mPosition].SetVideoInterface(mRealPlayInterface);
                mAVStream[mPosition].StartPlay();
            }
            // Attaches the stream and starts real-time video on the channel; this also runs for an
            // existing stream, restarting its real-time feed.
            mDvrNet.SetAVStream(mPosition, mAVStream[mPosition]);
            mDvrNet.StartRealAv(mPosition, 0);
            bPlay[mPosition] = true;
        }

    }

    /**
     * Reply arrives in onNext or onError with this path as the method key, which is how those
     * callbacks tell the two requests apart.
     */
    private void getVehicleOnlineTimeIsAllow() {
        VideoPlayApi api = new VideoPlayApi(this, this);
        api.setMethod("/api/AppVehicleData/GetVehicleOnlineTimeIsAllow");
        api.videoPlayControl(deviceid);
    }

    /**
     * Back is handled asynchronously: a dialog shows while the pool thread stops everything, and
     * the activity finishes only when the success dialog is dismissed.
     */
    @Override
    public void onBackPressed() {
        showDialog("关闭视频中...", 1);
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                stopAllVideo();
                closevoice();
                // Dialog calls must go back to the UI thread because this Runnable runs on a pool
                // thread.
                AppUtils.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        tipLoadDialog.dismiss();
                        tipLoadDialog.setMsgAndType("关闭视频成功", 2)
                                .setDismissListener(new TipLoadDialog.DismissListener() {
                                    @Override
                                    public void onDimissListener() {
                                        finish();
                                    }
                                }).show();
                    }
                });
            }
        });
    }


    /**
     * Repeats the stream teardown for the case where the activity ends without going through
     * onBackPressed, without blanking the surfaces.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tasks already queued still run; no new ones are accepted.
        threadPool.shutdown();
        if (mDvrNet != null) {
            for (int i = 0; i < 4; i++) {
                mDvrNet.SetAVStream(i, null);
                if (mAVStream[i] != null) {
                    mAVStream[i].StopPlay();
                    mAVStream[i].SetVideoInterface(null);
                    mAVStream[i].CloseHandle();
                    mAVStream[i] = null;
                }
                mDvrNet.StopRealAv(i);
            }
            mDvrNet.CloseDeviceHandle();
            mDvrNet = null;
        }
        // Release and null the player; the audio callback copies trackplayer to a local first, so
        // it sees either the player or null.
        if (trackplayer != null) {
            trackplayer.stop();
            trackplayer.release();
            trackplayer = null;
        }
        // Removes any pending heartbeat so no request is sent after the activity is gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * Heartbeat request; its reply either ends the session or reschedules the next one in onNext.
     */
    private void getUpdateVehicleVideoOnlineTime() {
        VideoPlayApi api = new VideoPlayApi(this, this);
        api.setMethod("/api/AppVehicleData/UpdateVehVideoOnLineTime");
        api.videoTimeControl(deviceid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_text:
                onBackPressed();
                break;
            case R.id.btn_openvoice:
                // Toggles sound; turning it on reattaches audio for the selected pane through
                // openvoice.
                if (!voice) {
                    openvoice();
                    voice = true;
                    btn_openvoice.setText(getString(R.string.action_close_voice));
                    appUtil.setTextDrawable(btn_openvoice, mContext, R.mipmap.videomonitor_closevoice_icon, 1, DimenUtils.dpToPxInt(5));

                } else {
                    voice = false;
                    closevoice();
                    btn_openvoice.setText(getString(R.string.action_open_voice));
                    appUtil.setTextDrawable(btn_openvoice, mContext, R.mipmap.videomonitor_openvoice_icon, 1, DimenUtils.dpToPxInt(5));
                }
                break;
            // Each tab acts as a toggle, using its image's selected state to decide between
            // stopping and playing that pane.
            case R.id.vedio1:
                if (vedioImg1.isSelected()) {
                    stopVideo(0);
                } else {
                    playvideo(0);
                }
                break;
            case R.id.vedio2:
                if (vedioImg2.isSelected()) {
                    stopVideo(1);
                } else {
                    playvideo(1);
                }
                break;
            case R.id.vedio3:
                if (vedioImg3.isSelected()) {
                    stopVideo(2);
                } else {
                    playvideo(2);
                }
                break;
            case R.id.vedio4:
                if (vedioImg4.isSelected()) {
                    stopVideo(3);
                } else {
                    playvideo(3);
                }
                break;
            // Open-all has no break but is the last case, so nothing falls through.
            case R.id.btn_open_all:
                playAllVedio();
        }
    }

    /**
     * Unmarks pane id, ends the session when no pane is left selected, then detaches and closes
     * its stream if one exists.
     */
    public void stopVideo(int id) {//停止某个视频窗口
        switch (id) {
            case 0:
                vedioImg1.setSelected(false);
                vedioTv1.setTextColor(getResources().getColor(R.color.color_7b7d87));
                break;
            case 1:
                vedioImg2.setSelected(false);
                vedioTv2.setTextColor(getResources().getColor(R.color.color_7b7d87));
                break;
            case 2:
                vedioImg3.setSelected(false);
                vedioTv3.setTextColor(getResources().getColor(R.color.color_7b7d87));
                break;
            case 3:
                vedioImg4.setSelected(false);
                vedioTv4.setTextColor(getResources().getColor(R.color.color_7b7d87));
                break;
            default:
                break;
        }
        // When the last pane is unmarked the heartbeat is cancelled and isFirstVideo is reset, so
        // the next open queries the allowance again.
        if (!vedioImg1.isSelected() && !vedioImg2.isSelected() && !vedioImg3.isSelected() && !vedioImg4.isSelected()) {
            handler.removeCallbacks(runnable);
            isFirstVideo = true;
        }
        if (mDvrNet == null) {
            return;
        }
        // Detaches the stream from the device before it is closed, the same order stopAllVideo
        // uses.
        mDvrNet.SetAVStream(id, null);
        if (mAVStream[id] != null) {
            mAVStream[id].StopPlay();
            mAVStream[id].SetVideoInterface(null);
            mAVStream[id].CloseHandle();
            mAVStream[id] = null;
            if (surfaceView[id] != null) {
                SurfaceHolder sfh = surfaceView[id].getHolder();
                Canvas canvas = sfh.lockCanvas();
                canvas.drawColor(Color.BLACK);
                sfh.unlockCanvasAndPost(canvas);
            }
            // Only reached when a stream existed, unlike stopAllVideo, which stops every channel.
            mDvrNet.StopRealAv(id);
        }
        // Cleared even without a stream, so playAllVedio will try this pane again.
        bPlay[id] = false;
    }

    private void playAllVedio() {
        // If nothing is playing yet, only the allowance check is started here; all channels are
        // then opened in onNext once the answer allows it.
        if (isFirstVideo) {
            openAllPending = true;
            playvideo(0);
            return;
        }
        // With a session active, each pane not yet playing is opened directly through playvideo;
        // panes beyond cameraNum only get the no-data text.
        for (int i = 0; i < 4; i++) {
            if (!bPlay[i]) {
                playvideo(i);
            }
        }
    }


    /**
     * Adds surface callbacks so pane 0 opens once its surface exists, and makes a tap on any
     * surface select that pane for audio.
     */
    public void startAllSurface() {
        for (int i = 0; i < 4; i++) {
            final int m = i;
            surfaceView[m].getHolder().addCallback(new SurfaceHolder.Callback() {//surfaceview创建成功后打开第一路视频
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Only pane 0 opens automatically; the other panes wait for a tab tap or
                    // open-all.
                    if (m == 0) {
                        playvideo(m);
                        openvoice();
                    }

                }

                @Override
                public void surfaceChanged(SurfaceHolder holder,
                                           int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
            // Tapping a surface moves the highlight and audio to that pane; audio is restarted
            // only when sound is on.
            surfaceView[m].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearbg();
                    frameLayoutsbg[m].setVisibility(View.VISIBLE);
                    bMute[m] = true;
                    if (voice) {
                        openvoice();
                    }
                }
            });

        }
    }

    /**
     * Receives PCM from each stream's audio output; lFrameType is used as the channel index into
     * bMute, so only the selected pane is written to the shared player.
     */
    public AudioTrackInterface mAudioTrackInterface = new AudioTrackInterface() {
        @Override
        public void InputAudioData(int lFrameType, byte[] pDataBuf,
                                   int lDataLen) {
            // Empty or missing buffers are dropped before the player is touched.
            if (pDataBuf == null || lDataLen == 0) {
                return;
            }
            // Reads the field once so a concurrent onDestroy setting it to null cannot cause a
            // null dereference between the check and the write.
            AudioTrack player = trackplayer;
            if (player != null) {
                // Writes only when the player initialized successfully and the frame's channel is
                // the one selected for audio.
                if (player.getState() == AudioTrack.STATE_INITIALIZED && bMute[lFrameType]) {
                    player.write(pDataBuf, 0, lDataLen);
                }
            }
        }

    };


    /**
     * Receives decoded frames as RGB_565 bytes, copies them into the channel bitmap and paints it
     * scaled onto that channel's surface.
     */
    public RealPlayInterface mRealPlayInterface = new RealPlayInterface() {

        @Override
        public void RealPlayRGBFrame(int lFrameType, byte[] pDataBuf, int lWidth, int lHeight) {

            if ((pDataBuf == null) || (lWidth == 0) || (lHeight == 0)) {
                return;
            }

            // RGB_565 uses 2 bytes per pixel, so a 704x576 frame must be exactly 704 * 576 * 2 =
            // 810816 bytes; frames of any other length are dropped.
            if (lWidth * lHeight * 2 != pDataBuf.length) {
                return;
            }

            // A bitmap is reused while it is unrecycled and the same size; otherwise a new one of
            // the frame's size is created.
            if (VideoBlt[lFrameType] != null && !VideoBlt[lFrameType].isRecycled()) {
                if (VideoBlt[lFrameType].getWidth() != lWidth || VideoBlt[lFrameType].getHeight() != lHeight || VideoBlt[lFrameType].isRecycled()) {
                    VideoBlt[lFrameType] = Bitmap.createBitmap(lWidth, lHeight, Config.RGB_565);
                }
            } else {
                VideoBlt[lFrameType] = Bitmap.createBitmap(lWidth, lHeight, Config.RGB_565);
            }
            // Wrapping shares pDataBuf without copying; copyPixelsFromBuffer reads it from
            // position 0.
            ByteBuffer buf = ByteBuffer.wrap(pDataBuf);
            lock.lock();
            try {
                VideoBlt[lFrameType].copyPixelsFromBuffer(buf);
            } finally {
                lock.unlock();
            }
            // Destination rectangle is taken from the view's left, top, right and bottom, and the
            // bitmap is scaled into it.
            if (surfaceView[lFrameType] != null) {
                RectF rect = new RectF();
                rect.set(surfaceView[lFrameType].getLeft(), surfaceView[lFrameType].getTop(), surfaceView[lFrameType].getRight(), surfaceView[lFrameType].getBottom());
                SurfaceHolder sfh = surfaceView[lFrameType].getHolder();
                Canvas canvas = sfh.lockCanvas();
                if ((VideoBlt != null) && (canvas != null)) {
                    // Black fill before drawing clears old content that a scaled frame might not
                    // cover.
                    canvas.drawColor(Color.BLACK); //需要绘制整个surface 不然界面会残留上一次的数据画面
                    canvas.drawBitmap(VideoBlt[lFrameType], null, rect, null);
                }

                if (canvas != null) {
                    sfh.unlockCanvasAndPost(canvas);
                }
            }

        }

    };

    /**
     * Dispatches on the request path: the allowance reply either ends the session or opens the
     * pending pane or panes, and the heartbeat reply either ends the session or schedules the next
     * heartbeat.
     */
    @Override
    public void onNext(String resulte, String method) {
        Gson gson = new Gson();
        if (method.equals("/api/AppVehicleData/GetVehicleOnlineTimeIsAllow")) {
            VideoTimeResponseEntity entity = gson.fromJson(resulte, VideoTimeResponseEntity.class);
            // A code of -1 means the allowance is used up: everything is stopped on a pool thread,
            // then a dialog is shown that finishes the activity when dismissed.
            if (entity.getCode() == -1) {
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        stopAllVideo();
                        closevoice();
                        AppUtils.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                tipLoadDialog.setMsgAndType("今日视频时间已用完,关闭视频", 2)
                                        .setDismissListener(new TipLoadDialog.DismissListener() {
                                            @Override
                                            public void onDimissListener() {
                                                finish();
                                            }
                                        }).show();
                            }
                        });
                    }
                });
            } else {
                // Allowed after an open-all request: open every channel that is not playing.
                if (openAllPending) {
                    openAllPending = false;
                    // isFirstVideo is already false here, so playAllVedio takes its loop path and
                    // opens every pane not yet playing, including pane 0.
                    playAllVedio();
                    if (voice) {
                        openvoice();
                    }
                    return;
                }
                // Same opening sequence as the non-first branch of playvideo, applied to the pane
                // recorded in mPosition when the query was sent.
                switch (mPosition) {
                    case 0:
                        vedioImg1.setSelected(true);
                        vedioTv1.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                        break;
                    case 1:
                        vedioImg2.setSelected(true);
                        vedioTv2.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                        break;
                    case 2:
                        vedioImg3.setSelected(true);
                        vedioTv3.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                        break;
                    case 3:
                        vedioImg4.setSelected(true);
                        vedioTv4.setTextColor(getResources().getColor(R.color.color_d6d8dd));
                        break;
                    default:
                        break;
                }


                if (mDvrNet == null) {
                    return;
                }
                if (surfaceView[mPosition] != null && mAVStream[mPosition] == null) {
                    SurfaceHolder sfh = surfaceView[mPosition].getHolder();
                    Canvas canvas = sfh.lockCanvas();
                    Paint p = new TextPaint();
                    p.setTextSize(40);
                    p.setFlags(Paint.ANTI_ALIAS_FLAG);
                    p.setTextAlign(Align.LEFT);
                    p.setColor(Color.WHITE);
                    int[] locationOnScreen = new int[2];
                    surfaceView[mPosition].getLocationInWindow(locationOnScreen);
                    if (cameraNum <= mPosition) {
                        canvas.drawText("此摄像头暂无数据", (surfaceView[mPosition].getWidth() - p.measureText("此摄像头暂无数据")) / 2,
                                surfaceView[mPosition].getHeight() / 2, p);
                        sfh.unlockCanvasAndPost(canvas);
                        return;
                    } else {
                        canvas.drawText("Loading...", (surfaceView[mPosition].getWidth() - p.measureText("Loading...")) / 2,
                                surfaceView[mPosition].getHeight() / 2, p);
                        sfh.unlockCanvasAndPost(canvas);
                    }
                }

                if (mAVStream[mPosition] == null) {
                    mAVStream[mPosition] = new AVStream();
                    mAVStream[mPosition].GetHandle(mPosition);
                    mAVStream[mPosition].SetVideoInterface(mRealPlayInterface);
                    mAVStream[mPosition].StartPlay();
                }
                mDvrNet.SetAVStream(mPosition, mAVStream[mPosition]);
                mDvrNet.StartRealAv(mPosition, 0);
                bPlay[mPosition] = true;
                // Audio is attached after the stream exists, since openvoice only wires streams
                // that are present.
                if (voice) {
                    openvoice();
                }
            }
        } else if (method.equals("/api/AppVehicleData/UpdateVehVideoOnLineTime")) {
            VideoTimeResponseEntity entity = gson.fromJson(resulte, VideoTimeResponseEntity.class);
            if (entity.getCode() == -1) {
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        stopAllVideo();
                        closevoice();
                        AppUtils.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                tipLoadDialog.setMsgAndType("今日视频时间已用完,关闭视频", 2)
                                        .setDismissListener(new TipLoadDialog.DismissListener() {
                                            @Override
                                            public void onDimissListener() {
                                                finish();
                                            }
                                        }).show();
                            }
                        });
                    }
                });
            } else {
                // Each successful heartbeat schedules the next one, giving a 60 s interval.
                handler.postDelayed(runnable, 60 * 1000);
            }
        }
    }

    /**
     * A failed allowance query resets the session so the next tap queries again; a failed
     * heartbeat is retried in 60 s while a session is active.
     */
    @Override
    public void onError(ApiException ex, String method) {
        if (method.equals("/api/AppVehicleData/GetVehicleOnlineTimeIsAllow")) {
            // Cancels the heartbeat already posted by playvideo, since no session was opened.
            handler.removeCallbacks(runnable);
            isFirstVideo = true;
            openAllPending = false;
            Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
        } else if (method.equals("/api/AppVehicleData/UpdateVehVideoOnLineTime")) {
            if (!isFirstVideo) {
                handler.postDelayed(runnable, 60 * 1000);
            }
        }
    }
}
