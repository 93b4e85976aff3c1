/*
 * Holds the result of an audit-list query as a three-level tree of plain mutable beans. The outer
 * envelope carries a code, a message, a success flag and a list of DataBean groups. Each group
 * holds an id, a type name, a count and a list of SiteModelBean records, and each record may point
 * to one CenterPointMapBean. None of the classes validates, converts or derives anything, so
 * paired values (a status and its text, or Cnt and the list size) agree only if whoever fills them
 * keeps them in step. All four classes implement Serializable, so the whole tree can go through
 * Java object serialization together.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field, or changing a non-private method, alters that value, and instances
 * serialized earlier then fail to deserialize with InvalidClassException.
 */
public class GetAuditListResEntity implements Serializable {

    /**
     * Unset primitives default to 0 and false, so a fresh or partly filled instance reports Code 0
     * and IsSuccess false. Nothing here checks that Code and IsSuccess agree with each other.
     */
    private int Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * Stays null until setData is called, so callers that iterate it must handle null as well as
     * an empty list.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Named isIsSuccess because the field is IsSuccess. Under JavaBeans introspection, this getter
     * and setIsSuccess form a property called isSuccess, not success, which matters to any tool
     * that maps by bean property name.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and getData returns that same instance,
     * so later changes made through either reference show up here.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One group of sites. Cnt is stored on its own and is never set from, or checked against, the
     * size of SiteModel, so a bean with Cnt 3 may still hold an empty or null list.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String TypeName;
        private int Cnt;
        private List<SiteModelBean> SiteModel;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public int getCnt() {
            return Cnt;
        }

        public void setCnt(int cnt) {
            Cnt = cnt;
        }

        public List<SiteModelBean> getSiteModel() {
            return SiteModel;
        }

        /**
         * Stores the given list by reference, as setData does, so the caller, this group and any
         * holder of the outer envelope share one mutable list.
         */
        public void setSiteModel(List<SiteModelBean> siteModel) {
            SiteModel = siteModel;
        }

        /**
         * A flat record for one site. Each numeric code travels beside a separately stored text:
         * SiteType with SiteTypeName, StartState with StartStateStr, ApprovalStatus with
         * ApprovalStatusName, and CurkStatus with CurkStatusStr. Setting one never updates the
         * other, so anyone changing a code must also set its matching text, or the two will
         * disagree.
         */
        public static class SiteModelBean implements Serializable {

            /**
             * This Id belongs to the site and is independent of the enclosing DataBean's Id;
             * nothing links or compares the two.
             */
            private int Id;
            private String Name;
            private String ShortName;
            private int DistinctId;
            private int AreaId;
            private String DistinctName;
            private String AreaName;
            private int SiteType;
            private String SiteTypeName;
            /**
             * Work-time and time-limit bounds are raw strings with no parsing or format check, so
             * any date or time arithmetic requires the reader to parse them first.
             */
            private String WorkTimeStart;
            private String WorkTimeEnd;
            private String TimeLimitStart;
            private String TimeLimitEnd;
            private int FenceType;
            /**
             * MapX/MapY and GpsX/GpsY are strings that are independent of each other and of
             * CenterPointMap's double lat and lng. Nothing converts between them, so a pair may be
             * null, empty or non-numeric and must be parsed and checked by the reader.
             */
            private String MapX;
            private String MapY;
            private String GpsX;
            private String GpsY;
            private String SiteAddress;
            /**
             * These four flags read false when never set, so an explicit false cannot be told
             * apart from a missing value.
             */
            private boolean IsMonitor;
            private boolean IsHardened;
            private boolean IsFence;
            private boolean IsFlush;
            private int StartState;
            private String StartStateStr;
            /**
             * Fields typed Object accept any value and keep whatever runtime type was given, so
             * readers must null-check and test the type before casting. For serialization of the
             * enclosing tree to succeed, each non-null value here must itself be Serializable;
             * otherwise writeObject throws NotSerializableException.
             */
            private Object Suggestion;
            private Object CityPerson;
            private Object CityPhone;
            private Object ConstructorName;
            private Object ConstructorPerson;
            private Object ConstructorPhone;
            private Object ConstructorLegal;
            private Object BuilderName;
            private Object BuilderLegal;
            private Object BuilderPerson;
            private Object BuilderPhone;
            private Object CarrierName;
            private Object CarrierLegal;
            private Object CarrierPerson;
            private Object CarrierPhone;
            private Object ClearningName;
            private Object ClearningLegal;
            private Object ClearningPerson;
            private Object ClearningPhone;
            private Object ClearningRemark;
            /**
             * ApprovalType and ApprovalTypeName are both Object, so unlike the int ApprovalStatus
             * below they have no numeric default and stay null until set.
             */
            private Object ApprovalType;
            private Object ApprovalTypeName;
            private int ApprovalStatus;
            private String ApprovalStatusName;
            private Object Unload;
            private Object TransportLine;
            private Object ApprovalAmount;
            private Object AreaCovered;
            private Object SitePerson;
            private Object SitePhone;
            private Object ApplicantName;
            private Object BlockType;
            private Object BlockTypeName;
            private Object EntAndExs;
            /**
             * Qualification is typed String, while most neighbouring descriptive fields are
             * Object, so it alone can be read without a cast.
             */
            private String Qualification;
            private Object LastWorkTime;
            /**
             * Null unless set, so callers must check it before reading coordinates. Once the bean
             * exists, an unset center reads 0.0, 0.0, because lat and lng are primitives.
             */
            private CenterPointMapBean CenterPointMap;
            private int EarthTotal;
            private int EarthFlag;
            /**
             * MapJson is kept as an untyped Object and is never parsed here; any structure inside
             * it is left for the caller to interpret.
             */
            private Object MapJson;
            /**
             * CurkStatus and CurkStatusStr are set independently like the other code/text pairs.
             * CurTaskId sits between them but is not tied to either by this code.
             */
            private int CurkStatus;
            private int CurTaskId;
            private String CurkStatusStr;
            private int CreateUserId;
            /**
             * Creation and modification times are strings, while CreateUserId and ModifyUserId are
             * ints that read 0 until set.
             */
            private String CreateTime;
            private int ModifyUserId;
            private String ModifyTime;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String shortName) {
                ShortName = shortName;
            }

