package cn.drasadex.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将参数拼入url地址中，类型{@code String}
 * <pre>{@code
 * [baidu]
 * @GET(value="http://{name}.com")
 * void test(@Path("name") String domain);
 *
 * [call] request(domain="baidu") -> http://baidu.com
 * }</pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Path {
	/**
	 * Placeholder name without braces: "name" fills {name} in the request address.
	 */
	String value();
}
