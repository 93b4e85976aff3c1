/*
 * Pairs an id with a display name.
 */
package cn.velvilio.platform.model;

public class CountIdName {
    public String id;
    public String name;
}
