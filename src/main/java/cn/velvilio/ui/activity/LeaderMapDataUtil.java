/*
 * Turns map-layer responses for vehicles, facilities, environment monitors and cameras into
 * GetOneMapResEntity.DataBeanX entries and appends each one to the shared static list
 * LeaderMapActivity.dataBeanXs. Each entry holds map points, a count, a color, legend values and
 * marker icon names. Every setter appends and nothing here clears the list, so its order follows
 * the call order, and calling a setter twice adds a second entry. Fixed JSON templates are filled
 * with String.format and parsed with Gson to build the vehicle category legend, the vehicle icon
 * list and the environment detail rows. Two helpers convert area polygon points to LatLng and get
 * the area's center from MapsUtils.
 */
package cn.velvilio.ui.activity;

import android.util.Log;

import cn.velvilio.entity.newHwSys.GetEnvDataResEntity;
import cn.velvilio.entity.newHwSys.GetSiteLocResEntity;
import cn.velvilio.entity.newHwSys.OneMapCameraRes;
import cn.velvilio.entity.newHwSys.OneMapEnvironRes;
import cn.velvilio.entity.newHwSys.OneMapFacilityRes;
import cn.velvilio.entity.newHwSys.OneMapVehRes;
import cn.velvilio.entity.responseEntity.GetEnvirmentDataResEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.utils.MapsUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 领导驾驶舱工具类
 */

public class LeaderMapDataUtil {

    public static final int ONE_MAP_VEH = 1;
    public static final int ONE_MAP_PER = 2;
    public static final int ONE_MAP_FAC = 3;
    public static final int ONE_MAP_ENV = 4;

    public static final int ONE_MAP_CAM = 3;

    private static final String TAG = "wftest";


