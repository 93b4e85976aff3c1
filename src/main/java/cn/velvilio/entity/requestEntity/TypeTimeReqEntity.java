/*
 * Holds an integer type fixed by the constructor and an optional begin/end date pair.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 统计时间段请求体
 */
public class TypeTimeReqEntity {

    private int Type;
    private String BeginDate;
    private String EndDate;

    /**
     * Only the type is a parameter, so new TypeTimeReqEntity(2) has both dates null until they are
     * set.
     */
    public TypeTimeReqEntity(int type) {
        Type = type;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }
}
