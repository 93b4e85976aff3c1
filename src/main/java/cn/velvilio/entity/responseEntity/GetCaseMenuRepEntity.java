/*
 * Holds a response whose Data wraps a single list of MenuBean entries, each made of an Id, a
 * TypeName and an int Cnt, with Code, Message and IsSuccess beside Data. Values are stored and
 * returned exactly as set, with Java defaults (0, false, null) when never set.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetCaseMenuRepEntity {

    private int Code;
    private String Message;
    private DataBean Data;
    private boolean IsSuccess;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public static class DataBean {
        /**
         * Kept by reference, not copied, and null until setMenu is called, so iterating getMenu()
         * on an unfilled object throws NullPointerException.
         */
        private List<MenuBean> Menu;

        public List<MenuBean> getMenu() {
            return Menu;
        }

        public void setMenu(List<MenuBean> Menu) {
            this.Menu = Menu;
        }

        public static class MenuBean {

            private int Id;
            private String TypeName;
            /**
             * A plain int with no bound check; it reads 0 when unset.
             */
            private int Cnt;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public int getCnt() {
                return Cnt;
            }

            public void setCnt(int Cnt) {
                this.Cnt = Cnt;
            }
        }
    }
}
