/*
 * Wraps a single unload id as the whole request; an unset id reads 0.
 */
package cn.velvilio.entity.requestEntity;

public class GetConsumptiveDetailRequestEntity {
    /**
     * UnLoadId : 1
     */

    private int UnLoadId;

    public int getUnLoadId() {
        return UnLoadId;
    }

    public void setUnLoadId(int UnLoadId) {
        this.UnLoadId = UnLoadId;
    }
}