    /**
     * Builds one vehicle-layer entry with one point per source record. The loop also counts
     * records by state code and clean-type group, and those counts feed the legend built after the
     * loop. The branches below handle type 1 and type 2. Any other type gets no color, legend or
     * icon list, but its points are still added and the entry is still appended.
     */
    public static void setMapVehicleData(OneMapVehRes.Data data) {
        GetOneMapResEntity.DataBeanX dataBeanX_vehicle = new GetOneMapResEntity.DataBeanX();
        int type = data.getType();
        dataBeanX_vehicle.setType(type);
        dataBeanX_vehicle.setUnit(data.getUnit());
        // The color depends on the layer type, and only types 1 and 2 set one.
        if (type == 2) {
            dataBeanX_vehicle.setColor("#4F9EFF");
        } else if (type == 1) {
            dataBeanX_vehicle.setColor("#F7D25C");
        }
        dataBeanX_vehicle.setCount(data.getCount());
        dataBeanX_vehicle.setTitle(data.getTitle());
        List<GetOneMapResEntity.DataBeanX.DataBean> dataList = new ArrayList<>();
        // onLineNum counts records with state code 1 across all groups. The eight per-group
        // counters split records by state code 1 versus any other code, and by clean-type group:
        // Chong is 1–2, Ji is 3–5, Za is 21, and Qi is everything else.
        int onLineNum = 0;
        int onLineNumChong = 0;
        int offLineNumChong = 0;
        int offLineNumJi = 0;
        int onLineNumJi = 0;
        int offLineNumZa = 0;
        int onLineNumZa = 0;
        int offLineNumQi = 0;
        int onLineNumQi = 0;

        // getData() must not be null, because the enhanced for loop would throw
        // NullPointerException before any point is built.
        for (OneMapVehRes.Data.DataBean s : data.getData()) {
            // 添加data（ 点 ）
            GetOneMapResEntity.DataBeanX.DataBean dataBean = new GetOneMapResEntity.DataBeanX.DataBean();
            dataBean.setVehicleNo(s.getVehicleNo());
            dataBean.setDeviceNo(s.getDeviceNo());
            dataBean.setLon(s.getLng());
            dataBean.setLat(s.getLat());
            int cleanType = s.getCleanType();
            // 同时，统计车辆类型，用作其他值计算
            if (s.getStateCode() == 1) {
                // Example: a record with state code 1 and clean type 4 raises onLineNum and
                // onLineNumJi. A record with state code 0 and clean type 7 raises only
                // offLineNumQi. Any state code other than 1, including 2, takes the else branch.
                // getStateCode() is unboxed here, so it must not be null.
                onLineNum++;
                // The clean-type groups here must match the CleanType arrays in getOtherValues and
                // the IconCleanType strings in getIconListBeans. If one grouping changes without
                // the others, the legend counts no longer line up with the markers.
                if ((cleanType == 1) || (cleanType == 2)) {
                    onLineNumChong++;
                } else if ((cleanType == 3) || (cleanType == 4) || (cleanType == 5)) {
                    onLineNumJi++;
                } else if (cleanType == 21) {
                    onLineNumZa++;
                } else {
                    onLineNumQi++;
                }
            } else {
                if ((cleanType == 1) || (cleanType == 2)) {
                    offLineNumChong++;
                } else if ((cleanType == 3) || (cleanType == 4) || (cleanType == 5)) {
                    offLineNumJi++;
                } else if (cleanType == 21) {
                    offLineNumZa++;
                } else {
                    offLineNumQi++;
                }
            }
            dataBean.setVehicleType(s.getMediaType());
            dataBean.setVehicleTypeStr(s.getMediaTypeName());
            // Clean-type fields are copied only for type 1. Points on other layers keep whatever
            // default the bean has.
            if (type == 1) {
                dataBean.setVehicleCleanType(s.getCleanType());
                dataBean.setVehicleTypeCleanStr(s.getCleanTypeName());
            }
            dataBean.setGpsDateTime(s.getGdt());
            dataBean.setAddress(s.getPoi());
            dataBean.setVehicleStatus(s.getState());
            // Maps the layer type and raw state code to the display status through
            // getVehicleStatusId. For example, type 1 with code 2 gives 3, and type 2 with code 1
            // gives 5.
            int statusId = getVehicleStatusId(data.getType(), s.getStateCode().intValue());
            dataBean.setVehicleStatusId(statusId);
            dataBean.setName(s.getResourceTypeName());
            dataBean.setCameraNum(s.getCameraNum());
            dataBean.setCameraDirection(s.getCameraDirection());
            dataBean.setType(data.getType());
            // Uses the path of the first front picture. An empty list gives an empty string, and a
            // null list leaves the URL unset.
            if (s.getFrontPic() != null) {
                dataBean.setPicUrl(s.getFrontPic().size() > 0 ? s.getFrontPic().get(0).getPath() : "");
            }
            // Both mileage and driveMile are set from getDriveMile(), so the two fields always
            // hold the same value.
            dataBean.setMileage(s.getDriveMile());
            dataBean.setSpeed(s.getSpd());
            dataBean.setDistName(s.getAreaName());
            dataBean.setDriveMile(s.getDriveMile());
            dataBean.setWorkMile(s.getWorkMile());
            dataBean.setPersonType(s.getMediaTypeName());
            dataList.add(dataBean);
        }
        dataBeanX_vehicle.setData(dataList);
        // Type 2 gets a single legend row and a single icon pair. Type 1 gets four category rows
        // and four icon pairs from the JSON templates.
        if (type == 2) {
            // 添加统计展示数据
            List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherValue1 = new ArrayList<>();
            GetOneMapResEntity.DataBeanX.OtherValueBean otherValueBean = new GetOneMapResEntity.DataBeanX.OtherValueBean();
            otherValueBean.setName(data.getTitle());
            // This is the record count minus the records with state code 1. Example: 10 records, 7
            // of them with code 1, gives 3. The two legend fields below each take one of these two
            // numbers.
            int offLine = data.getData().size() - onLineNum;
            otherValueBean.setOnlineValue(offLine);
            otherValueBean.setOffValue(onLineNum);
            otherValueBean.setType(type);
            otherValueBean.setOffPic("amap_personnel_slices_offline_icon3x");
            otherValueBean.setOnlinePic("amap_personnel_slices_online_icon3x");
            otherValue1.add(otherValueBean);
            dataBeanX_vehicle.setOtherValue(otherValue1);
            //设置标记的图标
            List<GetOneMapResEntity.DataBeanX.IconListBean> iconList1 = new ArrayList<>();
            GetOneMapResEntity.DataBeanX.IconListBean iconListBean1 = new GetOneMapResEntity.DataBeanX.IconListBean();
            iconListBean1.setIconType(type);
            iconListBean1.setOnline("amap_personnel_online_location_icon3x");
            iconListBean1.setOffline("amap_personnel_offline_location_icon3x");
            iconList1.add(iconListBean1);
            dataBeanX_vehicle.setIconList(iconList1);
        } else if (type == 1) {
            // Passes the counters in pairs per category in the order Ji, Chong, Za, Qi, with the
            // off-line value first in each pair. getOtherValues fills its template placeholders in
            // exactly this argument order.
            dataBeanX_vehicle.setOtherValue(LeaderMapDataUtil.getOtherValues(offLineNumJi, onLineNumJi, offLineNumChong, onLineNumChong, offLineNumZa, onLineNumZa, offLineNumQi, onLineNumQi));
            dataBeanX_vehicle.setIconList(LeaderMapDataUtil.getIconListBeans());
        }
        // Mutates shared static state. The entry becomes visible to every reader of dataBeanXs as
        // soon as it is added.
        LeaderMapActivity.dataBeanXs.add(dataBeanX_vehicle);
    }

