/*
 * Marker interface with no members, used as the bound for BaseActivity's model type.
 */
package cn.velvilio.base;

public interface BaseModel {
}
