/*
 * Wraps the rows of a law order list reply.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class LawOrderListResponse {
    public List<LawOrder> rows;
}
