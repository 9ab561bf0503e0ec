package com.jalrirel.config;

/**
 * 配置
 * <p>
 * switch_login, is_sdk_float_on 与 community_url 由服务器配置写入
 */
public class AppConfig {
    /**
     * SDK 服务器地址，指向本机的服务器
     */
    public static String server_url = "http://127.0.0.1:8765/";
    /**
     * "1" 时使用 SDK 自己的登录，否则使用小米登录
     */
    public static String switch_login;
    /**
     * "1" 时登录后显示悬浮窗
     */
    public static String is_sdk_float_on;
    /**
     * 社区地址，为空时不展示社区
     */
    public static String community_url;
}
