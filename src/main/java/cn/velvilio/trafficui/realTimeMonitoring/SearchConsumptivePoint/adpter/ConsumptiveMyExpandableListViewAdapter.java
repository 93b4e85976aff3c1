/*
 * Shows enterprises as groups of an expandable list, with each group's children being the vehicle
 * entries from getSiteUnloadEnterpriseVehModel(). Counts, items and row contents are all read
 * straight from the list given to the constructor, so the list is never copied and edits to it
 * only appear once the list view redraws. Rows are reused whenever convertView is non-null. Each
 * bind stamps the row with its group and child positions under two tag keys, so other code can
 * tell which entry a recycled row currently shows.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetConsumptiveDetailResponseEntity.DataBean.SiteUnloadEnterpriseModelBean;
import cn.velvilio.entity.responseEntity.GetConsumptiveDetailResponseEntity.DataBean.SiteUnloadEnterpriseModelBean.SiteUnloadEnterpriseVehModelBean;

import java.util.List;

public class ConsumptiveMyExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's list by reference; a null list makes every count and lookup below throw.
     */
    private List<SiteUnloadEnterpriseModelBean> mSiteBean;
    private List<SiteUnloadEnterpriseVehModelBean> mSiteVehBean;
//data 源
    public ConsumptiveMyExpandableListViewAdapter(List<SiteUnloadEnterpriseModelBean> siteBean) {
        mSiteBean = siteBean;
    }

    @Override
    public int getGroupCount() {
        return mSiteBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
       // Every enterprise must carry a non-null vehicle list, or counting its children throws
       // here.
       return mSiteBean.get(groupPosition).getSiteUnloadEnterpriseVehModel().size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return mSiteBean.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mSiteBean.get(groupPosition).getSiteUnloadEnterpriseVehModel().get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group IDs are plain positions, and child IDs repeat across groups (the first child of
        // every group is 0); hasStableIds returning false tells the list not to rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) parent.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_expandable_parent, null);
        }
        // Group rows store -1 as the child position so a reader of the tags can tell a recycled
        // group row from a child row, whose tag holds 0 or more.
        convertView.setTag(R.layout.item_expandable_parent, groupPosition);//bind需要刷新的View
        convertView.setTag(R.layout.item_expandable_child, -1);//bind需要刷新的View
        ((TextView) convertView.findViewById(R.id.company_name_tv)).setText(mSiteBean.get(groupPosition).getEnterpriseName());
        ((TextView) convertView.findViewById(R.id.company_car_count_tv)).setText(mSiteBean.get(groupPosition).getTotalVehicle() + "辆车");
        ((TextView) convertView.findViewById(R.id.out_soil_count_tv)).setText(String.valueOf(mSiteBean.get(groupPosition).getCube()));
        ImageView imageView = convertView.findViewById(R.id.pull_img_iv);
        // The expanded state chooses the pull-down icon and the collapsed state chooses the
        // pull-up icon; both branches set an image so a reused row never keeps the old one.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.sitedetails_company_pulldown_icon);
        } else {
            imageView.setImageResource(R.mipmap.sitedetails_company_pullup_icon);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        //子布局中的控件和点击事件要单独写
        if (convertView == null) {
            convertView = ((LayoutInflater) parent.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_expandable_child, null);
        }
        // Child rows overwrite both tags on every bind, so a reused view always reports the entry
        // it now shows.
        convertView.setTag(R.layout.item_expandable_parent, groupPosition);
        convertView.setTag(R.layout.item_expandable_child, childPosition);
        TextView _centerTv = convertView.findViewById(R.id.vehicle_number_tv);
        _centerTv.setText(mSiteBean.get(groupPosition).getSiteUnloadEnterpriseVehModel().get(childPosition).getVehicleNo());

        ((TextView) convertView.findViewById(R.id.time_count_tv)).setText(mSiteBean.get(groupPosition).getSiteUnloadEnterpriseVehModel().get(childPosition).getNewTime().replace("T"," ")+"消纳"+mSiteBean.get(groupPosition).getSiteUnloadEnterpriseVehModel().get(childPosition).getTotalTrip()+"次");
        // A fresh listener replaces the old one on every bind, so a recycled row never carries
        // over a stale handler; it only shows a toast.
        _centerTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(parent.getContext(), "点到了内置的textview", Toast.LENGTH_SHORT).show();
                        }
                    });

                    return convertView;
                }

                @Override
                public boolean isChildSelectable(int groupPosition, int childPosition) {
                    // Because children are not selectable, taps on a child row are not reported
                    // through the list's child-click handling; the text view's own listener still
                    // fires.
                    return false;
                }
}
