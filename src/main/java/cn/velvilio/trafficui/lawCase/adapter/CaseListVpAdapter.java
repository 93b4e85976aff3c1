/*
 * Supplies the pages of a ViewPager of case-list tabs. The page count comes from the supplied
 * fragment list, but positions 0 to 5 get newly built fragments, and only positions 6 and up
 * return the list's own entries.
 */
package cn.velvilio.trafficui.lawCase.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.velvilio.trafficui.lawCase.fragment.CaseMineFragment;
import cn.velvilio.trafficui.lawCase.fragment.UnclaimedFragment;

import java.util.List;

/**
 *  案件页 频道页的vp的adapter
 */
public class CaseListVpAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;

    public CaseListVpAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets an UnclaimedFragment and positions 1 to 5 a CaseMineFragment, all built
        // with the same fixed argument. With a list of 7, position 6 returns mFragments.get(6).
        switch (position){
            case 0:
                return UnclaimedFragment.getInstance("ID号?");
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return CaseMineFragment.getInstance("ID号?");
            default:
                return mFragments.get(position);

        }
    }

    @Override
    public int getCount() {
        // The list needs one entry per tab, even though entries 0 to 5 are never returned.
        return mFragments.size();
    }
}
