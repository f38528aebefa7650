package com.zenvito.api.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Date-time pattern a String field value must match, 'yyyy-MM-dd HH:mm:ss' by default
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface DateTimeFormat {
    String value() default "yyyy-MM-dd HH:mm:ss";
}
