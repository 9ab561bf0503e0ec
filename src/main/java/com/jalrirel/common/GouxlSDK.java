package com.jalrirel.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirel.R;
import com.jalrirel.config.AppConfig;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLRoleParam;
import com.jalrirel.utils.HttpUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK 核心
 * <p>
 * 初始化、登录、悬浮窗、账号切换、角色上报与社区
 */
public class GouxlSDK {
    private static final String TAG = "kk";
    private static Activity activity;
    private static View floatView;
    private static GXLLogoutListenerInfo logoutListener;
    /**
     * 最后登录的账号，两种登录方式共用，下单时使用
     */
    private static GXLLoginMessageinfo loginInfo;

    public static void onCreate(Activity activity) {
        GouxlSDK.activity = activity;
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
        GouxlSDK.activity = activity;
        setFloatVisibility(View.VISIBLE);
    }

    public static void onPause(Activity activity) {
        setFloatVisibility(View.GONE);
    }

    public static void onStop(Activity activity) {
        setFloatVisibility(View.GONE);
    }

    public static void onDestroy(Activity activity) {
        removeFloat();
        if (GouxlSDK.activity == activity) {
            GouxlSDK.activity = null;
        }
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * 初始化，向服务器请求
     */
    public static void initInterface(Context context, final GXLInitListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("package", context.getPackageName());
        HttpUtils.post("init", params, new HttpUtils.Callback() {
            @Override
            public void onResult(int code, String msg, JSONObject data) {
                if (code == 0) {
                    listener.Success(msg);
                } else {
                    listener.fail(msg);
                }
            }
        });
    }

    /**
     * SDK 自己的登录，取消时回调 null
     */
    public static void login(final Activity activity, final GXLApiListenerInfo listener) {
        GouxlSDK.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText user = new EditText(activity);
        user.setId(R.id.edit_user);
        user.setHint("账号");
        final EditText pwd = new EditText(activity);
        pwd.setId(R.id.edit_pwd);
        pwd.setHint("密码");
        pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(user);
        layout.addView(pwd);
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(layout)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> params = new HashMap<>();
                        params.put("user", user.getText().toString());
                        params.put("password", pwd.getText().toString());
                        HttpUtils.post("login", params, new HttpUtils.Callback() {
                            @Override
                            public void onResult(int code, String msg, JSONObject data) {
                                listener.onSuccess(toLoginInfo(code, msg, data));
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onSuccess(null);
                    }
                })
                .show();
    }

    /**
     * 服务器登录应答转为登录信息，成功时记为当前账号
     */
    public static GXLLoginMessageinfo toLoginInfo(int code, String msg, JSONObject data) {
        GXLLoginMessageinfo info = new GXLLoginMessageinfo();
        if (code != 0 || data == null) {
            info.setResult(msg);
            return info;
        }
        info.setResult("success");
        info.setUid(data.optString("uid"));
        info.setUserName(data.optString("username"));
        info.setToken(data.optString("token"));
        loginInfo = info;
        return info;
    }

    public static GXLLoginMessageinfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * 显示悬浮窗
     */
    public static void showFloat() {
        if (floatView == null) {
            TextView view = new TextView(activity);
            view.setId(R.id.float_view);
            view.setText("GXL");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
            view.setGravity(Gravity.CENTER);
            int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                    new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
            floatView = view;
        }
        floatView.setVisibility(View.VISIBLE);
    }

    private static void setFloatVisibility(int visibility) {
        if (floatView != null) {
            floatView.setVisibility(visibility);
        }
    }

    private static void removeFloat() {
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            floatView = null;
        }
    }

    public static void setUserListener(GXLLogoutListenerInfo logoutListener) {
        GouxlSDK.logoutListener = logoutListener;
    }

    /**
     * 账号切换：移除悬浮窗，注销当前账号
     */
    public static void switchAccount(Context context) {
        removeFloat();
        GXLLoginMessageinfo info = loginInfo;
        loginInfo = null;
        if (logoutListener != null) {
            logoutListener.onLogout(info);
        }
    }

    /**
     * 角色上报
     */
    public static void setExtData(Context context, GXLRoleParam roleParam) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", loginInfo == null ? "" : loginInfo.getUid());
        params.put("role_id", roleParam.getRoleId());
        params.put("role_name", roleParam.getRoleName());
        params.put("role_level", roleParam.getRoleLevel());
        params.put("server_id", roleParam.getServerId());
        params.put("server_name", roleParam.getServerName());
        HttpUtils.post("role", params, new HttpUtils.Callback() {
            @Override
            public void onResult(int code, String msg, JSONObject data) {
                Log.i(TAG, "setExtData code = " + code + " msg = " + msg);
            }
        });
    }

    /**
     * 打开社区
     */
    public static void openCommunity(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.community_url)));
    }

    public static boolean isshowCommunity() {
        return !TextUtils.isEmpty(AppConfig.community_url);
    }
}
