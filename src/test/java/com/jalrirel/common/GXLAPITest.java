package com.jalrirel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalrirel.R;
import com.jalrirel.config.AppConfig;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.model.GXLRoleParam;
import com.jalrirel.stub.SdkServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GXLAPITest {
    private Activity activity;
    private SdkServer server;
    /** what the game's listeners received, in order */
    private final List<Object> events = new ArrayList<>();

    private final GXLInitListener initListener = new GXLInitListener() {
        @Override
        public void Success(String code) {
            events.add("Success " + code);
        }

        @Override
        public void fail(String msg) {
            events.add("fail " + msg);
        }
    };

    private final GXLLoginListener loginListener = new GXLLoginListener() {
        @Override
        public void onSuccess(Object info) {
            events.add(info);
        }

        @Override
        public void onCancel() {
            events.add("onCancel");
        }
    };

    private final GXLApiListenerInfo payListener = new GXLApiListenerInfo() {
        @Override
        public void onSuccess(Object result) {
            events.add(result);
        }
    };

    @Before
    public void setUp() {
        AppConfig.switch_login = null;
        AppConfig.is_sdk_float_on = null;
        AppConfig.community_url = null;
        MiCommplatform.loginCode = 0;
        MiCommplatform.loginSession = "stand-in-session";
        MiCommplatform.exitCode = 10001;
        MiCommplatform.lastBuyInfo = null;
        GXLAPI.setUserListener(null);
        GXLAPI.switchAccount(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GXLAPI.onCreate(activity);
        GXLAPI.onResume(activity);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** starts the stand-in server with these config and accounts, inits and waits for the config */
    private void init(String... serverArgs) throws Exception {
        String[] args = new String[serverArgs.length + 1];
        args[0] = "0";
        System.arraycopy(serverArgs, 0, args, 1, serverArgs.length);
        server = SdkServer.start(args);
        AppConfig.server_url = "http://127.0.0.1:" + server.port() + "/";
        GXLAPI.initInterface(activity, initListener);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppConfig.switch_login != null;
            }
        });
        assertEquals("Success init success", events.remove(0));
    }

    private void waitForEvents(final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.size() >= count;
            }
        });
    }

    /** idles the main looper until the background requests have answered */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void ownLogin(String user, String password) {
        GXLAPI.login(activity, loginListener);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_user)).setText(user);
        ((EditText) dialog.findViewById(R.id.edit_pwd)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private GXLPaymentInfo paymentInfo(String amount) {
        GXLPaymentInfo info = new GXLPaymentInfo();
        info.setAmount(amount);
        info.setProductName("60 gems");
        info.setCpOrderId("game-1");
        return info;
    }

    @Test
    public void initSucceedsAndFetchesTheServerConfig() throws Exception {
        init("switch_login=1", "is_sdk_float_on=1", "community_url=http://127.0.0.1/community");
        assertEquals("1", AppConfig.switch_login);
        assertEquals("1", AppConfig.is_sdk_float_on);
        assertEquals("http://127.0.0.1/community", AppConfig.community_url);
    }

    @Test
    public void initFailsWithNoServer() throws Exception {
        AppConfig.server_url = "http://127.0.0.1:1/";
        GXLAPI.initInterface(activity, initListener);
        waitForEvents(1);
        assertTrue(events.get(0).toString().startsWith("fail "));
        assertNull(AppConfig.switch_login);
    }

    @Test
    public void xiaomiLoginGivesTheServerAccountOrCancel() throws Exception {
        init("switch_login=0");
        GXLAPI.login(activity, loginListener);
        waitForEvents(1);
        GXLLoginMessageinfo info = (GXLLoginMessageinfo) events.get(0);
        assertEquals("success", info.getResult());
        assertEquals("mi_20000001", info.getUid());

        MiCommplatform.loginSession = "";
        GXLAPI.login(activity, loginListener);
        waitForEvents(2);
        assertEquals("onCancel", events.get(1));

        MiCommplatform.loginCode = -102;
        GXLAPI.login(activity, loginListener);
        MiCommplatform.loginCode = 1;
        GXLAPI.login(activity, loginListener);
        assertEquals(Arrays.asList("onCancel", "onCancel"), events.subList(2, events.size()));
    }

    @Test
    public void ownLoginShowsTheFloatWhichFollowsTheLifecycle() throws Exception {
        init("switch_login=1", "is_sdk_float_on=1", "player1:secret");
        ownLogin("player1", "secret");
        waitForEvents(1);
        assertEquals("player1", ((GXLLoginMessageinfo) events.get(0)).getUid());
        View floatView = activity.findViewById(R.id.float_view);
        assertEquals(View.VISIBLE, floatView.getVisibility());
        GXLAPI.onPause(activity);
        assertEquals(View.GONE, floatView.getVisibility());
        GXLAPI.onResume(activity);
        assertEquals(View.VISIBLE, floatView.getVisibility());
        GXLAPI.onDestroy(activity);
        assertNull(activity.findViewById(R.id.float_view));
    }

    @Test
    public void ownLoginWrongPasswordOrCancelledDialogGivesOnCancel() throws Exception {
        init("switch_login=1", "is_sdk_float_on=1", "player1:secret");
        ownLogin("player1", "wrong");
        waitForEvents(1);
        assertEquals("onCancel", events.get(0));

        GXLAPI.login(activity, loginListener);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitForEvents(2);
        assertEquals("onCancel", events.get(1));
        assertNull(activity.findViewById(R.id.float_view));
    }

    @Test
    public void switchAccountRemovesTheFloatAndLogsOut() throws Exception {
        init("switch_login=1", "is_sdk_float_on=1", "player1:secret");
        ownLogin("player1", "secret");
        waitForEvents(1);
        GXLAPI.setUserListener(new GXLLogoutListenerInfo() {
            @Override
            public void onLogout(Object info) {
                events.add(info);
            }
        });
        GXLAPI.switchAccount(activity);
        assertEquals(events.get(0), events.get(1));
        assertNull(activity.findViewById(R.id.float_view));
        GXLAPI.payment(activity, paymentInfo("600"), payListener);
        waitForEvents(3);
        assertEquals("not logged in", events.get(2));
    }

    @Test
    public void paymentsGetServerOrdersAndEndInClose() throws Exception {
        init("switch_login=0");
        GXLAPI.login(activity, loginListener);
        waitForEvents(1);
        GXLAPI.payment(activity, paymentInfo("650.00"), payListener);
        waitForEvents(2);
        assertEquals("close", events.get(1));
        String firstOrder = MiCommplatform.lastBuyInfo.getCpOrderId();
        assertTrue(firstOrder.startsWith("GXL"));
        assertEquals(6, MiCommplatform.lastBuyInfo.getAmount());

        GXLAPI.payment(activity, paymentInfo("600"), payListener);
        waitForEvents(3);
        assertNotEquals(firstOrder, MiCommplatform.lastBuyInfo.getCpOrderId());

        GXLAPI.payment(activity, paymentInfo("-5"), payListener);
        waitForEvents(4);
        assertEquals("bad amount: -5", events.get(3));
    }

    @Test
    public void subZeroAndDotTrimsOnlyAfterADot() {
        assertEquals("12.5", GXLAPI.subZeroAndDot("12.50"));
        assertEquals("12", GXLAPI.subZeroAndDot("12.00"));
        assertEquals("1200", GXLAPI.subZeroAndDot("1200"));
        assertEquals(".50", GXLAPI.subZeroAndDot(".50"));
    }

    @Test
    public void exitReportsOnlyCode10001() {
        GXLExitListener exitListener = new GXLExitListener() {
            @Override
            public void ExitSuccess(String msg) {
                events.add(msg);
            }

            @Override
            public void fail(String msg) {
                events.add("fail " + msg);
            }
        };
        GXLAPI.exit(activity, exitListener);
        MiCommplatform.exitCode = 10002;
        GXLAPI.exit(activity, exitListener);
        assertEquals(1, events.size());
        assertEquals("exit", events.get(0));
    }

    @Test
    public void rolesReachTheServer() throws Exception {
        init("switch_login=0");
        GXLRoleParam role = new GXLRoleParam();
        role.setRoleId("r1");
        role.setRoleName("hero");
        role.setRoleLevel("12");
        role.setServerId("s1");
        role.setServerName("first");
        GXLAPI.setExtData(activity, role);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (server) {
                    return !server.roles.isEmpty();
                }
            }
        });
        Map<String, String> received = server.roles.get(0);
        assertEquals("r1", received.get("role_id"));
        assertEquals("hero", received.get("role_name"));
        assertEquals("12", received.get("role_level"));
        assertEquals("s1", received.get("server_id"));
        assertEquals("first", received.get("server_name"));
    }

    @Test
    public void communityShowsAndOpensOnlyTheConfiguredAddress() throws Exception {
        assertFalse(GXLAPI.isshowCommunity());
        init("switch_login=0", "community_url=http://127.0.0.1/community");
        assertTrue(GXLAPI.isshowCommunity());
        GXLAPI.openCommunity(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/community", intent.getDataString());
    }
}
