/*
 * Holds a single integer permission flag, which is 0 until setIsPermission is called.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 专题统计请求体
 */
public class SpecialTopicReqEntity {

    private int IsPermission;

    public int getIsPermission() {
        return IsPermission;
    }

    public void setIsPermission(int isPermission) {
        IsPermission = isPermission;
    }
}
