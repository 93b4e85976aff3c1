/*
 * Shows where a levy record is located on an AMap map, together with a short form of its name,
 * district and type. It reads the mode and the Levy from the intent the same way the detail screen
 * does. The map centres on the record's lat/lng at zoom 16 and draws one custom marker there. The
 * MapView's lifecycle is driven by the activity's callbacks.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLevyRegisterDetailMapBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.utils.RecyclerViewUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LevyRegisterDetailMapActivity extends BaseActivity2<ActivityLevyRegisterDetailMapBinding> {

    private int pageType;
    private Levy levy;

    @Override
    protected String title() {
        return pageType == 1 ? "征费登记" : "征费记录";
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Same mode flag as the detail screen: 1 selects the registration title and the levy-area
        // district label.
        pageType = getIntent().getIntExtra("pageType", 1);
        levy = (Levy) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<FormItem> rows = new ArrayList<>();
        // Row ids 0, 1 and 3 mirror the matching rows on the detail screen.
        rows.add(new FormItem(0, "征费对象名称：", levy.archivesName));
        rows.add(new FormItem(1, "城区：", pageType == 1 ? levy.levyAreaName : levy.deptName));
        rows.add(new FormItem(3, "征费类型：", levy.levyTypeName));
        ListAdapter adapter = new ListAdapter(R.layout.list_item_form_one_row);
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, adapter, true);
        adapter.setNewData(rows);

        // The MapView must get onCreate with the saved state before getMap is used.
        binding.mapView.onCreate(savedInstanceState);
        AMap aMap = binding.mapView.getMap();
        LatLng position = new LatLng(levy.lat, levy.lng);
        // Zoom 16 gives a street-level view around the single marker.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
        // Inflating with the map as parent but not attaching it resolves the layout params of the
        // marker view without adding it to the map view.
        ImageView iv = (ImageView) LayoutInflater.from(this)
                .inflate(R.layout.map_marker_50, binding.mapView, false);
        iv.setImageResource(R.drawable.levy_detail_map_marker);
        // fromView renders the inflated ImageView to a bitmap, so the marker uses the custom
        // drawable.
        MarkerOptions mkOption = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromView(iv));
        aMap.addMarker(mkOption);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards saved state so the map can restore itself after the activity is recreated.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources together with the activity.
        binding.mapView.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_levy_register_detail_map;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    /**
     * Shows each row as plain title and text with no click handling, unlike the detail screen's
     * adapter.
     */
    private class ListAdapter extends BaseQuickAdapter<FormItem, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormItem item) {
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.text, item.text);
        }
    }

}
