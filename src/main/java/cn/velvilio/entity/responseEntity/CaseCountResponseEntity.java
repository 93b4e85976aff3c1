/*
 * Pairs an int Id with a Count in the nested DataBean; the outer class holds nothing.
 */
package cn.velvilio.entity.responseEntity;

public class CaseCountResponseEntity {

    public static class DataBean {

        /**
         * Both are ints, so a count above 2,147,483,647 can't be held.
         */
        private int Id;
        private int Count;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
