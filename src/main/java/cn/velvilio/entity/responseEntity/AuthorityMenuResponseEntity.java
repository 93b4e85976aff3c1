/*
 * Models a nested menu as four levels of static classes, each holding its own ChildMenu list typed
 * to the next class down. The outer class carries nothing itself; a reader starts from a DataBean
 * and walks down through the getters. Every getter hands back the stored list or string itself, so
 * a caller that edits a returned list edits the bean.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

/**
 * Menu tree: DataBean, then ChildMenuBeanXXX (sections), ChildMenuBeanXX (entries with icons),
 * ChildMenuBeanX (report pages) and ChildMenuBean (the report items).
 */
public class AuthorityMenuResponseEntity {

    /**
     * Root of the menu: it has no name or url, only the top-level list.
     */
    public static class DataBean {

        private List<ChildMenuBeanXXX> ChildMenu;

        public List<ChildMenuBeanXXX> getChildMenu() {
            return ChildMenu;
        }

        public void setChildMenu(List<ChildMenuBeanXXX> ChildMenu) {
            this.ChildMenu = ChildMenu;
        }

        /**
         * Each level calls its list ChildMenu, but the element types differ, so a list from one
         * level can't be set on another without conversion.
         */
        public static class ChildMenuBeanXXX {

            private String Name;
            private List<ChildMenuBeanXX> ChildMenu;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<ChildMenuBeanXX> getChildMenu() {
                return ChildMenu;
            }

            public void setChildMenu(List<ChildMenuBeanXX> ChildMenu) {
                this.ChildMenu = ChildMenu;
            }

            /**
             * Has the same fields as ChildMenuBeanX apart from the list type, yet the two are
             * distinct classes, so one can't stand in for the other.
             */
            public static class ChildMenuBeanXX {

                private String Name;
                private String Url;
                private String IconClass;
                /**
                 * Null until set, so a walk down the tree should check it before iterating.
                 */
                private List<ChildMenuBeanX> ChildMenu;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getUrl() {
                    return Url;
                }

                public void setUrl(String Url) {
                    this.Url = Url;
                }

                public String getIconClass() {
                    return IconClass;
                }

                public void setIconClass(String IconClass) {
                    this.IconClass = IconClass;
                }

                public List<ChildMenuBeanX> getChildMenu() {
                    return ChildMenu;
                }

                public void setChildMenu(List<ChildMenuBeanX> ChildMenu) {
                    this.ChildMenu = ChildMenu;
                }

                public static class ChildMenuBeanX {

                    private String Name;
                    private String Url;
                    private String IconClass;
                    private List<ChildMenuBean> ChildMenu;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getUrl() {
                        return Url;
                    }

                    public void setUrl(String Url) {
                        this.Url = Url;
                    }

                    public String getIconClass() {
                        return IconClass;
                    }

                    public void setIconClass(String IconClass) {
                        this.IconClass = IconClass;
                    }

                    public List<ChildMenuBean> getChildMenu() {
                        return ChildMenu;
                    }

                    public void setChildMenu(List<ChildMenuBean> ChildMenu) {
                        this.ChildMenu = ChildMenu;
                    }

                    /**
                     * Leaf level: it holds only a Url and no ChildMenu, so the tree stops here.
                     */
                    public static class ChildMenuBean {

                        private String Url;

                        public String getUrl() {
                            return Url;
                        }

                        public void setUrl(String Url) {
                            this.Url = Url;
                        }
                    }
                }
            }
        }
    }
}
