/*
 * Holds a page of messages: DataBean wraps the DataItems list and each item carries an id,
 * content, creation time, read flag, alarm type and vehicle number. The outer class only scopes
 * the nested beans.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class MessageListResponseEntity {

    public static class DataBean {

        private List<DataItemsBean> DataItems;

        public List<DataItemsBean> getDataItems() {
            return DataItems;
        }

        public void setDataItems(List<DataItemsBean> DataItems) {
            this.DataItems = DataItems;
        }

        public static class DataItemsBean {

            private String Id;
            private String Content;
            private String CreateTime;
            /**
             * IsRead is an int, not a boolean, so callers compare it with a number; an absent
             * value reads as 0.
             */
            private int IsRead;
            private String AlarmTypeId;
            private String VehicleNo;

            /**
             * AlarmTypeId and VehicleNo have getters but no setters, so they stay null unless
             * something writes the fields directly.
             */
            public String getAlarmTypeId() {
                return AlarmTypeId;
            }

            public String getVehicleNo() {
                return VehicleNo;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsRead() {
                return IsRead;
            }

            public void setIsRead(int IsRead) {
                this.IsRead = IsRead;
            }
        }
    }
}
