/*
 * Static entry point the game calls for platform SDK work. It forwards Activity lifecycle events,
 * account switching and role reporting to GouxlSDK, and for each login it reads
 * AppConfig.switch_login to choose between GouxlSDK and the Xiaomi game center SDK. initInterface
 * must run first, because it creates the shared Handler and stores the application Context that
 * later callbacks depend on. Login results reach the caller through GXLLoginListener, and payment
 * and exit results through their own listeners. Xiaomi payment and exit results are mapped to
 * fixed strings rather than passed through.
 */
package com.jalrirel.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.gxlrhner.sdk.utils.BusinessUtils;
import com.jalrirel.config.AppConfig;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.model.GXLRoleParam;
import com.jalrirel.model.PayData;
import com.jalrirel.utils.ConfigUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * API
 * <p>
 * 调用SDK 入口
 */
public class GXLAPI {
    private static final String TAG = "kk";
    /**
     * Assigned only in initInterface; the GouxlSDK login path posts through it, so initInterface
     * must run before login.
     */
    private static Handler handler;
    /**
     * Holds the application Context rather than the Activity passed to initInterface, so this
     * static field does not keep that Activity alive.
     */
    public static Context context;

    /**
     * onCreate 回调
     */
    public static void onCreate(Activity activity) {
        // Each lifecycle hook forwards to GouxlSDK first and logs afterwards; none of them calls
        // the Xiaomi SDK.
        GouxlSDK.onCreate(activity);
        Log.i(TAG, "onCreate");
    }

    /**
     * onStop 回调
     */
    public static void onStop(Activity activity) {
        GouxlSDK.onStop(activity);
        Log.i(TAG, "onStop");
    }

    /**
     * onStart 回调
     */
    public static void onStart(Activity activity) {
        GouxlSDK.onStart(activity);
        Log.i(TAG, "onStart");
    }

    /**
     * onDestroy 回调
     */
    public static void onDestroy(Activity activity) {
        GouxlSDK.onDestroy(activity);
        Log.i(TAG, "onDestroy");
    }

    /**
     * OnResume 回调
     */
    public static void onResume(Activity activity) {
        GouxlSDK.onResume(activity);
        Log.i(TAG, "onResume");
    }

    /**
     * onPause 回调
     */
    public static void onPause(Activity activity) {
        GouxlSDK.onPause(activity);
        Log.i(TAG, "onPause");
    }

    /**
     * onRestart 回调
     */
    public static void onRestart(Activity activity) {
        GouxlSDK.onRestart(activity);
        Log.i(TAG, "onRestart");
    }

    /**
     * onNewIntent 回调
     */
    public static void onNewIntent(Intent intent) {
        GouxlSDK.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
    }

    /**
     * onActivityResult 回调
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        GouxlSDK.onActivityResult(activity, requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult");
    }

    /**
     * 游戏初始化
     */
    public static void initInterface(final Context context, final GXLInitListener listener) {
        // new Handler() binds to the calling thread's Looper, so initInterface must be called on a
        // thread that has one, and the success callback later runs on that thread.
        handler = new Handler();
        GXLAPI.context = context.getApplicationContext();
        Log.i(TAG, "initInterface");
        // The Xiaomi SDK is told of the user's agreement with the caller's context before GouxlSDK
        // initialisation begins.
        MiCommplatform.getInstance().onUserAgreed(context);
        GouxlSDK.initInterface(context, new GXLInitListener() {
            @Override
            public void Success(final String message) {
                // Success is re-posted to the init thread, but fail is forwarded directly, so fail
                // runs on whatever thread GouxlSDK uses to call it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // switch_login is read when the posted task runs; when it is not "1", the
                        // ConfigUtils fetch starts before the caller hears of success, and both
                        // branches report the same message.
                        if (!useJiMiSDK()) {
                            getConfig(context);
                            listener.Success(message);
                        } else {
                            listener.Success(message);
                        }
                    }
                });
            }

