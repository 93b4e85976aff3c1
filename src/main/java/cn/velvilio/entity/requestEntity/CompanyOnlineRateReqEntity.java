/*
 * Carries a department id and name as a two-value request; the id reads 0 and the name null until
 * their setters run, and nothing ties the two together.
 */
package cn.velvilio.entity.requestEntity;

// 单位在线率统计，请求req

public class CompanyOnlineRateReqEntity {



    /**
     * DepartmentId : 205764
     * DepartmentName : 太原
     */

    private int DepartmentId;
    private String DepartmentName;

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }
}
