package cn.velvilio.trafficui.statisticalReport;

public class StatisticalCons {
    public static final String APP_KEY = "wh_ztc";//系统编码

    /**
     * Sort direction for requests: 1 asks for the largest values first, 2 for the smallest.
     */
    public static final int ORDER_MAX = 1;  //请求最大值   降序
    public static final int ORDER_MIN = 2;  //请求最小值   升序

    /**
     * These codes are not contiguous; use the constants rather than ranges.
     */
    public static final int VEHICLE_NO_CLOSE = 100; //未闭合订单
    public static final int VEHICLE_OVERLOAD = 101; //超载
    public static final int VEHICLE_SUPER_SPEED = 106; //超速
}
