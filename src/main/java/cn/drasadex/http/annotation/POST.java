package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * post请求
 * <pre>{@code
 * @POST
 * void test();
 *
 * @POST(contentType = POST.CONTENT_TYPE_FORM)
 * void test();
 *
 * @POST(contentType = POST.CONTENT_TYPE_JSON)
 * void test();
 *
 * @POST(contentType = POST.CONTENT_TYPE_MULTIPART)
 * void test();
 * }</pre>
 *
 * @see POSTFile
 * @see POSTJson
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POST {
    /**
     * Standard MIME types, meant for contentType.
     */
    String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    String CONTENT_TYPE_MULTIPART = "multipart/form-data";
    String CONTENT_TYPE_JSON = "application/json";

    String value() default "";

    /**
     * Empty by default; otherwise one of the constants above, as in the examples.
     */
    String contentType() default "";
}
