package cn.velvilio.entity.responseEntity;

/**
 * Code -1 means the viewing time of the day is used up.
 */
public class VideoTimeResponseEntity {

    private int Code;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
