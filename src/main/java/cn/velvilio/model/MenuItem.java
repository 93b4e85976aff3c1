/*
 * Holds one submenu entry whose four values are fixed by the constructor and only read afterwards;
 * with no setters, changing an entry means building a new instance.
 */
package cn.velvilio.model;

/**
 * 平台子菜单的一格：perms 决定跳转，icon 为图片路径
 */
public class MenuItem {

    private String id;
    private String title;
    private String perms;
    private String icon;

    public MenuItem(String id, String title, String perms, String icon) {
        this.id = id;
        this.title = title;
        this.perms = perms;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPerms() {
        return perms;
    }

    public String getIcon() {
        return icon;
    }
}
