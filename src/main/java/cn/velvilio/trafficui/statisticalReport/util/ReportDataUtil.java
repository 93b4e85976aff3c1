/*
 * Builds the menu entries for seven statistics report categories (0 to 6) and holds icon resource
 * IDs in selected and normal variants. Each getDataN clears the caller's list and refills it with
 * ReportSection headers and Icon items. An item is added only when its code string is in codes, so
 * the caller's list is both input and result. getData0 gathers a selection of items that getData1
 * to getData6 also offer. getTheFirstThreeIcon picks a trio of rank icons for a panel index.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import cn.velvilio.R;
import cn.velvilio.config.Constants;
import cn.velvilio.trafficui.statisticalReport.Icon;
import cn.velvilio.trafficui.statisticalReport.ReportSection;

import java.util.List;

public class ReportDataUtil {

    /**
     * Six pairs in the category order of getData1 to getData6 (range, enterprise, site, given,
     * car, special): even index 2k holds category k's selected icon and odd index 2k+1 its normal
     * icon, 12 entries in all.
     */
    public static int[] imgResIds = {
            R.mipmap.rangestatistics_icon_sel, R.mipmap.rangestatistics_icon_nor,
            R.mipmap.enterprisestatistics_icon_sel, R.mipmap.enterprisestatistics_icon_nor,
            R.mipmap.sitestatistics_icon_sel, R.mipmap.sitestatistics_icon_nor,
            R.mipmap.givenstatistics_icon_sel, R.mipmap.givenstatistical_icon_nor,
            R.mipmap.carstatistics_icon_sel, R.mipmap.carstatistics_icon_nor,
            R.mipmap.specialstatistics_icon_sel, R.mipmap.specialstatistics_icon_nor
    };

    /**
     * imgResIds1 to imgResIds6 each list the six category icons in that same order with only the
     * Nth one selected; for example, imgResIds3 selects the third, the site icon, and leaves the
     * other five normal.
     */
    public static int[] imgResIds1 = {
            R.mipmap.rangestatistics_icon_sel,
            R.mipmap.enterprisestatistics_icon_nor,
            R.mipmap.sitestatistics_icon_nor,
            R.mipmap.givenstatistical_icon_nor,
            R.mipmap.carstatistics_icon_nor,
            R.mipmap.specialstatistics_icon_nor
    };

    public static int[] imgResIds2 = {
            R.mipmap.rangestatistics_icon_nor,
            R.mipmap.enterprisestatistics_icon_sel,
            R.mipmap.sitestatistics_icon_nor,
            R.mipmap.givenstatistical_icon_nor,
            R.mipmap.carstatistics_icon_nor,
            R.mipmap.specialstatistics_icon_nor
    };

    public static int[] imgResIds3 = {
            R.mipmap.rangestatistics_icon_nor,
            R.mipmap.enterprisestatistics_icon_nor,
            R.mipmap.sitestatistics_icon_sel,
            R.mipmap.givenstatistical_icon_nor,
            R.mipmap.carstatistics_icon_nor,
            R.mipmap.specialstatistics_icon_nor
    };

    public static int[] imgResIds4 = {
            R.mipmap.rangestatistics_icon_nor,
            R.mipmap.enterprisestatistics_icon_nor,
            R.mipmap.sitestatistics_icon_nor,
            R.mipmap.givenstatistics_icon_sel,
            R.mipmap.carstatistics_icon_nor,
            R.mipmap.specialstatistics_icon_nor
    };

    public static int[] imgResIds5 = {
            R.mipmap.rangestatistics_icon_nor,
            R.mipmap.enterprisestatistics_icon_nor,
            R.mipmap.sitestatistics_icon_nor,
            R.mipmap.givenstatistical_icon_nor,
            R.mipmap.carstatistics_icon_sel,
            R.mipmap.specialstatistics_icon_nor
    };

    public static int[] imgResIds6 = {
            R.mipmap.rangestatistics_icon_nor,
            R.mipmap.enterprisestatistics_icon_nor,
            R.mipmap.sitestatistics_icon_nor,
            R.mipmap.givenstatistical_icon_nor,
            R.mipmap.carstatistics_icon_nor,
            R.mipmap.specialstatistics_icon_sel
    };

    /**
     * 报表的数据内容(0:常用统计报表)
     */
    public static List<ReportSection> getData0(List<ReportSection> data, List codes) {
        // Clearing first makes each call replace, not append to, whatever an earlier call left in
        // the list; data and codes must be non-null, and codes must hold Strings, because contains
        // uses equals and an Integer 11111 would not match "11111".
        data.clear();
        // The header is added for every codes list, so an empty codes list still yields a
        // one-entry list holding just this header.
        data.add(new ReportSection(true, "常用统计报表"));
        // Items appear in the order of these checks, not in numeric code order (11111, 11123,
        // 11161, 11133 and so on), and each reuses the icon and label its code has in getData1 to
        // getData6.
        if (codes.contains("11111"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_volumeofexcavated_icon, "区域出土量")));
        if (codes.contains("11123"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_notclosed_thehighest_icon, "未密闭率最高企业")));
        if (codes.contains("11161"))
            data.add(new ReportSection(new Icon(R.mipmap.specialstatistics_baishazhoutraffick_icon, "重点监控区域")));
        if (codes.contains("11133"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_unearthedinadvance_icon, "提前出土工地")));
        if (codes.contains("11134"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_siteconditions_icon, "工地出土情况")));
        if (codes.contains("11113"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_suspicioussite_icon, "区域可疑工地")));
        if (codes.contains("11141"))
            data.add(new ReportSection(new Icon(R.mipmap.givenstatistical_giventheamount_maximum_icon, "消纳量最多消纳点")));
        if (codes.contains("11153"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_notclosed_thehighest_icon, "未密闭时长最高车辆")));

        return data;
    }

    /**
     * 报表的数据内容(1:区域报表)
     */
    public static List<ReportSection> getData1(List<ReportSection> data, List codes) {
        data.clear();
        // Each group header is guarded by an OR of its own item codes, so a header appears only
        // when at least one of its items follows; for example, codes ["11112", "11116"] give four
        // entries: first header, 区域消纳量, second header, 区域超速率.
        if (codes.contains("11111") || codes.contains("11112") || codes.contains("11113") || codes.contains("11114"))
            data.add(new ReportSection(true, "区域基础数据统计"));
        if (codes.contains("11111"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_volumeofexcavated_icon, "区域出土量")));
        if (codes.contains("11112"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_giventheamount_icon, "区域消纳量")));
        if (codes.contains("11113"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_suspicioussite_icon, "区域可疑工地")));
        if (codes.contains("11114"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_suspiciousgiven_icon, "区域可疑消纳点")));
        if (codes.contains("11115") || codes.contains("11116"))
            data.add(new ReportSection(true, "区域违规比统计排名"));
        if (codes.contains("11115"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_notclosed_icon, "区域未密闭率")));
        if (codes.contains("11116"))
            data.add(new ReportSection(new Icon(R.mipmap.rangestatistics_excessivespeed_icon, "区域超速率")));

        return data;
    }

    /**
     * 报表的数据内容(2:企业报表)
     */
    public static List<ReportSection> getData2(List<ReportSection> data, List codes) {
        data.clear();
        // Same guarded-header pattern as getData1, with two groups: 11121 to 11122, and 11123 to
        // 11126.
        if (codes.contains("11121") || codes.contains("11122"))
            data.add(new ReportSection(true, "企业基础数据统计排名"));
        if (codes.contains("11121"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_volumeofexcavated_maximum_icon, "出土量最多企业")));
        if (codes.contains("11122"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_volumeofexcavated_minimum_icon, "出土量最少企业")));
        if (codes.contains("11123") || codes.contains("11124") || codes.contains("11125") || codes.contains("11126"))
            data.add(new ReportSection(true, "企业违规比统计排名"));
        if (codes.contains("11123"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_notclosed_thehighest_icon, "未密闭率最高企业")));
        if (codes.contains("11124"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_notclosed_thelowest_icon, "未密闭率最低企业")));
        if (codes.contains("11125"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_excessivespeed_thehighest_icon, "超速率最高企业")));
        if (codes.contains("11126"))
            data.add(new ReportSection(new Icon(R.mipmap.enterprisestatistics_excessivespeed_thelowest_icon, "超速率最低企业")));
        return data;
    }

    /**
     * 报表的数据内容(3:工地报表)
     */
    public static List<ReportSection> getData3(List<ReportSection> data, List codes) {
        data.clear();
        // Unlike getData1 and getData2, the header here is unconditional, so codes holding none of
        // 11131 to 11135 leave a list with only this header.
        data.add(new ReportSection(true, "工地基础数据统计排名"));
        if (codes.contains("11131"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_volumeofexcavated_maximum_icon, "出土量最多工地")));
        if (codes.contains("11132"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_volumeofexcavated_minimum_icon, "出土量最少工地")));
        if (codes.contains("11133"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_unearthedinadvance_icon, "提前出土工地")));
        if (codes.contains("11134"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_siteconditions_icon, "工地出土情况")));
        if (codes.contains("11135"))
            data.add(new ReportSection(new Icon(R.mipmap.sitestatistics_blacksite_icon, "黑工地数")));
        return data;
    }

    /**
     * 报表的数据内容(4:消纳点报表)
     */
    public static List<ReportSection> getData4(List<ReportSection> data, List codes) {
        data.clear();
        // Also unconditional: without 11141 or 11142 the list holds just this header.
        data.add(new ReportSection(true, "消纳点基础数据统计排名"));
        if (codes.contains("11141"))
            data.add(new ReportSection(new Icon(R.mipmap.givenstatistical_giventheamount_maximum_icon, "消纳量最多消纳点")));
        if (codes.contains("11142"))
            data.add(new ReportSection(new Icon(R.mipmap.givenstatistical_giventheamount_minimum_icon, "消纳量最少消纳点")));
        return data;
    }

    /**
     * 报表的数据内容(5:车辆报表)
     */
    public static List<ReportSection> getData5(List<ReportSection> data, List codes) {
        data.clear();
        // Three groups, each header guarded by its own codes: 11151 to 11152, 11153 to 11158, and
        // 11159; for the last, the header and its single item share one condition, so codes
        // ["11159"] give exactly two entries.
        if (codes.contains("11151") || codes.contains("11152"))
            data.add(new ReportSection(true, "车辆基础数据统计排名"));
        if (codes.contains("11151"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_onlinetime_thehighest_icon, "上线时长最高车辆")));
        if (codes.contains("11152"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_onlinetime_thelowest_icon, "上线时长最低车辆")));
        if (codes.contains("11153") || codes.contains("11154") || codes.contains("11155") || codes.contains("11156") || codes.contains("11157") || codes.contains("11158"))
            data.add(new ReportSection(true, "车辆违规时长统计排名"));
        if (codes.contains("11153"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_notclosed_thehighest_icon, "未密闭时长最高车辆")));
        if (codes.contains("11154"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_notclosed_thelowest_icon, "未密闭时长最低车辆")));
        if (codes.contains("11155"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_excessivespeed_thehighest_icon, "超速时长最高车辆")));
        if (codes.contains("11156"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_excessivespeed_thelowest_icon, "超速时长最低车辆")));
        if (codes.contains("11157"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_overload_thehighest_icon, "超载时长最高车辆")));
        if (codes.contains("11158"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_overload_thelowest_icon, "超载时长最低车辆")));
        if (codes.contains("11159"))
            data.add(new ReportSection(true, "车辆设备安装统计报表"));
        if (codes.contains("11159"))
            data.add(new ReportSection(new Icon(R.mipmap.carstatistics_vehicle_reporting_icon, "已装设备车辆统计")));

        return data;
    }

    /**
     * 报表的数据内容(6:专题报表)
     */
    public static List<ReportSection> getData6(List<ReportSection> data, List codes) {
        data.clear();
        // The header is always added, so the list has one or two entries depending on 11161.
        data.add(new ReportSection(true, "专题数据统计排名"));
        if (codes.contains("11161"))
            data.add(new ReportSection(new Icon(R.mipmap.specialstatistics_baishazhoutraffick_icon, "重点监控区域")));
        return data;
    }

    /**
     * 获取每面板中前三图标的资源ID(index为6、7、8、17、23、27、29、31时为最低前三，其余为最高前三)
     */
    public static int[] getTheFirstThreeIcon(int index) {
        // Eight Constants values select the lowest-rank trio, and any other index, unknown ones
        // included, falls through to the highest-rank trio; each call returns a new three-element
        // array ordered first, second, third.
        if (index == Constants.AREA_NOT_CLOSED_RATE || index == Constants.AREA_SUPER_SPEED || index == Constants.VEHICLE_NO_CLOSE_MAX || index == Constants.VEHICLE_SUPER_SPEED_MAX || index == Constants.VEHICLE_OVERLOAD_MAX || index == Constants.COM_ONLINE_RATE_MIN || index == Constants.COM_NO_CLOSED_RATE_MAX || index == Constants.COM_SUPER_SPEED_MAX)
            return new int[]{R.mipmap.commonreport_thelowest_first_icon, R.mipmap.commonreport_thelowest_second_icon, R.mipmap.commonreport_thelowest_third_icon};
        return new int[]{R.mipmap.commonreport_thehighest_first_icon, R.mipmap.commonreport_thehighest_second_icon, R.mipmap.commonreport_thehighest_third_icon};
    }
}
