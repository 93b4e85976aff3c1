/*
 * Shows alarm records from a GetAlarmInfoResponseEntity in a RecyclerView, one row per entry of
 * the entity's data list. That list is both the source read by onBindViewHolder and the store that
 * remove and add edit in place. Each edit is followed by the matching RecyclerView notify call, so
 * only the affected row is animated. clear empties only the adapter's own string list, not the
 * entity's data.
 */
package cn.velvilio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetAlarmInfoResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class AlarmRecycleViewAdapter extends RecyclerView.Adapter<AlarmRecycleViewAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mDatas;

    private LayoutInflater mInflater = null;
    /**
     * Kept by reference, so edits made through remove and add also change the caller's entity
     * object.
     */
    private GetAlarmInfoResponseEntity getAlarmInfoResponseEntity;//报警信息实体类

    public AlarmRecycleViewAdapter(Context mContext, GetAlarmInfoResponseEntity mAlarmInfoEntity) {
        this.mContext = mContext;
        this.mDatas = new ArrayList<String>();
        mInflater = LayoutInflater.from(mContext);
        getAlarmInfoResponseEntity = mAlarmInfoEntity;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_alarm_infos, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Row number is size minus the entry's count plus one: with 5 entries, count 5 gives
        // "第1次报警" and count 1 gives "第5次报警", so higher counts are numbered earlier.
        holder.title.setText("第" + (getAlarmInfoResponseEntity.getData().size() - getAlarmInfoResponseEntity.getData().get(position).getCount() + 1) + "次报警");
        // Turns the ISO-style time into "date time" by replacing "T" with a space and dropping the
        // "+08:00" offset text.
        holder.time.setText(getAlarmInfoResponseEntity.getData().get(position).getGpsDateTime().replace("T", " ").replace("+08:00", ""));
        holder.continueTime.setText("持续" + getAlarmInfoResponseEntity.getData().get(position).getSeconds() + "秒");
        // Same number as the title; concatenating "" makes it a String, so setText does not treat
        // the int as a resource id.
        holder.tvAlarmNumber.setText((getAlarmInfoResponseEntity.getData().size() - getAlarmInfoResponseEntity.getData().get(position).getCount() + 1) + "");
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows, so onBindViewHolder is never reached for it.
        if (getAlarmInfoResponseEntity.getData() != null) {
            return getAlarmInfoResponseEntity.getData().size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the four text views once per inflated row so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView title;
        public TextView time;
        public TextView continueTime;
        public TextView tvAlarmNumber;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            title = (TextView) v.findViewById(R.id.title);
            time = (TextView) v.findViewById(R.id.time);
            continueTime = (TextView) v.findViewById(R.id.continue_time);
            tvAlarmNumber = (TextView) v.findViewById(R.id.tv_alarm_num);
        }
    }

    /**
     * position indexes the entity's data list directly; later entries shift down by one.
     */
    public void remove(int position) {
        getAlarmInfoResponseEntity.getData().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * This copies address, time and seconds from the entry already at position into dataBean, sets
     * its count to position and inserts it at position. position must be a valid index into the data list.
     */
    public void add(GetAlarmInfoResponseEntity.DataBean dataBean, int position) {
        dataBean.setAddress(getAlarmInfoResponseEntity.getData().get(position).getAddress());
        dataBean.setCount(position);
        dataBean.setGpsDateTime(getAlarmInfoResponseEntity.getData().get(position).getGpsDateTime());
        dataBean.setSeconds(getAlarmInfoResponseEntity.getData().get(position).getSeconds());
        getAlarmInfoResponseEntity.getData().add(position, dataBean);
        notifyItemInserted(position);
    }
}
