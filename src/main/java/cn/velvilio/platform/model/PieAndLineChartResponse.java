package cn.velvilio.platform.model;

import java.util.List;

/**
 * Chart data: key is the label, value the number as text.
 */
public class PieAndLineChartResponse {
    public List<KeyValue> pieData;
    public List<KeyValue> lineData;
}
