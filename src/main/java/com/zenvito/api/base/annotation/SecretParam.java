/*
 * Runtime annotation for method parameters only, with an optional string value that is empty by
 * default; ValidatorUtils never reads it.
 */
package com.zenvito.api.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface SecretParam {
    String value() default "";
}
