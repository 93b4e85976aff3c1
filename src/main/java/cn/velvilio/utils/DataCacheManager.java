package cn.velvilio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps lists the statistics screens fetch once (the region list) in a preferences file as JSON,
 * so every screen and dialog shares the same copy.
 */
public class DataCacheManager {

    private static final String PREF_NAME = "data_cache";
    private static final String KEY_ALL_REGIONS = "all_regions";

    private SharedPreferences preferences;
    private Gson gson = new Gson();

    public DataCacheManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null until saveAllRegions has stored a list.
     */
    public List<GetRegionResponseEntity.DataBean> getAllRegions() {
        String json = preferences.getString(KEY_ALL_REGIONS, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<GetRegionResponseEntity.DataBean>>() {
        }.getType());
    }

    public void saveAllRegions(List<GetRegionResponseEntity.DataBean> regions) {
        preferences.edit().putString(KEY_ALL_REGIONS, gson.toJson(regions)).apply();
    }
}
