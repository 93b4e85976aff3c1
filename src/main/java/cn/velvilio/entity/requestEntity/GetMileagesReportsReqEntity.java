/*
 * Carries a device number and a start and end time for a mileage report query. All three are
 * unparsed strings, and each stays null until its setter runs.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 里程报表请求体
 */
public class GetMileagesReportsReqEntity {

    private String DeviceNo;
    private String StartTime;
    private String EndTime;

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
