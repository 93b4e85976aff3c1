/*
 * Screen that plays a vehicle's live video stream and lists its recorded clips for a chosen time
 * window and channel. initData reads device, vehicle and channel details from one of two bundle
 * shapes, and initView needs gpsDateTime from it, so it must run first. The list and stream
 * requests report back through a BaseObserver and through onNext/onError keyed by the request
 * path. The list header toggles live playback, and item taps drive clip playback; both share one
 * player and the j, isPlay and isPlaySS state, which the channel picker also resets.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.VideoPlayReqEntity;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.entity.responseEntity.GetVehVedioListResEntity;
import cn.velvilio.entity.responseEntity.VideoPlayEntity;
import cn.velvilio.network.api.VideoPlayApi;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.adapter.RenCheVideoListAdapter;
import cn.velvilio.utils.PopupCenterListUtil;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.TimeUtil;
import cn.velvilio.utils.dialog.TipLoadDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.StringUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.Date;
import java.util.List;

import rx.Subscription;

public class PlayRenCheVideoActivityNew extends BaseActivity implements HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {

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
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tv_chose_time)
    TextView tvChoseTime;
    @Bind(R.id.tv_chose_chanel)
    TextView tvChoseChanel;
    @Bind(R.id.player)
    SuperPlayerView player;
    @Bind(R.id.offlineLayout)
    TextView offlineLayout;
    private RenCheVideoListAdapter renCheVideoListAdapter;
    /**
     * Device id, sent as the phone number in the stream request and as the device in the clip list
     * request.
     */
    private String deviceNumber;
    private String vehicleNumber;
    private String gpsDateTime;
    private String endTime;
    private String startTime;
    /**
     * Set only in initView, to the date part of gpsDateTime.
     */
    private String choseTime;
    private CenterPopupView datePopupView;
    /**
     * Index into chanelList that selects the starting channel in the renche bundle path.
     */
    private int position;
    private List<String> chanelList;
    private String channelNumber;
    /**
     * Latest clip list from the server; the header's live toggle loops over it to reset every
     * row's flag.
     */
    private List<GetVehVedioListResEntity.DataBean> dataList;
    private LinearLayout layoutHead1;
    private LinearLayout layoutHead2;
    private TextView tvTime2;
    private int cameraDirection;
    private int cleanType;
    private boolean isOffline;

    /**
     * Latest live stream reply; the header play button reuses its URL, so it must hold a
     * successful reply before that button is tapped.
     */
    private VideoPlayEntity videoPlayEntity;


    @Override
    protected void initPresenter() {

    }

    /**
     * Two bundle keys are checked in turn, so when both are present the renche bean overwrites the
     * monitoring values. The monitoring path defaults the channel to "1". The renche path takes
     * the channel from chanelList at position, which defaults to 0.
     */
    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            isOffline = bundle.getBoolean("isOffline", false);
            if (bundle.get("monitoring_data_bean") != null) {
                CarListEntity.DataBean.VehicleListBean vehicleListBean = (CarListEntity.DataBean.VehicleListBean) bundle.get("monitoring_data_bean");
                deviceNumber = vehicleListBean.getDeviceNo();
                vehicleNumber = vehicleListBean.getVehicleNo();
                chanelList = bundle.getStringArrayList("chanel_list");
                channelNumber = bundle.getString("monitoring_chanel_number", "1");
                cameraDirection = vehicleListBean.getCameraDirection();
                cleanType = vehicleListBean.getCleanType();
                gpsDateTime = vehicleListBean.getGpsDateTime();
            }
            if (bundle.get("renche_data_bean") != null) {
                GetOneMapResEntity.DataBeanX.DataBean dataBean = (GetOneMapResEntity.DataBeanX.DataBean) bundle.get("renche_data_bean");
                deviceNumber = dataBean.getDeviceNo();
                vehicleNumber = dataBean.getVehicleNo();
                position = bundle.getInt("position", 0);
                chanelList = bundle.getStringArrayList("chanel_list");
                // Needs chanel_list in the bundle and position within its bounds.
                channelNumber = chanelList.get(position);
                // The renche bean holds the direction as text, so it is parsed to an int here.
                cameraDirection = Integer.valueOf(dataBean.getCameraDirection());
                cleanType = dataBean.getVehicleCleanType();
                gpsDateTime = dataBean.getGpsDateTime();
            }
        }
        // Writes "1" under "chanel" in the application-wide store, whatever channel was chosen
        // above.
        BaseApplication.mPref.put("chanel", "1");
    }

    @Override
    public void initView() {
        // Keeps the text before the first space; gpsDateTime must contain a space, or indexOf
        // returns -1 and substring throws.
        String gpsDate = gpsDateTime.substring(0, gpsDateTime.indexOf(" "));
        titleCenterText.setText("视频监控");
        // The default window is today: the formatted date plus " 00:00:00" gives the start and
        // plus " 23:59:59" gives the end.
        String format = DateUtils.formatDate(new Date());
        startTime = format + " 00:00:00";
        endTime = format + " 23:59:59";
        tvChoseTime.setText(startTime + "\n" + endTime);
        choseTime = gpsDate;
        tvChoseChanel.setText("通道" + channelNumber);
        initRv();
        // The lambda parameters shadow the fields, hence the this. prefix. On confirm, the old
        // header is removed before reloading, because every successful list load adds a header and
        // they would otherwise pile up.
        datePopupView = new DateSelectPopup(this, startTime, endTime, new boolean[]{true, true, true, true, true, true},
                "yyyy-MM-dd HH:mm:ss", (startTime, endTime) -> {
            this.startTime = startTime;
            this.endTime = endTime;
            tvChoseTime.setText(this.startTime + "\n" + this.endTime);
            renCheVideoListAdapter.removeAllHeaderView();
            getVehVideoListData(deviceNumber, channelNumber, this.startTime, this.endTime);
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Two independent requests: the clip list reports to a BaseObserver, and the live stream
        // reports to this activity's onNext/onError.
        getVehVideoListData(deviceNumber, channelNumber, startTime, endTime);
        videoPlay(deviceNumber, channelNumber);
        // The offline notice is shown after videoPlay, because videoPlay hides it when it sends a
        // request.
        if (isOffline) {
            offlineLayout.setVisibility(View.VISIBLE);
        }

    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        renCheVideoListAdapter = new RenCheVideoListAdapter(R.layout.item_video_list);
        renCheVideoListAdapter.setOnItemChildClickListener(this);
        RecyclerViewUtil.init(manager, recycler, renCheVideoListAdapter, false);
    }

    /**
     * 视频播放
     */
    private void videoPlay(String phoneNum, String chanel) {
        // Both values must be non-empty; otherwise only a toast is shown and nothing is requested.
        if (!StringUtils.isEmpty(phoneNum) && !StringUtils.isEmpty(chanel)) {
            offlineLayout.setVisibility(View.GONE);
            VideoPlayReqEntity playReqEntity = new VideoPlayReqEntity();
            playReqEntity.setPhoneNum(phoneNum);
            // parseInt throws NumberFormatException if the channel text is not numeric.
            playReqEntity.setChanel(Integer.parseInt(chanel));
            playReqEntity.setOrderType(201);
            playReqEntity.setCodeType(1);
            playReqEntity.setMediaType(0);
            playReqEntity.setOrderIssuePlatform("ty");
            VideoPlayApi videoPlayApi = new VideoPlayApi(this, this);
            // This path is also the key that onNext and onError switch on, so both must match it
            // exactly.
            videoPlayApi.setMethod("/oneMap/realtimeVideo");
            videoPlayApi.videoPlay(playReqEntity);
        } else {
            Toasts.showShort("设备号或者通道号缺失");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从后台切换前台的时候，进行判断,播放状态下才恢复
        if (player.getPlayState() != 1) {
            return;
        }
        // After resuming, a player in mode 3 is switched to mode 1.
        player.onResume();
        if (player.getPlayMode() == 3) {
            player.requestPlayMode(1);
        }
    }


    @Override
    protected void onPause() {
        //如果播放器不是悬浮窗模式，我们进入后台，就pause播放器
        if (player.getPlayMode() != 3) {
            player.onPause();
        }
        // The player is paused before the superclass pause runs.
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        //退出Activity的时候，释放播放器
        player.release();
        // release runs first, and resetPlayer follows only when the mode is not 3.
        if (player.getPlayMode() != 3) {
            player.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_veh_play_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; the generated binder fails if any bound id is missing from the
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onNext(String result, String method) {
        switch (method) {
            case "/oneMap/realtimeVideo":
                videoPlayEntity = new Gson().fromJson(result, VideoPlayEntity.class);
                // Only code 0 starts playback; any other code shows the server's message and
                // leaves the player as it is.
                if (videoPlayEntity.getCode() == 0) {
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.url = videoPlayEntity.getData().getHttpUrl();
                    model.title = " ";
                    player.playWithModel(model);
                } else {
                    Toasts.showShort(videoPlayEntity.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiException ex, String method) {
        switch (method) {
            case "/oneMap/realtimeVideo":
                // On stream failure, the loading dialog is closed and a tip is shown, and closing
                // the tip finishes the activity.
                dismissDialog();
                tipLoadDialog.setMsgAndType("视频获取失败,请重新尝试连接", 2)
                        .setDismissListener(new TipLoadDialog.DismissListener() {
                            @Override
                            public void onDimissListener() {
                                PlayRenCheVideoActivityNew.this.finish();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.title_left_text, R.id.left_img, R.id.tv_chose_time, R.id.tv_chose_chanel})
    public void onViewClicked(View view) {
        // Both back views finish the screen. The time label opens the prebuilt date popup, which
        // back and outside taps cannot close. The channel label opens a list of chanelList.
        switch (view.getId()) {
            case R.id.title_left_text:
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_chose_time:
                new XPopup.Builder(this).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(datePopupView).show();
                break;
            case R.id.tv_chose_chanel:
                new XPopup.Builder(this).dismissOnTouchOutside(true)
                        .asCustom(new PopupCenterListUtil(this, chanelList)
                                .setOnSelectListener(new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Switching channel resets clip state (j = -1, isPlay =
                                        // 0), marks live as playing to match the restarted stream,
                                        // and reloads the list. The old header goes first, because
                                        // the reload adds a new one.
                                        renCheVideoListAdapter.removeAllHeaderView();
                                        tvChoseChanel.setText("通道" + text);
                                        channelNumber = text;
                                        j = -1;
                                        isPlay = 0;
                                        isPlaySS = true;
                                        videoPlay(deviceNumber, channelNumber);
                                        if (isOffline) {
                                            offlineLayout.setVisibility(View.VISIBLE);
                                        }
                                        getVehVideoListData(deviceNumber, text, startTime, endTime);
                                    }
                                }))
                        .show();
                break;
            default:
                break;
        }
    }

    //获取车辆视频列表
    private void getVehVideoListData(String deviceNumber, String chanelNumber, String startTime, String endTime) {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        BaseObserver<List<GetVehVedioListResEntity.DataBean>> baseObserver = new BaseObserver<List<GetVehVedioListResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String errorMessage) {
                Toasts.showSingleShort(errorMessage);
            }

            @Override
            public void onNext(List<GetVehVedioListResEntity.DataBean> dataBeen) {
                dataList = dataBeen;
                int length = dataBeen.size();
                renCheVideoListAdapter.addHeaderView(getHeaderView(startTime.split(" ")[0]));
                renCheVideoListAdapter.setNewData(dataList);
            }
        };
        Subscription subscription = leaderMenuApiHelper.getVehVideoListData(deviceNumber, chanelNumber, startTime, endTime).subscribe(baseObserver);
        // The subscription is registered with rxManager instead of being kept here.
        rxManager.add(subscription);
    }

    /**
     * j is the index of the last tapped clip, or -1 for none. isPlay is 1 while that clip plays
     * and 2 while it is paused.
     */
    int j = -1;
    int isPlay = 0;

    private View getHeaderView(String startTime) {
        // The recycler's parent is passed only for layout parameters; false keeps the header
        // detached until the adapter adds it.
        View viewHead = getLayoutInflater().inflate(R.layout.item_video_list_head, (ViewGroup) recycler.getParent(), false);
        TextView vehicleNumber = (TextView) viewHead.findViewById(R.id.vehicle_number);
        TextView tvTime = (TextView) viewHead.findViewById(R.id.tv_time);
        layoutHead1 = (LinearLayout) viewHead.findViewById(R.id.layout_head1);

        TextView tvTime1 = (TextView) viewHead.findViewById(R.id.tv_time1);
        tvTime1.setText(TimeUtil.getTimeNow(2) + " " + TimeUtil.dateToWeek(TimeUtil.getTimeNow(2)));//今日实时视频日期

        layoutHead2 = viewHead.findViewById(R.id.layout_head2);
        tvTime2 = viewHead.findViewById(R.id.tv_time2);
        layoutHead2.setVisibility(View.VISIBLE);
        tvTime2.setText("历史视频");

        ivVideo = viewHead.findViewById(R.id.iv_video);
        // The starting icon depends only on isOffline.
        ivVideo.setImageResource(isOffline ? R.drawable._sshipinbf : R.drawable._sshipinzzbf);
        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline devices only get a toast. Otherwise every row's flag is set back to true
                // and clip state is cleared, then live playback toggles. If isPlaySS is true, the
                // player is reset; if not, the URL from the last live reply is played again.
                if (isOffline) {
                    Toasts.showShort("当前设备已离线，无法播放实时视频");
                } else {
                    //实时视频
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setPlay(true);
                    }
                    renCheVideoListAdapter.notifyDataSetChanged();
                    j = -1;
                    isPlay = 0;
                    if (isPlaySS) {
                        isPlaySS = false;
                        ivVideo.setImageResource(R.drawable._sshipinbf);
                        player.resetPlayer();
                    } else {
                        isPlaySS = true;
                        ivVideo.setImageResource(R.drawable._sshipinzzbf);
                        SuperPlayerModel model = new SuperPlayerModel();
                        model.url = videoPlayEntity.getData().getHttpUrl();
                        model.title = " ";
                        player.playWithModel(model);
                    }
                }
            }
        });

        vehicleNumber.setText("实时视频");
        tvTime.setText(TimeUtil.getTimeNow(2));//今日实时视频日期
        return viewHead;
    }

    /**
     * Icon of the most recently built header; clip taps change it to show that live is stopped.
     */
    private ImageView ivVideo;
    /**
     * Starts true because doBusiness starts the live stream at once.
     */
    boolean isPlaySS = true;

    /**
     * Example: tapping row 2 first (j = -1) plays it and sets isPlay = 1 and j = 2. Tapping row 2
     * again pauses it (isPlay = 2), and a third tap resumes it (isPlay = 1). Tapping row 0 then
     * plays row 0 from its URL and resets row 2's flag to true.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any clip tap hides the offline notice and marks live as stopped, so the header icon
        // shows it as not playing.
        offlineLayout.setVisibility(View.GONE);
        ivVideo.setImageResource(R.drawable._sshipinbf);
        isPlaySS = false;

        List<GetVehVedioListResEntity.DataBean> dataBeans = adapter.getData();
        for (int i = 0; i < dataBeans.size(); i++) {
            if (i == position) {
                if (j == i) {
                    if (isPlay == 0) {
                        isPlay = 1;
                        dataBeans.get(i).setPlay(false);
                        SuperPlayerModel model = new SuperPlayerModel();
                        model.url = dataBeans.get(i).getHttpUrl();
                        model.title = " ";
                        player.playWithModel(model);
                    } else {
                        if (isPlay == 1) {
                            isPlay = 2;
                            dataBeans.get(i).setPlay(true);
                            player.onPause();
                        } else if (isPlay == 2) {
                            isPlay = 1;
                            dataBeans.get(i).setPlay(false);
                            player.onResume();
                        }
                    }
                } else {
                    isPlay = 1;
                    dataBeans.get(i).setPlay(false);
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.url = dataBeans.get(i).getHttpUrl();
                    model.title = " ";
                    player.playWithModel(model);
                }
                j = i;
            } else {
                dataBeans.get(i).setPlay(true);
            }
        }
        // Redraws all rows so the changed play flags show.
        renCheVideoListAdapter.notifyDataSetChanged();
    }
}
