package com.taldelia.zenvito.utils;

/**
 * Selects the URL style: IMG and AUDIO are joined, STORAGE means cloud storage.
 */
public enum UrlStyleEnum {
    IMG,//拼接IMG
    AUDIO,//拼接Audio
    STORAGE//云盘
}
