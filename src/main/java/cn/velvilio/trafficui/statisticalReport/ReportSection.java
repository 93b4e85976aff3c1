/*
 * A list entry for the sectioned report adapter: either a header row carrying a title string or a
 * content row wrapping one Icon.
 */
package cn.velvilio.trafficui.statisticalReport;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ReportSection extends SectionEntity<Icon> {
    public ReportSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ReportSection(Icon reportTypeIcon) {
        super(reportTypeIcon);
    }
}
