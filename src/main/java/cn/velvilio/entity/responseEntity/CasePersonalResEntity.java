/*
 * Holds a response made of an int status code, a message string and a list of person records. Each
 * record is a plain set of identity, contact and department fields. Every class here only stores
 * and returns values through getters and setters, with no validation or conversion.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class CasePersonalResEntity {

    private int Code;
    private String Message;
    /**
     * Never initialized, so getData returns null until setData runs; the setter keeps the caller's
     * own list reference rather than a copy, so later changes to that list show through this
     * object.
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
     * Static nested class, so records can be built without an outer instance. Its int fields such
     * as Sex, DepartmentId and TagId default to 0 when never set, which reads the same as a real
     * 0.
     */
    public static class DataBean {

        private int Id;
        private String Account;
        private String Name;
        private int Sex;
        private String Phone;
        private int DepartmentId;
        private String DepartmentName;
        private int CloudMapID;
        private int TagId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public int getCloudMapID() {
            return CloudMapID;
        }

        public void setCloudMapID(int CloudMapID) {
            this.CloudMapID = CloudMapID;
        }

        public int getTagId() {
            return TagId;
        }

        public void setTagId(int TagId) {
            this.TagId = TagId;
        }
    }
}