            public int getDistinctId() {
                return DistinctId;
            }

            public void setDistinctId(int distinctId) {
                DistinctId = distinctId;
            }

            public int getAreaId() {
                return AreaId;
            }

            public void setAreaId(int areaId) {
                AreaId = areaId;
            }

            public String getDistinctName() {
                return DistinctName;
            }

            public void setDistinctName(String distinctName) {
                DistinctName = distinctName;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }

            public int getSiteType() {
                return SiteType;
            }

            public void setSiteType(int siteType) {
                SiteType = siteType;
            }

            public String getSiteTypeName() {
                return SiteTypeName;
            }

            public void setSiteTypeName(String siteTypeName) {
                SiteTypeName = siteTypeName;
            }

            public String getWorkTimeStart() {
                return WorkTimeStart;
            }

            public void setWorkTimeStart(String workTimeStart) {
                WorkTimeStart = workTimeStart;
            }

            public String getWorkTimeEnd() {
                return WorkTimeEnd;
            }

            public void setWorkTimeEnd(String workTimeEnd) {
                WorkTimeEnd = workTimeEnd;
            }

            public String getTimeLimitStart() {
                return TimeLimitStart;
            }

            public void setTimeLimitStart(String timeLimitStart) {
                TimeLimitStart = timeLimitStart;
            }

            public String getTimeLimitEnd() {
                return TimeLimitEnd;
            }

            public void setTimeLimitEnd(String timeLimitEnd) {
                TimeLimitEnd = timeLimitEnd;
            }

            public int getFenceType() {
                return FenceType;
            }

            public void setFenceType(int fenceType) {
                FenceType = fenceType;
            }

            public String getMapX() {
                return MapX;
            }

            public void setMapX(String mapX) {
                MapX = mapX;
            }

            public String getMapY() {
                return MapY;
            }

            public void setMapY(String mapY) {
                MapY = mapY;
            }

            public String getGpsX() {
                return GpsX;
            }

            public void setGpsX(String gpsX) {
                GpsX = gpsX;
            }

            public String getGpsY() {
                return GpsY;
            }

            public void setGpsY(String gpsY) {
                GpsY = gpsY;
            }

            public String getSiteAddress() {
                return SiteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                SiteAddress = siteAddress;
            }

            public boolean isIsMonitor() {
                return IsMonitor;
            }

            /**
             * The parameter has the same name as the field, so this. is what makes the assignment
             * reach the field. Without it, the value would land on the parameter and the field
             * would stay false. The same holds for the other three flag setters.
             */
            public void setIsMonitor(boolean IsMonitor) {
                this.IsMonitor = IsMonitor;
            }

            public boolean isIsHardened() {
                return IsHardened;
            }

