package com.gxlrhner.sdk.utils;

import android.app.Activity;
import android.util.Log;

import com.jalrirel.common.GXLAPI;
import com.jalrirel.common.GXLApiListenerInfo;
import com.jalrirel.common.GXLLoginListener;
import com.jalrirel.common.GouxlSDK;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.model.PayData;
import com.jalrirel.utils.HttpUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务器业务请求
 */
public class BusinessUtils {
    private static final String TAG = "kk";

    /**
     * 用小米的 uid 与 session 换取 SDK 账号
     */
    public static void thirdPlatformLogin(String uid, String session, final GXLLoginListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("session", session);
        HttpUtils.post("mi_login", params, new HttpUtils.Callback() {
            @Override
            public void onResult(int code, String msg, JSONObject data) {
                GXLLoginMessageinfo info = GouxlSDK.toLoginInfo(code, msg, data);
                if ("success".equals(info.getResult())) {
                    listener.onSuccess(info);
                } else {
                    Log.i(TAG, "thirdPlatformLogin refused: " + msg);
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * 向服务器下单，成功后调用第三方支付
     */
    public static void createOrder(final Activity activity, final GXLPaymentInfo paymentInfo, final GXLApiListenerInfo listener) {
        GXLLoginMessageinfo loginInfo = GouxlSDK.getLoginInfo();
        Map<String, String> params = new HashMap<>();
        params.put("token", loginInfo == null ? "" : loginInfo.getToken());
        params.put("amount", paymentInfo.getAmount());
        params.put("product_name", paymentInfo.getProductName());
        params.put("cp_order_id", paymentInfo.getCpOrderId());
        HttpUtils.post("order", params, new HttpUtils.Callback() {
            @Override
            public void onResult(int code, String msg, JSONObject data) {
                if (code != 0 || data == null) {
                    listener.onSuccess(msg);
                    return;
                }
                final PayData payData = new PayData();
                payData.setOrderid(data.optString("orderid"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GXLAPI.payWithThirdPlatform(activity, paymentInfo, payData, listener);
                    }
                });
            }
        });
    }
}
