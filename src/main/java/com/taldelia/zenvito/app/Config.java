package com.taldelia.zenvito.app;

/**
 * 应用配置类
 */
public class Config {
    
    /**
     * 是否开启日志输出
     */
    public static boolean isOpenLog = false;

}
