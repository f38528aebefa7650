/*
 * Runtime annotation for methods and types holding an HTTP method name, GET by default, and a path
 * value that is empty by default.
 */
package com.zenvito.api.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})  //METHOD 表示方法上，TYPE 表示类上
public @interface URLMapping {
    String method() default "GET";

    String value() default "";
}