            @Override
            public void fail(String message) {
                listener.fail(message);
            }
        });

    }

    /**
     * 游戏登录
     */
    public static void login(final Activity activity, final GXLLoginListener loginListener) {
        Log.i(TAG, "login");
        // The SDK is chosen on every call from AppConfig.switch_login, so a config change between
        // init and login changes which SDK performs the login.
        if (useJiMiSDK()) {
            GouxlSDK.login(activity, new GXLApiListenerInfo() {
                @Override
                public void onSuccess(final Object obj) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only a non-null result whose getResult() equals "success" counts as
                            // a login; anything else, including null, is reported as onCancel.
                            if (obj != null) {
                                GXLLoginMessageinfo loginInfo = (GXLLoginMessageinfo) obj;
                                if (TextUtils.equals(loginInfo.getResult(), "success")) {
                                    loginListener.onSuccess(obj);
                                    // The floating window is shown only after the caller's
                                    // onSuccess returns, and only when is_sdk_float_on is "1".
                                    if (TextUtils.equals(AppConfig.is_sdk_float_on, "1")) {
                                        GouxlSDK.showFloat();
                                    }
                                } else {
                                    loginListener.onCancel();
                                }
                            } else {
                                loginListener.onCancel();
                            }
                        }
                    });
                }
            });
        } else {
            MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                @Override
                public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                    // Every code but 0 reaches the caller as onCancel; codes not listed fall to default.
                    switch (code) {
                        case -18006:
                            loginListener.onCancel();
                            break;
                        case -12:
                            loginListener.onCancel();
                            break;
                        case -102:
                            loginListener.onCancel();
                            break;
                        case 0: {
                            // 登录成功
                            // 获取用户的登录后的 UID（小米通行证）
                            final String uid = miAccountInfo.getUid();
                            // 获取用户的登录的 Session（小米通行证）
                            final String session = miAccountInfo.getSessionId();
                            // Xiaomi's uid and session are handed to BusinessUtils on the UI
                            // thread together with loginListener, so the final success or cancel
                            // comes from that call rather than from here.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    BusinessUtils.thirdPlatformLogin(uid, session, loginListener);
                                }
                            });
                            break;
                        }
                        default:
                            loginListener.onCancel();
                            break;
                    }
                }
            });
        }
    }

    /**
     * 游戏支付
     */
    public static void payment(final Activity activity, GXLPaymentInfo paymentInfo, final GXLApiListenerInfo listener) {
        Log.i(TAG, "payment");
        // Order creation and result delivery are delegated entirely to BusinessUtils, which
        // receives the caller's listener.
        BusinessUtils.createOrder(activity, paymentInfo, listener);
    }

    /**
     * SDK 退出游戏事件
     */
    public static void exit(final Activity activity, final GXLExitListener listener) {
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 produces a callback; every other code returns without calling
                // listener, and fail is never called from here.
                if (code == 10001) {
                    listener.ExitSuccess("exit");
                }
            }
        });
    }

    /**
     * SDK 账号注销监听
     */
    public static void setUserListener(GXLLogoutListenerInfo logoutListener) {
        // The logout listener is registered only with GouxlSDK; nothing in this class passes it to
        // the Xiaomi SDK.
        GouxlSDK.setUserListener(logoutListener);
    }

    /**
     * SDK 账号切换
     */
    public static void switchAccount(Context context) {
        Log.i(TAG, "switchAccount");
        // Account switching goes through GouxlSDK even when the login used the Xiaomi path.
        GouxlSDK.switchAccount(context);
    }

    /**
     * SDK 后台数据上报
     */
    public static void setExtData(final Context context, GXLRoleParam roleParam) {
        // A null roleParam throws here before anything is reported.
        Log.i(TAG, "setExtData " + roleParam.toString());
        GouxlSDK.setExtData(context, roleParam);
    }

    /**
     * 获取配置
     */
    private static void getConfig(Context context) {
        ConfigUtils.getConfigData(context);
    }

    private static boolean useJiMiSDK() {
        // TextUtils.equals treats null as unequal, so a null switch_login counts as off and
        // selects the Xiaomi login path.
        return TextUtils.equals(AppConfig.switch_login, "1");
    }

    /**
     * 游戏渠道跳转评论区接口
     */
    public static void openReviewInChannel(Activity activity) {
        // Only logs; no channel call is made.
        Log.i(TAG, "调用了渠道跳转评论区接口");
    }


    /**
     * 打开社区
     */
    public static void openCommunity(final Activity activity) {
        Log.i(TAG, "openCommunity打开社区");
        GouxlSDK.openCommunity(activity);
    }

    /**
     * 判断是否展示社区
     */
    public static boolean isshowCommunity() {
        return GouxlSDK.isshowCommunity();
    }

    /**
     * 游戏调用第三方支付
     */
    public static void payWithThirdPlatform(final Activity activity, GXLPaymentInfo payInfo, PayData payData, final GXLApiListenerInfo listenerInfo) {
        Log.i(TAG, "payWithThirdPlatform payInfo = " + payInfo.toString() + "\npayData = " + payData);
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // The same order id is sent as both the CP order id and the CP user info.
        miBuyInfo.setCpOrderId(payData.getOrderid());
        miBuyInfo.setCpUserInfo(payData.getOrderid());
        // Worked example: the amount "600.00" is trimmed to "600", parsed to 600 and divided to 6;
        // integer division drops any remainder, so "650" also gives 6. An amount that keeps a
        // fractional part, such as "12.5", makes parseInt throw.
        int sumAmount = Integer.parseInt(subZeroAndDot(payInfo.getAmount()));
        miBuyInfo.setAmount(sumAmount / 100);
        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo,
                new OnPayProcessListener() {
                    @Override
                    public void finishPayProcess(int code) {
                        // 所有结果都以 "close" 回调
                        switch (code) {
                            case -18003:
                                listenerInfo.onSuccess("close");
                                break;
                            case -18006:
                                listenerInfo.onSuccess("close");
                                break;
                            case 0:
                                listenerInfo.onSuccess("close");
                                break;
                            case -18004:
                                listenerInfo.onSuccess("close");
                                break;
                            default:
                                listenerInfo.onSuccess("close");
                                break;
                        }
                    }
                });
    }

    /**
     * Strips trailing zeros and then a trailing dot, but only when a dot appears after index 0:
     * "12.50" becomes "12.5", "100.0" becomes "100", "100" stays "100" and ".50" is returned
     * unchanged. A null argument throws at indexOf.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // The lazy 0+? must still reach the end anchor, so it removes the whole run of
            // trailing zeros, as in "1.500" to "1.5".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
