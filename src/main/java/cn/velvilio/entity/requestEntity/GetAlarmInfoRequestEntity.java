/*
 * Holds the filters of a paged alarm query: a start and end date, an alarm type, a vehicle number,
 * an alarm count and a type id, plus page index and size. The dates are strings, shown in the
 * sample as yyyy-MM-dd with no time part. The paging fields start with lower-case letters while
 * the rest are capitalised, keeping the sample's mixed casing.
 */
package cn.velvilio.entity.requestEntity;

public class GetAlarmInfoRequestEntity {

    /**
     * StartDateTime : 2019-05-06
     * EndDateTime : 2019-05-06
     * AlarmTypeId :
     * pageIndex : 1
     * pageSize : 10
     * VehicleNo :
     * AlarmCount : 500
     */

    private String StartDateTime;//开始时间
    private String EndDateTime;//结束时间
    /**
     * Being an int, this holds 0 when the sample's empty value is meant; it cannot be left unset.
     */
    private int AlarmTypeId;//报警类型
    private int pageIndex;//页码
    private int pageSize;//每页数据量
    private String VehicleNo;//车辆编号
    private int AlarmCount;//报警数量
    private int TypeId;//4 报警 5 视频

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String StartDateTime) {
        this.StartDateTime = StartDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }



    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }


    public int getAlarmTypeId() {
        return AlarmTypeId;
    }

    public void setAlarmTypeId(int alarmTypeId) {
        AlarmTypeId = alarmTypeId;
    }

    public int getAlarmCount() {
        return AlarmCount;
    }

    public void setAlarmCount(int AlarmCount) {
        this.AlarmCount = AlarmCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
