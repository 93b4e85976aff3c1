/*
 * Shows cameras grouped by department in a list of expandable groups. initView sets the title and
 * calls initRv, which creates an empty HIKVideoListAdapter and attaches it to the RecyclerView.
 * doBusiness requests the camera list through HIKVideoApiHelper. onNext turns each department into
 * a FirstEntity header whose sub-items are that department's cameras, then hands the accumulated
 * list to the adapter. The subscription is registered with the inherited rxManager, and the three
 * back controls close the screen.
 */
package cn.velvilio.trafficui.HIKVideo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.velvilio.entity.FirstEntity;
import cn.velvilio.entity.responseEntity.GetHIKCameraListResEntity;
import cn.velvilio.trafficmodel.HIKVideoApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.HIKVideo.adapter.HIKVideoListAdapter;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HIKCameraListActivity extends BaseActivity{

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
    @Bind(R.id.recycler)
    RecyclerView recycler;



    /**
     * Top-level entries handed to the adapter; it is never cleared, so each call of getCameraList
     * appends more headers to whatever is already there.
     */
    private List<MultiItemEntity> multiItemEntities = new ArrayList<>();
    /**
     * Holds the header currently being filled inside the loop in onNext.
     */
    private  FirstEntity firstEntity;
    /**
     * Created in initRv; it must exist before a response reaches onNext.
     */
    private HIKVideoListAdapter hikVideoListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hik_camera_list;
    }

    @Override
    public void initView(){
        titleCenterText.setText("智慧视频");

        // initRv is called here because it needs the bound recycler view.
        initRv();
        }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void doBusiness(Context mContext) {
        getCameraList();
    }

    /**
     * A new helper is created per request, and the subscription is kept by rxManager rather than
     * in a field.
     */
    private void getCameraList() {
        HIKVideoApiHelper apiHelper = new HIKVideoApiHelper();
        Subscription getHIKCameraList = apiHelper.getHIKCameraList().subscribe(new BaseObserver<List<GetHIKCameraListResEntity.DataBean>>(HIKCameraListActivity.this, true) {

            @Override
            protected void onErrorMsg(String errorMsg) {
                // Failures are shown to the user as a short toast.
                Toasts.showSingleShort(errorMsg);
            }

            @Override
            public void onNext(List<GetHIKCameraListResEntity.DataBean> dataBeans) {

                // dataBeans and each getHikModel() must be non-null. For example, two departments
                // with 3 and 1 cameras yield 2 headers holding 4 sub-items.
                for (GetHIKCameraListResEntity.DataBean data:dataBeans) {
                    //给adapter传入的实体对象
                    firstEntity = new FirstEntity(data.getDepartmentName());
                    multiItemEntities.add(firstEntity);
                    for (GetHIKCameraListResEntity.DataBean.HikModelBean subData:data.getHikModel()) {
                        firstEntity.addSubItem(subData);
                    }
                }
                // setNewData replaces the adapter's list with the accumulated entries, and
                // notifyDataSetChanged asks the list to redraw.
                hikVideoListAdapter.setNewData(multiItemEntities);
                hikVideoListAdapter.notifyDataSetChanged();

            }
        });
        rxManager.add(getHIKCameraList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the ViewBinder after super.onCreate(), so the views
        // it looks up must exist by then.
        ButterKnife.bind(this);
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(HIKCameraListActivity.this);
        // The adapter starts with null data and shows nothing until onNext supplies entries.
        hikVideoListAdapter = new HIKVideoListAdapter(null);
        RecyclerViewUtil.init(layoutManager, recycler, hikVideoListAdapter, false);

    }

    /**
     * All three back controls call finish(); any other id is ignored.
     */
    @OnClick({R.id.left_img, R.id.title_back_iv, R.id.title_left_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
            case R.id.title_back_iv:
            case R.id.title_left_text:
                finish();
                break;
            default:
                break;
        }
    }
}
