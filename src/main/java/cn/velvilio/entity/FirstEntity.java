/*
 * Header row for an expandable adapter list. The cameras under it are kept as sub-items by
 * AbstractExpandableItem, which also tracks whether the row is expanded.
 */
package cn.velvilio.entity;

import cn.velvilio.entity.responseEntity.GetHIKCameraListResEntity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 海康摄像头列表的部门头（第0级），展开后是该部门的摄像头
 */
public class FirstEntity extends AbstractExpandableItem<GetHIKCameraListResEntity.DataBean.HikModelBean>
        implements MultiItemEntity {

    private String departmentName;

    public FirstEntity(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Returns a constant 0, so every header sits at the top level; getItemType below likewise
     * gives them all item type 0.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
