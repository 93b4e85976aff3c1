package cn.velvilio.platform.model;

/**
 * Today's rubbish weights (t) of one area: total and per kind (可回收, 厨余, 有害, 其他, 建筑, 大件).
 */
public class SortCollectInfo {
    public String area;
    public String total;
    public String KH;
    public String CC;
    public String YH;
    public String QT;
    public String JZ;
    public String DJ;
}
