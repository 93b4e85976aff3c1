package cn.velvilio.platform.model;

/**
 * 案件统计
 */
public class LawCount {
    public int totalCaseCount;
    public int nowMonthCaseCount;
    public int nowMonthFinishCaseCount;
    public int nowMonthNotFinishCaseCount;
    /**
     * Finished share in percent, sent as text.
     */
    public String percent;
}
