/*
 * Holds an unload point's name, address, district and time span, totals for volume, vehicles,
 * unloads and companies, and per-day volume rows.
 */
package cn.velvilio.platform.model;

import java.util.List;

/**
 * 消纳点详情
 */
public class UnloadDetail {
    public String unloadName;
    public String unloadAddr;
    public String distinctName;
    public String beginTime;
    public String newTime;
    public int totalCube;
    public int totalVehCount;
    public int totalUnloadCount;
    public int totalCompanyCount;
    public List<DayCube> dayCubeList;
    /**
     * Company names.
     */
    public List<String> company;

    /**
     * One day's volume, keyed by its date text.
     */
    public static class DayCube {
        public String date;
        public int cube;
    }
}
