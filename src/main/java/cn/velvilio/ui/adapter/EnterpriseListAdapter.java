/*
 * Lists EnterpriseListEntity.DataBean rows, each showing the resource type name, the type id and a
 * check icon chosen by isSelect. notifyAdapter either replaces the list or appends to it, then
 * refreshes everything; getmDataBeen creates an empty list on first use. The adapter never changes
 * isSelect itself. A tap passes the row's current position and the whole list to the listener,
 * which has to update the item and refresh the adapter for the icon to change.
 */
package cn.velvilio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.EnterpriseListEntity;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListAdapter extends RecyclerView.Adapter<EnterpriseListAdapter.ViewHolder> {
    private List<EnterpriseListEntity.DataBean> mDataBeen;
    private Context context;
    private boolean noHas;

    public EnterpriseListAdapter(Context context) {
        this.context = context;
    }

    public void notifyAdapter(List<EnterpriseListEntity.DataBean> dataBeen, boolean isAdd) {
        if (!isAdd) {
            // Replacing keeps the caller's list by reference, so later appends also change that
            // list.
            mDataBeen = dataBeen;
        } else {
            // Appending needs an existing list, set by an earlier replace or created by
            // getmDataBeen.
            mDataBeen.addAll(dataBeen);
        }
        notifyDataSetChanged();
    }

    public List<EnterpriseListEntity.DataBean> getmDataBeen() {
        if (mDataBeen == null) mDataBeen = new ArrayList<>();
        return mDataBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_enterprise, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClickListener(int position, List<EnterpriseListEntity.DataBean> mDataBeen);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 获取元素
        final EnterpriseListEntity.DataBean dataBean = mDataBeen.get(holder.getAdapterPosition());
        holder.enterpriseItem.setText(dataBean.getResourceTypeName());
        // Concatenating "" passes a String, so setText does not treat the int id as a resource id.
        holder.enterpriseCarCountItem.setText(dataBean.getResourceTypeId() + "");
        if (dataBean.isSelect()) {
            holder.enterpriseImg.setImageResource(R.mipmap.search_company_choose_s);
        } else {
            holder.enterpriseImg.setImageResource(R.mipmap.search_company_choose_n);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any tap; the position is read at tap time, so it
                // stays current after rows move.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mDataBeen);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataBeen != null) {
            return mDataBeen.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView enterpriseImg;
        TextView enterpriseItem;
        TextView enterpriseCarCountItem;

        public ViewHolder(View v) {
            super(v);
            // itemView is the base holder's field, set by super(v) to the inflated row.
            enterpriseImg = (ImageView) itemView.findViewById(R.id.enterprise_img);
            enterpriseItem = (TextView) itemView.findViewById(R.id.enterprise_item);
            enterpriseCarCountItem = (TextView) itemView.findViewById(R.id.enterprise_car_count_item);
        }
    }
}