    /**
     * Builds the facility layer. Every facility point is given status 1, so the legend reports all
     * of them in the first value and 0 in the second. The count comes from the response itself,
     * not from the list size.
     */
    public static void setMapFacData(OneMapFacilityRes.Data data) {
        GetOneMapResEntity.DataBeanX dataBeanX_fac = new GetOneMapResEntity.DataBeanX();
        int type = data.getType();
        dataBeanX_fac.setType(type);
        dataBeanX_fac.setUnit(data.getUnit());
        dataBeanX_fac.setColor("#58DDA4");
        dataBeanX_fac.setCount(data.getCount());
        dataBeanX_fac.setTitle(data.getTitle());

        List<GetOneMapResEntity.DataBeanX.DataBean> dataList = new ArrayList<>();

        for (OneMapFacilityRes.Data.DataBean s : data.getData()) {
            // 添加data（ 点 ）
            GetOneMapResEntity.DataBeanX.DataBean dataBean = new GetOneMapResEntity.DataBeanX.DataBean();
            dataBean.setId(s.getId());
            dataBean.setName(s.getFacilityName());
            // Both the setName and setname variants are filled with the same facility name, and
            // settype receives the type name.
            dataBean.setname(s.getFacilityName());
            dataBean.settype(s.getTypeName());
            dataBean.setLon(s.getLng());
            dataBean.setLat(s.getLat());
            dataBean.setStatus(1);
            dataList.add(dataBean);
        }
        dataBeanX_fac.setData(dataList);
        // 添加统计展示数据
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherValue = new ArrayList<>();
        GetOneMapResEntity.DataBeanX.OtherValueBean otherValueBean = new GetOneMapResEntity.DataBeanX.OtherValueBean();
        otherValueBean.setName(data.getTitle());
        // The legend value is the number of returned points. For example, 12 facilities give 12
        // and 0.
        int onLineNum = data.getData().size();
        otherValueBean.setOnlineValue(onLineNum);
        otherValueBean.setOffValue(0);
        otherValueBean.setType(type);
        otherValueBean.setOnlinePic("amap_facility_slices_online_icon3x");
        otherValueBean.setOffPic("amap_facility_slices_offline_icon3x");
        otherValue.add(otherValueBean);
        dataBeanX_fac.setOtherValue(otherValue);
        //设置标记的图标
        List<GetOneMapResEntity.DataBeanX.IconListBean> iconList = new ArrayList<>();
        GetOneMapResEntity.DataBeanX.IconListBean iconListBean = new GetOneMapResEntity.DataBeanX.IconListBean();
        iconListBean.setIconType(type);
        iconListBean.setOnline("amap_facility_online_location_icon3x");
        iconListBean.setOffline("amap_facility_offline_location_icon3x");
        iconList.add(iconListBean);
        dataBeanX_fac.setIconList(iconList);
        LeaderMapActivity.dataBeanXs.add(dataBeanX_fac);
    }

