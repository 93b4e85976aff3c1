package cn.velvilio.platform.model;

import java.util.List;

public class FacilityDetail {
    /**
     * Attribute rows: key is the label, value the text.
     */
    public List<KeyValue> classDO;
    public String picture;
}
