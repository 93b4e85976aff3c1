/*
 * Four private string fields for one report row; the class declares no constructor or accessors.
 */
package cn.velvilio.entity;

public class ReportListEntity {

    private String unit;
    private String time;
    private String vehicleNumber;
    private String area;

}
