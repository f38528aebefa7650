/*
 * Runtime-visible method annotation for an upload request; like the other request annotations, its
 * value defaults to empty.
 */
package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 文件上传
 * <pre>{@code
 * @POSTFile
 * void test();
 * }</pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POSTFile {
    String value() default "";
}
