/*
 * Shows one photo-wall entry: a title, its address, an image count, a start–end time range and a
 * two-column staggered grid of thumbnails. Tapping a thumbnail opens BigImgActivity at that
 * position with the full image list. The entry arrives as a Serializable under PHOTO_INFO in the
 * Bundle passed to initData, which fills dataBean and the two URL lists. initView reads those
 * fields, so it relies on initData having run first.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.PhotoWallResponseEntity;
import cn.velvilio.ui.adapter.PhotoDetailAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoDetailActivity extends BaseActivity {


    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    public static final String PHOTO_INFO = "photo_info";
    private PhotoDetailAdapter adapter;
    /**
     * mUrls comes from getImageUrlZoom and feeds the grid, while mBigImgUrls comes from
     * getImageUrls and is handed to BigImgActivity on a tap.
     */
    private List<String> mUrls;
    private PhotoWallResponseEntity.DataBean dataBean;
    private List<String> mBigImgUrls;
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.counts)
    TextView counts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no Bundle, dataBean and mUrls stay null, so initView skips the text fields and
        // initAdapter sets no adapter.
        if (savedInstanceState == null) return;
        dataBean = (PhotoWallResponseEntity.DataBean) savedInstanceState.getSerializable(PHOTO_INFO);
        // mUrls becomes an empty list before the entity check, so a Bundle without the entry still
        // gets an adapter, but with no items.
        mUrls = new ArrayList<>();
        if (null != dataBean) {
            mUrls = dataBean.getImageUrlZoom();
            mBigImgUrls = dataBean.getImageUrls();
        }
    }

    @Override
    public void initView() {
        titleCenterText.setText(R.string.photo_detail);
        if (null != dataBean) {
            address.setText(dataBean.getAddress());
            counts.setText("共" + dataBean.getImageTotal() + "张");
            String startTime = dataBean.getStartTime();
            String endTime = dataBean.getEndTime();
            // Each "T" between the date and time parts becomes two spaces, so each stamp reads as
            // date then time; the two stamps are then joined around the range separator.
            String s = startTime.replace("T", "  ");
            String s1 = endTime.replace("T", "  ");
            time.setText(s + " 至 " + s1);
        }
        // The layout manager and spacing are set up before the adapter is attached.
        initRv();
        initAdapter();

    }

    private void initRv() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // A 5 dp gap is converted to pixels for the current screen and applied around each item by
        // OffsetDecoration.
        int dpToPxInt = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(dpToPxInt));
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    private void initAdapter() {
        // Without a URL list no adapter is set, and the grid stays empty.
        if (null == mUrls) return;
        adapter = new PhotoDetailAdapter(R.layout.item_photo_detail, mUrls);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole big-image list is sent with the tapped index, and that index is used
                // unchanged as the page to select. The cast lets the list go into the Bundle.
                bundle.putSerializable("img_urls_big", (Serializable) mBigImgUrls);
                bundle.putInt("page_select", position);
                startActivity(BigImgActivity.class, bundle);
            }
        });
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @OnClick(R.id.title_left_text)
    public void onViewClicked(View view) {
        // Only the back title view is wired to this method, so a match closes the screen.
        if (view.getId() == R.id.title_left_text) {
            finish();
        }
    }

}
