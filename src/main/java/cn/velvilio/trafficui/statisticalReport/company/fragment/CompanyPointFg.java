/*
 * Fragment for the company-point statistics screen, built on the base statistic fragment, which
 * supplies the layout id. The generated binder fills in the three view fields. When the base class
 * calls visibleToPerform, the date label is reset to today's date and the state view switches to
 * its loading state.
 */
package cn.velvilio.trafficui.statisticalReport.company.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.trafficui.statisticalReport.BaseStatisticFg;

import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.stateviewlib.StateView;

public class CompanyPointFg extends BaseStatisticFg {
    @Bind(R.id.company_p_select_tv)
    TextView companyPSelectTv;
    @Bind(R.id.universal_rv)
    RecyclerView universalRv;
    @Bind(R.id.company_p_sv)
    StateView companyPSv;

    public CompanyPointFg() {
    }

    /**
     * Arguments are set as an empty Bundle, so nothing is passed in yet.
     */
    public static CompanyPointFg newInstance() {
        Bundle args = new Bundle();
        CompanyPointFg fragment = new CompanyPointFg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_company_point;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void visibleToPerform() {
        // Runs on every visibleToPerform call, so each call overwrites any date shown earlier with
        // today's date.
        initSelectTime();
        getHttpData();
    }

    private void initSelectTime() {
        // The pattern gives a four-digit year, then a two-digit month and a two-digit day, joined
        // by hyphens, using the current system clock.
        String time = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        companyPSelectTv.setText(time);
    }

    private void getHttpData() {
        companyPSv.showLoading();
    }

    /**
     * The generated binder calls this through its debounced listener when the date label is
     * tapped.
     */
    @OnClick(R.id.company_p_select_tv)
    public void onViewClicked() {
    }
}
