/*
 * Plain mutable pair whose fields stay null until set; nothing checks that name and code agree.
 */
package cn.velvilio.entity;

/**
 * 选中的城市：名称和编码
 */
public class CityNameAndCodeEntity {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
