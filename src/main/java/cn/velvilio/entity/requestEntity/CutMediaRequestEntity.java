/*
 * Describes one command over a batch of targets: three integer codes for the command, close-media
 * and change-code types, plus a list of entries. Each entry, a nested ListBean, is a phone number
 * with its channel numbers, and one entry may name several channels, as [1,2] in the sample. The
 * three codes default to 0 and the list to null until set.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class CutMediaRequestEntity {

    /**
     * CmdType : 2
     * CloseMediaType : 1
     * ChangeCodeType : 1
     * List : [{"PhoneNum":"","Chanel":[1,2]}]
     */

    private int CmdType;
    private int CloseMediaType;
    private int ChangeCodeType;
    /**
     * Declared with the imported List type; the accessors below spell the same type out as
     * java.util.List.
     */
    private List<ListBean> List;

    public int getCmdType() {
        return CmdType;
    }

    public void setCmdType(int cmdType) {
        CmdType = cmdType;
    }

    public int getCloseMediaType() {
        return CloseMediaType;
    }

    public void setCloseMediaType(int closeMediaType) {
        CloseMediaType = closeMediaType;
    }

    public int getChangeCodeType() {
        return ChangeCodeType;
    }

    public void setChangeCodeType(int changeCodeType) {
        ChangeCodeType = changeCodeType;
    }

    public java.util.List<ListBean> getList() {
        return List;
    }

    public void setList(java.util.List<ListBean> list) {
        List = list;
    }

    public static class ListBean {
        /**
         * PhoneNum :
         * Chanel : [1,2]
         */

        private String PhoneNum;
        private java.util.List<Integer> Chanel;

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            PhoneNum = phoneNum;
        }

        public java.util.List<Integer> getChanel() {
            return Chanel;
        }

        public void setChanel(java.util.List<Integer> chanel) {
            Chanel = chanel;
        }
    }
}
