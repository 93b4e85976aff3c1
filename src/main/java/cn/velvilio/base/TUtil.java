/*
 * Reads the type arguments of the object's direct generic superclass and creates argument i with
 * its no-argument constructor. For class P extends Base<A, B>, getT(p, 1) returns new B(); a type
 * variable or a generic argument gives null.
 */
package cn.velvilio.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按父类的泛型参数创建实例
 */
public class TUtil {

    /**
     * 创建o的父类第i个泛型参数的实例；父类不带泛型参数或无法实例化时返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        if (i >= args.length || !(args[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) args[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
