package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 序列化时字段使用的参数名
 * <pre>{@code
 * class Bean{
 *     @Field("new name")
 *     String name = "Tony";
 *     int age = 24;
 * }
 *
 * -> "new name"="Tony", age=24
 * }</pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER, ElementType.FIELD})
public @interface Field {
	// Replaces the Java field name as the parameter key. It may contain spaces, as in the example
	// above.
	String value();
}