            public void setIsHardened(boolean IsHardened) {
                this.IsHardened = IsHardened;
            }

            public boolean isIsFence() {
                return IsFence;
            }

            public void setIsFence(boolean IsFence) {
                this.IsFence = IsFence;
            }

            public boolean isIsFlush() {
                return IsFlush;
            }

            public void setIsFlush(boolean IsFlush) {
                this.IsFlush = IsFlush;
            }

            public int getStartState() {
                return StartState;
            }

            public void setStartState(int startState) {
                StartState = startState;
            }

            public String getStartStateStr() {
                return StartStateStr;
            }

            public void setStartStateStr(String startStateStr) {
                StartStateStr = startStateStr;
            }

            public Object getSuggestion() {
                return Suggestion;
            }

            public void setSuggestion(Object suggestion) {
                Suggestion = suggestion;
            }

            public Object getCityPerson() {
                return CityPerson;
            }

            public void setCityPerson(Object cityPerson) {
                CityPerson = cityPerson;
            }

            public Object getCityPhone() {
                return CityPhone;
            }

            public void setCityPhone(Object cityPhone) {
                CityPhone = cityPhone;
            }

            public Object getConstructorName() {
                return ConstructorName;
            }

            public void setConstructorName(Object constructorName) {
                ConstructorName = constructorName;
            }

            public Object getConstructorPerson() {
                return ConstructorPerson;
            }

            public void setConstructorPerson(Object constructorPerson) {
                ConstructorPerson = constructorPerson;
            }

            public Object getConstructorPhone() {
                return ConstructorPhone;
            }

            public void setConstructorPhone(Object constructorPhone) {
                ConstructorPhone = constructorPhone;
            }

            public Object getConstructorLegal() {
                return ConstructorLegal;
            }

            public void setConstructorLegal(Object constructorLegal) {
                ConstructorLegal = constructorLegal;
            }

            public Object getBuilderName() {
                return BuilderName;
            }

            public void setBuilderName(Object builderName) {
                BuilderName = builderName;
            }

            public Object getBuilderLegal() {
                return BuilderLegal;
            }

            public void setBuilderLegal(Object builderLegal) {
                BuilderLegal = builderLegal;
            }

            public Object getBuilderPerson() {
                return BuilderPerson;
            }

            public void setBuilderPerson(Object builderPerson) {
                BuilderPerson = builderPerson;
            }

            public Object getBuilderPhone() {
                return BuilderPhone;
            }

            public void setBuilderPhone(Object builderPhone) {
                BuilderPhone = builderPhone;
            }

            public Object getCarrierName() {
                return CarrierName;
            }

            public void setCarrierName(Object carrierName) {
                CarrierName = carrierName;
            }

            public Object getCarrierLegal() {
                return CarrierLegal;
            }

            public void setCarrierLegal(Object carrierLegal) {
                CarrierLegal = carrierLegal;
            }

            public Object getCarrierPerson() {
                return CarrierPerson;
            }

            public void setCarrierPerson(Object carrierPerson) {
                CarrierPerson = carrierPerson;
            }

            public Object getCarrierPhone() {
                return CarrierPhone;
            }

            public void setCarrierPhone(Object carrierPhone) {
                CarrierPhone = carrierPhone;
            }

            public Object getClearningName() {
                return ClearningName;
            }

            public void setClearningName(Object clearningName) {
                ClearningName = clearningName;
            }

            public Object getClearningLegal() {
                return ClearningLegal;
            }

            public void setClearningLegal(Object clearningLegal) {
                ClearningLegal = clearningLegal;
            }

            public Object getClearningPerson() {
                return ClearningPerson;
            }

            public void setClearningPerson(Object clearningPerson) {
                ClearningPerson = clearningPerson;
            }

            public Object getClearningPhone() {
                return ClearningPhone;
            }

            public void setClearningPhone(Object clearningPhone) {
                ClearningPhone = clearningPhone;
            }

            public Object getClearningRemark() {
                return ClearningRemark;
            }

            public void setClearningRemark(Object clearningRemark) {
                ClearningRemark = clearningRemark;
            }

            public Object getApprovalType() {
                return ApprovalType;
            }

            public void setApprovalType(Object approvalType) {
                ApprovalType = approvalType;
            }

            public Object getApprovalTypeName() {
                return ApprovalTypeName;
            }

            public void setApprovalTypeName(Object approvalTypeName) {
                ApprovalTypeName = approvalTypeName;
            }

            public int getApprovalStatus() {
                return ApprovalStatus;
            }

