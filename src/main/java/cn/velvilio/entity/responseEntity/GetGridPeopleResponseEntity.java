/*
 * Holds a list of people assigned to grids, returned with a result code, a message and a success
 * flag. Each DataBean ties a user id and name to a cloud map id, a department id and a tag id, and
 * gives the grid role both as a number and as text. It also nests the whole map record in a
 * CloadMapBean, which in turn nests a CenterPointBean point. Getters return fields as stored and
 * setters overwrite them, so objects reached through getData or get_CloadMap are the same ones
 * held here. Fields typed Object accept any value and need a check or cast before use.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetGridPeopleResponseEntity {

    /**
     * Code is 0 until set, and nothing here ties it to IsSuccess or Message.
     */
    private int Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * getData returns the stored list itself, which is null when never set. A missing list must
     * therefore be checked before it is looped over.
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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Id is kept apart from UserId and CloudMapId, and all three default to 0 when unset.
         */
        private int Id;
        private int CloudMapId;
        private int UserId;
        /**
         * UserName is text held apart from UserId, so changing one does not update the other.
         */
        private String UserName;
        private int GridRole;
        /**
         * _CloadMap duplicates data reachable through CloudMapId. A record can carry a CloudMapId
         * alongside a null _CloadMap if the nested object was never set.
         */
        private CloadMapBean _CloadMap;
        private int DeptId;
        /**
         * DeptName is an Object, so any value is kept as given. String.valueOf(getDeptName())
         * yields the text "null" when it is absent.
         */
        private Object DeptName;
        private int TagId;
        private Object TagName;
        /**
         * GridRoleName is not computed from GridRole, so a record with GridRole 2 carries whatever
         * name was set for it.
         */
        private String GridRoleName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCloudMapId() {
            return CloudMapId;
        }

        public void setCloudMapId(int CloudMapId) {
            this.CloudMapId = CloudMapId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getGridRole() {
            return GridRole;
        }

        public void setGridRole(int GridRole) {
            this.GridRole = GridRole;
        }

        public CloadMapBean get_CloadMap() {
            return _CloadMap;
        }

        public void set_CloadMap(CloadMapBean _CloadMap) {
            this._CloadMap = _CloadMap;
        }

        public int getDeptId() {
            return DeptId;
        }

        public void setDeptId(int DeptId) {
            this.DeptId = DeptId;
        }

        public Object getDeptName() {
            return DeptName;
        }

        public void setDeptName(Object DeptName) {
            this.DeptName = DeptName;
        }

        public int getTagId() {
            return TagId;
        }

        public void setTagId(int TagId) {
            this.TagId = TagId;
        }

        public Object getTagName() {
            return TagName;
        }

        public void setTagName(Object TagName) {
            this.TagName = TagName;
        }

        public String getGridRoleName() {
            return GridRoleName;
        }

        public void setGridRoleName(String GridRoleName) {
            this.GridRoleName = GridRoleName;
        }

        /**
         * CloadMapBean keeps the map record's own Id and DeptId. These can differ from the
         * enclosing DataBean's CloudMapId and DeptId, since each is set independently.
         */
        public static class CloadMapBean {

            private int Id;
            private int DeptId;
            /**
             * CloudName is a String while ShortName is an Object, so only CloudName can be used as
             * text without conversion.
             */
            private String CloudName;
            private Object ShortName;
            /**
             * SpeedLimit and DateLimit are Objects with no numeric type, so any arithmetic on them
             * needs a cast or conversion first.
             */
            private Object SpeedLimit;
            private String MapX;
            private String MapY;
            /**
             * GpsX and GpsY form a second coordinate pair beside MapX and MapY. All four are text,
             * and none is converted into CenterPoint here.
             */
            private String GpsX;
            private String GpsY;
            private String MapJson;
            private String Address;
            /**
             * Map is an untyped Object field. Its content has no structure in this class, unlike
             * MapJson, which is at least text.
             */
            private Object Map;
            private Object DateLimit;
            private int CloudType;
            private String CloudTypeName;
            private int MapType;
            /**
             * CloudTypeName and MapTypeName are plain text paired with the int codes beside them,
             * and neither is derived here.
             */
            private String MapTypeName;
            private Object Source;
            private Object IsZone;
            private Object IsOutZone;
            private Object IsSpeeding;
            /**
             * ModifiedPerson and ModifiedTime are Objects, so time values are not parsed into any
             * date type in this class.
             */
            private Object ModifiedPerson;
            private Object ModifiedTime;
            /**
             * Spell is a String that is only stored and returned; nothing in this class reads it
             * otherwise.
             */
            private String Spell;
            private Object pm25;
            private String DeptName;
            /**
             * CenterPoint is the only coordinate pair typed as doubles. It is null until set, so
             * reading a coordinate through it needs a check.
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

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }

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
             * Lon and Lat default to 0.0, so a point that was created but never filled reads as
             * 0.0, 0.0.
             */
            public static class CenterPointBean {

                private double Lon;
                private double Lat;

                public double getLon() {
                    return Lon;
                }

                public void setLon(double Lon) {
                    this.Lon = Lon;
                }

                public double getLat() {
                    return Lat;
                }

                public void setLat(double Lat) {
                    this.Lat = Lat;
                }
            }
        }
    }
}
