/*
 * Holds the same vehicle query filters as GetCarsRequestEntity plus province, city and area region
 * codes and a DeviceNos list, with several types changed. isNotDevice is a boolean,
 * ResourceTypeIds holds strings rather than integers, and VehicleIds and VehicleNos are lists
 * rather than single strings. There is no sample block, so the only defaults are Java's: 0 for
 * ints, false for booleans and null for strings and lists. Each value is a plain field with a
 * getter and setter, and nothing is derived or checked.
 */
package cn.velvilio.entity.requestEntity;

import java.util.List;

public class GetCarsRequestEntity1 {

    private String VehicleNo;
    private String DeviceNo;
    private String EngineNumber;
    private String FrameNumber;
    /**
     * VehicleType, DevStatus, PlatformId, ResourceTypeId and IsMainDev start at 0;
     * GetCarsRequestEntity's sample uses -1 for these codes, so that value must be set explicitly
     * if wanted.
     */
    private int VehicleType;
    private String UPStatus;
    private String VehicleMaster;
    private int DepartmentId;
    private int DevStatus;
    private int PlatformId;
    private String App_Key;
    private int ResourceTypeId;
    private int IsMainDev;
    private String ResourceTypeName;
    /**
     * A boolean, so it always holds true or false and can never be empty the way the String
     * version in GetCarsRequestEntity can.
     */
    private boolean isNotDevice;
    /**
     * Region codes are kept as strings; nothing here checks that the area belongs to the city or
     * the city to the province.
     */
    private String RegionProvinceCode;
    private String RegionCityCode;
    private String RegionAreaCode;
    private int PageIndex;
    private int PageSize;
    private boolean IgnorePage;
    /**
     * Resource type ids as strings, while ResourceTypeId above is a single int; nothing keeps the
     * two consistent.
     */
    private List<String> ResourceTypeIds;
    /**
     * Vehicle ids are integers while vehicle and device numbers are strings, with one list per
     * kind, and each list stays null until its setter is called.
     */
    private List<Integer> VehicleIds;
    private List<String> VehicleNos;
    private List<String> DeviceNos;
    private List<Integer> VehicleStatusFlag;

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

    public String getApp_Key() {
        return App_Key;
    }

    public void setApp_Key(String App_Key) {
        this.App_Key = App_Key;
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

    /**
     * The doubled prefix is the is prefix plus IsNotDevice, so java.beans introspection names the
     * property isNotDevice, the same as the field.
     */
    public boolean isIsNotDevice() {
        return isNotDevice;
    }

    public void setIsNotDevice(boolean isNotDevice) {
        this.isNotDevice = isNotDevice;
    }

    public String getRegionProvinceCode() {
        return RegionProvinceCode;
    }

    public void setRegionProvinceCode(String RegionProvinceCode) {
        this.RegionProvinceCode = RegionProvinceCode;
    }

    public String getRegionCityCode() {
        return RegionCityCode;
    }

    public void setRegionCityCode(String RegionCityCode) {
        this.RegionCityCode = RegionCityCode;
    }

    public String getRegionAreaCode() {
        return RegionAreaCode;
    }

    public void setRegionAreaCode(String RegionAreaCode) {
        this.RegionAreaCode = RegionAreaCode;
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

    public boolean isIgnorePage() {
        return IgnorePage;
    }

    public void setIgnorePage(boolean IgnorePage) {
        this.IgnorePage = IgnorePage;
    }

    /**
     * Typed List<String>, so unlike the Object getter in GetCarsRequestEntity no cast is needed.
     */
    public List<String> getResourceTypeIds() {
        return ResourceTypeIds;
    }

    public void setResourceTypeIds(List<String> ResourceTypeIds) {
        this.ResourceTypeIds = ResourceTypeIds;
    }

    public List<Integer> getVehicleIds() {
        return VehicleIds;
    }

    public void setVehicleIds(List<Integer> VehicleIds) {
        this.VehicleIds = VehicleIds;
    }

    public List<String> getVehicleNos() {
        return VehicleNos;
    }

    public void setVehicleNos(List<String> VehicleNos) {
        this.VehicleNos = VehicleNos;
    }

    public List<String> getDeviceNos() {
        return DeviceNos;
    }

    public void setDeviceNos(List<String> DeviceNos) {
        this.DeviceNos = DeviceNos;
    }

    public List<Integer> getVehicleStatusFlag() {
        return VehicleStatusFlag;
    }

    public void setVehicleStatusFlag(List<Integer> VehicleStatusFlag) {
        this.VehicleStatusFlag = VehicleStatusFlag;
    }
}
