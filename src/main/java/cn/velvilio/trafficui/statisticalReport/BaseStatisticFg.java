/*
 * Base for lazily loaded statistics fragments that act as a StatisticView. It creates a
 * StatisticPresenter that shares the fragment's rxManager, and detaches the view from it once the
 * fragment's view is destroyed.
 */
package cn.velvilio.trafficui.statisticalReport;

import cn.velvilio.base.BaseLazyFragment;

public abstract class BaseStatisticFg  extends BaseLazyFragment implements StatisticView {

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
