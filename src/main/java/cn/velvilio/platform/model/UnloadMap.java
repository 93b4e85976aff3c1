/*
 * Holds three integer counters and a list of unload entries, and each entry can turn its stored
 * mapJson text into one map position through getLatLng.
 */
package cn.velvilio.platform.model;

import android.text.TextUtils;

import cn.velvilio.entity.LatLngEntity;
import cn.velvilio.platform.utils.CommonUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class UnloadMap {

    public int htUnload;
    public int zgUnload;
    public int kgUnload;
    public List<Unload> list;

    public static class Unload {

        public String unloadId;
        public String unloadName;
        public String unloadAddr;
        public String mapJson;
        public int type;
        public int mapType;

        /**
         * Parses mapJson, reads its aoLatLng array, builds one AoLatLngBean per element and
         * returns CommonUtils.getCenterPoint of that list. If mapJson is empty, parses to null, or
         * has a missing or empty aoLatLng array, it returns LatLng(0, 0) instead.
         */
        public LatLng getLatLng() {
            LatLng latLng = new LatLng(0, 0);
            if (TextUtils.isEmpty(mapJson)) {
                return latLng;
            }
            JSONObject jsonObject = JSONObject.parseObject(mapJson);
            if (jsonObject == null) {
                return latLng;
            }
            JSONArray array = jsonObject.getJSONArray("aoLatLng");
            if (array == null || array.size() == 0) {
                return latLng;
            }
            List<LatLngEntity.AoLatLngBean> list = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                // fastjson's getDoubleValue yields 0 when a key is absent, so an element without
                // lat or lng still adds a bean at 0.
                LatLngEntity.AoLatLngBean bean = new LatLngEntity.AoLatLngBean(object.getDoubleValue("lat"),
                        object.getDoubleValue("lng"));
                list.add(bean);
            }
            latLng = CommonUtils.getCenterPoint(list);
            return latLng;
        }
    }
}
