package cn.velvilio.platform.model;

import java.util.ArrayList;
import java.util.List;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue() {
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns new items with key and value swapped, e.g. an id-to-name list turned into the
     * name-to-id options of a form picker.
     */
    public static List<KeyValue> exchange(List<KeyValue> list) {
        List<KeyValue> result = new ArrayList<>();
        for (KeyValue keyValue : list) {
            result.add(new KeyValue(keyValue.value, keyValue.key));
        }
        return result;
    }

    /**
     * The option pickers show an item by its toString().
     */
    @Override
    public String toString() {
        return key;
    }
}
