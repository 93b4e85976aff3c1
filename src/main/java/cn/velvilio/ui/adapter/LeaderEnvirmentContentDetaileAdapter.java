/*
 * Supplies a list of strings to a row layout through the quick-adapter base. Convert writes
 * nothing into the row, so each item appears exactly as the layout is inflated. Only the list size
 * affects what is shown.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderEnvirmentContentDetaileAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public LeaderEnvirmentContentDetaileAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public LeaderEnvirmentContentDetaileAdapter(@Nullable List<String> data) {
        super(data);
    }

    public LeaderEnvirmentContentDetaileAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
