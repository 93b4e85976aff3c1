/*
 * Pager adapter with one page per top-level case type, each titled by that type's name. Each
 * page's fragment is built from the map entry keyed by the same name, so the map keys must match
 * the names in the first list; a missing key passes null to the fragment.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.velvilio.entity.responseEntity.CaseTypeResEntity;
import cn.velvilio.trafficui.publishcase.fragment.CaseTypeFragment;

import java.util.HashMap;
import java.util.List;

/**
 * @description 事件类型fragment的adapter
 */

public class CaseTypeVpAdapter extends FragmentStatePagerAdapter {

    private List<CaseTypeResEntity.DataBean> mFirstDatas;
    private HashMap<String,  List<CaseTypeResEntity.DataBean>> mHashMap;

    public CaseTypeVpAdapter(FragmentManager fm, List<CaseTypeResEntity.DataBean> firstDatas,  HashMap<String,  List<CaseTypeResEntity.DataBean>> hashMap) {
        super(fm);
        mFirstDatas = firstDatas;
        mHashMap = hashMap;
    }

    @Override
    public Fragment getItem(int position) {
        // As a state pager adapter, fragments for pages far off screen are destroyed and rebuilt
        // through this method on return.
        return CaseTypeFragment.newInstance(mHashMap.get(mFirstDatas.get(position).getEventTypeName()), position);
    }

    @Override
    public int getCount() {
        return mFirstDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFirstDatas.get(position).getEventTypeName();
    }
}
