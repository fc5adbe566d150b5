/*
 * Drives login with bad and good input, reports for no network or no server, auto-login from
 * Welcome_Activity, logout from the drawer, tab switching, hiding and restoring a tile, and
 * double-back exit. saveLogin writes credentials into SharePrefsHelper as a past login would, so
 * Welcome_Activity can be tested without typing. loginSaysWhyNoAnswerCame stops the server and
 * starts a new one at its end, so the tests after it still have one.
 */
package com.garsatra.www.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.net.util.Base64Helper;
import com.garsatra.www.net.util.SharePrefsHelper;
import com.garsatra.www.ui.Login_Activity;
import com.garsatra.www.ui.MainActivity;
import com.garsatra.www.ui.More_Jiaohu_Activity;
import com.garsatra.www.ui.Welcome_Activity;
import com.garsatra.www.ui.Xingzheng_Activity;

/** Jobs 1-7: log in, auto-login, log out, the main screen's tabs, drawer and tiles, leaving the app. */
public class StartTest extends AppTestBase {

    private static void saveLogin(String user, String pwd) {
        SharePrefsHelper prefs = new SharePrefsHelper();
        // Values pass through Base64Helper.AddString before they are stored, matching how they are
        // read back. The company code is the same glgl typed at login.
        prefs.setLoginUser(Base64Helper.AddString(user));
        prefs.setLoginPwd(Base64Helper.AddString(pwd));
        prefs.setLoginCode(Base64Helper.AddString("glgl"));
        prefs.setLoginIs(true);
    }

    @Test
    public void logInChecksFieldsAndPassword() {
        Login_Activity login = start(Login_Activity.class);
        type(login, R.id.username, "zhangsan");
        click(login, R.id.bt_login);
        // With only the user name typed, the form is refused with a toast.
        expectToast("用户名或密码或公司码不能为空");

        type(login, R.id.password, "wrong");
        type(login, R.id.ccode, "glgl");
        click(login, R.id.bt_login);
        expectToast("无效的密码");

        MainActivity main = login("zhangsan");
        assertEquals("内部控制", title(main));
        assertTrue(new SharePrefsHelper().getLoginIs());
    }

    @Test
    public void loginSaysWhyNoAnswerCame() throws Exception {
        Login_Activity login = start(Login_Activity.class);
        type(login, R.id.username, "zhangsan");
        type(login, R.id.password, "123456");
        type(login, R.id.ccode, "glgl");
        // With airplane mode on, login reports that instead of trying the network.
        Settings.Global.putInt(login.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        click(login, R.id.bt_login);
        expectToast(login.getString(R.string.exception_airplane_mode));

        Settings.Global.putInt(login.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The active network is kept so it can be put back, then set to null to make the device
        // look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(login, R.id.bt_login);
        expectToast(login.getString(R.string.exception_no_internet));

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the server stopped, the request fails and the IO error message is shown.
        server.stop();
        click(login, R.id.bt_login);
        expectToast(login.getString(R.string.exception_invaild_io));
        // A new server is assigned to the shared field so later tests still reach one.
        server = oaserver.OaServer.start();
    }

    @Test
    public void autoLoginFromSavedCredentials() {
        saveLogin("lisi", "123456");
        // Saved credentials that the server accepts take Welcome straight to MainActivity; a bad
        // password below leads to Login_Activity.
        next(start(Welcome_Activity.class), MainActivity.class);

        saveLogin("lisi", "badpass");
        next(start(Welcome_Activity.class), Login_Activity.class);
    }

    @Test
    public void logOutFromTheDrawer() {
        MainActivity main = login("zhangsan");
        click(main, R.id.tv_exit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the logout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        assertTrue(main.isFinishing());
        next(main, Login_Activity.class);
        expectToast("退出成功");
        // Logout clears the login flag, so Welcome then goes to Login_Activity instead of logging
        // in again.
        assertFalse(new SharePrefsHelper().getLoginIs());
        next(start(Welcome_Activity.class), Login_Activity.class);
    }

    @Test
    public void tabsSwitchAndDrawerShowsUser() {
        MainActivity main = login("zhangsan");
        String[] titles = { "职能交互", "社群服务", "呼叫中心", "内部控制" };
        // tabs[i] must show titles[i]; rb_one comes last, to return to the first tab.
        int[] tabs = { R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_one };
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            settle(50);
            assertEquals(titles[i], title(main));
        }
        clickTitleRight(main);
        settle(500);
        // Drawing the decor view onto a 1x1 bitmap runs a draw pass over the DrawerLayout before
        // its open state is read.
        main.getWindow().getDecorView().draw(new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        settle(100);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.LEFT));
        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.user_input)).getText().toString());
    }

    @Test
    public void hideTileAndRestoreItFromMore() {
        MainActivity main = login("zhangsan");
        // A long press puts the tiles into delete state, which shows iv_del on PE.
        tile(main, 1, "PE").findViewById(R.id.ly_parent).performLongClick();
        settle(50);
        View pe = tile(main, 1, "PE");
        assertEquals(View.VISIBLE, pe.findViewById(R.id.iv_del).getVisibility());
        pe.findViewById(R.id.iv_del).performClick();
        settle(50);
        assertNull(tile(main, 1, "PE"));

        openTile(main, 1, "行政", Xingzheng_Activity.class).finish(); // the delete left the delete state
        More_Jiaohu_Activity more = openTile(main, 1, "更多", More_Jiaohu_Activity.class);
        ListView list = (ListView) more.findViewById(R.id.lv_item);
        // The hidden PE tile is the first row on the More screen.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("PE", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        View last = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        last.performClick();
        // Tapping the last row fails and shows this toast.
        expectToast("增加功能失败");
        first.performClick();
        more.finish();
        // More was started for a result, so its result is delivered to main by hand; tab one then
        // shows PE again.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_CANCELED, null);
        assertTrue(tile(main, 1, "PE") != null);
    }

    @Test
    public void twoBacksLeaveTheApp() {
        MainActivity main = login("zhangsan");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows a toast and leaves the screen open; the second finishes
        // it.
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
