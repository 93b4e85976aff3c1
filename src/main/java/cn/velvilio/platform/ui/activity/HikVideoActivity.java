/*
 * Plays a device's live stream and, for a chosen time range, a list of recorded clips through one
 * HikVideoPlayer drawn onto the layout's TextureView. initView reads the device extras, loads the
 * live URL at once and wires the controls; confirming a range in the date popup switches to
 * playback mode and calls loadVideoList, which plays the first clip, while the live button
 * switches back and replays the cached live URL. playLiveUrl, playBackUrl and
 * currentPlayVideoPosition carry state between these paths, so switching needs no new URL request.
 * When isQiuDevice is set, holding a direction button sends a start request on press and a stop
 * request on release or cancel.
 */
package cn.velvilio.platform.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityHikVideoBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.entity.responseEntity.GetHIKVideoUrlResEntity;
import cn.velvilio.platform.model.HikVideoModel;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.adapter.HikVideoListAdapter;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Date;
import java.util.List;

/**
 * 海康威视视频播放
 */
@SuppressLint("ClickableViewAccessibility")
public class HikVideoActivity extends BaseActivity2<ActivityHikVideoBinding> {

    /** 是否为球机，球机在直播模式下显示方向控制按钮 */
    private boolean isQiuDevice;

    /** 开始时间 格式yyyy-MM-dd HH:mm:ss */
    private String startTime;
    /** 结束时间 格式yyyy-MM-dd HH:mm:ss */
    private String endTime;
    /**
     * Device id read from the Intent; sent with the live URL, clip list and direction requests.
     */
    private String deviceNo;

    /**
     * Index of the row marked checked in videoListAdapter; reset to 0 when a non-empty list loads
     * and updated on each item click, which uses it to uncheck the previous row.
     */
    private int currentPlayVideoPosition;
    /** 直播视频流地址 */
    private String playLiveUrl = "";
    /** 回放视频流地址 */
    private String playBackUrl = "";
    /** 视频列表 */
    private List<HikVideoModel.Data> videoList;
    /**
     * Its data list is the same videoList object from the last reply, so the checked flags set on
     * clips show in the rows.
     */
    private final HikVideoListAdapter videoListAdapter = new HikVideoListAdapter(R.layout.list_item_hik_video);

    /**
     * Built once in initView with its callback and reused for every tap on the time row.
     */
    private CenterPopupView datePopupView;
    /**
     * Every play and lifecycle method checks this for null before use.
     */
    private HikVideoPlayer player;

    /** 可以操作球机的方法 */

    public static final int VIDEO_CONTROL_START = 0;//开始动作
    /**
     * These two values are sent as the type of a direction request in videoControl.
     */
    public static final int VIDEO_CONTROL_STOP = 1;//停止动作

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        // The header title comes straight from the "name" extra.
        return getIntent().getStringExtra("name");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isQiuDevice = getIntent().getBooleanExtra("isQiuDevice", false);
        deviceNo = getIntent().getStringExtra("deviceNo");
        String nowDate = DateUtils.formatDate(new Date());
        // The default range covers the whole current day, from D 00:00:00 to D 23:59:59 for
        // today's date D.
        startTime = nowDate + " 00:00:00";
        endTime = nowDate + " 23:59:59";
        datePopupView = new DateSelectPopup(this, startTime, endTime,
                new boolean[]{true, true, true, true, true, true}, "yyyy-MM-dd HH:mm:ss", (startTime, endTime) -> {
                    // The lambda parameters shadow the fields, hence the qualified assignment;
                    // this.startTime below refers to the activity field, since a lambda's this is
                    // the enclosing instance.
                    HikVideoActivity.this.startTime = startTime;
                    HikVideoActivity.this.endTime = endTime;
                    binding.timeText.setText(this.startTime + " 至 " + this.endTime);
                    // 切换时间后进入回放模式
                    binding.now.setTextColor(getResColor(R.color.blue2));
                    binding.now.setBackgroundResource(R.drawable.draw_radius99_bd_307cf6);
                    switchControlView(false);
                    switchMode(false);
                    // The old clips are cleared before the request, so they disappear even if the
                    // request fails.
                    videoListAdapter.setNewData(null);
                    loadVideoList();
                });
        // 选择时间
        binding.timeLayout.setOnClickListener(v -> new XPopup.Builder(HikVideoActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(datePopupView)
                .show());
        // 切换到实时播放
        binding.now.setOnClickListener(v -> {
            ToastUtils.showShort("正在切换，请稍后");
            // In live mode the range is not read; confirming a new range in the popup overwrites
            // both values before loadVideoList uses them.
            startTime = nowDate;
            endTime = nowDate;
            binding.timeText.setText("请选择时间段");
            binding.now.setTextColor(Color.WHITE);
            binding.now.setBackgroundResource(R.drawable.draw_radius99_bg_307cf6);
            // Direction controls come back only for a device flagged isQiuDevice.
            switchControlView(isQiuDevice);
            switchMode(true);
            // Replays the URL cached by loadLiveVideo after 500 ms; if it is still empty,
            // playVideo does nothing.
            new Handler().postDelayed(() -> playVideo(playLiveUrl), 500);
        });

        player = HikVideoPlayerFactory.provideHikVideoPlayer();
        // 监听SurfaceTexture是否已经准备好
        binding.videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // The player draws onto the texture only from this point on.
                player.setSurfaceTexture(surfaceTexture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
        });

