/*
 * Gives ViewPager page-change listeners empty scroll-state and scroll callbacks, so subclasses
 * only have to implement onPageSelected.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import android.support.v4.view.ViewPager;

public abstract class OnPageChangeListenerHeper implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // onPageScrolled会在滚动的时候不断调用，很适合做滚动监听

    }

}
