/*
 * Holds a response envelope whose Data is a list of option entries, each with display text, a
 * string value, and Disabled and Selected flags. The beans only store what is set and perform no
 * checks, so more than one entry may be Selected at once.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Unlike the audit-list entity, neither this class nor DataBean implements Serializable, so
 * writing an instance to an ObjectOutputStream throws NotSerializableException.
 */
public class GetCaseButtonRepEntity {

    private int Code;
    private String Message;
    private boolean IsSuccess;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list by reference, not a copy, so changes to that list remain visible
     * through getData.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private boolean Disabled;
        private boolean Selected;
        private String Text;
        private String Value;

        public boolean isDisabled() {
            return Disabled;
        }

        public void setDisabled(boolean disabled) {
            Disabled = disabled;
        }

        public boolean isSelected() {
            return Selected;
        }

        public void setSelected(boolean selected) {
            Selected = selected;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
