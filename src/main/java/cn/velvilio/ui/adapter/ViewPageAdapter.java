/*
 * Hands a ViewPager the fragment at each position of the list it was given. The list isn't copied,
 * and getItem is only asked for pages the fragment manager doesn't already hold.
 */
package cn.velvilio.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页各tab的fragment适配器
 */
public class ViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public ViewPageAdapter(FragmentManager fm, List<Fragment> fragments) {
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
