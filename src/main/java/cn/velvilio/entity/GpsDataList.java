/*
 * Gives ArrayList<GpsData> its own class name without adding any members.
 */
package cn.velvilio.entity;

import java.util.ArrayList;

public class GpsDataList extends ArrayList<GpsData> {}
