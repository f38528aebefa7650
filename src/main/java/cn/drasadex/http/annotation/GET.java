/*
 * Runtime-visible method annotation for a GET request; value holds the URL, which may contain
 * {name} placeholders filled by Path.
 */
package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * get请求
 * <pre><code class='java'>
 *     &#064;GET
 *     void test();
 * </code></pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GET {
    String value() default "";
}
