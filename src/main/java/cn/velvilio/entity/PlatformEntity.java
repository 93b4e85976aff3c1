/*
 * Top-level expandable list entry carrying a platform name, whose children are
 * EnterpriseListEntity.DataBean items held by AbstractExpandableItem.
 */
package cn.velvilio.entity;

import cn.velvilio.entity.responseEntity.EnterpriseListEntity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlatformEntity extends AbstractExpandableItem<EnterpriseListEntity.DataBean> implements MultiItemEntity {
    private String mPlatformName;
    public PlatformEntity(String PlatformName){
        mPlatformName=PlatformName;
    }
    public String getmPlatformName() {
        return mPlatformName;
    }

    public void setmPlatformName(String mPlatformName) {
        this.mPlatformName = mPlatformName;
    }

    @Override
    public int getItemType() {
        // Item type 0 separates this header from CompanyEntity rows, which report 1.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places this entry at the top of the expandable hierarchy.
        return 0;
    }

}
