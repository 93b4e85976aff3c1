/*
 * Carries one camera name string for a camera list query. The only constructor takes that name, so
 * code cannot create an instance without passing a name argument, although that argument may be
 * null.
 */
package cn.velvilio.entity.requestEntity;

/**
 * 海康摄像头列表请求体
 */
public class GetHIKCameraListReqEntity {

    private String HikName;

    public GetHIKCameraListReqEntity(String hikName) {
        HikName = hikName;
    }

    public String getHikName() {
        return HikName;
    }

    public void setHikName(String hikName) {
        HikName = hikName;
    }
}
