/*
 * Wraps a list of DataBean entries with a code and message; each entry pairs a resource type id
 * and name with a region id and name, and also carries a selection flag. Entries implement
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter can ask each entry
 * for its view type.
 */
package cn.velvilio.entity.responseEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EnterpriseListEntity {

    private int Code;
    private String Message;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements MultiItemEntity {

        private int ResourceTypeId;
        private String ResourceTypeName;
        private int RegionId;
        private String RegionName;
        /**
         * Selection state kept alongside the data. It starts false and changes only through
         * setSelect, so toggling it on an entry changes that entry for every holder of the same
         * list.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getResourceTypeId() {
            return ResourceTypeId;
        }

        public void setResourceTypeId(int ResourceTypeId) {
            this.ResourceTypeId = ResourceTypeId;
        }

        public String getResourceTypeName() {
            return ResourceTypeName;
        }

        public void setResourceTypeName(String ResourceTypeName) {
            this.ResourceTypeName = ResourceTypeName;
        }

        public int getRegionId() {
            return RegionId;
        }

        public void setRegionId(int RegionId) {
            this.RegionId = RegionId;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        /**
         * Returns 1 for every entry, so a multi-type adapter that registers layouts by type looks
         * up type 1 for each one.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