            public void setApprovalStatus(int approvalStatus) {
                ApprovalStatus = approvalStatus;
            }

            public String getApprovalStatusName() {
                return ApprovalStatusName;
            }

            public void setApprovalStatusName(String approvalStatusName) {
                ApprovalStatusName = approvalStatusName;
            }

            public Object getUnload() {
                return Unload;
            }

            public void setUnload(Object unload) {
                Unload = unload;
            }

            public Object getTransportLine() {
                return TransportLine;
            }

            public void setTransportLine(Object transportLine) {
                TransportLine = transportLine;
            }

            public Object getApprovalAmount() {
                return ApprovalAmount;
            }

            public void setApprovalAmount(Object approvalAmount) {
                ApprovalAmount = approvalAmount;
            }

            public Object getAreaCovered() {
                return AreaCovered;
            }

            public void setAreaCovered(Object areaCovered) {
                AreaCovered = areaCovered;
            }

            public Object getSitePerson() {
                return SitePerson;
            }

            public void setSitePerson(Object sitePerson) {
                SitePerson = sitePerson;
            }

            public Object getSitePhone() {
                return SitePhone;
            }

            public void setSitePhone(Object sitePhone) {
                SitePhone = sitePhone;
            }

            public Object getApplicantName() {
                return ApplicantName;
            }

            public void setApplicantName(Object applicantName) {
                ApplicantName = applicantName;
            }

            public Object getBlockType() {
                return BlockType;
            }

            public void setBlockType(Object blockType) {
                BlockType = blockType;
            }

            public Object getBlockTypeName() {
                return BlockTypeName;
            }

            public void setBlockTypeName(Object blockTypeName) {
                BlockTypeName = blockTypeName;
            }

            public Object getEntAndExs() {
                return EntAndExs;
            }

            public void setEntAndExs(Object entAndExs) {
                EntAndExs = entAndExs;
            }

            public String getQualification() {
                return Qualification;
            }

            public void setQualification(String qualification) {
                Qualification = qualification;
            }

            public Object getLastWorkTime() {
                return LastWorkTime;
            }

            public void setLastWorkTime(Object lastWorkTime) {
                LastWorkTime = lastWorkTime;
            }

            public CenterPointMapBean getCenterPointMap() {
                return CenterPointMap;
            }

            /**
             * Shares the given CenterPointMapBean rather than copying it, so later setLat or
             * setLng calls on that object are visible through this site.
             */
            public void setCenterPointMap(CenterPointMapBean centerPointMap) {
                CenterPointMap = centerPointMap;
            }

            public int getEarthTotal() {
                return EarthTotal;
            }

            public void setEarthTotal(int earthTotal) {
                EarthTotal = earthTotal;
            }

            public int getEarthFlag() {
                return EarthFlag;
            }

            public void setEarthFlag(int earthFlag) {
                EarthFlag = earthFlag;
            }

            public Object getMapJson() {
                return MapJson;
            }

            public void setMapJson(Object mapJson) {
                MapJson = mapJson;
            }

            public int getCurkStatus() {
                return CurkStatus;
            }

            public void setCurkStatus(int curkStatus) {
                CurkStatus = curkStatus;
            }

            public int getCurTaskId() {
                return CurTaskId;
            }

            public void setCurTaskId(int curTaskId) {
                CurTaskId = curTaskId;
            }

            public String getCurkStatusStr() {
                return CurkStatusStr;
            }

            public void setCurkStatusStr(String curkStatusStr) {
                CurkStatusStr = curkStatusStr;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getModifyUserId() {
                return ModifyUserId;
            }

            public void setModifyUserId(int modifyUserId) {
                ModifyUserId = modifyUserId;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String modifyTime) {
                ModifyTime = modifyTime;
            }

            /**
             * Unlike the capitalized fields elsewhere in the tree, these fields have lower-case
             * names. Anything that maps by field name therefore sees lat, lng and altitude here,
             * but names such as Id and Name on the other beans.
             */
            public static class CenterPointMapBean implements Serializable {

                private double lat;
                private double lng;
                /**
                 * altitude is an int, so the caller must round or truncate a fractional altitude
                 * before calling setAltitude, whereas lat and lng keep full double precision.
                 */
                private int altitude;

                public double getLat() {
                    return lat;
                }

                /**
                 * setLat and setLng accept any double, including NaN or values outside -90..90 and
                 * -180..180; there is no range check.
                 */
                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public int getAltitude() {
                    return altitude;
                }

                public void setAltitude(int altitude) {
                    this.altitude = altitude;
                }
            }
        }
    }
}
