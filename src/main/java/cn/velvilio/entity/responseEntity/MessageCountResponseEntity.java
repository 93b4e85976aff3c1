/*
 * Holds one counter row per message category: an Index, a display Name and a Count. Index and
 * Count are ints, so a missing value reads as 0 rather than null.
 */
package cn.velvilio.entity.responseEntity;

public class MessageCountResponseEntity {

    public static class DataBean {

        private int Index;
        private String Name;
        private int Count;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
