package com.jalrirel.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalrirel.config.AppConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 服务器请求
 * <p>
 * 在后台线程 POST 表单到 AppConfig.server_url，结果在主线程回调
 */
public class HttpUtils {
    private static final String TAG = "kk";

    /**
     * 请求回调
     */
    public interface Callback {
        /**
         * code 为 0 时成功；网络不通或应答无法解析时 code 为 -1
         */
        void onResult(int code, String msg, JSONObject data);
    }

    /**
     * POST 请求
     */
    public static void post(final String path, final Map<String, String> params, final Callback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String msg;
                JSONObject data = null;
                try {
                    JSONObject json = new JSONObject(request(path, params));
                    code = json.optInt("code", -1);
                    msg = json.optString("msg");
                    data = json.optJSONObject("data");
                } catch (Exception e) {
                    Log.e(TAG, "request " + path + " failed", e);
                    code = -1;
                    msg = "网络错误: " + e.getMessage();
                }
                final int resultCode = code;
                final String resultMsg = msg;
                final JSONObject resultData = data;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(resultCode, resultMsg, resultData);
                    }
                });
            }
        }).start();
    }

    private static String request(String path, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.server_url + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                body.write(buffer, 0, count);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
