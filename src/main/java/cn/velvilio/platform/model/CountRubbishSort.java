package cn.velvilio.platform.model;

import java.util.List;

/**
 * 垃圾分类统计: weights per name for the two tabs.
 */
public class CountRubbishSort {
    public List<KeyValue> ahs;
    public List<KeyValue> zxs;
}
