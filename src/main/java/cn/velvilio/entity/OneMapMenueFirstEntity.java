/*
 * Top-level menu row whose sub-items may be any MultiItemEntity, so rows of different types can
 * hang below it.
 */
package cn.velvilio.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 一张图菜单的部门头（第0级），展开后是该部门的下级项
 */
public class OneMapMenueFirstEntity extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

    private String departmentName;

    public OneMapMenueFirstEntity(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Fixed at level 0, and getItemType below fixes item type 0, for every header.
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
