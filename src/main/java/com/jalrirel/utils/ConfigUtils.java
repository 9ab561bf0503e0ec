package com.jalrirel.utils;

import android.content.Context;
import android.util.Log;

import com.jalrirel.config.AppConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置请求
 */
public class ConfigUtils {
    private static final String TAG = "kk";

    /**
     * 获取服务器配置，写入 AppConfig
     */
    public static void getConfigData(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("package", context.getPackageName());
        HttpUtils.post("config", params, new HttpUtils.Callback() {
            @Override
            public void onResult(int code, String msg, JSONObject data) {
                Log.i(TAG, "getConfigData code = " + code + " msg = " + msg);
                if (code == 0 && data != null) {
                    AppConfig.switch_login = data.optString("switch_login", null);
                    AppConfig.is_sdk_float_on = data.optString("is_sdk_float_on", null);
                    AppConfig.community_url = data.optString("community_url", null);
                }
            }
        });
    }
}