    /**
     * Builds the environment-monitor layer. The count and legend come from the response's enable
     * and disable totals, and point coordinates come from mapx and mapy.
     */
    public static void setMapEnvData(OneMapEnvironRes.Data data) {
        GetOneMapResEntity.DataBeanX dataBeanX_fac = new GetOneMapResEntity.DataBeanX();
        int type = data.getType();
        dataBeanX_fac.setType(type);
        dataBeanX_fac.setUnit(data.getUnit());
        dataBeanX_fac.setColor("#EB6878");
        // The count is the sum of both totals. For example, 8 enabled plus 2 disabled gives 10,
        // whatever the number of points returned.
        dataBeanX_fac.setCount(data.getEnableCount() + data.getDisableCount());
        dataBeanX_fac.setTitle(data.getTitle());

        List<GetOneMapResEntity.DataBeanX.DataBean> dataList = new ArrayList<>();

        for (OneMapEnvironRes.Data.DataBean s : data.getData()) {
            // 添加data（ 点 ）
            GetOneMapResEntity.DataBeanX.DataBean dataBean = new GetOneMapResEntity.DataBeanX.DataBean();
            dataBean.setId(s.getId());
            dataBean.setName(s.getName());
            dataBean.setname(s.getName());
            dataBean.setLon(s.getMapx());
            dataBean.setLat(s.getMapy());
            // Each point's status is taken directly from getIsActive(), so marker state follows
            // that flag rather than the totals.
            dataBean.setStatus(s.getIsActive());
            dataList.add(dataBean);
        }
        dataBeanX_fac.setData(dataList);
        // 添加统计展示数据
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherValue = new ArrayList<>();
        GetOneMapResEntity.DataBeanX.OtherValueBean otherValueBean = new GetOneMapResEntity.DataBeanX.OtherValueBean();
        otherValueBean.setName(data.getTitle());
        otherValueBean.setOnlineValue(data.getEnableCount());
        otherValueBean.setOffValue(data.getDisableCount());
        otherValueBean.setType(type);
        otherValueBean.setOnlinePic("amap_environment_slices_online_icon3x");
        otherValueBean.setOffPic("amap_environment_slices_offline_icon3x");
        otherValue.add(otherValueBean);
        dataBeanX_fac.setOtherValue(otherValue);
        //设置标记的图标
        List<GetOneMapResEntity.DataBeanX.IconListBean> iconList = new ArrayList<>();
        GetOneMapResEntity.DataBeanX.IconListBean iconListBean = new GetOneMapResEntity.DataBeanX.IconListBean();
        iconListBean.setIconType(type);
        iconListBean.setOnline("amap_environment_online_location_icon3x");
        iconListBean.setOffline("amap_environment_offline_location_icon3x");
        iconList.add(iconListBean);
        dataBeanX_fac.setIconList(iconList);
        LeaderMapActivity.dataBeanXs.add(dataBeanX_fac);
    }

