/*
 * Same presenter setup and teardown as the other statistics base fragment, but built on
 * BaseVsLazyFragment. The presenter shares the fragment's rxManager, and the view is detached once
 * the fragment's view is destroyed.
 */
package cn.velvilio.trafficui.statisticalReport;

import cn.velvilio.base.BaseVsLazyFragment;

public abstract class BaseStatisticVpFg extends BaseVsLazyFragment implements StatisticView{

    protected StatisticPresenter mPresenter;
    protected String appKey = "wh_ztc";

    @Override
    protected void initPresenter() {
        mPresenter = new StatisticPresenter(this, rxManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachV();
        }
    }
}
