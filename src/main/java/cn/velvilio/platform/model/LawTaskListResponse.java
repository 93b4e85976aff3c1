/*
 * Wraps the rows of a law task list reply.
 */
package cn.velvilio.platform.model;

import java.util.List;

public class LawTaskListResponse {
    public List<LawTask> rows;
}
