/*
 * Wraps the rows of a levy list reply.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class LevyListResponse {
    public List<Levy> rows;
}
