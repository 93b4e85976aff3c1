/*
 * Holds a nested result as a tree of plain mutable value objects with no logic of their own: a
 * status triple of code, message and success flag, then a list of DataBean groups. Each DataBean
 * carries one CloupModelBean with a CenterPointBean point and a list of ItemBean entries; each
 * ItemBean carries lists of CloupModelBeanX records and SiteModelBean entries, and each
 * SiteModelBean carries a CenterPointMapBean point and a list of DeviceModelBean entries. Every
 * getter returns its field directly and every setter overwrites it, so code fills the tree through
 * setters or reflective field writes and reads it by walking down the levels. No class checks
 * ranges, ties counts to list sizes or keeps a numeric code in step with its text, and reference
 * fields stay null until set.
 */
package cn.velvilio.entity.responseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree and the only type callers need to name to reach the rest. It declares no
 * serialVersionUID, so the JVM derives one from the class shape. Adding, removing or retyping a
 * field changes that value, and bytes written by the old shape will not read back. Only the
 * implicit no-argument constructor exists, which lets reflective binders create it empty.
 */
public class GetSiteLocResEntity  implements Serializable {

    /**
     * A primitive, so it reads 0 until set. A missing value and an explicit 0 look the same to a
     * reader.
     */
    private int Code;
    /**
     * Stays null until set. Callers that log or display it must handle null.
     */
    private String Message;
    /**
     * Starts false and is not derived from Code. For example, Code 200 with IsSuccess never set
     * still reads as not successful, so check both as the caller's contract requires.
     */
    private boolean IsSuccess;
    /**
     * The list of groups. It is null when never set, and the class never replaces null with an
     * empty list.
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

    /**
     * The doubled prefix comes from the field name IsSuccess. Bean introspection strips the
     * leading "is" and decapitalizes the rest, so tools that bind through accessors see a property
     * named isSuccess, while tools that bind through fields see IsSuccess. Renaming either side
     * changes which name each kind of tool uses.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Hands back the stored list itself, not a copy. Adding to or removing from the result changes
     * this object's contents, and a null result means setData was never called or was given null.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getData, and passing null clears the groups.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One group at the second level. It is static, so it holds no hidden link to an enclosing
     * GetSiteLocResEntity and can be created on its own with new GetSiteLocResEntity.DataBean().
     */
    public static class DataBean implements Serializable{

        /**
         * An int identifier defaulting to 0. SiteModelBean also carries its own DistinctId and
         * DistinctName, and nothing here makes those match the group's values.
         */
        private int DistinctId;
        private String DistinctName;
        /**
         * A single object at this level. ItemBean holds a list of the similar CloupModelBeanX type
         * under the same field name, so code moving between levels must switch from one element to
         * a list.
         */
        private CloupModelBean CloupModel;
        /**
         * Stored independently of item. For example, Count may read 3 while getItem().size() is 2,
         * or Count may read 0 with a non-empty list. Use the list size when the actual number of
         * entries matters.
         */
        private int Count;
        /**
         * Unlike its capitalized siblings, this field starts lowercase. Field-based and
         * accessor-based binding therefore agree on the name item here, whereas for a field such
         * as Count they see Count and count respectively.
         */
        private List<ItemBean> item;



        public int getDistinctId() {
            return DistinctId;
        }

        public void setDistinctId(int DistinctId) {
            this.DistinctId = DistinctId;
        }

        public String getDistinctName() {
            return DistinctName;
        }

        public void setDistinctName(String DistinctName) {
            this.DistinctName = DistinctName;
        }

        public CloupModelBean getCloupModel() {
            return CloupModel;
        }

