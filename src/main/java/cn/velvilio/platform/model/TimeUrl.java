package cn.velvilio.platform.model;

/**
 * A photo-wall picture and when it was taken.
 */
public class TimeUrl {
    public String url;
    public String time;
}
