/*
 * Holds a nested response: an envelope with a numeric Code, a Message, an IsSuccess flag and a
 * Data payload. Data wraps a list of PersonBean entries, each entry can carry a CloadMapBean, and
 * that in turn carries a CenterPointBean of coordinates. Every level is a plain mutable holder
 * with an implicit no-argument constructor and a getter/setter pair per field, and no method
 * validates, copies or derives anything. To reach an entry's coordinates, walk getData(),
 * getPerson(), list access, get_CloadMap() and getCenterPoint() in that order. Any reference step
 * can return null if it was never set, so each one needs a null check.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Unset fields keep Java defaults: Code reads 0, IsSuccess false, and Message and Data null. An
 * instance built without calling setters therefore reports IsSuccess false and has no payload.
 */
public class CaseDistributerRepEntity {

    private int Code;
    private String Message;
    private DataBean Data;
    /**
     * Because the field carries an Is prefix, its boolean getter is isIsSuccess rather than
     * isSuccess, so code that looks up an accessor named isSuccess will not find one here.
     */
    private boolean IsSuccess;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public static class DataBean {
        /**
         * The list reference is stored and returned as is, not copied. Adding or removing through
         * getPerson() changes this DataBean's contents, and the list stays null until setPerson is
         * called.
         */
        private List<PersonBean> Person;

        public List<PersonBean> getPerson() {
            return Person;
        }

        public void setPerson(List<PersonBean> Person) {
            this.Person = Person;
        }

        /**
         * One entry of the Person list. Its int ids read 0 when never set, which cannot be told
         * apart from a real id of 0.
         */
        public static class PersonBean {

            private int Id;
            /**
             * CloudMapId is an int kept apart from the Id inside _CloadMap, and nothing here keeps
             * the two equal, so they can disagree if set separately.
             */
            private int CloudMapId;
            private int UserId;
            private String UserName;
            /**
             * GridRole and GridRoleName are stored independently; setting the number does not
             * update the name or the other way round.
             */
            private int GridRole;
            /**
             * The leading underscore carries into the accessor names get_CloadMap and
             * set_CloadMap. The field is null unless set.
             */
            private CloadMapBean _CloadMap;
            private int DeptId;
            private String DeptName;
            private int TagId;
            private String GridRoleName;
            /**
             * This field is named in lower camel case with an is prefix, unlike the other fields
             * of PersonBean, so its accessors are isChecked and setChecked. It defaults to false.
             */
            private boolean isChecked;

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

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }

            public int getTagId() {
                return TagId;
            }

            public void setTagId(int TagId) {
                this.TagId = TagId;
            }

            public String getGridRoleName() {
                return GridRoleName;
            }

            public void setGridRoleName(String GridRoleName) {
                this.GridRoleName = GridRoleName;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * The parameter is named checked rather than isChecked, so the plain assignment
             * reaches the field without needing this.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * The four coordinate values MapX, MapY, GpsX and GpsY are Strings here, while
             * CenterPoint holds doubles. Numeric use of the string values needs parsing by the
             * caller, and a null or non-numeric string is stored and returned untouched.
             */
            public static class CloadMapBean {

                private int Id;
                private int DeptId;
                private String CloudName;
                private String MapX;
                private String MapY;
                private String GpsX;
                private String GpsY;
                /**
                 * Kept as raw text; nothing in this class parses or checks its contents.
                 */
                private String MapJson;
                private String Address;
                /**
                 * CloudType and CloudTypeName, like MapType and MapTypeName, are separate
                 * code/name pairs with no link between them, so changing one leaves its partner
                 * stale.
                 */
                private int CloudType;
                private String CloudTypeName;
                private int MapType;
                private String MapTypeName;
                private String Spell;
                /**
                 * This DeptName and DeptId are independent of the DeptName and DeptId on the
                 * enclosing PersonBean; nothing copies one to the other.
                 */
                private String DeptName;
                private CenterPointBean CenterPoint;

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

                public String getSpell() {
                    return Spell;
                }

                public void setSpell(String Spell) {
                    this.Spell = Spell;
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

                /**
                 * Unlike the capitalised fields elsewhere in the file, lat, lng and altitude are
                 * lower case. They default to 0.0, so an unset point reads as lat 0, lng 0 at
                 * altitude 0, the same as a real point there.
                 */
                public static class CenterPointBean {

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
        }
    }
}
