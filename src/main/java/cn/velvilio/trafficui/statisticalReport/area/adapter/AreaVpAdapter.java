/*
 * Pages one fragment per request entity in a ViewPager, choosing the fragment class from pageType.
 * The caller supplies the entity list and page type through the constructor or through setData and
 * setPageType, and getItem then builds a new fragment for a position. When the host calls
 * notifyDataSetChanged, getItemPosition hands the first entity of the current list to each live
 * fragment and reloads the one the user sees, so existing pages are refreshed in place instead of
 * being recreated.
 */
package cn.velvilio.trafficui.statisticalReport.area.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.velvilio.config.Constants;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.trafficui.statisticalReport.area.fragment.AreaOnlineChildFragment;
import cn.velvilio.trafficui.statisticalReport.area.fragment.SusSiteVpFragment;
import cn.velvilio.trafficui.statisticalReport.site.fragment.BlackSiteFg;
import cn.velvilio.trafficui.statisticalReport.site.fragment.SiteUnearthFg;
import cn.velvilio.trafficui.statisticalReport.site.fragment.UnearthedInAdvanceFg;
import cn.velvilio.trafficui.statisticalReport.vehicle.fragment.VehicleReportInstallFg;

import java.util.List;

public class AreaVpAdapter extends FragmentStatePagerAdapter {

    /**
     * Source of both the page count and each page's entity; it must be non-null before the pager
     * asks for its count.
     */
    private List<RegionOnlineRequestEntity> mDatas;
    /**
     * Selects which fragment class getItem builds; a value matching none of the cases makes
     * getItem return null.
     */
    private int pageType;

    public AreaVpAdapter(FragmentManager fm) {
        super(fm);
    }


    public AreaVpAdapter(FragmentManager fm, List<RegionOnlineRequestEntity> mDatas, int pageType) {
        super(fm);
        this.mDatas = mDatas;
        this.pageType = pageType;

    }

    /**
     * Replaces the list reference only; pages already created keep their old entity until
     * getItemPosition passes them the new one after a data-set change.
     */
    public void setData(List<RegionOnlineRequestEntity> list) {

        this.mDatas = list;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    private static final String TAG = "AreaVpAdapter";
    private int mPosition;

    @Override
    public Fragment getItem(int position) {

        mPosition = position;
        Fragment fragment;
        // For every case except AREA_ONLINE the page type is written into the entity before the
        // fragment gets it, so the fragment can read which report it serves.
        switch (pageType) {
            case Constants.AREA_ONLINE://在线率
                fragment = AreaOnlineChildFragment.newInstance(mDatas.get(position));
                return fragment;
            case Constants.INAD_UNEARTH_SITE:
                mDatas.get(position).setPageType(pageType);
                fragment = UnearthedInAdvanceFg.newInstance(mDatas.get(position));
                return fragment;
            case Constants.SITE_UNEARTH:
                mDatas.get(position).setPageType(pageType);
                fragment = SiteUnearthFg.newInstance(mDatas.get(position));
                return fragment;
            // SUS_SITES and SUS_CONSUMPTIVE build the same fragment class and differ only by the
            // page type written into the entity.
            case Constants.SUS_SITES:
                mDatas.get(position).setPageType(pageType);
                fragment = SusSiteVpFragment.newInstance(mDatas.get(position));
                return fragment;
            case Constants.SUS_CONSUMPTIVE:
                mDatas.get(position).setPageType(pageType);
                fragment = SusSiteVpFragment.newInstance(mDatas.get(position));
                return fragment;
            case Constants.BLACK_SITE:
                mDatas.get(position).setPageType(pageType);
                fragment = BlackSiteFg.newInstance(mDatas.get(position));
                return fragment;
            case Constants.VEHICLE_INSTALLATED://车辆安装数据上报情况
                mDatas.get(position).setPageType(pageType);
                fragment = VehicleReportInstallFg.newInstance(mDatas.get(position));
                return fragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * @param object 当前需要更新的fragment
     */
    @Override
    public int getItemPosition(Object object) {

        // The superclass result is returned unchanged, so each page stays at its position; the
        // work here is the side effect of giving the fragment the first list entry and, if it is
        // the page the user sees, calling visibleToPerform on it.
        RegionOnlineRequestEntity entity = mDatas.get(0);
        if (object instanceof AreaOnlineChildFragment) {
            AreaOnlineChildFragment fragment = (AreaOnlineChildFragment) object;
            fragment.setRequestEntity(entity);
            if (fragment.getUserVisibleHint()) {
                fragment.visibleToPerform();
            }
        }
        if (object instanceof SusSiteVpFragment) {
            SusSiteVpFragment fragment = (SusSiteVpFragment) object;
            fragment.setRequestEntity(entity);
            if (fragment.getUserVisibleHint()) {
                fragment.visibleToPerform();
            }
        }
        if (object instanceof SiteUnearthFg) {
            SiteUnearthFg fragment = (SiteUnearthFg) object;
            fragment.setRequestEntity(entity);
            if (fragment.getUserVisibleHint()) {
                fragment.visibleToPerform();
            }
        }
        if (object instanceof BlackSiteFg) {
            BlackSiteFg fragment = (BlackSiteFg) object;
            fragment.setRequestEntity(entity);
            if (fragment.getUserVisibleHint()) {
                fragment.visibleToPerform();
            }
        }
        if (object instanceof UnearthedInAdvanceFg) {
            UnearthedInAdvanceFg fragment = (UnearthedInAdvanceFg) object;
            fragment.setRequestEntity(entity);
            if (fragment.getUserVisibleHint()) {
                fragment.visibleToPerform();
            }
        }
        if (object instanceof VehicleReportInstallFg) {
            VehicleReportInstallFg fragment = (VehicleReportInstallFg) object;
            fragment.setRequestEntity(entity);
            if (fragment.getUserVisibleHint()) {
                fragment.visibleToPerform();
            }
        }

        return super.getItemPosition(object);
    }


}
