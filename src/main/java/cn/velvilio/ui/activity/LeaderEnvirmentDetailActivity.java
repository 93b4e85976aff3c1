/*
 * Shows one site's environmental devices: a horizontal strip of device buttons, a tag grid of the
 * selected device's latest readings, and a two-column history table for a chosen time range. After
 * the id and name arrive from the bundle, doBusiness fetches the device list. The first device is
 * then selected, which fills the tag grid and runs loadListData for today's range. Picking another
 * device or a new range reruns updateListHeader and loadListData using the shared startTime,
 * endTime and currentDevice. History rows feed two adapters over one list, a time column and a
 * values column, and their RecyclerViews scroll in lockstep through mirrored scroll listeners.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.newHwSys.GetEnvDataResEntity;
import cn.velvilio.entity.responseEntity.GetEnvirmentDataResEntity;
import cn.velvilio.platform.model.MonitorItem;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficmodel.LeaderMenuApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.ui.adapter.LeaderEnvirmentButtonDetaileAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class LeaderEnvirmentDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.title_left_image)
    ImageView titleLeftImage;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_image)
    ImageView titleRightImage;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.recycler_button)
    RecyclerView recyclerButton;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.flow_layout)
    TagFlowLayout flowLayout;

    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.timeLayout)
    LinearLayout timeLayout;


    @Bind(R.id.leftListView)
    RecyclerView leftListView;
    @Bind(R.id.rightListView)
    RecyclerView rightListView;

    @Bind(R.id.windSpeed_carbonMonoxide)
    TextView windSpeed_carbonMonoxide;
    @Bind(R.id.windDirection_ammonia)
    TextView windDirection_ammonia;
    @Bind(R.id.tem_methane)
    TextView tem_methane;
    @Bind(R.id.hum_hydrogenSulfide)
    TextView hum_hydrogenSulfide;
    @Bind(R.id.noise_sulfurDioxide)
    TextView noise_sulfurDioxide;
    @Bind(R.id.pm25_sulfurTrioxide)
    TextView pm25_sulfurTrioxide;
    @Bind(R.id.pm10)
    TextView pm10;


    /**
     * Site identifier and display name, read from the launch bundle in initData. id is the
     * argument of the device-list request and name becomes the title.
     */
    private String id;
    private String name;
    /**
     * Bounds of the history query. They are shared by initView, the date popup callback and both
     * callers of loadListData.
     */
    private String startTime;
    private String endTime;

    /**
     * Built once in initView and reused on every tap on timeLayout rather than recreated.
     */
    private CenterPopupView datePopupView;

    private LeaderEnvirmentButtonDetaileAdapter leaderEnvirmentButtonDetaileAdapter;

    /**
     * Device whose readings and history are shown. It stays null until the first non-empty device
     * list arrives, and the date callback checks for that before loading.
     */
    private GetEnvirmentDataResEntity.DataBeanX currentDevice;

    /**
     * Both adapters receive the same list in loadListData, so row i of the time column and row i
     * of the values column describe the same MonitorItem.
     */
    private final ListTimeAdapter listTimeAdapter = new ListTimeAdapter(R.layout.list_item_monitor_left);
    private final ListInfoAdapter listInfoAdapter = new ListInfoAdapter(R.layout.list_item_monitor_right);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder looks up every view by id and throws if one is missing, so the content view
        // must already be in place here.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // getString returns null for an absent key. name is later shown as the title, and id is
        // sent with the device request.
        id = bundle.getString("id");
        name = bundle.getString("name");
    }

    @Override
    public void initView() {
        // initRv must run before any data arrives, because the device-list callback writes into
        // leaderEnvirmentButtonDetaileAdapter.
        initRv();
        titleCenter.setText(name);

        // The default range is the whole of today: the formatted date joined with 00:00:00 and
        // 23:59:59, shown with 至 between the two ends.
        String date = DateUtils.formatDate(new Date());
        startTime = date + " 00:00:00";
        endTime = date + " 23:59:59";
        timeText.setText(startTime + " 至 " + endTime);

        // The callback always stores the picked range but reloads only when a device is selected.
        // Before the first device list arrives, the new range is just kept for the first
        // loadListData.
        datePopupView = new DateSelectPopup(this, startTime, endTime, new boolean[]{true, true, true, true, true, true}, "yyyy-MM-dd HH:mm:ss", (startDate, endDate) -> {
            startTime = startDate;
            endTime = endDate;
            timeText.setText(startTime + " 至 " + endTime);
            if (currentDevice != null) {
                updateListHeader(currentDevice.getDeviceType());
                loadListData(startTime, endTime);
            }
        });

        // Back presses and outside taps do not close this popup.
        timeLayout.setOnClickListener(view -> new XPopup.Builder(LeaderEnvirmentDetailActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(datePopupView)
                .show());


        // Each list gets its own LinearLayoutManager, since a layout manager cannot be attached to
        // two RecyclerViews.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(this), leftListView, listTimeAdapter, true);
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(this), rightListView, listInfoAdapter, true);

        // Each listener mirrors its list's scroll onto the other; see leftScrollListener.
        leftListView.addOnScrollListener(leftScrollListener);
        rightListView.addOnScrollListener(rightScrollListener);




    }

    @Override
    public void doBusiness(Context mContext) {
        getEnvirmentData();
    }

    private void getEnvirmentData() {
        LeaderMenuApiHelper leaderMenuApiHelper = new LeaderMenuApiHelper();
        // Built with this activity and true, like loadListData's observer. On failure only a toast
        // appears, and the strip keeps its previous contents.
        BaseObserver<List<GetEnvDataResEntity.Data>> subscriber = new BaseObserver<List<GetEnvDataResEntity.Data>>(LeaderEnvirmentDetailActivity.this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showSingleShort(msg);
            }

            @Override
            public void onNext(List<GetEnvDataResEntity.Data> getEnvirmentDataResEntities) {
                // Converts the response into the DataBeanX shape that the button strip, the tag
                // grid and the history header all read.
                List<GetEnvirmentDataResEntity.DataBeanX> dataBeanXES = LeaderMapDataUtil.envDataNew2EnvData(getEnvirmentDataResEntities);

                // Data goes to the button strip before the empty check, so an empty response
                // clears the strip and leaves currentDevice as it was.
                leaderEnvirmentButtonDetaileAdapter.setNewData(dataBeanXES);
                if (dataBeanXES.isEmpty()) {
                    return;
                }
                // The first device is preselected, the same way onItemClick marks a tapped one.
                dataBeanXES.get(0).setSelect(true);

                currentDevice = dataBeanXES.get(0);
                tvTime.setText(String.format("最近更新时间：%s", dataBeanXES.get(0).getUploadTime()));
                setFlowLayout(dataBeanXES.get(0).getData());

                updateListHeader(currentDevice.getDeviceType());
                loadListData(startTime, endTime);

            }
        };
        Subscription subscription = leaderMenuApiHelper.getEnvirmentData(id)
                .subscribe(subscriber);
        rxManager.add(subscription);
    }

    /**
     * Types "0" and "2" get weather and dust headings with the PM10 column visible. Any other
     * value, for example "1", gets gas headings and hides PM10, matching the branch
     * ListInfoAdapter takes per row. type must be non-null.
     */
    private void updateListHeader(String type) {
        if (type.equals("0") || type.equals("2")) {
            windSpeed_carbonMonoxide.setText("风速");
            windDirection_ammonia.setText("风向");
            tem_methane.setText("大气温度");
            hum_hydrogenSulfide.setText("大气湿度");
            noise_sulfurDioxide.setText("噪音");
            pm25_sulfurTrioxide.setText("PM2.5");
            pm10.setVisibility(View.VISIBLE);
            pm10.setText("PM10");
        } else {
            windSpeed_carbonMonoxide.setText("一氧化碳");
            windDirection_ammonia.setText("氨气");
            tem_methane.setText("甲烷");
            hum_hydrogenSulfide.setText("硫化氢");
            noise_sulfurDioxide.setText("二氧化硫");
            pm25_sulfurTrioxide.setText("三氧化硫");
            pm10.setVisibility(View.GONE);
        }
    }

    /**
     * Requires currentDevice to be set, since its device number is sent as dvo together with the
     * two range bounds.
     */
    private void loadListData(String startTime, String endTime) {
        JSONObject param = new JSONObject();
        param.put("dvo", currentDevice.getDeviceNo());
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        rxManager.add(NetworkApi.getEnvApiService().monitorList(param)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<MonitorItem>>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        Toasts.showSingleShort(msg);
                    }

                    @Override
                    public void onNext(List<MonitorItem> items) {
                        // A null body becomes an empty list, so both columns are cleared instead
                        // of keeping the previous device's rows.
                        if (items == null) {
                            items = new ArrayList<>();
                        } else {
                            for (MonitorItem item : items) {
                                // Each row is stamped with the numeric device type so
                                // ListInfoAdapter can choose its cells per row. For example, "2"
                                // becomes 2, which selects the PMTwoPointFive and PMTen fields.
                                item.deviceType = Integer.parseInt(currentDevice.getDeviceType());
                            }
                        }
                        // Passing the same list instance to both adapters keeps the two columns
                        // the same length and order.
                        listTimeAdapter.setNewData(items);
                        listInfoAdapter.setNewData(items);
                    }
                }));

    }


    /**
     * A new adapter is set on each call, so the grid is rebuilt from datas whenever the device
     * changes.
     */
    private void setFlowLayout(List<GetEnvirmentDataResEntity.DataBeanX.DataBean> datas) {
        flowLayout.setAdapter(new TagAdapter<GetEnvirmentDataResEntity.DataBeanX.DataBean>(datas) {

            @Override
            public View getView(FlowLayout parent, int position, GetEnvirmentDataResEntity.DataBeanX.DataBean dataBean) {
                // Inflated with the grid as parent but not attached, so the layout params it
                // carries come from the item layout and can be widened below.
                LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout
                        .item_recycler_envirment_content_detail, flowLayout, false);
                ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
                ImageView iv_icon = linearLayout.findViewById(R.id.iv_icon);
                TextView tv_name = linearLayout.findViewById(R.id.tv_name);
                TextView tv_number = linearLayout.findViewById(R.id.tv_number);

                // The picture field holds a mipmap resource name, resolved to an id at run time.
                // An unknown name yields 0.
                int imageId = mContext.getResources().getIdentifier(dataBean.getDustNoiseEquipmentPicUrl(), "mipmap", mContext.getPackageName());


                Glide.with(mContext).load(imageId).into(iv_icon);
                tv_name.setText(dataBean.getDustNoiseEquipmentName());
                tv_number.setText(dataBean.getDustNoiseEquipmentValue());
                // Color.parseColor throws on a colour string it cannot parse.
                tv_number.setTextColor(Color.parseColor(dataBean.getColor()));
                int widthPX = getWidthPX(tv_name, dataBean.getDustNoiseEquipmentName());
                int widthPX1 = getWidthPX(tv_number, dataBean.getDustNoiseEquipmentValue());
                // Widen the tag to fit the wider of the two texts once either reaches 90dp
                if (widthPX >= dip2px(mContext, 90) || widthPX1 >= dip2px(mContext, 90)) {
                    // Worked example at density 2: the threshold is 180px, so a name 200px wide
                    // and a value 150px wide give lp.width = 200 + 20 = 220px. When both are under
                    // the threshold, the item layout keeps its own width.
                    if (widthPX > widthPX1) {
                        lp.width = widthPX + dip2px(mContext, 10);
                        linearLayout.setLayoutParams(lp);
                    } else {
                        // Equal widths take this branch, which gives the same result either way.
                        lp.width = widthPX1 + dip2px(mContext, 10);
                        linearLayout.setLayoutParams(lp);
                    }
                }
                return linearLayout;
            }
        });
    }


    /**
     * Returns the tight pixel width of the glyphs of cn as drawn with the view's own paint.
     * getTextBounds measures ink bounds, so the result can differ slightly from the text's advance
     * width.
     */
    public static int getWidthPX(TextView v, String cn) {
        Rect bounds = new Rect();
        TextPaint paint = v.getPaint();
        paint.getTextBounds(cn, 0, cn.length(), bounds);
        return bounds.width();
    }

    /**
     * Converts pixels to dp, rounding half up: 181px at density 2.0 gives 90.5 + 0.5, truncated to
     * 91.
     */
    public static int px2dip(Context context, float pxValue) {
        //屏幕密度
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Converts dp to pixels with the same rounding: 90dp at density 1.5 gives 135 + 0.5, truncated
     * to 135.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }


    /**
     * Sets up the horizontal strip of device buttons; taps go to onItemClick on this activity.
     */
    private void initRv() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        leaderEnvirmentButtonDetaileAdapter = new LeaderEnvirmentButtonDetaileAdapter(R.layout.item_recycler_envirment_button_detail);
        leaderEnvirmentButtonDetaileAdapter.setOnItemClickListener(this);

        RecyclerViewUtil.init(layoutManager, recyclerButton, leaderEnvirmentButtonDetaileAdapter, false);

    }


    /**
     * Both title-bar back controls close the screen. The binder wires them through a debouncing
     * listener.
     */
    @OnClick({R.id.title_left_image, R.id.title_left_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_image:
            case R.id.title_left_text:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_envirment_detail;
    }

    /**
     * There is no presenter; every request is made directly from this activity.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The grid fades out to the left over 300ms, then fades in from the right after a 300ms
        // delay, while its content is swapped at once below.
        YoYo.with(Techniques.FadeOutLeft).duration(300).playOn(flowLayout);
        YoYo.with(Techniques.FadeInRight).duration(500).delay(300).playOn(flowLayout);
        List<GetEnvirmentDataResEntity.DataBeanX> environmentDataBean = adapter.getData();
        // Selection is exclusive: every device is cleared before the tapped one is marked, and the
        // full refresh redraws all buttons.
        for (GetEnvirmentDataResEntity.DataBeanX bean : environmentDataBean) {
            bean.setSelect(false);
        }
        environmentDataBean.get(position).setSelect(true);
        leaderEnvirmentButtonDetaileAdapter.notifyDataSetChanged();
        setFlowLayout(environmentDataBean.get(position).getData());

        // The tapped device becomes current before the header and history reload, since
        // loadListData reads its number and type.
        currentDevice = environmentDataBean.get(position);
        updateListHeader(currentDevice.getDeviceType());
        loadListData(startTime, endTime);



    }

    /**
     * Forwards this list's scroll delta to the right list. The right list's own listener is
     * removed during scrollBy so the mirrored scroll does not bounce back here and recurse, and it
     * is re-added right after.
     */
    RecyclerView.OnScrollListener leftScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            rightListView.removeOnScrollListener(rightScrollListener);
            rightListView.scrollBy(dx, dy);
            rightListView.addOnScrollListener(rightScrollListener);
        }
    };

    /**
     * Mirrors leftScrollListener in the other direction, with the same remove, scroll and re-add
     * order.
     */
    RecyclerView.OnScrollListener rightScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            leftListView.removeOnScrollListener(leftScrollListener);
            leftListView.scrollBy(dx, dy);
            leftListView.addOnScrollListener(leftScrollListener);
        }
    };


    /**
     * Time column: shows each row's pte with the same alternating background as the values column.
     */
    private static class ListTimeAdapter extends BaseQuickAdapter<MonitorItem, BaseViewHolder> {
        public ListTimeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MonitorItem item) {
            TextView time = holder.getView(R.id.time);

            // Even adapter positions get the light tint and odd ones get white, so rows 0, 2 and 4
            // are tinted.
            time.setBackgroundColor(holder.getAdapterPosition() % 2 == 0 ? Color.parseColor("#eef1f7") : Color.WHITE);
            time.setText(item.pte);
        }
    }

    /**
     * Values column: the cells take different MonitorItem fields depending on the deviceType set
     * per row in loadListData.
     */
    private static class ListInfoAdapter extends BaseQuickAdapter<MonitorItem, BaseViewHolder> {
        public ListInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MonitorItem item) {
            LinearLayout itemView = holder.getView(R.id.itemView);
            TextView windSpeed_carbonMonoxide = holder.getView(R.id.windSpeed_carbonMonoxide);
            TextView windDirection_ammonia = holder.getView(R.id.windDirection_ammonia);
            TextView tem_methane = holder.getView(R.id.tem_methane);
            TextView hum_hydrogenSulfide = holder.getView(R.id.hum_hydrogenSulfide);
            TextView noise_sulfurDioxide = holder.getView(R.id.noise_sulfurDioxide);
            TextView pm25_sulfurTrioxide = holder.getView(R.id.pm25_sulfurTrioxide);
            TextView pm10 = holder.getView(R.id.pm10);

            itemView.setBackgroundColor(holder.getAdapterPosition() % 2 == 0 ? Color.parseColor("#eef1f7") : Color.WHITE);

            // Visibility is set in both branches because a recycled holder may still carry the
            // other type's state.
            if (item.deviceType == 0 || item.deviceType == 2) {
                pm10.setVisibility(View.VISIBLE);
                windSpeed_carbonMonoxide.setText(String.valueOf(item.windSpeed));
                windDirection_ammonia.setText(String.valueOf(item.windDirection));
                tem_methane.setText(String.valueOf(item.tem));
                hum_hydrogenSulfide.setText(String.valueOf(item.hum));
                noise_sulfurDioxide.setText(String.valueOf(item.noise));
                // Type 0 reads the PM25 and PM10 fields, while type 2 reads PMTwoPointFive and
                // PMTen.
                if (item.deviceType == 0) {
                    pm25_sulfurTrioxide.setText(String.valueOf(item.PM25));
                    pm10.setText(String.valueOf(item.PM10));
                } else {
                    pm25_sulfurTrioxide.setText(String.valueOf(item.PMTwoPointFive));
                    pm10.setText(String.valueOf(item.PMTen));
                }
            } else {
                // Gas rows use six cells. pm10 is hidden and its text is not updated.
                pm10.setVisibility(View.GONE);
                windSpeed_carbonMonoxide.setText(String.valueOf(item.carbonMonoxide));
                windDirection_ammonia.setText(String.valueOf(item.ammonia));
                tem_methane.setText(String.valueOf(item.methane));
                hum_hydrogenSulfide.setText(String.valueOf(item.hydrogenSulfide));
                noise_sulfurDioxide.setText(String.valueOf(item.sulfurDioxide));
                pm25_sulfurTrioxide.setText(String.valueOf(item.sulfurTrioxide));
            }
        }
    }

}
