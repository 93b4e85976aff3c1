/*
 * Supplies the pages of a device detail ViewPager. FragmentStatePagerAdapter calls getCount for
 * the number of pages and getItem when a page has to be created. The device number, vehicle number
 * and status id are read from the marker once, in the constructor, and passed to the fragment
 * factories.
 */
package cn.velvilio.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.ui.fragment.AlarmInfosFragment;
import cn.velvilio.ui.fragment.BaseInfoFragment;
import cn.velvilio.ui.fragment.HistoryTrajectoryListFragment;
import cn.velvilio.ui.fragment.MileageStatisticsFragment;
import cn.velvilio.ui.fragment.PhotoWallFragment;

import java.util.List;

/**
 * Pages 0 to 4 are built here from the marker's values. Only pages
 * from 5 on come from the supplied list, yet its size sets the page count.
 */
public class DeviceVpAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private String vehicleNo;
    private String mDeviceNo;
    private DeviceMarkerInfo markerInfo;
    private final int vehicleStatusId;

    public DeviceVpAdapter(FragmentManager fm, List<Fragment> fragments, DeviceMarkerInfo markerInfo) {
        super(fm);
        mFragments = fragments;
        this.markerInfo = markerInfo;
        mDeviceNo = markerInfo.getDeviceNo();
        vehicleNo = markerInfo.getVehicleNo();
        vehicleStatusId = markerInfo.getVehicleStatusId();

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The base info page gets all three marker values, and so does the track list page
                // below.
                fragment = BaseInfoFragment.getInstance(mDeviceNo,vehicleNo,vehicleStatusId);
                break;
            case 1:
                fragment = MileageStatisticsFragment.getInstance(vehicleNo);
                break;
            case 2:
                fragment = AlarmInfosFragment.getInstance(vehicleNo);
                break;
            case 3:
                fragment = HistoryTrajectoryListFragment.getInstance(mDeviceNo,vehicleNo,vehicleStatusId);
                break;
            case 4:
                // The photo wall page is created with a null argument.
                fragment = PhotoWallFragment.getInstance(null);
                break;
            default:
                // The supplied list is indexed by the same position, so its entries 0 to 4 are
                // never returned and it must hold an entry at every index from 5 up.
                fragment = mFragments.get(position);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // With fewer than five fragments supplied, later built-in pages are never requested, e.g.
        // 3 entries show only base info, mileage and alarms.
        return mFragments.size();
    }

}
