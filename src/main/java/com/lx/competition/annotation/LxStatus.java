/*
 * Marks a class or field with the state or page it stands for. The value defaults to empty, and
 * SOURCE retention keeps it out of compiled code.
 */
package com.lx.competition.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 说明类或字段所表示的状态/页面
 */
@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface LxStatus {
    String value() default "";
}
