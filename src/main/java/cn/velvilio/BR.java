/*
 * Data binding constant class holding only _all, the id 0 that stands for every bindable property.
 */
package cn.velvilio;

public class BR {
  public static final int _all = 0;
}
