package com.lx.competition.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP 注入工具: 按类声明的泛型参数创建 Presenter(@PresenterAnnotation)和 Model(@ModelAnnotation)的实例
 */
public class LXMVPUtils {

    /**
     * Creates an instance of the i-th type argument of the nearest generic superclass of o that
     * names a concrete class there (BaseLXActivity&lt;P, M&gt;: 0 is P, 1 is M).
     *
     * @return null when no superclass names a concrete class at index i (e.g. a raw
     * BaseLXActivity) or the class cannot be created
     */
    @SuppressWarnings("unchecked")
    public static <T> T injectT(Object o, int i) {
        Class<?> cls = o.getClass();
        // Walks up the hierarchy so a subclass of a concrete activity, whose own superclass has no
        // type arguments, still finds P and M.
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                // A type variable or parameterized type at index i is not a Class, so the search
                // moves on to the next superclass.
                if (i < arguments.length && arguments[i] instanceof Class) {
                    try {
                        // Needs an accessible no-argument constructor.
                        return ((Class<T>) arguments[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
