/*
 * Holds a three-level result as plain mutable state. An outer object carries a message, a status
 * code and one Data. That Data carries a count, a type, a title, a unit and a list of DataBean
 * records. Each DataBean carries many descriptive fields and a list of FrontPic entries that each
 * hold a path. Callers fill the tree with setters in any order and read it back with getters.
 * Nearly every method stores or returns its field unchanged; the exceptions are getCleanType,
 * getLng and getLat, which replace a null field with zero so they never return null.
 */
package cn.velvilio.entity.newHwSys;

import java.util.List;

/**
 * The outer envelope. code is a primitive int and so reads 0 until set, while msg and data read
 * null until set.
 */
public class OneMapVehRes {

    private String msg;
    private int code;
    /**
     * A single Data object rather than a list. setData stores the caller's reference, so changes
     * made to that object afterwards are visible through getData.
     */
    private Data data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it can be built without an OneMapVehRes, and it keeps no link back to one.
     */
    public static class Data {

        /**
         * Count and Type begin with a capital letter, but their accessors getCount and getType
         * follow JavaBeans naming, which gives the lowercase property names count and type. Both
         * are primitive int, so they read 0 when never set.
         */
        private int Count;
        private int Type;
        private String title;
        private String unit;
        /**
         * Kept by reference, not copied. getData returns null until setData is called, so callers
         * should test for null before looping over the records.
         */
        private List<DataBean> data;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getCount() {
            return Count;
        }

        /**
         * Count is stored on its own and is never compared with the data list. A Count of 5 set
         * beside a list of 3 DataBean entries stays 5, so the two can differ.
         */
        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One record of the list. Fields typed Object (leftPic, rightPic, backPic, upPic,
         * installState, isDel, cameraNum) accept any value and return the same reference, so a
         * caller must check the runtime type before casting. Only frontPic has a typed element,
         * FrontPic.
         */
        public static class DataBean {

            /**
             * Each of the five picture sides (left, right, up, back, front) has three String
             * fields with the suffixes Str, AddStr and DelStr, plus a picture field. Each of these
             * is set and read separately, and none is derived from another in this class.
             */
            private String leftPicStr;
            private String rightPicStr;
            private Object leftPic;
            private Object rightPic;
            private Object installState;
            private String installStateName;
            private String upPicAddStr;
            private String leftPicDelStr;
            private String rightPicDelStr;
            private String resourceTypeId;
            private String resourceTypeName;
            /**
             * totalWorkMile, driveMile and workMile are Strings, so arithmetic on them needs
             * parsing by the caller, and a null or non-numeric value has to be handled there.
             */
            private String totalWorkMile;
            private String driveMile;
            private String poi;
            private String createUserId;
            private String upPicStr;
            private String backPicDelStr;
            private String transportPermit;
            private String installTime;
            private String transportBusiness;
            private String frontPicStr;
            private String backPicStr;
            private String contactPhoneNum;
            private String modifyTime;
            private String createTime;
            private String leftPicAddStr;
            private String remark;
            private String cleanTypeName;
            private String gte;
            private String frameNum;
            private String areaName;
            private String upPicDelStr;
            private Object isDel;
            private String backPicAddStr;
            /**
             * mediaType is a primitive int and reads 0 when never set. cleanType and stateCode are
             * Integer and can hold null, and their getters treat null differently.
             */
            private int mediaType;
            private Integer cleanType;
            private String fuelTypeName;
            private String deviceNo;
            private String frontPicAddStr;
            private String purchaseMethod;
            private String totalMass;
            private String shortName;
            private String transferFlag;
            private String simCardNo;
            private String brand;
            private String saveVideoDay;
            private String fuelType;
            private String terminalId;
            private String id;
            private String state;
            private Integer stateCode;
            private Object backPic;
            private String driverName;
            private String vehicleColor;
            private Object cameraNum;
            private String vehicleNo;
            private String rightPicAddStr;
            private String frontPicDelStr;
            private Object upPic;
            /**
             * spd, gte and gdt are held as Strings exactly as set, with no parsing or range check.
             */
            private String spd;
            private String workMile;
            private String gdt;
            private String deviceBrandStr;
            private String pastOnline;
            private List<FrontPic> frontPic;
            private String modifyUserId;
            private String driverContactNumber;
            private String cameraDirection;
            /**
             * position is a String held apart from lng and lat. None of the three is derived from
             * the others, so updating one leaves the rest unchanged.
             */
            private String position;
            private String mediaTypeName;
            private String ledDevId;
            private String checkDate;
            private String contact;
            private String driverId;
            private String endCheckDate;
            /**
             * lng and lat are Double and may hold null. Their getters hide this by returning 0.0
             * instead.
             */
            private Double lng;
            private Double lat;
            private String cubeNum;


