/*
 * Holds a list of enterprise records together with a result code, a message and a success flag,
 * and lets each record be read both through its own getters and through the CaseInfoUniversal
 * interface. The outer class carries the status fields and a List of DataBean, and each DataBean
 * keeps enterprise, department, licence, legal-person and contact fields. The interface methods
 * read those same fields, so a setter call is visible through both views at once.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetEnterprisesResponseEntity {

    private int Code;
    private String Message;
    /**
     * IsSuccess is reached through isIsSuccess and setIsSuccess. It is false until set, and
     * nothing here ties it to the value of Code.
     */
    private boolean IsSuccess;
    /**
     * Data is null until setData is called. The getter hands back the stored list reference
     * itself, so changes made through it change this object.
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

    /**
     * Each DataBean answers the CaseInfoUniversal getters from its own fields: getOne gives
     * EnterpriseName, getThree DepartmentName, getSix ContactPhone and getSeven Id. getTwo always
     * returns 0, and getFour, getFive, getEight and getNight always return null. For a record with
     * Id 42, getSeven returns 42 and getSix returns whatever ContactPhone holds.
     */
    public static class DataBean implements CaseInfoUniversal {

        private int Id;
        private String EnterpriseName;
        private int DepartmentId;
        private String DepartmentName;
        private String Address;
        private String License;
        private String LegalName;
        private String LegalPhone;
        private String ContactName;
        private String ContactPhone;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLicense() {
            return License;
        }

        public void setLicense(String License) {
            this.License = License;
        }

        public String getLegalName() {
            return LegalName;
        }

        public void setLegalName(String LegalName) {
            this.LegalName = LegalName;
        }

        public String getLegalPhone() {
            return LegalPhone;
        }

        public void setLegalPhone(String LegalPhone) {
            this.LegalPhone = LegalPhone;
        }

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String ContactName) {
            this.ContactName = ContactName;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        @Override
        public String getOne() {
            return this.EnterpriseName;
        }

        @Override
        public int getTwo() {
            // This is a constant 0 whatever the fields hold, so callers cannot tell records apart
            // by this value.
            return 0;
        }

        @Override
        public String getThree() {
            return this.DepartmentName;
        }

        @Override
        public String getFour() {
            // This is null for every enterprise record, so interface callers must handle a null
            // here.
            return null;
        }

        @Override
        public String getFive() {
            return null;
        }

        @Override
        public String getSix() {
            return this.ContactPhone;
        }

        @Override
        public int getSeven() {
            return this.Id;
        }

        @Override
        public String getEight() {
            return null;
        }

        @Override
        public String getNight() {
            return null;
        }
    }
}
