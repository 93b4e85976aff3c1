package cn.velvilio.platform.model;

/**
 * 法律法规 / 移动决策 article. describes holds the HTML body.
 */
public class News {
    public String title;
    public String newsTypeName;
    public String newsTypeStr;
    public String releaseTime;
    public String describes;
}