            public void setLeftPicStr(String leftPicStr) {
                this.leftPicStr = leftPicStr;
            }

            public String getLeftPicStr() {
                return leftPicStr;
            }

            public void setRightPicStr(String rightPicStr) {
                this.rightPicStr = rightPicStr;
            }

            public String getRightPicStr() {
                return rightPicStr;
            }

            /**
             * Accepts any object, including null, and getLeftPic returns that same reference with
             * no conversion.
             */
            public void setLeftPic(Object leftPic) {
                this.leftPic = leftPic;
            }

            public Object getLeftPic() {
                return leftPic;
            }

            public void setRightPic(Object rightPic) {
                this.rightPic = rightPic;
            }

            public Object getRightPic() {
                return rightPic;
            }

            /**
             * installState is an Object and installStateName a separate String. Setting one does
             * not change the other, so they can disagree.
             */
            public void setInstallState(Object installState) {
                this.installState = installState;
            }

            public Object getInstallState() {
                return installState;
            }

            public void setInstallStateName(String installStateName) {
                this.installStateName = installStateName;
            }

            public String getInstallStateName() {
                return installStateName;
            }

            public void setUpPicAddStr(String upPicAddStr) {
                this.upPicAddStr = upPicAddStr;
            }

            public String getUpPicAddStr() {
                return upPicAddStr;
            }

            public void setLeftPicDelStr(String leftPicDelStr) {
                this.leftPicDelStr = leftPicDelStr;
            }

            public String getLeftPicDelStr() {
                return leftPicDelStr;
            }

            public void setRightPicDelStr(String rightPicDelStr) {
                this.rightPicDelStr = rightPicDelStr;
            }

            public String getRightPicDelStr() {
                return rightPicDelStr;
            }

            /**
             * resourceTypeId and resourceTypeName are stored independently, and no lookup ties the
             * name to the id.
             */
            public void setResourceTypeId(String resourceTypeId) {
                this.resourceTypeId = resourceTypeId;
            }

            public String getResourceTypeId() {
                return resourceTypeId;
            }

            public void setResourceTypeName(String resourceTypeName) {
                this.resourceTypeName = resourceTypeName;
            }

            public String getResourceTypeName() {
                return resourceTypeName;
            }

            public void setTotalWorkMile(String totalWorkMile) {
                this.totalWorkMile = totalWorkMile;
            }

            public String getTotalWorkMile() {
                return totalWorkMile;
            }

            public void setDriveMile(String driveMile) {
                this.driveMile = driveMile;
            }

            public String getDriveMile() {
                return driveMile;
            }

            public void setPoi(String poi) {
                this.poi = poi;
            }