    /**
     * Builds the camera layer. The count is the online total plus the offline total. For example,
     * 30 plus 5 gives 35.
     */
    public static void setOneMapCam(OneMapCameraRes.Data data) {
        GetOneMapResEntity.DataBeanX dataBeanX_fac = new GetOneMapResEntity.DataBeanX();
        int type = data.getType();
        dataBeanX_fac.setType(type);
        dataBeanX_fac.setUnit(data.getUnit());
        dataBeanX_fac.setColor("#AF89FD");
        dataBeanX_fac.setCount(data.getOnlineCount() + data.getOfflineCount());
        dataBeanX_fac.setTitle(data.getTitle());

        List<GetOneMapResEntity.DataBeanX.DataBean> dataList = new ArrayList<>();

        for (OneMapCameraRes.Data.DataBean s : data.getData()) {
            // 添加data（ 点 ）
            GetOneMapResEntity.DataBeanX.DataBean dataBean = new GetOneMapResEntity.DataBeanX.DataBean();
            dataBean.setId(s.getId());
            dataBean.setName(s.getName());
            dataBean.setname(s.getName());
            dataBean.setLon(s.getLon());
            dataBean.setLat(s.getLat());
            // The camera index code is stored in the deviceNo field of the point.
            dataBean.setDeviceNo(s.getCameraIndexCode());
            // A null status becomes 0, so a camera without a reported status is treated the same
            // as status 0.
            dataBean.setStatus(s.getStatus() == null ? 0 : s.getStatus().intValue());
            dataBean.setCameraType(s.getCameraType());
            dataList.add(dataBean);
        }
        dataBeanX_fac.setData(dataList);
        // 添加统计展示数据
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> otherValue = new ArrayList<>();
        GetOneMapResEntity.DataBeanX.OtherValueBean otherValueBean = new GetOneMapResEntity.DataBeanX.OtherValueBean();
        otherValueBean.setName(data.getTitle());
        otherValueBean.setOnlineValue(data.getOnlineCount());
        otherValueBean.setOffValue(data.getOfflineCount());
        otherValueBean.setType(type);
        otherValueBean.setOnlinePic("amap_video_slices_online_icon3x");
        otherValueBean.setOffPic("amap_video_slices_offline_icon3x");
        otherValue.add(otherValueBean);
        dataBeanX_fac.setOtherValue(otherValue);
        //设置标记的图标
        List<GetOneMapResEntity.DataBeanX.IconListBean> iconList = new ArrayList<>();
        // The camera layer registers two icon pairs, and both carry the same iconType. Any
        // difference between the two has to come from elsewhere, such as the cameraType stored on
        // each point.
        GetOneMapResEntity.DataBeanX.IconListBean iconListBeanQian = new GetOneMapResEntity.DataBeanX.IconListBean();
        iconListBeanQian.setIconType(type);
        iconListBeanQian.setOnline("amap_video_qian_online_location_icon3x");
        iconListBeanQian.setOffline("amap_video_qian_offline_location_icon3x");
        GetOneMapResEntity.DataBeanX.IconListBean iconListBeanQiu = new GetOneMapResEntity.DataBeanX.IconListBean();
        iconListBeanQiu.setIconType(type);
        iconListBeanQiu.setOnline("amap_video_qiu_online_location_icon3x");
        iconListBeanQiu.setOffline("amap_video_qiu_offline_location_icon3x");
        iconList.add(iconListBeanQian);
        iconList.add(iconListBeanQiu);
        dataBeanX_fac.setIconList(iconList);
        LeaderMapActivity.dataBeanXs.add(dataBeanX_fac);
    }

    /**
     * @param data 依次为机扫车、冲洗车、垃圾车、其他车辆的 OnlineValue 和 OffValue
     */
    public static List<GetOneMapResEntity.DataBeanX.OtherValueBean> getOtherValues(int... data) {
        // The template has eight %s placeholders, filled in argument order as OnlineValue then
        // OffValue for each category: 机扫车, 冲洗车, 垃圾车, 其他车辆. Fewer than eight ints throws
        // ArrayIndexOutOfBoundsException in the format call. Each category lists the clean types
        // it covers, which match the grouping in setMapVehicleData, and the last category has
        // CleanType null.
        String json = "    \n" +
                "    \n" +
                "    [\n" +
                "    {\n" +
                "        \"Name\":\"机扫车\",\n" +
                "            \"OnlineValue\":%s,\n" +
                "            \"OnlineData\":[\n" +
                "        ],\n" +
                "        \"OffValue\":%s,\n" +
                "            \"OnlinePic\":\"amap_carone_slices_online_icon3x\",\n" +
                "            \"OffPic\":\"amap_carone_slices_offline_icon3x\",\n" +
                "            \"Type\":1,\n" +
                "            \"CleanType\":[\n" +
                "        3,\n" +
                "                4,\n" +
                "                5\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"Name\":\"冲洗车\",\n" +
                "            \"OnlineValue\":%s,\n" +
                "            \"OnlineData\":[\n" +
                "\n" +
                "        ],\n" +
                "        \"OffValue\":%s,\n" +
                "            \"OnlinePic\":\"amap_cartwo_slices_online_icon3x\",\n" +
                "            \"OffPic\":\"amap_cartwo_slices_offline_icon3x\",\n" +
                "            \"Type\":1,\n" +
                "            \"CleanType\":[\n" +
                "        1,\n" +
                "                2\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"Name\":\"垃圾车\",\n" +
                "            \"OnlineValue\":%s,\n" +
                "            \"OnlineData\":[\n" +
                "\n" +
                "        ],\n" +
                "        \"OffValue\":%s,\n" +
                "            \"OnlinePic\":\"amap_carthree_slices_online_icon3x\",\n" +
                "            \"OffPic\":\"amap_carthree_slices_offline_icon3x\",\n" +
                "            \"Type\":1,\n" +
                "            \"CleanType\":[\n" +
                "        21\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"Name\":\"其他车辆\",\n" +
                "            \"OnlineValue\":%s,\n" +
                "            \"OnlineData\":[\n" +
                "\n" +
                "        ],\n" +
                "        \"OffValue\":%s,\n" +
                "            \"OnlinePic\":\"amap_carfour_slices_online_icon3x\",\n" +
                "            \"OffPic\":\"amap_carfour_slices_offline_icon3x\",\n" +
                "            \"Type\":1,\n" +
                "            \"CleanType\":null\n" +
                "    }\n" +
                "]";
        // The ints are boxed and formatted with %s, so they appear as bare JSON numbers. For
        // example, 3 becomes "OnlineValue":3.
        json = String.format(json, data[0], data[1], data[2], data[3], data[4], data[5], data[6], data[7]);
        // Gson needs a TypeToken to produce a typed List. A new list is parsed on each call, so
        // callers can modify the result freely.
        List<GetOneMapResEntity.DataBeanX.OtherValueBean> list = new Gson().fromJson(json, new TypeToken<List<GetOneMapResEntity.DataBeanX.OtherValueBean>>() {
        }.getType());
        return list;
    }

