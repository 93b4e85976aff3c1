/*
 * Describes the department menu of the map: each department row carries its id, parent id, name
 * and the list of clean types it offers. DataBean plugs into a multi-type list adapter through
 * MultiItemEntity, and each DttcCleanType keeps a selection flag beside its server fields, so one
 * object serves both as received data and as menu state.
 */
package cn.velvilio.entity.responseEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HotmapDepartmentListResEntity {

    public static class Data {

        /**
         * A department row (level 1) of the map menu, with the clean types that can be picked in it.
         */
        public static class DataBean implements MultiItemEntity {

            private String Id;
            /**
             * ParentId is a plain string; nothing here links a row to its parent, so any tree is
             * built by the caller.
             */
            private String ParentId;
            private String DeptName;
            private List<DttcCleanType> DttcCleanType;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }

            public List<DttcCleanType> getDttcCleanType() {
                return DttcCleanType;
            }

            public void setDttcCleanType(List<DttcCleanType> DttcCleanType) {
                this.DttcCleanType = DttcCleanType;
            }

            /**
             * Always returns 1, so a multi-type adapter binds every DataBean with the layout
             * registered for type 1; a second row kind needs another class or a different return
             * value.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Check is set by the menu, not by the server.
             */
            public static class DttcCleanType {

                private String CleanTypeId;
                private String CleanTypeName;
                /**
                 * Defaults to false on each new bean, so a fresh list starts with nothing checked.
                 */
                private boolean Check;

                public String getCleanTypeId() {
                    return CleanTypeId;
                }

                public void setCleanTypeId(String CleanTypeId) {
                    this.CleanTypeId = CleanTypeId;
                }

                public String getCleanTypeName() {
                    return CleanTypeName;
                }

                public void setCleanTypeName(String CleanTypeName) {
                    this.CleanTypeName = CleanTypeName;
                }

                public boolean isCheck() {
                    return Check;
                }

                public void setCheck(boolean Check) {
                    this.Check = Check;
                }
            }
        }
    }
}
