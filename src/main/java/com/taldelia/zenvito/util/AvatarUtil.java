package com.taldelia.zenvito.util;

import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;

/**
 * Address of a team avatar, which the server gives as an image key or a full URL.
 */
public class AvatarUtil {
    public static String getUrl(String avatar) {
        return CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, avatar, true);
    }
}
