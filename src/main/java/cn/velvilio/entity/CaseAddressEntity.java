/*
 * Mutable row holder with no validation: address starts null and checked starts false until the
 * setters run.
 */
package cn.velvilio.entity;

/**
 * 案件地址列表的一行：地址和是否选中
 */
public class CaseAddressEntity {

    private String address;
    private boolean checked;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
