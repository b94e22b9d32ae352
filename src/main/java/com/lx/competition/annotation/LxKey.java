/*
 * Marks a field with a string naming its meaning. SOURCE retention means the compiler drops it, so
 * it only documents code and cannot be read at runtime.
 */
package com.lx.competition.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 说明字段的含义
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface LxKey {
    String value();
}
