package cn.velvilio.platform.model;

/**
 * Which sections of the statistics page the user's menu grants.
 */
public class CountAuth {
    public boolean work;
    public boolean rubbish;
    public boolean waste;
    public boolean food;
    public boolean law;
    public boolean easy;
    public boolean run;
    public boolean rubbishSort;
}
