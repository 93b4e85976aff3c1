/*
 * Feeds login pages to a ViewPager through a state-saving pager adapter. Pages 0 and 1 are always
 * freshly built normal and phone login fragments. The supplied list sets the page count and
 * supplies any page from index 2 on.
 */
package cn.velvilio.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.velvilio.ui.fragment.NormalLoginBlankFragment;
import cn.velvilio.ui.fragment.PhoneLoginBlankFragment;

import java.util.List;

public class LoginVpAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;

    public LoginVpAdapter(FragmentManager fm,List<Fragment>fragments) {
        super(fm);
        mFragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return NormalLoginBlankFragment.getInstance(null);
            case 1:
                return PhoneLoginBlankFragment.getInstance(null);
            default:
               return mFragments.get(position);
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