        // Touch listeners are attached only here, once, for a device flagged isQiuDevice; for
        // other devices the controls are never given listeners.
        if (isQiuDevice) {
            initLeftControl();
            initRightControl();
            initTopControl();
            initBottomControl();
            switchControlView(true);
        }

        videoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already playing does nothing.
                if (currentPlayVideoPosition == position) return;
                ToastUtils.showShort("正在切换，请稍后");
                // 之前的播放项回复未播放状态
                videoListAdapter.getData().get(currentPlayVideoPosition).checked = false;
                videoListAdapter.notifyItemChanged(currentPlayVideoPosition);
                // 播放的视频项
                videoListAdapter.getData().get(position).checked = true;
                videoListAdapter.notifyItemChanged(position);
                currentPlayVideoPosition = position;
                // Reuses playBackUrl from the last list reply with the tapped clip's begin and end
                // times, after a 500 ms delay.
                new Handler().postDelayed(() -> playBackVideo(playBackUrl, videoListAdapter.getData().get(position)), 500);
            }
        });
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.videoListView, videoListAdapter, false);
        // The screen opens in live mode, with the list hidden only by whatever the layout sets.
        loadLiveVideo();
    }

    /**
     * 显示或隐藏方向控制按钮
     *
     * @param now 是否显示
     */
    private void switchControlView(boolean now) {
        if (now) {
            binding.leftControl.setVisibility(View.VISIBLE);
            binding.rightControl.setVisibility(View.VISIBLE);
            binding.topControl.setVisibility(View.VISIBLE);
            binding.bottomControl.setVisibility(View.VISIBLE);
        } else {
            binding.leftControl.setVisibility(View.GONE);
            binding.rightControl.setVisibility(View.GONE);
            binding.topControl.setVisibility(View.GONE);
            binding.bottomControl.setVisibility(View.GONE);
        }
    }

    /**
     * 切换直播和回放模式
     *
     * @param now 是否是直播模式
     */
    private void switchMode(boolean now) {
        if (now) {
            binding.listTitle.setVisibility(View.GONE);
            binding.videoListView.setVisibility(View.GONE);
        } else {
            binding.listTitle.setVisibility(View.VISIBLE);
            binding.videoListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载视频流地址
     */
    private void loadLiveVideo() {
        NetworkApi.getVideoApiService().hikLiveVideoUrl(deviceNo)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<GetHIKVideoUrlResEntity.DataBean>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(GetHIKVideoUrlResEntity.DataBean resultBean) {
                        // A null reply or empty URL leaves playLiveUrl unchanged and nothing
                        // plays.
                        if (resultBean == null || TextUtils.isEmpty(resultBean.getUrl())) {
                            return;
                        }
                        // Cached so the live button can replay it without another request.
                        playLiveUrl = resultBean.getUrl();
                        playVideo(resultBean.getUrl());
                    }
                });
    }

    /**
     * 加载视频列表和回放流地址
     */
    private void loadVideoList() {
        NetworkApi.getVideoApiService().hikVideoList(deviceNo, startTime, endTime)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<HikVideoModel>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(HikVideoModel resultBean) {
                        // Only a non-empty list checks the first clip, resets the index and caches
                        // the playback URL before playing it; an empty or null list still reaches
                        // the adapter and leaves it with no rows.
                        videoList = resultBean.list;
                        if (videoList != null && videoList.size() > 0) {
                            // 第一个播放
                            videoList.get(0).checked = true;
                            currentPlayVideoPosition = 0;
                            playBackUrl = resultBean.url;
                            playBackVideo(resultBean.url, videoList.get(0));
                        }
                        videoListAdapter.setNewData(videoList);
                    }
                });
    }

    /**
     * 直播视频播放
     *
     * @param playUrl 视频地址
     */
    private void playVideo(String playUrl) {
        // With no player or an empty URL, the call is a no-op.
        if (player == null || TextUtils.isEmpty(playUrl)) return;
        // The status callback is moved onto the UI thread before any toast is shown; only FAILED,
        // EXCEPTION and FINISH show one, and other statuses are ignored.
        player.startRealPlay(playUrl, (status, errorCode) -> runOnUiThread(() -> {
            if (status.equals(HikVideoPlayerCallback.Status.FAILED)) {
                ToastUtils.showShort("视频播放失败");
            } else if (status.equals(HikVideoPlayerCallback.Status.EXCEPTION)) {
                ToastUtils.showShort("视频取流异常");
            } else if (status.equals(HikVideoPlayerCallback.Status.FINISH)) {
                ToastUtils.showShort("视频播放结束");
            }
        }));
    }

    /**
     * 回放视频
     */
    private void playBackVideo(String url, HikVideoModel.Data data) {
        if (player == null || TextUtils.isEmpty(url)) return;
        // Playback is limited to the clip's own beginTime and endTime within the stream at url,
        // with the same status toasts as live play.
        player.startPlayback(url, data.beginTime, data.endTime, (status, errorCode) -> runOnUiThread(() -> {
            if (status.equals(HikVideoPlayerCallback.Status.FAILED)) {
                ToastUtils.showShort("视频播放失败");
            } else if (status.equals(HikVideoPlayerCallback.Status.EXCEPTION)) {
                ToastUtils.showShort("视频取流异常");
            } else if (status.equals(HikVideoPlayerCallback.Status.FINISH)) {
                ToastUtils.showShort("视频播放结束");
            }
        }));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_hik_video;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Resumes whatever live or playback stream was running when the activity was paused.
            player.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Both playing and recording are stopped when the activity is destroyed.
            player.stopPlay();
            player.stopRecord();
        }
    }

    private void initLeftControl() {
        // Press sends START and release or cancel sends STOP for the same direction, so the camera
        // moves only while held; returning true consumes the gesture so the later UP or CANCEL
        // event still reaches this listener.
        binding.leftControl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    videoControl(VIDEO_CONTROL_START, "LEFT");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    videoControl(VIDEO_CONTROL_STOP, "LEFT");
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    private void initRightControl() {
        // Same press-and-hold pattern as initLeftControl, with key RIGHT.
        binding.rightControl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    videoControl(VIDEO_CONTROL_START, "RIGHT");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    videoControl(VIDEO_CONTROL_STOP, "RIGHT");
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    private void initTopControl() {
        // Same press-and-hold pattern, with key UP.
        binding.topControl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    videoControl(VIDEO_CONTROL_START, "UP");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    videoControl(VIDEO_CONTROL_STOP, "UP");
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    private void initBottomControl() {
        // Same press-and-hold pattern, with key DOWN.
        binding.bottomControl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    videoControl(VIDEO_CONTROL_START, "DOWN");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    videoControl(VIDEO_CONTROL_STOP, "DOWN");
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * 控制摄像头
     *
     * @param type 状态开始或停止
     * @param key 摄像头移动方向
     */
    private void videoControl(int type, String key) {
        // One request is sent per press and one per release; errors show as a toast.
        NetworkApi.getVideoApiService().hikVideoControl(deviceNo, type, key)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<String>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(String s) {
                    }
                });
    }
}
