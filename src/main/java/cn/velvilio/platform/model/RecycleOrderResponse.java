/*
 * Wraps the rows of a recycle order list reply.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class RecycleOrderResponse {
    public List<RecycleOrder> rows;
}