    public static List<GetOneMapResEntity.DataBeanX.IconListBean> getIconListBeans() {
        // Four type-1 icon pairs. The first three cover clean types "1,2", "3,4,5" and "21". The
        // order here differs from getOtherValues, which lists 3–5 first.
        String json = " [\n" +
                "    {\n" +
                "        \"IconType\": 1,\n" +
                "            \"IconCleanType\": \"1,2\",\n" +
                "            \"online\": \"amap_cartwo_online_location_icon3x\",\n" +
                "            \"offline\": \"amap_cartwo_offline_location_icon3x\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"IconType\": 1,\n" +
                "            \"IconCleanType\": \"3,4,5\",\n" +
                "            \"online\": \"amap_carone_online_location_icon3x\",\n" +
                "            \"offline\": \"amap_carone_offline_location_icon3x\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"IconType\": 1,\n" +
                "            \"IconCleanType\": \"21\",\n" +
                "            \"online\": \"amap_carthree_online_location_icon3x\",\n" +
                "            \"offline\": \"amap_carthree_offline_location_icon3x\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"IconType\": 1,\n" +
                "            \"IconCleanType\": \"\",\n" +
                "            \"online\": \"amap_carfour_online_location_icon3x\",\n" +
                "            \"offline\": \"amap_carfour_offline_location_icon3x\"\n" +
                "    }\n" +
                "]";
        // A fresh list is parsed on every call, as in getOtherValues.
        List<GetOneMapResEntity.DataBeanX.IconListBean> list = new Gson().fromJson(json, new TypeToken<List<GetOneMapResEntity.DataBeanX.IconListBean>>() {
        }.getType());
        return list;
    }

    /**
     * 根据坐标点，得到区域的重心点。
     *
     * @param data 区域坐标点
     */
    public static LatLng getAreaCenterPoint(List<GetSiteLocResEntity.Data.ClassDO.MapJson.AoLatLng> data) {
        // The conversion keeps the point order. The center calculation itself is done in
        // MapsUtils.
        return MapsUtils.getCenterOfGravityPoint(aoLatLng2Latlng(data));
    }

    /**
     * AoLatLng转LatLng
     */
    public static List<LatLng> aoLatLng2Latlng(List<GetSiteLocResEntity.Data.ClassDO.MapJson.AoLatLng> data) {
        // Builds a new list in the same order as the input. An empty input gives an empty list,
        // and a null input throws NullPointerException in the loop.
        List<LatLng> latLngs = new ArrayList<>();
        for (GetSiteLocResEntity.Data.ClassDO.MapJson.AoLatLng s : data) {
            // LatLng takes latitude first, so getLat() must come before getLng().
            latLngs.add(new LatLng(s.getLat(), s.getLng()));
        }
        return latLngs;
    }

