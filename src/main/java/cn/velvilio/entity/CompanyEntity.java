/*
 * List entry with resource type and region fields plus a selection flag, reporting item type 1 to
 * a multi-item adapter.
 */
package cn.velvilio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CompanyEntity implements MultiItemEntity {
    private int ResourceTypeId;
    private String ResourceTypeName;
    private int RegionId;
    private String RegionName;
    /**
     * Only the name is set here; the ids start at 0, RegionName at null and isSelect at false
     * until their setters are called.
     */
    public CompanyEntity(String ResourceTypeName){
        this.ResourceTypeName=ResourceTypeName;
    }
    public int getResourceTypeId() {
        return ResourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        ResourceTypeId = resourceTypeId;
    }

    public String getResourceTypeName() {
        return ResourceTypeName;
    }

    public void setResourceTypeName(String resourceTypeName) {
        ResourceTypeName = resourceTypeName;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    private boolean isSelect;
    @Override
    public int getItemType() {
        // A constant 1 for every instance; PlatformEntity reports 0, so the two types can share
        // one multi-item list and still be told apart.
        return 1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
