/*
 * Backs an expandable list in which each group row is an enterprise from the site details response
 * and each child row is one of that enterprise's vehicles. Counts, items and views are all read
 * straight from the list passed to the constructor, indexing group i and then child i1. That list,
 * and each enterprise's vehicle list, must be non-null before the list view asks for rows. Each
 * row view is tagged with its group and child positions, keyed by the two item layout ids, so
 * handlers can recover what a view is showing.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetSiteDetailsResponseEntity;

import java.util.List;

public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {


    private List<GetSiteDetailsResponseEntity.DataBean.SiteUnloadEnterpriseModelBean> mSiteBean;
    private List<GetSiteDetailsResponseEntity.DataBean.SiteUnloadEnterpriseModelBean.SiteUnloadEnterpriseVehModelBean> mSiteVehBean;

    /**
     * The list is kept by reference, so changes the caller makes to it appear once the list view
     * redraws.
     */
    public MyExpandableListViewAdapter(List<GetSiteDetailsResponseEntity.DataBean.SiteUnloadEnterpriseModelBean> siteBeanList) {
        this.mSiteBean = siteBeanList;
    }

    @Override
    public int getGroupCount() {
        return mSiteBean.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // size() is called directly on the vehicle list, so a null vehicle list for any enterprise
        // throws here.
        return mSiteBean.get(i).getSiteUnloadEnterpriseVehModel().size();
    }

    @Override
    public Object getGroup(int i) {
        return mSiteBean.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mSiteBean.get(i).getSiteUnloadEnterpriseVehModel().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are just positions, and hasStableIds returns false, so the list view does not rely
        // on ids staying the same when the data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup parent) {
        // A recycled view is reused when one is given; item_expandable_parent is inflated only
        // when convertView is null, and with a null root its own layout params are not applied.
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_expandable_parent, null);
        }
        // Tags record the group/child position the view is showing; -1 marks a group row
        view.setTag(R.layout.item_expandable_parent, i);
        view.setTag(R.layout.item_expandable_child, -1);
        TextView companyNameTv = (TextView) view.findViewById(R.id.company_name_tv);
        companyNameTv.setText(mSiteBean.get(i).getEnterpriseName());
        TextView carNum = (TextView) view.findViewById(R.id.company_car_count_tv);
        int totalCar = mSiteBean.get(i).getTotalVehicle();
        // The total vehicle count is followed by a vehicle-count suffix, e.g. 12 becomes "12辆车".
        carNum.setText(totalCar + "辆车");
        TextView outSoil = (TextView) view.findViewById(R.id.out_soil_count_tv);
        // The cube value is shown as bare text with no unit appended.
        outSoil.setText(String.valueOf(mSiteBean.get(i).getCube()));
        ImageView pullImg = (ImageView) view.findViewById(R.id.pull_img_iv);
        // b is the expanded flag: the pull-down icon is shown while the group is open and the
        // pull-up icon while it is collapsed.
        if (b) {
            pullImg.setImageResource(R.mipmap.sitedetails_company_pulldown_icon);
        } else {
            pullImg.setImageResource(R.mipmap.sitedetails_company_pullup_icon);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_expandable_child, null);
        }
        view.setTag(R.layout.item_expandable_parent, i);
        // Child rows store their real child index here, so a reader of this tag can tell a child
        // (0 or more) from a group row (-1).
        view.setTag(R.layout.item_expandable_child, i1);
        TextView vehicleNumberTv = (TextView) view.findViewById(R.id.vehicle_number_tv);
        GetSiteDetailsResponseEntity.DataBean.SiteUnloadEnterpriseModelBean.SiteUnloadEnterpriseVehModelBean modelBean =
                mSiteBean.get(i).getSiteUnloadEnterpriseVehModel().get(i1);
        vehicleNumberTv.setText(modelBean.getVehicleNo());
        TextView timeCountTv = (TextView) view.findViewById(R.id.time_count_tv);
        // The T separator in the time is replaced by a space and the trip count appended, e.g.
        // "xT08:30" with 4 trips shows as "x 08:30出土4次"; a null time throws here.
        timeCountTv.setText(modelBean.getNewTime().replace("T", " ") + "出土" + modelBean.getTotalTrip() + "次");
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row is selectable, so child click listeners on the list receive clicks.
        return true;
    }

}
