/*
 * Holds a response listing platforms, each with its own list of resource types, as plain nested
 * beans with nothing beyond getters and setters. Field names match the keys of the sample in the
 * comment, capitalization included.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * @desc : 资源树
 */
public class SearchCarListEntity {

    /**
     * Data : [{"PlatformName":"公安","ResourceTypeList":[{"ResourceTypeId":1,"ResourceTypeName":"公安1"}]}]
     * Code : 1
     * Message :
     */

    private int Code;
    private String Message;
    /**
     * One entry per platform, kept in received order. Null if never set.
     */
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

    /**
     * One platform and its resource types. A platform name may repeat across entries, since
     * nothing keys the list by name.
     */
    public static class DataBean {
        /**
         * PlatformName : 公安
         * ResourceTypeList : [{"ResourceTypeId":1,"ResourceTypeName":"公安1"}]
         */

        private String PlatformName;
        /**
         * Resource types of this platform. May be null or empty, and nothing checks for either.
         */
        private List<ResourceTypeListBean> ResourceTypeList;

        public String getPlatformName() {
            return PlatformName;
        }

        public void setPlatformName(String PlatformName) {
            this.PlatformName = PlatformName;
        }

        public List<ResourceTypeListBean> getResourceTypeList() {
            return ResourceTypeList;
        }

        public void setResourceTypeList(List<ResourceTypeListBean> ResourceTypeList) {
            this.ResourceTypeList = ResourceTypeList;
        }

        public static class ResourceTypeListBean {
            /**
             * ResourceTypeId : 1
             * ResourceTypeName : 公安1
             */

            private int ResourceTypeId;
            /**
             * ResourceTypeId defaults to 0 when absent, so here 0 cannot be told apart from a
             * missing id.
             */
            private String ResourceTypeName;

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
        }
    }
}
