package com.zenvito.api.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Date pattern a String field value must match, 'yyyy-MM-dd' by default
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface DateFormat {
    // SimpleDateFormat pattern; ValidatorUtils checks it only on object fields, never on method
    // parameters.
    String value() default "yyyy-MM-dd";
}
