/*
 * Shows a list of strings, each prefixed with "通道" in the tv_text view of the given layout.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SimpleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public SimpleAdapter(@Nullable List<String> data) {
        super(data);
    }

    public SimpleAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // For example, the item "2" is shown as "通道2".
        holder.setText(R.id.tv_text, "通道" + item);
    }
}
