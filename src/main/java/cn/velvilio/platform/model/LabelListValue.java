package cn.velvilio.platform.model;

import java.util.List;

/**
 * A titled group of key/value rows, e.g. one line of a chart or one block of a detail form.
 */
public class LabelListValue {
    public String label;
    public List<KeyValue> value;
}
