/*
 * Declares a statistic fragment whose seven views, from vehicleNumTv through the bszVehicleSv
 * state view, are bound by id. newInstance gives it an empty argument bundle, getLayoutId supplies
 * its layout, and initData passes through to the base class. The visibility hook, the data method
 * and the select click handler have empty bodies.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;

import com.prinenor.stateviewlib.StateView;

public class BszVehicleFg extends BaseStatisticFg {
    @Bind(R.id.vehicle_num_tv)
    TextView vehicleNumTv;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.area_name_tv)
    TextView areaNameTv;
    @Bind(R.id.spe_name_tv)
    TextView speNameTv;
    @Bind(R.id.res_show_tv)
    TextView resShowTv;
    @Bind(R.id.universal_rv)
    RecyclerView universalRv;
    @Bind(R.id.bsz_vehicle_sv)
    StateView bszVehicleSv;


    /**
     * The arguments are set even though they are empty, so getArguments later returns a bundle
     * rather than null.
     */
    public static BszVehicleFg newInstance() {
        Bundle args = new Bundle();
        BszVehicleFg fragment = new BszVehicleFg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_bsz_vehicle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void visibleToPerform() {

    }

    private void getHttpData() {
    }

    @OnClick(R.id.select_tv)
    public void onViewClicked() {
    }
}