        public void setCloupModel(CloupModelBean CloupModel) {
            this.CloupModel = CloupModel;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Returns the live list reference or null. Iterating it without a null check fails with
         * NullPointerException when the list was never set.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Stores the given list as is. Duplicates, null elements and an empty list are all
         * accepted unchanged.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * One record attached to a DataBean. Its fields match CloupModelBeanX name for name, but
         * here DeptName is a String and there it is an Object, and the nested point types are
         * distinct classes. Copying between the two therefore needs a conversion for those
         * members.
         */
        public static class CloupModelBean {

            private int Id;
            private int DeptId;
            private String CloudName;
            /**
             * Typed as Object, so it holds whatever value the filling code supplies: a string,
             * number, map or null. Readers must check the runtime type before casting.
             */
            private Object ShortName;
            private Object SpeedLimit;
            /**
             * Coordinates are kept as text here, while CenterPoint holds doubles. Numeric use
             * needs parsing, and Double.parseDouble throws NumberFormatException on empty or
             * malformed text and NullPointerException when the field is null.
             */
            private String MapX;
            private String MapY;
            /**
             * A second coordinate pair is held alongside MapX and MapY. Nothing converts between
             * the pairs or keeps them consistent; each is whatever was set.
             */
            private String GpsX;
            private String GpsY;
            /**
             * Raw text that this class does not parse or validate. Any structure inside it is
             * interpreted only by code that reads it.
             */
            private String MapJson;
            private String Address;
            /**
             * An untyped slot that defaults to null. Because it is Object, an assignment of any
             * type compiles, so type mistakes only surface at the reader's cast.
             */
            private Object Map;
            private Object DateLimit;
            /**
             * A numeric code and its text live in separate fields. Setting CloudType to a new
             * value leaves CloudTypeName unchanged, so callers that change one must set the other
             * too.
             */
            private int CloudType;
            private String CloudTypeName;
            /**
             * The same split applies to MapType and MapTypeName: two independent fields with no
             * mapping between them in this class.
             */
            private int MapType;
            private String MapTypeName;
            private Object Source;
            /**
             * Three flag-like members are typed Object rather than boolean, so they can be null, a
             * Boolean, a number or text. A plain boolean test needs an instanceof check first.
             */
            private Object IsZone;
            private Object IsOutZone;
            private Object IsSpeeding;
            private Object ModifiedPerson;
            private Object ModifiedTime;
            private String Spell;
            /**
             * This field name starts lowercase while the accessors are getPm25 and setPm25.
             * Accessor-based binding sees pm25 and field-based binding also sees pm25, so both
             * agree here.
             */
            private Object pm25;
            /**
             * A String in this class, but an Object in CloupModelBeanX. Assigning
             * CloupModelBeanX.getDeptName() to this setter needs a cast or a toString call.
             */
            private String DeptName;
            /**
             * A nested point object that is null until set. Reading getCenterPoint().getLat()
             * without a check throws NullPointerException when no point was supplied.
             */
            private CenterPointBean CenterPoint;
            private Object IconType;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getDeptId() {
                return DeptId;
            }

            public void setDeptId(int DeptId) {
                this.DeptId = DeptId;
            }

            public String getCloudName() {
                return CloudName;
            }

            public void setCloudName(String CloudName) {
                this.CloudName = CloudName;
            }

            public Object getShortName() {
                return ShortName;
            }

            public void setShortName(Object ShortName) {
                this.ShortName = ShortName;
            }

            public Object getSpeedLimit() {
                return SpeedLimit;
            }

            public void setSpeedLimit(Object SpeedLimit) {
                this.SpeedLimit = SpeedLimit;
            }

            /**
             * Returns the stored text unchanged, with no trimming or parsing. Two sources with
             * "12.5" and " 12.5" compare unequal as strings even though they parse to the same
             * number.
             */
            public String getMapX() {
                return MapX;
            }

            public void setMapX(String MapX) {
                this.MapX = MapX;
            }

            public String getMapY() {
                return MapY;
            }

            public void setMapY(String MapY) {
                this.MapY = MapY;
            }

            public String getGpsX() {
                return GpsX;
            }

            public void setGpsX(String GpsX) {
                this.GpsX = GpsX;
            }

            public String getGpsY() {
                return GpsY;
            }

            public void setGpsY(String GpsY) {
                this.GpsY = GpsY;
            }

            public String getMapJson() {
                return MapJson;
            }

            public void setMapJson(String MapJson) {
                this.MapJson = MapJson;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            /**
             * Returns whatever object was stored, or null. The static type gives callers no hint
             * of the shape, so each use site decides how to interpret it.
             */
            public Object getMap() {
                return Map;
            }

            public void setMap(Object Map) {
                this.Map = Map;
            }

            public Object getDateLimit() {
                return DateLimit;
            }

            public void setDateLimit(Object DateLimit) {
                this.DateLimit = DateLimit;
            }

            public int getCloudType() {
                return CloudType;
            }

            public void setCloudType(int CloudType) {
                this.CloudType = CloudType;
            }

            public String getCloudTypeName() {
                return CloudTypeName;
            }

            public void setCloudTypeName(String CloudTypeName) {
                this.CloudTypeName = CloudTypeName;
            }

            public int getMapType() {
                return MapType;
            }

            public void setMapType(int MapType) {
                this.MapType = MapType;
            }

            public String getMapTypeName() {
                return MapTypeName;
            }

            public void setMapTypeName(String MapTypeName) {
                this.MapTypeName = MapTypeName;
            }

            public Object getSource() {
                return Source;
            }

            public void setSource(Object Source) {
                this.Source = Source;
            }

            public Object getIsZone() {
                return IsZone;
            }

            public void setIsZone(Object IsZone) {
                this.IsZone = IsZone;
            }

            public Object getIsOutZone() {
                return IsOutZone;
            }

            public void setIsOutZone(Object IsOutZone) {
                this.IsOutZone = IsOutZone;
            }

            public Object getIsSpeeding() {
                return IsSpeeding;
            }

            public void setIsSpeeding(Object IsSpeeding) {
                this.IsSpeeding = IsSpeeding;
            }

            public Object getModifiedPerson() {
                return ModifiedPerson;
            }

            public void setModifiedPerson(Object ModifiedPerson) {
                this.ModifiedPerson = ModifiedPerson;
            }

            public Object getModifiedTime() {
                return ModifiedTime;
            }

            public void setModifiedTime(Object ModifiedTime) {
                this.ModifiedTime = ModifiedTime;
            }

            public String getSpell() {
                return Spell;
            }

            public void setSpell(String Spell) {
                this.Spell = Spell;
            }

            /**
             * Returns the raw Object. A numeric reading may arrive as an Integer, a Double or a
             * String depending on the filler, so compare through a common conversion rather than
             * equals.
             */
            public Object getPm25() {
                return pm25;
            }

            public void setPm25(Object pm25) {
                this.pm25 = pm25;
            }

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }

            /**
             * May return null. Prefer a local variable and a single null check before reading lat,
             * lng and altitude, rather than calling this getter three times.
             */
            public CenterPointBean getCenterPoint() {
                return CenterPoint;
            }

            public void setCenterPoint(CenterPointBean CenterPoint) {
                this.CenterPoint = CenterPoint;
            }

            public Object getIconType() {
                return IconType;
            }

            public void setIconType(Object IconType) {
                this.IconType = IconType;
            }

            /**
             * A point with three doubles that default to 0.0. A point created but never filled
             * reads as lat 0.0, lng 0.0 and altitude 0.0, which is a valid coordinate, so an
             * absent point cannot be told apart from a real zero by these fields alone.
             */
            public static class CenterPointBean implements Serializable {

                /**
                 * No range check is made. A value such as 200.0 is stored as given, so any bounds
                 * must be enforced by the caller.
                 */
                private double lat;
                private double lng;
                /**
                 * Unlike the two coordinates, altitude has no text counterpart in the enclosing
                 * record. It is only available through this nested point.
                 */
                private double altitude;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                /**
                 * Returns the primitive directly. A NaN stored through setAltitude comes back as
                 * NaN, and NaN never compares equal to itself.
                 */
                public double getAltitude() {
                    return altitude;
                }

                public void setAltitude(double altitude) {
                    this.altitude = altitude;
                }
            }
        }

        /**
         * A third-level entry grouping two lists under one AreaId and AreaName. It is static and
         * Serializable, and its lists hold CloupModelBeanX and SiteModelBean elements.
         */
        public static class ItemBean implements Serializable {

            /**
             * An int defaulting to 0. Each SiteModelBean also carries an AreaId, and nothing here
             * makes the nested values match this one.
             */
            private int AreaId;
            private String AreaName;
            /**
             * Independent of both lists. For example, Count 5 with one CloupModelBeanX and two
             * SiteModelBean entries is accepted; this class never recomputes it from list sizes.
             */
            private int Count;
            /**
             * A list of records here, while DataBean holds a single record in a field of the same
             * name. The element type is CloupModelBeanX, not CloupModelBean, so the two cannot be
             * mixed without conversion.
             */
            private List<CloupModelBeanX> CloupModel;
            /**
             * Lowercase field name while the setter parameter is SiteModel. Field-based binding
             * sees siteModel and accessor-based binding sees siteModel too, so they agree;
             * renaming the field to start uppercase would split them.
             */
            private List<SiteModelBean> siteModel;

            public int getAreaId() {
                return AreaId;
            }

            public void setAreaId(int AreaId) {
                this.AreaId = AreaId;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            /**
             * Returns the live list or null. Removing elements through it changes this entry
             * directly.
             */
            public List<CloupModelBeanX> getCloupModel() {
                return CloupModel;
            }

            public void setCloupModel(List<CloupModelBeanX> CloupModel) {
                this.CloupModel = CloupModel;
            }

            /**
             * Reads the lowercase field. Null here means neither setSiteModel nor a field write
             * has set it.
             */
            public List<SiteModelBean> getSiteModel() {
                return siteModel;
            }

            /**
             * The parameter's capitalized name differs from the field, so the explicit
             * this.siteModel is what assigns the field. Renaming the parameter to siteModel would
             * still compile and behave the same because of that qualifier.
             */
            public void setSiteModel(List<SiteModelBean> SiteModel) {
                this.siteModel = SiteModel;
            }

            /**
             * Mirrors CloupModelBean member for member, with two exceptions: DeptName is typed
             * Object, and the point type is CenterPointBeanX. Changes to one record type usually
             * need the same change in the other to keep them aligned.
             */
            public static class CloupModelBeanX {

                private int Id;
                private int DeptId;
                private String CloudName;
                private Object ShortName;
                private Object SpeedLimit;
                private String MapX;
                private String MapY;
                private String GpsX;
                private String GpsY;
                private String MapJson;
                private String Address;
                private Object Map;
                private Object DateLimit;
                private int CloudType;
                private String CloudTypeName;
                private int MapType;
                private String MapTypeName;
                private Object Source;
                private Object IsZone;
                private Object IsOutZone;
                private Object IsSpeeding;
                private Object ModifiedPerson;
                private Object ModifiedTime;
                private String Spell;
                private Object pm25;
                /**
                 * Object here, String in CloupModelBean. Code that handles both record types
                 * cannot share one typed accessor for this member.
                 */
                private Object DeptName;
                /**
                 * The X-suffixed point type is a separate class from CenterPointBean, even with
                 * identical fields. One cannot be assigned to the other; copy the three doubles
                 * instead.
                 */
                private CenterPointBeanX CenterPoint;
                private Object IconType;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getDeptId() {
                    return DeptId;
                }

                public void setDeptId(int DeptId) {
                    this.DeptId = DeptId;
                }

                public String getCloudName() {
                    return CloudName;
                }

                public void setCloudName(String CloudName) {
                    this.CloudName = CloudName;
                }

                public Object getShortName() {
                    return ShortName;
                }

                public void setShortName(Object ShortName) {
                    this.ShortName = ShortName;
                }

                public Object getSpeedLimit() {
                    return SpeedLimit;
                }

                public void setSpeedLimit(Object SpeedLimit) {
                    this.SpeedLimit = SpeedLimit;
                }

                public String getMapX() {
                    return MapX;
                }

                public void setMapX(String MapX) {
                    this.MapX = MapX;
                }

                public String getMapY() {
                    return MapY;
                }

                public void setMapY(String MapY) {
                    this.MapY = MapY;
                }

                public String getGpsX() {
                    return GpsX;
                }

                public void setGpsX(String GpsX) {
                    this.GpsX = GpsX;
                }

                public String getGpsY() {
                    return GpsY;
                }

                public void setGpsY(String GpsY) {
                    this.GpsY = GpsY;
                }

                public String getMapJson() {
                    return MapJson;
                }

                public void setMapJson(String MapJson) {
                    this.MapJson = MapJson;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public Object getMap() {
                    return Map;
                }

                public void setMap(Object Map) {
                    this.Map = Map;
                }

                public Object getDateLimit() {
                    return DateLimit;
                }

                public void setDateLimit(Object DateLimit) {
                    this.DateLimit = DateLimit;
                }

                public int getCloudType() {
                    return CloudType;
                }

                public void setCloudType(int CloudType) {
                    this.CloudType = CloudType;
                }

                public String getCloudTypeName() {
                    return CloudTypeName;
                }

                public void setCloudTypeName(String CloudTypeName) {
                    this.CloudTypeName = CloudTypeName;
                }

                public int getMapType() {
                    return MapType;
                }

                public void setMapType(int MapType) {
                    this.MapType = MapType;
                }

                public String getMapTypeName() {
                    return MapTypeName;
                }

                public void setMapTypeName(String MapTypeName) {
                    this.MapTypeName = MapTypeName;
                }

                public Object getSource() {
                    return Source;
                }

                public void setSource(Object Source) {
                    this.Source = Source;
                }

                public Object getIsZone() {
                    return IsZone;
                }

                public void setIsZone(Object IsZone) {
                    this.IsZone = IsZone;
                }

                public Object getIsOutZone() {
                    return IsOutZone;
                }

                public void setIsOutZone(Object IsOutZone) {
                    this.IsOutZone = IsOutZone;
                }

                public Object getIsSpeeding() {
                    return IsSpeeding;
                }

                public void setIsSpeeding(Object IsSpeeding) {
                    this.IsSpeeding = IsSpeeding;
                }

                public Object getModifiedPerson() {
                    return ModifiedPerson;
                }

                public void setModifiedPerson(Object ModifiedPerson) {
                    this.ModifiedPerson = ModifiedPerson;
                }

                public Object getModifiedTime() {
                    return ModifiedTime;
                }

                public void setModifiedTime(Object ModifiedTime) {
                    this.ModifiedTime = ModifiedTime;
                }

                public String getSpell() {
                    return Spell;
                }

                public void setSpell(String Spell) {
                    this.Spell = Spell;
                }

                public Object getPm25() {
                    return pm25;
                }

                public void setPm25(Object pm25) {
                    this.pm25 = pm25;
                }

                /**
                 * Returns an Object. For a display string, test instanceof String or call
                 * String.valueOf, which yields "null" text for a null value rather than throwing.
                 */
                public Object getDeptName() {
                    return DeptName;
                }

                /**
                 * Accepts any object, including a non-string. Whatever is stored here is returned
                 * unchanged by getDeptName.
                 */
                public void setDeptName(Object DeptName) {
                    this.DeptName = DeptName;
                }

                public CenterPointBeanX getCenterPoint() {
                    return CenterPoint;
                }

                public void setCenterPoint(CenterPointBeanX CenterPoint) {
                    this.CenterPoint = CenterPoint;
                }

                public Object getIconType() {
                    return IconType;
                }

                public void setIconType(Object IconType) {
                    this.IconType = IconType;
                }

                /**
                 * Same three doubles and accessors as CenterPointBean, with the same 0.0 defaults.
                 * A point never filled reads as 0.0 for every member.
                 */
                public static class CenterPointBeanX implements Serializable{

                    private double lat;
                    private double lng;
                    private double altitude;

                    public double getLat() {
                        return lat;
                    }

                    public void setLat(double lat) {
                        this.lat = lat;
                    }

                    public double getLng() {
                        return lng;
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                    }

                    public double getAltitude() {
                        return altitude;
                    }

                    public void setAltitude(double altitude) {
                        this.altitude = altitude;
                    }
                }
            }

            /**
             * The most detailed record, nested under ItemBean. It holds scalar attributes, a
             * CenterPointMapBean point and a DeviceModelBean list. Many members repeat values from
             * higher levels (DistinctId, AreaId, names), and nothing keeps those copies consistent
             * with the enclosing DataBean or ItemBean.
             */
            public static class SiteModelBean implements Serializable{

                /**
                 * An int identifier defaulting to 0. Two records with the same Id are not detected
                 * or merged anywhere in this class.
                 */
                private int Id;
                private String Name;
                private String ShortName;
                /**
                 * Duplicates the enclosing DataBean's identifier. For example, a record listed
                 * under a group with DistinctId 4 can still carry DistinctId 7 here; code that
                 * groups by this field and code that groups by nesting can therefore disagree.
                 */
                private int DistinctId;
                /**
                 * The same duplication exists for AreaId relative to the enclosing ItemBean; no
                 * check ties the two together.
                 */
                private int AreaId;
                private String DistinctName;
                private String AreaName;
                private String DeptPath;
                /**
                 * The same split appears again: SiteType and SiteTypeName are stored separately,
                 * and updating the number leaves the name as it was.
                 */
                private int SiteType;
                private String SiteTypeName;
                /**
                 * Time values are kept as text in this record. This class applies no format and
                 * performs no start-before-end check, so "18:00" as start and "08:00" as end are
                 * stored as given.
                 */
                private String WorkTimeStart;
                private String WorkTimeEnd;
                /**
                 * A second start/end pair held as text, with the same absence of parsing or
                 * ordering checks as the work-time pair.
                 */
                private String TimeLimitStart;
                private String TimeLimitEnd;
                /**
                 * An int with no link to the IsFence flag below. FenceType may be non-zero while
                 * IsFence is false, and this class accepts that combination.
                 */
                private int FenceType;
                /**
                 * Text coordinates again, beside the numeric CenterPointMap. Parse with care for
                 * empty or null text, as with the cloud record's MapX.
                 */
                private String MapX;
                private String MapY;
                private String GpsX;
                private String GpsY;
                private String SiteAddress;
                /**
                 * Four primitive flags defaulting to false. A value never supplied cannot be told
                 * apart from an explicit false.
                 */
                private boolean IsMonitor;
                private boolean IsHardened;
                private boolean IsFence;
                private boolean IsFlush;
                /**
                 * An int state with a separate text form in StartStateStr. Changing one does not
                 * change the other.
                 */
                private int StartState;
                private String StartStateStr;
                /**
                 * This block of members is typed Object, so each may hold null, text or another
                 * type. Readers must check the runtime type, and a value placed by a binder may
                 * not be a String even where text is expected.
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
                private Object ApprovalType;
                private Object ApprovalTypeName;
                /**
                 * A primitive int beside the Object-typed ApprovalType and ApprovalTypeName. An
                 * unset status reads 0, whereas an unset type reads null.
                 */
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
                 * Plain text. Empty text and null are distinct values and both pass through
                 * unchanged.
                 */
                private String Qualification;
                private Object LastWorkTime;
                /**
                 * A nested point that is null until set. Its doubles default to 0.0 when the
                 * object exists but was never filled.
                 */
                private CenterPointMapBean CenterPointMap;
                /**
                 * Two primitive ints defaulting to 0, with no rule here relating EarthTotal to
                 * EarthFlag.
                 */
                private int EarthTotal;
                private int EarthFlag;
                /**
                 * Object here, but String in both cloud record types. Shared helpers that expect
                 * text must convert or check the type first.
                 */
                private Object MapJson;
                private int CurkStatus;  //状态(前台展示状态)
                /**
                 * An int defaulting to 0. TaskStatus further down is a separate int, and nothing
                 * here relates it to this task id or to CurkStatus.
                 */
                private int CurTaskId;
                /**
                 * Text counterpart of CurkStatus, stored independently. Setting CurkStatus to a
                 * new value does not refresh this text.
                 */
                private String CurkStatusStr;
                /**
                 * A plain int defaulting to 0. This record keeps no object reference behind it, so
                 * any lookup based on it is up to the caller.
                 */
                private int CloudMapId;
                private Object Remark;
                private int TaskStatus;
                /**
                 * These five members describe a second grouping alongside DistinctId and AreaId.
                 * Nothing requires JurisdictionDistinctId to equal DistinctId, so both can differ
                 * for one record.
                 */
                private int JurisdictionId;
                private String JurisdictionName;
                private String JurisdictionDeptPath;
                private int JurisdictionDistinctId;
                private String JurisdictionDistinctName;
                /**
                 * A primitive count defaulting to 0. Nothing derives it from any list in this
                 * class.
                 */
                private int PakingCount;
                /**
                 * Creation and modification pairs: user ids are ints defaulting to 0, and times
                 * are text stored without parsing or ordering checks.
                 */
                private int CreateUserId;
                private String CreateTime;
                private int ModifyUserId;
                private String ModifyTime;
                /**
                 * The deepest list, null until set. It may be empty, contain duplicates or contain
                 * null elements; none of that is filtered here.
                 */
                private List<DeviceModelBean> DeviceModel;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getShortName() {
                    return ShortName;
                }

                public void setShortName(String ShortName) {
                    this.ShortName = ShortName;
                }

                public int getDistinctId() {
                    return DistinctId;
                }

                public void setDistinctId(int DistinctId) {
                    this.DistinctId = DistinctId;
                }

                public int getAreaId() {
                    return AreaId;
                }

                public void setAreaId(int AreaId) {
                    this.AreaId = AreaId;
                }

                public String getDistinctName() {
                    return DistinctName;
                }

                public void setDistinctName(String DistinctName) {
                    this.DistinctName = DistinctName;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public String getDeptPath() {
                    return DeptPath;
                }

                public void setDeptPath(String DeptPath) {
                    this.DeptPath = DeptPath;
                }

                public int getSiteType() {
                    return SiteType;
                }

                public void setSiteType(int SiteType) {
                    this.SiteType = SiteType;
                }

                public String getSiteTypeName() {
                    return SiteTypeName;
                }

                public void setSiteTypeName(String SiteTypeName) {
                    this.SiteTypeName = SiteTypeName;
                }

                public String getWorkTimeStart() {
                    return WorkTimeStart;
                }

                public void setWorkTimeStart(String WorkTimeStart) {
                    this.WorkTimeStart = WorkTimeStart;
                }

                public String getWorkTimeEnd() {
                    return WorkTimeEnd;
                }

                public void setWorkTimeEnd(String WorkTimeEnd) {
                    this.WorkTimeEnd = WorkTimeEnd;
                }

                public String getTimeLimitStart() {
                    return TimeLimitStart;
                }

                public void setTimeLimitStart(String TimeLimitStart) {
                    this.TimeLimitStart = TimeLimitStart;
                }

                public String getTimeLimitEnd() {
                    return TimeLimitEnd;
                }

                public void setTimeLimitEnd(String TimeLimitEnd) {
                    this.TimeLimitEnd = TimeLimitEnd;
                }

                public int getFenceType() {
                    return FenceType;
                }

                public void setFenceType(int FenceType) {
                    this.FenceType = FenceType;
                }

                public String getMapX() {
                    return MapX;
                }

                public void setMapX(String MapX) {
                    this.MapX = MapX;
                }

                public String getMapY() {
                    return MapY;
                }

                public void setMapY(String MapY) {
                    this.MapY = MapY;
                }

                public String getGpsX() {
                    return GpsX;
                }

                public void setGpsX(String GpsX) {
                    this.GpsX = GpsX;
                }

                public String getGpsY() {
                    return GpsY;
                }

                public void setGpsY(String GpsY) {
                    this.GpsY = GpsY;
                }

                public String getSiteAddress() {
                    return SiteAddress;
                }

                public void setSiteAddress(String SiteAddress) {
                    this.SiteAddress = SiteAddress;
                }

                /**
                 * As with isIsSuccess, the doubled prefix follows from the field name.
                 * Accessor-based tools see the property isMonitor while field-based tools see
                 * IsMonitor; the same holds for IsHardened, IsFence and IsFlush.
                 */
                public boolean isIsMonitor() {
                    return IsMonitor;
                }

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

                public void setStartState(int StartState) {
                    this.StartState = StartState;
                }

                public String getStartStateStr() {
                    return StartStateStr;
                }

                public void setStartStateStr(String StartStateStr) {
                    this.StartStateStr = StartStateStr;
                }

                public Object getSuggestion() {
                    return Suggestion;
                }

                public void setSuggestion(Object Suggestion) {
                    this.Suggestion = Suggestion;
                }

                public Object getCityPerson() {
                    return CityPerson;
                }

                public void setCityPerson(Object CityPerson) {
                    this.CityPerson = CityPerson;
                }

                public Object getCityPhone() {
                    return CityPhone;
                }

                public void setCityPhone(Object CityPhone) {
                    this.CityPhone = CityPhone;
                }

                public Object getConstructorName() {
                    return ConstructorName;
                }

                public void setConstructorName(Object ConstructorName) {
                    this.ConstructorName = ConstructorName;
                }

                public Object getConstructorPerson() {
                    return ConstructorPerson;
                }

                public void setConstructorPerson(Object ConstructorPerson) {
                    this.ConstructorPerson = ConstructorPerson;
                }

                public Object getConstructorPhone() {
                    return ConstructorPhone;
                }

                public void setConstructorPhone(Object ConstructorPhone) {
                    this.ConstructorPhone = ConstructorPhone;
                }

                public Object getConstructorLegal() {
                    return ConstructorLegal;
                }

                public void setConstructorLegal(Object ConstructorLegal) {
                    this.ConstructorLegal = ConstructorLegal;
                }

                public Object getBuilderName() {
                    return BuilderName;
                }

                public void setBuilderName(Object BuilderName) {
                    this.BuilderName = BuilderName;
                }

                public Object getBuilderLegal() {
                    return BuilderLegal;
                }

                public void setBuilderLegal(Object BuilderLegal) {
                    this.BuilderLegal = BuilderLegal;
                }

                public Object getBuilderPerson() {
                    return BuilderPerson;
                }

                public void setBuilderPerson(Object BuilderPerson) {
                    this.BuilderPerson = BuilderPerson;
                }

                public Object getBuilderPhone() {
                    return BuilderPhone;
                }

                public void setBuilderPhone(Object BuilderPhone) {
                    this.BuilderPhone = BuilderPhone;
                }

                public Object getCarrierName() {
                    return CarrierName;
                }

                public void setCarrierName(Object CarrierName) {
                    this.CarrierName = CarrierName;
                }

                public Object getCarrierLegal() {
                    return CarrierLegal;
                }

                public void setCarrierLegal(Object CarrierLegal) {
                    this.CarrierLegal = CarrierLegal;
                }

                public Object getCarrierPerson() {
                    return CarrierPerson;
                }

                public void setCarrierPerson(Object CarrierPerson) {
                    this.CarrierPerson = CarrierPerson;
                }

                public Object getCarrierPhone() {
                    return CarrierPhone;
                }

                public void setCarrierPhone(Object CarrierPhone) {
                    this.CarrierPhone = CarrierPhone;
                }

                public Object getClearningName() {
                    return ClearningName;
                }

                public void setClearningName(Object ClearningName) {
                    this.ClearningName = ClearningName;
                }

                public Object getClearningLegal() {
                    return ClearningLegal;
                }

                public void setClearningLegal(Object ClearningLegal) {
                    this.ClearningLegal = ClearningLegal;
                }

                public Object getClearningPerson() {
                    return ClearningPerson;
                }

                public void setClearningPerson(Object ClearningPerson) {
                    this.ClearningPerson = ClearningPerson;
                }

                public Object getClearningPhone() {
                    return ClearningPhone;
                }

                public void setClearningPhone(Object ClearningPhone) {
                    this.ClearningPhone = ClearningPhone;
                }

                public Object getClearningRemark() {
                    return ClearningRemark;
                }

                public void setClearningRemark(Object ClearningRemark) {
                    this.ClearningRemark = ClearningRemark;
                }

                public Object getApprovalType() {
                    return ApprovalType;
                }

                public void setApprovalType(Object ApprovalType) {
                    this.ApprovalType = ApprovalType;
                }

                public Object getApprovalTypeName() {
                    return ApprovalTypeName;
                }

                public void setApprovalTypeName(Object ApprovalTypeName) {
                    this.ApprovalTypeName = ApprovalTypeName;
                }

                public int getApprovalStatus() {
                    return ApprovalStatus;
                }

                public void setApprovalStatus(int ApprovalStatus) {
                    this.ApprovalStatus = ApprovalStatus;
                }

                public String getApprovalStatusName() {
                    return ApprovalStatusName;
                }

                public void setApprovalStatusName(String ApprovalStatusName) {
                    this.ApprovalStatusName = ApprovalStatusName;
                }

                public Object getUnload() {
                    return Unload;
                }

                public void setUnload(Object Unload) {
                    this.Unload = Unload;
                }

                public Object getTransportLine() {
                    return TransportLine;
                }

                public void setTransportLine(Object TransportLine) {
                    this.TransportLine = TransportLine;
                }

                public Object getApprovalAmount() {
                    return ApprovalAmount;
                }

                public void setApprovalAmount(Object ApprovalAmount) {
                    this.ApprovalAmount = ApprovalAmount;
                }

                public Object getAreaCovered() {
                    return AreaCovered;
                }

                public void setAreaCovered(Object AreaCovered) {
                    this.AreaCovered = AreaCovered;
                }

                public Object getSitePerson() {
                    return SitePerson;
                }

                public void setSitePerson(Object SitePerson) {
                    this.SitePerson = SitePerson;
                }

                public Object getSitePhone() {
                    return SitePhone;
                }

                public void setSitePhone(Object SitePhone) {
                    this.SitePhone = SitePhone;
                }

                public Object getApplicantName() {
                    return ApplicantName;
                }

                public void setApplicantName(Object ApplicantName) {
                    this.ApplicantName = ApplicantName;
                }

                public Object getBlockType() {
                    return BlockType;
                }

                public void setBlockType(Object BlockType) {
                    this.BlockType = BlockType;
                }

                public Object getBlockTypeName() {
                    return BlockTypeName;
                }

                public void setBlockTypeName(Object BlockTypeName) {
                    this.BlockTypeName = BlockTypeName;
                }

                public Object getEntAndExs() {
                    return EntAndExs;
                }

                public void setEntAndExs(Object EntAndExs) {
                    this.EntAndExs = EntAndExs;
                }

                public String getQualification() {
                    return Qualification;
                }

                public void setQualification(String Qualification) {
                    this.Qualification = Qualification;
                }

                public Object getLastWorkTime() {
                    return LastWorkTime;
                }

                public void setLastWorkTime(Object LastWorkTime) {
                    this.LastWorkTime = LastWorkTime;
                }

                /**
                 * May return null. Read the point once into a local variable and check it before
                 * reading lat and lng.
                 */
                public CenterPointMapBean getCenterPointMap() {
                    return CenterPointMap;
                }

                public void setCenterPointMap(CenterPointMapBean CenterPointMap) {
                    this.CenterPointMap = CenterPointMap;
                }

                public int getEarthTotal() {
                    return EarthTotal;
                }

                public void setEarthTotal(int EarthTotal) {
                    this.EarthTotal = EarthTotal;
                }

                public int getEarthFlag() {
                    return EarthFlag;
                }

                public void setEarthFlag(int EarthFlag) {
                    this.EarthFlag = EarthFlag;
                }

                /**
                 * Returns Object, unlike the String getters of the same name on the cloud records.
                 * Code that treats all three getters alike needs a type check here.
                 */
                public Object getMapJson() {
                    return MapJson;
                }

                public void setMapJson(Object MapJson) {
                    this.MapJson = MapJson;
                }

                /**
                 * Returns the stored int unchanged. Its text form must be read from
                 * getCurkStatusStr, which this getter does not consult.
                 */
                public int getCurkStatus() {
                    return CurkStatus;
                }

                public void setCurkStatus(int CurkStatus) {
                    this.CurkStatus = CurkStatus;
                }

                public int getCurTaskId() {
                    return CurTaskId;
                }

                public void setCurTaskId(int CurTaskId) {
                    this.CurTaskId = CurTaskId;
                }

                public String getCurkStatusStr() {
                    return CurkStatusStr;
                }

                public void setCurkStatusStr(String CurkStatusStr) {
                    this.CurkStatusStr = CurkStatusStr;
                }

                public int getCloudMapId() {
                    return CloudMapId;
                }

                public void setCloudMapId(int CloudMapId) {
                    this.CloudMapId = CloudMapId;
                }

                public Object getRemark() {
                    return Remark;
                }

                public void setRemark(Object Remark) {
                    this.Remark = Remark;
                }

                public int getTaskStatus() {
                    return TaskStatus;
                }

                public void setTaskStatus(int TaskStatus) {
                    this.TaskStatus = TaskStatus;
                }

                public int getJurisdictionId() {
                    return JurisdictionId;
                }

                public void setJurisdictionId(int JurisdictionId) {
                    this.JurisdictionId = JurisdictionId;
                }

                public String getJurisdictionName() {
                    return JurisdictionName;
                }

                public void setJurisdictionName(String JurisdictionName) {
                    this.JurisdictionName = JurisdictionName;
                }

                public String getJurisdictionDeptPath() {
                    return JurisdictionDeptPath;
                }

                public void setJurisdictionDeptPath(String JurisdictionDeptPath) {
                    this.JurisdictionDeptPath = JurisdictionDeptPath;
                }

                public int getJurisdictionDistinctId() {
                    return JurisdictionDistinctId;
                }

                public void setJurisdictionDistinctId(int JurisdictionDistinctId) {
                    this.JurisdictionDistinctId = JurisdictionDistinctId;
                }

                public String getJurisdictionDistinctName() {
                    return JurisdictionDistinctName;
                }

                public void setJurisdictionDistinctName(String JurisdictionDistinctName) {
                    this.JurisdictionDistinctName = JurisdictionDistinctName;
                }

                public int getPakingCount() {
                    return PakingCount;
                }

                public void setPakingCount(int PakingCount) {
                    this.PakingCount = PakingCount;
                }

                public int getCreateUserId() {
                    return CreateUserId;
                }

                public void setCreateUserId(int CreateUserId) {
                    this.CreateUserId = CreateUserId;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getModifyUserId() {
                    return ModifyUserId;
                }

                public void setModifyUserId(int ModifyUserId) {
                    this.ModifyUserId = ModifyUserId;
                }

                public String getModifyTime() {
                    return ModifyTime;
                }

                public void setModifyTime(String ModifyTime) {
                    this.ModifyTime = ModifyTime;
                }

                /**
                 * Returns the live list or null. Callers that filter devices in place change this
                 * record's contents for every other holder of the reference.
                 */
                public List<DeviceModelBean> getDeviceModel() {
                    return DeviceModel;
                }

                /**
                 * Stores the given reference without copying or filtering. Passing the same list
                 * to two records makes both share one list.
                 */
                public void setDeviceModel(List<DeviceModelBean> DeviceModel) {
                    this.DeviceModel = DeviceModel;
                }

                /**
                 * A third point type with the same three doubles as the other two, each defaulting
                 * to 0.0. It is not assignable to either of those types.
                 */
                public static class CenterPointMapBean implements Serializable{

                    private double lat;
                    private double lng;
                    private double altitude;

                    public double getLat() {
                        return lat;
                    }

                    public void setLat(double lat) {
                        this.lat = lat;
                    }

                    public double getLng() {
                        return lng;
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                    }

                    public double getAltitude() {
                        return altitude;
                    }

                    public void setAltitude(double altitude) {
                        this.altitude = altitude;
                    }
                }

                /**
                 * The leaf of the tree, one entry in a DeviceModel list. It holds identifiers,
                 * names, contact text, picture slots, flags and a numeric position. Many members
                 * are Object and may be null or of any type.
                 */
                public static class DeviceModelBean implements Serializable{

                    /**
                     * An int identifier defaulting to 0. Nothing here checks it for uniqueness
                     * within the list.
                     */
                    private int Id;
                    /**
                     * Two textual identifiers held side by side. Neither is normalized, so case
                     * and spacing differences survive as given.
                     */
                    private String VehicleNo;
                    private String DeviceNo;
                    private int CompanyId;
                    private String CompanyName;
                    private String CmpShortName;
                    /**
                     * Object-typed, so it may arrive as a number or as text. Comparing it with
                     * equals to a String fails when the stored value is an Integer.
                     */
                    private Object TerminalID;
                    /**
                     * A primitive int, 0 when absent. Nothing links it to how many picture slots
                     * below are non-null.
                     */
                    private int CameraNum;
                    private int DistId;
                    private String DistName;
                    private Object DriverName;
                    private Object InstallTime;
                    private Object VehicleScore;
                    private Object IsStandard;
                    /**
                     * Lowercase field with accessors getRank and setRank. Field-based and
                     * accessor-based binding both see rank.
                     */
                    private Object rank;
                    /**
                     * A primitive int defaulting to 0. VehicleType below is a separate int, and
                     * nothing relates the two.
                     */
                    private int Type;
                    private Object CleanType;
                    private Object CleanTypeStr;
                    private Object WorkCleanType;
                    private Object WorkCleanTypeStr;
                    /**
                     * Text describing camera direction, not parsed here. The picture slots that
                     * follow mix types: UpPicUrl is a String while the other three are Object.
                     */
                    private String CameraDirection;
                    /**
                     * The only picture slot typed as String. Code that loops over all four slots
                     * must handle the Object-typed ones separately.
                     */
                    private String UpPicUrl;
                    private Object DownPicUrl;
                    private Object LeftPicUrl;
                    private Object RightPicUrl;
                    private Object DriverId;
                    /**
                     * Four holder details are typed String, while DeviceHolderIDSerial is Object.
                     * Each may still be null when not set.
                     */
                    private String DeviceHolderAccount;
                    private String DeviceHolderName;
                    private String DeviceHolderPhone;
                    private String DeviceHolderPosition;
                    private Object DeviceHolderIDSerial;
                    private Object LedDevid;
                    /**
                     * A String here, while the top-level Code is an int. Code that reads both must
                     * not assume one type.
                     */
                    private String Code;
                    /**
                     * Primitive flags defaulting to false, with isIsGpsIco and isIsComIco
                     * accessors that follow the same prefix pattern as isIsSuccess.
                     */
                    private boolean IsGpsIco;
                    private boolean IsComIco;
                    private Object VehicleStatus;
                    private Object VehicleStatusId;
                    private Object OffTimeString;
                    private Object GpsDateTime;
                    /**
                     * Two doubles named Lat and Lon, unlike the lat and lng of the point classes.
                     * Unset values read 0.0, so a device with no position reports 0.0, 0.0.
                     */
                    private double Lat;
                    private double Lon;
                    private Object Direction;
                    private Object Address;
                    private int VehicleType;
                    private String DeptPath;
                    /**
                     * A primitive int defaulting to 0, kept separately from PakingCount on the
                     * enclosing record and never compared with it.
                     */
                    private int ParkSiteCount;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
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

                    public int getCompanyId() {
                        return CompanyId;
                    }

                    public void setCompanyId(int CompanyId) {
                        this.CompanyId = CompanyId;
                    }

                    public String getCompanyName() {
                        return CompanyName;
                    }

                    public void setCompanyName(String CompanyName) {
                        this.CompanyName = CompanyName;
                    }

                    public String getCmpShortName() {
                        return CmpShortName;
                    }

                    public void setCmpShortName(String CmpShortName) {
                        this.CmpShortName = CmpShortName;
                    }

                    public Object getTerminalID() {
                        return TerminalID;
                    }

                    public void setTerminalID(Object TerminalID) {
                        this.TerminalID = TerminalID;
                    }

                    public int getCameraNum() {
                        return CameraNum;
                    }

                    public void setCameraNum(int CameraNum) {
                        this.CameraNum = CameraNum;
                    }

                    public int getDistId() {
                        return DistId;
                    }

                    public void setDistId(int DistId) {
                        this.DistId = DistId;
                    }

                    public String getDistName() {
                        return DistName;
                    }

                    public void setDistName(String DistName) {
                        this.DistName = DistName;
                    }

                    public Object getDriverName() {
                        return DriverName;
                    }

                    public void setDriverName(Object DriverName) {
                        this.DriverName = DriverName;
                    }

                    public Object getInstallTime() {
                        return InstallTime;
                    }

                    public void setInstallTime(Object InstallTime) {
                        this.InstallTime = InstallTime;
                    }

                    public Object getVehicleScore() {
                        return VehicleScore;
                    }

                    public void setVehicleScore(Object VehicleScore) {
                        this.VehicleScore = VehicleScore;
                    }

                    public Object getIsStandard() {
                        return IsStandard;
                    }

                    public void setIsStandard(Object IsStandard) {
                        this.IsStandard = IsStandard;
                    }

                    public Object getRank() {
                        return rank;
                    }

                    public void setRank(Object rank) {
                        this.rank = rank;
                    }

                    public int getType() {
                        return Type;
                    }

                    public void setType(int Type) {
                        this.Type = Type;
                    }

                    public Object getCleanType() {
                        return CleanType;
                    }

                    public void setCleanType(Object CleanType) {
                        this.CleanType = CleanType;
                    }

                    public Object getCleanTypeStr() {
                        return CleanTypeStr;
                    }

                    public void setCleanTypeStr(Object CleanTypeStr) {
                        this.CleanTypeStr = CleanTypeStr;
                    }

                    public Object getWorkCleanType() {
                        return WorkCleanType;
                    }

                    public void setWorkCleanType(Object WorkCleanType) {
                        this.WorkCleanType = WorkCleanType;
                    }

                    public Object getWorkCleanTypeStr() {
                        return WorkCleanTypeStr;
                    }

                    public void setWorkCleanTypeStr(Object WorkCleanTypeStr) {
                        this.WorkCleanTypeStr = WorkCleanTypeStr;
                    }

                    public String getCameraDirection() {
                        return CameraDirection;
                    }

                    public void setCameraDirection(String CameraDirection) {
                        this.CameraDirection = CameraDirection;
                    }

                    public String getUpPicUrl() {
                        return UpPicUrl;
                    }

                    public void setUpPicUrl(String UpPicUrl) {
                        this.UpPicUrl = UpPicUrl;
                    }

                    public Object getDownPicUrl() {
                        return DownPicUrl;
                    }

                    public void setDownPicUrl(Object DownPicUrl) {
                        this.DownPicUrl = DownPicUrl;
                    }

                    public Object getLeftPicUrl() {
                        return LeftPicUrl;
                    }

                    public void setLeftPicUrl(Object LeftPicUrl) {
                        this.LeftPicUrl = LeftPicUrl;
                    }

                    public Object getRightPicUrl() {
                        return RightPicUrl;
                    }

                    public void setRightPicUrl(Object RightPicUrl) {
                        this.RightPicUrl = RightPicUrl;
                    }

                    public Object getDriverId() {
                        return DriverId;
                    }

                    public void setDriverId(Object DriverId) {
                        this.DriverId = DriverId;
                    }

                    public String getDeviceHolderAccount() {
                        return DeviceHolderAccount;
                    }

                    public void setDeviceHolderAccount(String DeviceHolderAccount) {
                        this.DeviceHolderAccount = DeviceHolderAccount;
                    }

                    public String getDeviceHolderName() {
                        return DeviceHolderName;
                    }

                    public void setDeviceHolderName(String DeviceHolderName) {
                        this.DeviceHolderName = DeviceHolderName;
                    }

                    public String getDeviceHolderPhone() {
                        return DeviceHolderPhone;
                    }

                    public void setDeviceHolderPhone(String DeviceHolderPhone) {
                        this.DeviceHolderPhone = DeviceHolderPhone;
                    }

                    public String getDeviceHolderPosition() {
                        return DeviceHolderPosition;
                    }

                    public void setDeviceHolderPosition(String DeviceHolderPosition) {
                        this.DeviceHolderPosition = DeviceHolderPosition;
                    }

                    public Object getDeviceHolderIDSerial() {
                        return DeviceHolderIDSerial;
                    }

                    public void setDeviceHolderIDSerial(Object DeviceHolderIDSerial) {
                        this.DeviceHolderIDSerial = DeviceHolderIDSerial;
                    }

                    public Object getLedDevid() {
                        return LedDevid;
                    }

                    public void setLedDevid(Object LedDevid) {
                        this.LedDevid = LedDevid;
                    }

                    /**
                     * Returns text, not a number. Numeric comparison needs Integer.parseInt, which
                     * throws NumberFormatException for null, empty or non-numeric values.
                     */
                    public String getCode() {
                        return Code;
                    }

                    public void setCode(String Code) {
                        this.Code = Code;
                    }

                    /**
                     * Returns the primitive flag. False covers both an explicit false and a value
                     * never supplied.
                     */
                    public boolean isIsGpsIco() {
                        return IsGpsIco;
                    }

                    public void setIsGpsIco(boolean IsGpsIco) {
                        this.IsGpsIco = IsGpsIco;
                    }

                    public boolean isIsComIco() {
                        return IsComIco;
                    }

                    public void setIsComIco(boolean IsComIco) {
                        this.IsComIco = IsComIco;
                    }

                    public Object getVehicleStatus() {
                        return VehicleStatus;
                    }

                    public void setVehicleStatus(Object VehicleStatus) {
                        this.VehicleStatus = VehicleStatus;
                    }

                    public Object getVehicleStatusId() {
                        return VehicleStatusId;
                    }

                    public void setVehicleStatusId(Object VehicleStatusId) {
                        this.VehicleStatusId = VehicleStatusId;
                    }

                    public Object getOffTimeString() {
                        return OffTimeString;
                    }

                    public void setOffTimeString(Object OffTimeString) {
                        this.OffTimeString = OffTimeString;
                    }

                    public Object getGpsDateTime() {
                        return GpsDateTime;
                    }

                    public void setGpsDateTime(Object GpsDateTime) {
                        this.GpsDateTime = GpsDateTime;
                    }

                    /**
                     * Returns the stored double. Use Double.compare or a tolerance rather than ==
                     * when matching positions.
                     */
                    public double getLat() {
                        return Lat;
                    }

                    public void setLat(double Lat) {
                        this.Lat = Lat;
                    }

                    /**
                     * Reads Lon, the longitude counterpart of Lat. Mapping it into a point type
                     * means calling setLng, since the names differ.
                     */
                    public double getLon() {
                        return Lon;
                    }

                    public void setLon(double Lon) {
                        this.Lon = Lon;
                    }

                    public Object getDirection() {
                        return Direction;
                    }

                    public void setDirection(Object Direction) {
                        this.Direction = Direction;
                    }

                    public Object getAddress() {
                        return Address;
                    }

                    public void setAddress(Object Address) {
                        this.Address = Address;
                    }

                    public int getVehicleType() {
                        return VehicleType;
                    }

                    public void setVehicleType(int VehicleType) {
                        this.VehicleType = VehicleType;
                    }

                    public String getDeptPath() {
                        return DeptPath;
                    }

                    public void setDeptPath(String DeptPath) {
                        this.DeptPath = DeptPath;
                    }

                    /**
                     * Returns the stored count as set. Nothing here updates it when lists
                     * elsewhere in the tree change.
                     */
                    public int getParkSiteCount() {
                        return ParkSiteCount;
                    }

                    /**
                     * Accepts any int, including negatives. A value such as -1 is stored and
                     * returned as given.
                     */
                    public void setParkSiteCount(int ParkSiteCount) {
                        this.ParkSiteCount = ParkSiteCount;
                    }
                }
            }
        }
    }
}
