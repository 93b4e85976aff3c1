/*
 * Mirrors the push-message list reply: a result code, then data.result as a list of messages, each
 * with title, content, creation date, read flag and an extras block holding a relation type. The
 * classes have only getters and no constructor arguments, so their fields can be filled only from
 * outside by reflection, as a JSON mapper such as Gson does.
 */
package cn.velvilio.model;

import java.util.List;

/**
 * 消息推送列表返回：code 为 1 表示成功
 */
public class MessageBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Has no initializer, so it stays null when the reply carries no result array.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String id;
            private String messageTitle;
            private String messageContent;
            private String createDate;
            /**
             * 0 未读，1 已读
             */
            private int isRead;
            /**
             * Likewise null when the reply has no extras block, so check it before reading the
             * relation type.
             */
            private ExtrasParamBean extrasParam;

            public String getId() {
                return id;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getIsRead() {
                return isRead;
            }

            public ExtrasParamBean getExtrasParam() {
                return extrasParam;
            }

            public static class ExtrasParamBean {

                /**
                 * Names the message-type icon, e.g. "3" for 3.png.
                 */
                private String relationType;

                public String getRelationType() {
                    return relationType;
                }
            }
        }
    }
}
