package cn.velvilio.platform.model;

/**
 * A row of the unload-point list.
 */
public class Unload {
    public String id;
    public String unloadName;
    public String addr;
    public int unloadState;
}
