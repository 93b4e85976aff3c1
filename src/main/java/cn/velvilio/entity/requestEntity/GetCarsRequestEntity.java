/*
 * Holds the filters of a paged vehicle list query: an application key, VehicleNo, DeviceNo,
 * EngineNumber, FrameNumber and VehicleMaster, type, status, platform and resource codes, a
 * department, and paging with a flag to ignore it. Each value is a plain field with a getter and
 * setter, and nothing is validated or derived. The sample uses -1 for several int codes, but a new
 * instance holds 0 in every int and null in every string and list. Callers who want the sample's
 * values must therefore set each one.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class GetCarsRequestEntity {
    /**
     * App_Key : YOUR_APP_KEY
     * VehicleNo :
     * DeviceNo :
     * EngineNumber :
     * FrameNumber :
     * VehicleType : -1
     * UPStatus : 全部
     * VehicleMaster :
     * DepartmentId : 0
     * DevStatus : -1
     * PlatformId : -1
     * ResourceTypeId : -1
     * IsMainDev : -1
     * ResourceTypeName : 全部
     * isNotDevice :
     * ResourceTypeIds : null
     * VehicleIds :
     * VehicleNos :
     * VehicleStatusFlag : null
     * PageIndex : 1
     * PageSize : 50
     * IgnorePage : false
     */

    private String App_Key;
    private String VehicleNo;
    private String DeviceNo;
    private String EngineNumber;
    private String FrameNumber;
    /**
     * The sample sends -1 here and for DevStatus, PlatformId, ResourceTypeId and IsMainDev; an int
     * field starts at 0, so -1 must be set explicitly.
     */
    private int VehicleType;
    private String UPStatus;
    private String VehicleMaster;
    private int DepartmentId;
    private int DevStatus;
    private int PlatformId;
    private int ResourceTypeId;
    private int IsMainDev;
    private String ResourceTypeName;
    /**
     * A String, unlike the boolean of the same name in GetCarsRequestEntity1; the sample leaves it
     * empty.
     */
    private String isNotDevice;
    /**
     * A list of integer codes; the sample sends null, which is also what an unset field holds.
     */
    private List<Integer> ResourceTypeIds;
    /**
     * VehicleIds and VehicleNos are single strings here, whereas GetCarsRequestEntity1 keeps them
     * as lists.
     */
    private String VehicleIds;
    private String VehicleNos;
    private List<Integer> VehicleStatusFlag;
    private int PageIndex;
    private int PageSize;
    /**
     * Starts false, the same as the sample, so an instance sends false unless setIgnorePage(true)
     * is called.
     */
    private boolean IgnorePage;

    /**
     * The key is stored and returned as given; nothing here reads or checks it.
     */
    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String App_Key) {
        this.App_Key = App_Key;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = DeviceNo;
    }

    public String getEngineNumber() {
        return EngineNumber;
    }

    public void setEngineNumber(String EngineNumber) {
        this.EngineNumber = EngineNumber;
    }

    public String getFrameNumber() {
        return FrameNumber;
    }

    public void setFrameNumber(String FrameNumber) {
        this.FrameNumber = FrameNumber;
    }

    public int getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(int VehicleType) {
        this.VehicleType = VehicleType;
    }

    public String getUPStatus() {
        return UPStatus;
    }

    public void setUPStatus(String UPStatus) {
        this.UPStatus = UPStatus;
    }

    public String getVehicleMaster() {
        return VehicleMaster;
    }

    public void setVehicleMaster(String VehicleMaster) {
        this.VehicleMaster = VehicleMaster;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public int getDevStatus() {
        return DevStatus;
    }

    public void setDevStatus(int DevStatus) {
        this.DevStatus = DevStatus;
    }

    public int getPlatformId() {
        return PlatformId;
    }

    public void setPlatformId(int PlatformId) {
        this.PlatformId = PlatformId;
    }

    public int getResourceTypeId() {
        return ResourceTypeId;
    }

    public void setResourceTypeId(int ResourceTypeId) {
        this.ResourceTypeId = ResourceTypeId;
    }

    public int getIsMainDev() {
        return IsMainDev;
    }

    public void setIsMainDev(int IsMainDev) {
        this.IsMainDev = IsMainDev;
    }

    public String getResourceTypeName() {
        return ResourceTypeName;
    }

    public void setResourceTypeName(String ResourceTypeName) {
        this.ResourceTypeName = ResourceTypeName;
    }

    public String getIsNotDevice() {
        return isNotDevice;
    }

    public void setIsNotDevice(String isNotDevice) {
        this.isNotDevice = isNotDevice;
    }

    /**
     * Returns the List<Integer> typed as Object, so callers must cast to read its elements, while
     * the setter still takes a List<Integer>.
     */
    public Object getResourceTypeIds() {
        return ResourceTypeIds;
    }

    public void setResourceTypeIds(List<Integer> ResourceTypeIds) {
        this.ResourceTypeIds = ResourceTypeIds;
    }

    public String getVehicleIds() {
        return VehicleIds;
    }

    public void setVehicleIds(String VehicleIds) {
        this.VehicleIds = VehicleIds;
    }

    public String getVehicleNos() {
        return VehicleNos;
    }

    public void setVehicleNos(String VehicleNos) {
        this.VehicleNos = VehicleNos;
    }

    public List<Integer> getVehicleStatusFlag() {
        return VehicleStatusFlag;
    }

    public void setVehicleStatusFlag(List<Integer> VehicleStatusFlag) {
        this.VehicleStatusFlag = VehicleStatusFlag;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    /**
     * With the is prefix, bean introspection names this property ignorePage.
     */
    public boolean isIgnorePage() {
        return IgnorePage;
    }

    public void setIgnorePage(boolean IgnorePage) {
        this.IgnorePage = IgnorePage;
    }
}
