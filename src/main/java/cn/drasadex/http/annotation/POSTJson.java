/*
 * Runtime-visible method marker for a JSON POST request; its value string defaults to empty.
 */
package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * json上传数据
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POSTJson {
    String value() default "";
}