            public String getPoi() {
                return poi;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setUpPicStr(String upPicStr) {
                this.upPicStr = upPicStr;
            }

            public String getUpPicStr() {
                return upPicStr;
            }

            public void setBackPicDelStr(String backPicDelStr) {
                this.backPicDelStr = backPicDelStr;
            }

            public String getBackPicDelStr() {
                return backPicDelStr;
            }

            public void setTransportPermit(String transportPermit) {
                this.transportPermit = transportPermit;
            }

            public String getTransportPermit() {
                return transportPermit;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setTransportBusiness(String transportBusiness) {
                this.transportBusiness = transportBusiness;
            }

            public String getTransportBusiness() {
                return transportBusiness;
            }

            public void setFrontPicStr(String frontPicStr) {
                this.frontPicStr = frontPicStr;
            }

            public String getFrontPicStr() {
                return frontPicStr;
            }

            public void setBackPicStr(String backPicStr) {
                this.backPicStr = backPicStr;
            }

            public String getBackPicStr() {
                return backPicStr;
            }

            public void setContactPhoneNum(String contactPhoneNum) {
                this.contactPhoneNum = contactPhoneNum;
            }

            public String getContactPhoneNum() {
                return contactPhoneNum;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setLeftPicAddStr(String leftPicAddStr) {
                this.leftPicAddStr = leftPicAddStr;
            }

            public String getLeftPicAddStr() {
                return leftPicAddStr;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * cleanTypeName is not derived from cleanType. Setting cleanType to 2 leaves
             * cleanTypeName as it was.
             */
            public void setCleanTypeName(String cleanTypeName) {
                this.cleanTypeName = cleanTypeName;
            }

            public String getCleanTypeName() {
                return cleanTypeName;
            }

            public void setGte(String gte) {
                this.gte = gte;
            }

            public String getGte() {
                return gte;
            }

            public void setFrameNum(String frameNum) {
                this.frameNum = frameNum;
            }

            public String getFrameNum() {
                return frameNum;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setUpPicDelStr(String upPicDelStr) {
                this.upPicDelStr = upPicDelStr;
            }

            public String getUpPicDelStr() {
                return upPicDelStr;
            }

            /**
             * isDel is typed Object, so a Boolean, a number, a String or null is stored as given.
             * Callers must check its type before using it as a flag.
             */
            public void setIsDel(Object isDel) {
                this.isDel = isDel;
            }

            public Object getIsDel() {
                return isDel;
            }

            public void setBackPicAddStr(String backPicAddStr) {
                this.backPicAddStr = backPicAddStr;
            }

            public String getBackPicAddStr() {
                return backPicAddStr;
            }

            /**
             * Takes a primitive int, so null cannot be stored here. mediaTypeName is a separate
             * field and is not updated by this call.
             */
            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }

            public int getMediaType() {
                return mediaType;
            }

            /**
             * Accepts null and keeps it in the field. Only getCleanType hides it.
             */
            public void setCleanType(Integer cleanType) {
                this.cleanType = cleanType;
            }

            /**
             * Because the field is declared Integer, the instanceof test is true exactly when the
             * field is non-null. So a stored 7 returns 7, while a never-set or null field returns
             * 0, and the method never returns null. Since 0 can also be stored, a result of 0 does
             * not show whether a value was set.
             */
            public Integer getCleanType() {
                if (cleanType instanceof Integer){
                    return cleanType;
                }
                return 0;
            }

            /**
             * fuelTypeName and fuelType are two independent Strings, and neither is filled in from
             * the other.
             */
            public void setFuelTypeName(String fuelTypeName) {
                this.fuelTypeName = fuelTypeName;
            }

            public String getFuelTypeName() {
                return fuelTypeName;
            }

            public void setDeviceNo(String deviceNo) {
                this.deviceNo = deviceNo;
            }

            public String getDeviceNo() {
                return deviceNo;
            }

            public void setFrontPicAddStr(String frontPicAddStr) {
                this.frontPicAddStr = frontPicAddStr;
            }

            public String getFrontPicAddStr() {
                return frontPicAddStr;
            }

            public void setPurchaseMethod(String purchaseMethod) {
                this.purchaseMethod = purchaseMethod;
            }

            public String getPurchaseMethod() {
                return purchaseMethod;
            }

            public void setTotalMass(String totalMass) {
                this.totalMass = totalMass;
            }

            public String getTotalMass() {
                return totalMass;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getShortName() {
                return shortName;
            }

            public void setTransferFlag(String transferFlag) {
                this.transferFlag = transferFlag;
            }

            public String getTransferFlag() {
                return transferFlag;
            }

            public void setSimCardNo(String simCardNo) {
                this.simCardNo = simCardNo;
            }

            public String getSimCardNo() {
                return simCardNo;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBrand() {
                return brand;
            }

            public void setSaveVideoDay(String saveVideoDay) {
                this.saveVideoDay = saveVideoDay;
            }

            public String getSaveVideoDay() {
                return saveVideoDay;
            }

            public void setFuelType(String fuelType) {
                this.fuelType = fuelType;
            }

            public String getFuelType() {
                return fuelType;
            }

            public void setTerminalId(String terminalId) {
                this.terminalId = terminalId;
            }

            public String getTerminalId() {
                return terminalId;
            }

            /**
             * id is a plain String with no format check, and nothing in this class checks that ids
             * are unique across the list.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            /**
             * state is a String kept apart from stateCode. Setting one leaves the other as it was.
             */
            public void setState(String state) {
                this.state = state;
            }

            public String getState() {
                return state;
            }

            public void setBackPic(Object backPic) {
                this.backPic = backPic;
            }

            public Object getBackPic() {
                return backPic;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setVehicleColor(String vehicleColor) {
                this.vehicleColor = vehicleColor;
            }

            public String getVehicleColor() {
                return vehicleColor;
            }

            /**
             * cameraNum is typed Object rather than a number, so any value is accepted and
             * returned unchanged.
             */
            public void setCameraNum(Object cameraNum) {
                this.cameraNum = cameraNum;
            }

            public Object getCameraNum() {
                return cameraNum;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setRightPicAddStr(String rightPicAddStr) {
                this.rightPicAddStr = rightPicAddStr;
            }

            public String getRightPicAddStr() {
                return rightPicAddStr;
            }

            public void setFrontPicDelStr(String frontPicDelStr) {
                this.frontPicDelStr = frontPicDelStr;
            }

            public String getFrontPicDelStr() {
                return frontPicDelStr;
            }

            public void setUpPic(Object upPic) {
                this.upPic = upPic;
            }

            public Object getUpPic() {
                return upPic;
            }

            public void setSpd(String spd) {
                this.spd = spd;
            }

            public String getSpd() {
                return spd;
            }

            public void setWorkMile(String workMile) {
                this.workMile = workMile;
            }

            public String getWorkMile() {
                return workMile;
            }

            public void setGdt(String gdt) {
                this.gdt = gdt;
            }

            public String getGdt() {
                return gdt;
            }

            public void setDeviceBrandStr(String deviceBrandStr) {
                this.deviceBrandStr = deviceBrandStr;
            }

            public String getDeviceBrandStr() {
                return deviceBrandStr;
            }

            public void setPastOnline(String pastOnline) {
                this.pastOnline = pastOnline;
            }

            public String getPastOnline() {
                return pastOnline;
            }

            /**
             * Returns the stored list itself, or null if none was set. Each element is a FrontPic
             * carrying one path.
             */
            public List<FrontPic> getFrontPic() {
                return frontPic;
            }

            /**
             * Stores the caller's list reference, so later changes to that list show through
             * getFrontPic.
             */
            public void setFrontPic(List<FrontPic> frontPic) {
                this.frontPic = frontPic;
            }

            public void setModifyUserId(String modifyUserId) {
                this.modifyUserId = modifyUserId;
            }

            public String getModifyUserId() {
                return modifyUserId;
            }

            public void setDriverContactNumber(String driverContactNumber) {
                this.driverContactNumber = driverContactNumber;
            }

            public String getDriverContactNumber() {
                return driverContactNumber;
            }

            public void setCameraDirection(String cameraDirection) {
                this.cameraDirection = cameraDirection;
            }

            public String getCameraDirection() {
                return cameraDirection;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getPosition() {
                return position;
            }

            public void setMediaTypeName(String mediaTypeName) {
                this.mediaTypeName = mediaTypeName;
            }

            public String getMediaTypeName() {
                return mediaTypeName;
            }

            public void setLedDevId(String ledDevId) {
                this.ledDevId = ledDevId;
            }

            public String getLedDevId() {
                return ledDevId;
            }

            /**
             * checkDate and endCheckDate are Strings and are neither parsed nor compared with each
             * other here.
             */
            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getContact() {
                return contact;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverId() {
                return driverId;
            }

            /**
             * Unlike getCleanType, this returns the field as it is and so can return null.
             * Assigning that result to an int unboxes it and throws NullPointerException when it
             * is null.
             */
            public Integer getStateCode() {
                return stateCode;
            }

            public void setStateCode(Integer stateCode) {
                this.stateCode = stateCode;
            }

            public void setEndCheckDate(String endCheckDate) {
                this.endCheckDate = endCheckDate;
            }

            public String getEndCheckDate() {
                return endCheckDate;
            }

            /**
             * null is accepted and stored. Only getLng substitutes 0.0.
             */
            public void setLng(Double lng) {
                this.lng = lng;
            }

            /**
             * A missing longitude comes back as 0.0 rather than null. After setLng(null) this
             * returns 0.0, and after setLng(12.5) it returns 12.5. A real longitude of 0.0
             * therefore looks the same as an unset one.
             */
            public Double getLng() {
                if (lng == null){
                    return 0.0;
                }
                return lng;
            }

            public void setLat(Double lat) {
                this.lat = lat;
            }

            /**
             * Follows the same rule as getLng: a null field yields 0.0. A record with no position
             * therefore reads as the point 0.0, 0.0, and these getters alone cannot tell it apart
             * from a real point there.
             */
            public Double getLat() {
                if (lat == null){
                    return 0.0;
                }
                return lat;
            }

            public String getCubeNum() {
                return cubeNum;
            }

            public void setCubeNum(String cubeNum) {
                this.cubeNum = cubeNum;
            }

            /**
             * Static nested element type of the frontPic list. It holds only a path String, which
             * reads null until setPath is called.
             */
            public static class FrontPic {

                private String path;

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPath() {
                    return path;
                }
            }
        }
    }
}
