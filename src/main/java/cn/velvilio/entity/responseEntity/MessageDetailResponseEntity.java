/*
 * Holds one message as shown in full: its title, its body text and the time it was received, the
 * last kept as an unparsed string. No field is checked or trimmed here.
 */
package cn.velvilio.entity.responseEntity;

public class MessageDetailResponseEntity {

    public static class DataBean {

        private String Title;
        private String Content;
        private String ReceiveTime;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getReceiveTime() {
            return ReceiveTime;
        }

        public void setReceiveTime(String ReceiveTime) {
            this.ReceiveTime = ReceiveTime;
        }
    }
}
