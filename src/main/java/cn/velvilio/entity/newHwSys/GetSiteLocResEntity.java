/*
 * Models the site-location response as a tree of exactly three fixed levels, each with its own
 * class. Data.children holds Children, whose children are Children2, whose children are Children3,
 * which has no children field. Every level carries the same ClassDO, so an outline is read as
 * classDO.getMapJson().getAoLatLng() at each depth. Any list or classDO left unset is null.
 */
package cn.velvilio.entity.newHwSys;

import java.util.List;

/**
 * 工地分布：区域 / 片区 / 工地三级树，每级的 classDO 带轮廓点
 */
public class GetSiteLocResEntity {

    public static class Data {

        /**
         * Top of the tree; it is null if never set, so iterate only after a null check.
         */
        private List<Children> children;

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public List<Children> getChildren() {
            return children;
        }

        /**
         * One node of the tree: a district, area or site. color is a #RRGGBB string;
         * startRoadState is 1 started, 2 completed, 3 stopped.
         */
        public static class ClassDO {

            private String id;
            private String cloudName;
            private String color;
            /**
             * Boxed, so an unset state is null rather than 0; unbox it only after a null check.
             */
            private Integer startRoadState;
            /**
             * Display text of the state, set separately from the code, so nothing here keeps the
             * two in step.
             */
            private String startRoadStateName;
            private MapJson mapJson;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setCloudName(String cloudName) {
                this.cloudName = cloudName;
            }

            public String getCloudName() {
                return cloudName;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getColor() {
                return color;
            }

            public void setStartRoadState(Integer startRoadState) {
                this.startRoadState = startRoadState;
            }

            public Integer getStartRoadState() {
                return startRoadState;
            }

            public void setStartRoadStateName(String startRoadStateName) {
                this.startRoadStateName = startRoadStateName;
            }

            public String getStartRoadStateName() {
                return startRoadStateName;
            }

            public void setMapJson(MapJson mapJson) {
                this.mapJson = mapJson;
            }

            public MapJson getMapJson() {
                return mapJson;
            }

            /**
             * Holds the outline as an ordered list of points, the same shape as LatLngEntity but a
             * separate type.
             */
            public static class MapJson {

                private List<AoLatLng> aoLatLng;

                public void setAoLatLng(List<AoLatLng> aoLatLng) {
                    this.aoLatLng = aoLatLng;
                }

                public List<AoLatLng> getAoLatLng() {
                    return aoLatLng;
                }

                public static class AoLatLng {

                    /**
                     * Plain doubles, so an unset coordinate reads 0.0.
                     */
                    private double lat;
                    private double lng;

                    public void setLat(double lat) {
                        this.lat = lat;
                    }

                    public double getLat() {
                        return lat;
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                    }

                    public double getLng() {
                        return lng;
                    }
                }
            }
        }

        /**
         * First level below Data; its children list holds Children2, not Children.
         */
        public static class Children {

            private ClassDO classDO;
            private List<Children2> children;

            public void setClassDO(ClassDO classDO) {
                this.classDO = classDO;
            }

            public ClassDO getClassDO() {
                return classDO;
            }

            public void setChildren(List<Children2> children) {
                this.children = children;
            }

            public List<Children2> getChildren() {
                return children;
            }

            /**
             * Second level; its children list holds the leaf type Children3.
             */
            public static class Children2 {

                private ClassDO classDO;
                private List<Children3> children;

                public void setClassDO(ClassDO classDO) {
                    this.classDO = classDO;
                }

                public ClassDO getClassDO() {
                    return classDO;
                }

                public void setChildren(List<Children3> children) {
                    this.children = children;
                }

                public List<Children3> getChildren() {
                    return children;
                }

                /**
                 * Leaf level with only a classDO, so the tree always stops at three levels.
                 */
                public static class Children3 {

                    private ClassDO classDO;

                    public void setClassDO(ClassDO classDO) {
                        this.classDO = classDO;
                    }

                    public ClassDO getClassDO() {
                        return classDO;
                    }
                }
            }
        }
    }
}