    /**
     * 新数据处理为已存在使用的环境监测仪的数据结构
     * DeviceType  == 0当成扬尘
     * DeviceType !=0 当成气体监测
     */
    public static List<GetEnvirmentDataResEntity.DataBeanX> envDataNew2EnvData(List<GetEnvDataResEntity.Data> dataBeans) {
        // Produces one output entry per input record, in input order.
        List<GetEnvirmentDataResEntity.DataBeanX> dataBeanXList = new ArrayList<>();
        for (GetEnvDataResEntity.Data s : dataBeans) {
            // Device type 0 selects the eight-reading dust and noise template, and any other type
            // selects the six-gas template. The first four arguments are always name, type, device
            // number and upload time, which fill DeviceName, DeviceType, DeviceNo and UploadTime.
            // Numeric readings are converted with String.valueOf before formatting.
            dataBeanXList.add(s.getDeviceType() == 0 ?
                    getEnvironmentDetail(s.getDeviceName(),
                            String.valueOf(s.getDeviceType()),
                            s.getDvo(),
                            s.getPte(),
                            String.valueOf(s.getWindSpeed()),
                            String.valueOf(s.getWindDirection()),
                            String.valueOf(s.getTem()),
                            String.valueOf(s.getHum()),
                            String.valueOf(s.getNoise()),
                            String.valueOf(s.getAtmosphericPressure()),
                            String.valueOf(s.getPm25()),
                            String.valueOf(s.getPm10()),
                            String.valueOf(s.getAveragePM25()),
                            String.valueOf(s.getAveragePM10()),
                            String.valueOf(s.getSolarRadiation()))
                    :
                    getEnvironmentDetail1(
                            s.getDeviceName(),
                            String.valueOf(s.getDeviceType()),
                            s.getDvo(),
                            s.getPte(),
                            String.valueOf(s.getCarbonMonoxide()),
                            String.valueOf(s.getSulfurDioxide()),
                            String.valueOf(s.getSulfurTrioxide()),
                            String.valueOf(s.getMethane()),
                            String.valueOf(s.getHydrogenSulfide()),
                            String.valueOf(s.getAmmonia()))
            );
        }
        return dataBeanXList;
    }

    /**
     * DeviceType  == 0
     * 参数来自{@link #envDataNew2EnvData(List)}
     */
    public static GetEnvirmentDataResEntity.DataBeanX getEnvironmentDetail(String... data) {
        // Readings are inserted into the template in a fixed order. Each row's unit is appended
        // after its value, for example "3.2m/s" for wind speed. SortId skips 5, so any code that
        // sorts the rows gets 1 to 4, then 6 to 9.
        String json = "{\n" +
                "\t\t\t\"DeviceName\": \"%s\",\n" +
                "\t\t\t\"DeviceType\": \"%s\",\n" +
                "\t\t\t\"DeviceNo\": \"%s\",\n" +
                "\t\t\t\"UploadTime\": \"%s\",\n" +
                "\t\t\t\"Data\": [\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"风速\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%sm/s\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_windspeed_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"风向\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%s°\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_winddirection_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 2\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"温度\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%s℃\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_temperature_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 3\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"湿度\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%s###\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_humidity_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 4\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"噪音\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%sdB\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_noise_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 6\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"大气压力\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%sKpa\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_airpressure_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 7\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"PM2.5\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%sug/m³\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_fineparticulatematter_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 8\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentName\": \"PM10\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentValue\": \"%sug/m³\",\n" +
                "\t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_particulatematter_icon3x\",\n" +
                "\t\t\t\t\t\"Color\": \"#495363\",\n" +
                "\t\t\t\t\t\"SortId\": 9\n" +
                "\t\t\t\t}\n" +
                "\t\t\t]\n" +
                "\t\t}";
        // The humidity unit is written as ### in the template. A literal percent sign there would
        // be read by String.format as the start of a format specifier and make the call fail.
        json = String.format(json, data[0], data[1], data[2], data[3], data[4], data[5], data[6], data[7], data[8], data[9], data[10], data[11], data[12], data[13], data[14]);
        // Runs after formatting, so the inserted %RH is never seen by String.format. For example,
        // 56 becomes "56%RH".
        json = json.replace("###", "%RH");
        Log.i(TAG, "getEnvironmentDetail: json=" + json);
        // Gson maps the template's JSON keys onto the entity's fields, and a fresh entity is
        // returned on each call.
        return new Gson().fromJson(json, GetEnvirmentDataResEntity.DataBeanX.class);
    }

