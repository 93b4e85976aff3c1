/*
 * Empty interface declaring no methods, so implementers owe nothing.
 */
package cn.velvilio.trafficui.statisticalReport;

public interface StatisticView {
}
