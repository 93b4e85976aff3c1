/*
 * Models a menu tree. Data holds the top-level Children nodes, and each node carries an id, a
 * name, an index string, a ClassDO with permission and icon strings, and its own Children list, so
 * the tree can nest to any depth. Nodes and ClassDO implement Parcelable: each writeToParcel and
 * its matching protected Parcel constructor handle the fields in the same order, and CREATOR
 * rebuilds nested nodes recursively through createTypedArrayList.
 */
package cn.velvilio.entity.responseEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetLeaderMenuResEntity {

    /**
     * The menu tree. MainActivity caches one Children node as JSON and reads it back as a
     * Data, so both keep their sub-menus under the same key.
     */
    public static class Data {

        private List<Children> Children;

        public List<Children> getChildren() {
            return Children;
        }

        public void setChildren(List<Children> Children) {
            this.Children = Children;
        }

        /**
         * Parcelable: menu nodes are handed to the tab fragments and child screens.
         */
        public static class Children implements Parcelable {

            private String Id;
            private String Name;
            private String Index;
            private ClassDO ClassDO;
            private List<Children> Children;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIndex() {
                return Index;
            }

            public void setIndex(String Index) {
                this.Index = Index;
            }

            public ClassDO getClassDO() {
                return ClassDO;
            }

            public void setClassDO(ClassDO ClassDO) {
                this.ClassDO = ClassDO;
            }

            public List<Children> getChildren() {
                return Children;
            }

            public void setChildren(List<Children> Children) {
                this.Children = Children;
            }

            /**
             * The public no-arg constructor lets a node be built empty and filled through setters.
             * The Parcel constructor is used only through CREATOR.
             */
            public Children() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields are written in a fixed order that the Parcel constructor reads back one
                // for one. Adding or reordering a field means changing both places, or every later
                // field reads the wrong data.
                dest.writeString(this.Id);
                dest.writeString(this.Name);
                dest.writeString(this.Index);
                // writeParcelable also accepts a null ClassDO, which reads back as null.
                dest.writeParcelable(this.ClassDO, flags);
                // writeTypedList writes a null list as a marker, so createTypedArrayList returns
                // null for a leaf whose Children was null. An empty list comes back empty.
                dest.writeTypedList(this.Children);
            }

            protected Children(Parcel in) {
                this.Id = in.readString();
                this.Name = in.readString();
                this.Index = in.readString();
                // The ClassDO class loader is passed so readParcelable can find the ClassDO
                // creator.
                this.ClassDO = in.readParcelable(ClassDO.class.getClassLoader());
                // Passing this class's own CREATOR makes reading recursive, because each child
                // node runs this same constructor for its children.
                this.Children = in.createTypedArrayList(CREATOR);
            }

            /**
             * CREATOR is the static field Android looks up to rebuild nodes from a Parcel.
             * newArray only allocates the array and leaves its slots null.
             */
            public static final Creator<Children> CREATOR = new Creator<Children>() {
                @Override
                public Children createFromParcel(Parcel source) {
                    return new Children(source);
                }

                @Override
                public Children[] newArray(int size) {
                    return new Children[size];
                }
            };

            /**
             * Holds a node's permission and icon strings. describeContents returns 0 because
             * nothing written here carries file descriptors.
             */
            public static class ClassDO implements Parcelable {

                private String Perms;
                private String Icon;

                public String getPerms() {
                    return Perms;
                }

                public void setPerms(String Perms) {
                    this.Perms = Perms;
                }

                public String getIcon() {
                    return Icon;
                }

                public void setIcon(String Icon) {
                    this.Icon = Icon;
                }

                public ClassDO() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Perms is written before Icon, and the Parcel constructor must read them in
                    // that same order.
                    dest.writeString(this.Perms);
                    dest.writeString(this.Icon);
                }

                protected ClassDO(Parcel in) {
                    this.Perms = in.readString();
                    this.Icon = in.readString();
                }

                public static final Creator<ClassDO> CREATOR = new Creator<ClassDO>() {
                    @Override
                    public ClassDO createFromParcel(Parcel source) {
                        return new ClassDO(source);
                    }

                    @Override
                    public ClassDO[] newArray(int size) {
                        return new ClassDO[size];
                    }
                };
            }
        }
    }
}
