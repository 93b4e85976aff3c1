/*
 * Holds the result of a heat map management query: a result code, a message and a success flag,
 * plus a list of DataBean entries. Each entry stores an id, a minCount and maxCount pair, a
 * colour, a deletion marker, and who created and last modified it and when. Unlike the sibling
 * classes, the entry fields are lowercase and the id is a String rather than an int.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetHeatMapManageListResEntity{

    private int Code;
    private String Message;
    private boolean IsSuccess;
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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String id;
        private int minCount;
        /**
         * minCount and maxCount are stored independently. Nothing here orders them, so an entry
         * whose minCount exceeds its maxCount is kept as given.
         */
        private int maxCount;
        private String color;
        /**
         * isDel is an int, not a boolean, so it holds whatever number was set, and 0 when unset.
         */
        private int isDel;
        private String createUserId;
        /**
         * createTime and modifyTime are plain Strings, with no parsing or date type applied.
         */
        private String createTime;
        private String modifyUserId;
        private String modifyTime;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public int getMinCount() {
            return minCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setModifyUserId(String modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        public String getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }
    }
}
