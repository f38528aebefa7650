/*
 * Runtime annotation on fields and parameters with one required string value; none of the checks
 * in ValidatorUtils read it.
 */
package com.zenvito.api.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface Desc {
    String value();
}
