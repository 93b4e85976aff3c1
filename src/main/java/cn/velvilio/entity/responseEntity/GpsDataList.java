/*
 * An ArrayList of GpsData records under its own class name, adding no members.
 */
package cn.velvilio.entity.responseEntity;

import java.util.ArrayList;

public class GpsDataList extends ArrayList<GpsData> {
}
