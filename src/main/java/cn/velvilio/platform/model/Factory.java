/*
 * Holds a weighbridge id, a factory name and type and run texts.
 */
package cn.velvilio.platform.model;

/**
 * 设施监测列表项
 */
public class Factory {
    public String weightBridgeId;
    public String factoryName;
    public String typeStr;
    public String runStr;
}
