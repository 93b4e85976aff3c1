/*
 * Renders the report menu as a sectioned list. Header entries show their title, and content
 * entries show the wrapped Icon's name with its image next to the text. BaseSectionQuickAdapter
 * chooses the header or item layout for each entry from its isHeader flag.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<ReportSection, BaseViewHolder> {

    private List<ReportSection> mData;


    public SectionAdapter(int layoutResId, int sectionHeadResId, List<ReportSection> data) {
        super(layoutResId, sectionHeadResId, data);
        mData = data;
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ReportSection item) {
        helper.setText(R.id.header_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSection item) {
        // t is the Icon passed to ReportSection's content constructor; it is only set for content
        // entries, which are the ones routed here.
        Icon reportTypeIcon = item.t;
        TextView contentTv;
        contentTv = helper.getView(R.id.sec_content_tv);
        contentTv.setText(reportTypeIcon.getName());
        // The icon's image resource is attached to the text with the same helper the rate activity
        // uses for its title bar, using 6dp of padding converted to pixels.
        appUtil.setTextDrawable(contentTv, contentTv.getContext(),
                reportTypeIcon.getResId(),
                2,
                DimenUtils.dpToPxInt(6f));
    }

}