    /**
     * DeviceType !=0
     * 气体监测数据
     */
    public static GetEnvirmentDataResEntity.DataBeanX getEnvironmentDetail1(String... data) {
        // Fills the four header fields and six gas readings, all in mg/m³, in argument order.
        // There is no percent sign in this template, so no placeholder replacement is needed.
        // SortId again skips 5.
        String json = "{\n" +
                "    \t\t\t\"DeviceName\": \"%s\",\n" +
                "    \t\t\t\"DeviceType\": \"%s\",\n" +
                "    \t\t\t\"DeviceNo\": \"%s\",\n" +
                "    \t\t\t\"UploadTime\": \"%s\",\n" +
                "    \t\t\t\"Data\": [\n" +
                "    \t\t\t\t{\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentName\": \"一氧化碳\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentValue\": \"%smg/m³\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_co_icon3x\",\n" +
                "    \t\t\t\t\t\"Color\": \"#495363\",\n" +
                "    \t\t\t\t\t\"SortId\": 1\n" +
                "    \t\t\t\t},\n" +
                "    \t\t\t\t{\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentName\": \"二氧化硫\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentValue\": \"%smg/m³\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_so_icon3x\",\n" +
                "    \t\t\t\t\t\"Color\": \"#495363\",\n" +
                "    \t\t\t\t\t\"SortId\": 2\n" +
                "    \t\t\t\t},\n" +
                "    \t\t\t\t{\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentName\": \"三氧化硫\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentValue\": \"%smg/m³\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_so3_icon3x\",\n" +
                "    \t\t\t\t\t\"Color\": \"#495363\",\n" +
                "    \t\t\t\t\t\"SortId\": 3\n" +
                "    \t\t\t\t},\n" +
                "    \t\t\t\t{\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentName\": \"甲烷\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentValue\": \"%smg/m³\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_ch_icon3x\",\n" +
                "    \t\t\t\t\t\"Color\": \"#495363\",\n" +
                "    \t\t\t\t\t\"SortId\": 4\n" +
                "    \t\t\t\t},\n" +
                "    \t\t\t\t{\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentName\": \"硫化氢\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentValue\": \"%smg/m³\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_hs_icon3x\",\n" +
                "    \t\t\t\t\t\"Color\": \"#495363\",\n" +
                "    \t\t\t\t\t\"SortId\": 6\n" +
                "    \t\t\t\t},\n" +
                "    \t\t\t\t{\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentName\": \"氨气\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentValue\": \"%smg/m³\",\n" +
                "    \t\t\t\t\t\"DustNoiseEquipmentPicUrl\": \"amap_environment_detail_nh_icon3x\",\n" +
                "    \t\t\t\t\t\"Color\": \"#495363\",\n" +
                "    \t\t\t\t\t\"SortId\": 7\n" +
                "    \t\t\t\t}\n" +
                "    \t\t\t]\n" +
                "    \t\t}";
        // Exactly ten arguments are read. Fewer throws ArrayIndexOutOfBoundsException.
        json = String.format(json, data[0], data[1], data[2], data[3], data[4], data[5], data[6], data[7], data[8], data[9]);
        Log.i(TAG, "getEnvironmentDetail: json=" + json);
        return new Gson().fromJson(json, GetEnvirmentDataResEntity.DataBeanX.class);
    }

    /**
     * 根据类型和返回状态弄得到具体状态
     *
     * @param type      类型
     * @param stateCode 状态编号
     */
    public static int getVehicleStatusId(int type, int stateCode) {
        // The status stays 0 for any type other than 1 or 2, and for type-1 codes outside 0 to 2.
        int statusId = 0;
        // Type 2 has only two outcomes: code 1 gives 5, and every other code, including negative
        // ones, gives 4.
        if (type == 2) {
            if (stateCode == 1) {
                statusId = 5;
            } else {
                statusId = 4;
            }
        } else if (type == 1) {
            // Type 1 maps codes 0, 1 and 2 to statuses 1, 2 and 3. For example, code 1 gives 2,
            // and code 3 falls through and leaves 0.
            if (stateCode == 0) {
                statusId = 1;
            } else if (stateCode == 1) {
                statusId = 2;
            } else if (stateCode == 2) {
                statusId = 3;
            }
        }
        return statusId;
    }
}
