/*
 * Supplies the pages of a device detail ViewPager. Page 0 is a base-info fragment and page 1 an
 * alarm fragment, both built fresh from the device number, vehicle number and region name given to
 * the constructor, while later pages come from the supplied fragment list. The list's size alone
 * sets the page count, so it needs at least two entries for both built pages to appear.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.platform.ui.fragment.AlarmInfoFragment;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment.BaseInfoFragment;

import java.util.List;

public class DeviceVpAdapter extends FragmentStatePagerAdapter {

    /**
     * Entries at index 0 and 1 are never returned; they only count toward getCount.
     */
    private List<Fragment> mFragments;

    private DeviceMarkerInfo markerInfo;
    private String id;

    public DeviceVpAdapter(FragmentManager fm, List<Fragment> fragmentList,
                           String mDeviceNo, String mVehicleNo, String regionName) {
        super(fm);
        this.mFragments = fragmentList;
        this.markerInfo = markerInfo;
        this.mDeviceNo =mDeviceNo ;
        this.mVehicleNo = mVehicleNo;
        // The region name is kept in id and passed as the third argument to
        // BaseInfoFragment.getInstance.
        this.id = regionName;
    }

    private String mDeviceNo;

    private String mVehicleNo;

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter can call getItem again after it has destroyed an off-screen
        // page, so pages 0 and 1 are rebuilt from the stored strings each time.
        switch (position) {
            case 0:
                return BaseInfoFragment.getInstance(mDeviceNo, mVehicleNo, id);
            case 1:
                AlarmInfoFragment fragment = new AlarmInfoFragment();
                Bundle bundle = new Bundle();
                // The keys are plain strings, so they must match the names the alarm fragment
                // reads.
                bundle.putString("deviceNo", mDeviceNo);
                bundle.putString("vehicleNo", mVehicleNo);
                fragment.setArguments(bundle);
                return fragment;
            default:
                return mFragments.get(position);
        }
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }
}
