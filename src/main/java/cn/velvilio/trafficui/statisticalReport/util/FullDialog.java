/*
 * Full-screen region picker. showDialog inflates the layout, binds the views, fills the title bar
 * and a three-column region grid, then loads regions from DataCacheManager or, when nothing is
 * cached, requests them from the StatisticPresenter. As an AreaOnlineView it implements
 * getRegionSuc, which caches and shows the list, and getRegionFailed, which toasts the message.
 * Tapping a region stores it and shows its name. The right title text dismisses and passes that
 * region's name and id to FullDialogListener; the left one only dismisses. showDialog must run
 * before either callback, because both rely on cacheManager and mAdapter set up there.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticPresenter;
import cn.velvilio.trafficui.statisticalReport.area.adapter.SelectAreaAdapter;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.ui.fragment.MenuFragment;
import cn.velvilio.utils.DataCacheManager;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.List;

public class FullDialog implements AreaOnlineView{
    private Context mContext;

    /**
     * The bound view fields stay null until ButterKnife.bind runs in showDialog.
     */
    @Bind(R.id.current_select)
    TextView currentSelect;
    @Bind(R.id.selected_areas)
    RecyclerView selectedAreas;
    @Bind(R.id.select_area)
    TextView selectArea;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.current_city)
    TextView currentCity;
    @Bind(R.id.all_areas)
    RecyclerView allAreas;

    private StatisticPresenter mPresenter;
    /**
     * Area text shown in the selection label when the dialog opens.
     */
    private String mSelectedArea;

    private SelectAreaAdapter mAdapter;
    private DataCacheManager cacheManager;

    /**
     * Only stores its arguments; no views exist until showDialog.
     */
    public FullDialog(Context context, StatisticPresenter mPresenter, String selectArea){
        this.mContext = context;
        this.mPresenter = mPresenter;
        this.mSelectedArea = selectArea;
    }

    private Dialog fullDialog;
    private FullDialogListener confirmListener;

    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.separate_line)
    View separateLine;
    @Bind(R.id.text_view)
    TextView textView;

    /**
     * Region tapped most recently; null until the first tap, so confirming without a tap notifies
     * nobody.
     */
    private GetRegionResponseEntity.DataBean dataBean;

    public void setConfirmListener(FullDialogListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void showDialog(){

        fullDialog = new Dialog(mContext,R.style.DialogFullscreen);
        fullDialog.setContentView(R.layout.dialog_full_screen);
        // Binding must come after setContentView and before any access to the annotated fields
        // below.
        ButterKnife.bind(this,fullDialog);

        separateLine.setVisibility(View.VISIBLE);
        selectArea.setText(mSelectedArea);
        // The current city text is read from a static field of MenuFragment.
        currentCity.setText(MenuFragment.firstRegionName);
        fullDialog.show();
        initTitleBar();
        initRv();
        // Runs after initRv because both branches of getHttpData use mAdapter.
        getHttpData();
    }

    private void initTitleBar() {

        titleRightText.setText("确定");
        titleRightText.setVisibility(View.VISIBLE);
        titleCenterText.setText("区域选择");
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    }

    private void initRv() {
        // Regions are laid out in three columns.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        mAdapter = new SelectAreaAdapter(R.layout.textview_item);
        mAdapter.setSelectAdapterListener(selectAdapterListener);
        RecyclerViewUtil.init(manager,allAreas,mAdapter,false);
    }

    /**
     * Created as a field initializer, so it already exists when initRv hands it to the adapter.
     */
    SelectAreaAdapter.SelectAdapterListener selectAdapterListener = new SelectAreaAdapter.SelectAdapterListener() {
        @Override
        public void onItemClick(BaseViewHolder helper, GetRegionResponseEntity.DataBean dataBean) {
            FullDialog.this.dataBean = dataBean;
            selectArea.setText(dataBean.getName());
            // Checks the tapped row's button. Checks on previously tapped rows are not cleared
            // here.
            helper.setChecked(R.id.bt,true);
        }
    };

    private void getHttpData(){
        cacheManager = new DataCacheManager(mContext);
        // A null result means no cache and triggers a network request. A non-null empty list is
        // shown as an empty grid without requesting.
        List<GetRegionResponseEntity.DataBean> allRegions = cacheManager.getAllRegions();
        GetRegionRequestEntity entity = new GetRegionRequestEntity();

        if (allRegions == null) {
            mPresenter.getRegion(entity);
        }else{
            mAdapter.setNewData(allRegions);
        }
    }

    @OnClick({R.id.title_left_text, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                fullDialog.dismiss();
                break;
            case R.id.title_right_text:
                // Dismisses on confirm even when no region was tapped; the listener is called only
                // when one was.
                fullDialog.dismiss();
                if (confirmListener != null && dataBean != null) {
                    confirmListener.onConfirm(dataBean.getName(),dataBean.getId());
                }
                break;
        }
    }

    @Override
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> dataBean) {
        // Saving first lets later dialogs load from the cache instead of the network.
        cacheManager.saveAllRegions(dataBean);
        mAdapter.setNewData(dataBean);
    }

    @Override
    public void getRegionFailed(String errMsg) {
        // On failure the grid stays empty and only the message is shown.
        Toasts.showSingleShort(errMsg);
    }

    public interface FullDialogListener{
        void onConfirm(String name,int regionId);
    }
}
