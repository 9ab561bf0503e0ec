/*
 * Stand-in for the Xiaomi game-center SDK (sign-in, billing, exit), which no registry serves.
 * It holds only the members that the GXL SDK calls and answers at once with the codes below,
 * which are plain static fields so that a test can choose others.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    /** miLogin's answer: 0 signs in the stand-in account below */
    public static int loginCode = 0;
    public static String loginUid = "20000001";
    public static String loginSession = "stand-in-session";
    /** miUniPay's answer: -18003, unpaid */
    public static int payCode = -18003;
    /** miAppExit's answer: 10001, exit */
    public static int exitCode = 10001;
    /** the last order that miUniPay was handed */
    public static MiBuyInfo lastBuyInfo;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Context context) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo(loginUid, loginSession) : null);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay order " + buyInfo.getCpOrderId() + " amount " + buyInfo.getAmount());
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
