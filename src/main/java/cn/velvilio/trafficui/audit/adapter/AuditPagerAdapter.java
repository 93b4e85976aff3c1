/*
 * Serves fragments from the caller's list by position. The list is kept, not copied, so its size
 * and order decide the pages, and the fragment manager reuses fragments it already holds.
 */
package cn.velvilio.trafficui.audit.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AuditPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public AuditPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
