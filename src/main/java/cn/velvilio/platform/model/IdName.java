/*
 * Pairs an id with a name, set either later or through the constructor.
 */
package cn.velvilio.platform.model;

public class IdName {
    public String id;
    public String name;

    public IdName() {
    }

    public IdName(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
