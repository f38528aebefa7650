/*
 * String names of HTTP request headers: user agent, device platform and token.
 */
package com.zenvito.api.base;

public class HeaderConstants {
    public static final String UserAgent = "User-Agent";
    public static final String DEVICE_PLATFORM = "device-platform";
    public static final String TOKEN = "token";
}
