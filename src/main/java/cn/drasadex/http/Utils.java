package cn.drasadex.http;

import cn.drasadex.http.annotation.Body;
import cn.drasadex.http.annotation.Ignore;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Utils {
	static void getParams(Object object, Map<String, Object> params) {
		if (object == null) return;
		for (Field field : getFields(object.getClass())) {
			// Static constants and synthetic fields, such as an inner class's outer reference, are
			// no part of the bean and are not sent.
			if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
			String key = field.getName();
			field.setAccessible(true);
			try {
				Object value = field.get(object);
				boolean isIgnore = false;
				for (Annotation annotation : field.getDeclaredAnnotations()) {
					if (annotation instanceof cn.drasadex.http.annotation.Field) {
						cn.drasadex.http.annotation.Field f = ((cn.drasadex.http.annotation.Field) annotation);
						key = f.value();
					} else if (annotation instanceof Body) {
						Map<String, Object> map = new HashMap<>();
						getParams(value, map);
						value = map;
					} else if (annotation instanceof Ignore) {
						isIgnore = true;
					}
				}
				// A null @Body field still becomes an empty map and is kept.
				if (!isIgnore && value != null) {
					params.put(key, value);
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	private static List<Field> getFields(Class clazz) {
		List<Field> fields = new ArrayList<>();
		// Subclass fields come first. If a superclass field has the same key, its value is put
		// later and wins.
		Collections.addAll(fields, clazz.getDeclaredFields());
		Class superClazz = clazz.getSuperclass();
		if (superClazz != null && superClazz != Object.class) {
			fields.addAll(getFields(superClazz));
		}
		return fields;
	}

	/**
	 * map转换为url
	 *
	 * @param map 参数集合
	 */
	static String mapToGetUrlString(Map<String, Object> map) {
		if (map == null) return "";
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> kv : map.entrySet()) {
			// Keys and values are appended as their toString output, URL-encoded in UTF-8, e.g.
			// {a=1, b=x y} gives "a=1&b=x+y".
			sb.append(encode(kv.getKey())).append('=').append(encode(kv.getValue())).append('&');
		}
		if (sb.length() > 0) {
			// Drops the trailing '&'. An empty map gives "".
			sb.setLength(sb.length() - 1);
		}
		return sb.toString();
	}

	private static String encode(Object text) {
		try {
			return URLEncoder.encode(String.valueOf(text), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 关闭{@link Closeable}的安全方式
	 */
	public static void safeClose(Closeable closeable) {
		if (closeable != null) {
			try {
				// IOException from close is swallowed.
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
