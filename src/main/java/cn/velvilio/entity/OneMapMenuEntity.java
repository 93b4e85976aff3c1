/*
 * Serializable holder for an int resource type id and a string clean type id, both set in the
 * constructor and changeable through setters.
 */
package cn.velvilio.entity;

import java.io.Serializable;

public class OneMapMenuEntity implements Serializable {

    private int ResourceTypeId;
    /**
     * Unlike ResourceTypeId, this id is a String, so it can be null and is compared as text.
     */
    private String CleanTypeId;
    public  OneMapMenuEntity(int ResourceTypeId,String CleanTypeId,int FuseTypeId){
        this.ResourceTypeId=ResourceTypeId;
        this.CleanTypeId=CleanTypeId;
    }

    public int getResourceTypeId() {
        return ResourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        ResourceTypeId = resourceTypeId;
    }

    public String getCleanTypeId() {
        return CleanTypeId;
    }

    public void setCleanTypeId(String cleanTypeId) {
        CleanTypeId = cleanTypeId;
    }


}
