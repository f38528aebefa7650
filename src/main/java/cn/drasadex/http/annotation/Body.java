package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将属性序列化为{@code key-value}的map集合
 * <pre>{@code
 * [get]
 * @GET(HttpUrl)
 * void test(@Body Bean bean);
 *
 * [post]
 * @POST(HttpUrl) 
 * void test(@Body Bean bean);
 * }</pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER, ElementType.FIELD})
public @interface Body {
}
