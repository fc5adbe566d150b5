/*
 * Drives the account screens under Robolectric as a user would: each test logs in through the base
 * class, opens personal info, the login-name change or the password change from MainActivity, and
 * checks the screens against the local server. The name and password tests then prove the change
 * reached the server by logging in again through Login_Activity with `logIn`. In that step the old
 * value must fail and the new one must pass.
 */
package com.garsatra.www.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.ui.Login_Activity;
import com.garsatra.www.ui.MainActivity;
import com.garsatra.www.ui.PersonalInfo;
import com.garsatra.www.ui.SubmitPwd;
import com.garsatra.www.ui.SubmitUser;

/** Jobs 68-70: personal info, change of login name and of password from the drawer. */
public class AccountTest extends AppTestBase {

    /**
     * Reads the view's current text, so the id must name a TextView; any other view fails the
     * cast.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks OK on the most recently shown dialog, so it must come right after a click that opens
     * an AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Logs in through the login screen with the given name and password. */
    private static void logIn(String user, String pwd, String expect) {
        // A null expect means the login should succeed, so the helper waits for MainActivity.
        // Otherwise it asserts that exact toast text.
        Login_Activity login = start(Login_Activity.class);
        type(login, R.id.username, user);
        type(login, R.id.password, pwd);
        // The ccode field is filled as well, so the form can only fail on the name or password.
        type(login, R.id.ccode, "glgl");
        click(login, R.id.bt_login);
        if (expect == null) {
            next(login, MainActivity.class);
        } else {
            expectToast(expect);
        }
    }

    @Test
    public void personalInfoFromServerWithPhoto() {
        MainActivity main = login("zhangsan");
        click(main, R.id.personal_info);
        PersonalInfo info = next(main, PersonalInfo.class);
        // The name field starts empty and is filled only when the server's answer arrives, so the
        // test polls until it has text.
        idleUntil(() -> text(info, R.id.empName).length() > 0);
        assertEquals("张三", text(info, R.id.empName));
        assertEquals("男", text(info, R.id.empSex));
        assertEquals("E001", text(info, R.id.empCode));
        assertEquals("研发部", text(info, R.id.depName));
        assertEquals("13800001001", text(info, R.id.mobilePhone));
        ImageView photo = info.findViewById(R.id.photo);
        // The photo loads after the text, so the test waits until the drawable is a decoded bitmap
        // 64 pixels wide.
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64);
    }

    @Test
    public void changeUsernameThenLogInWithIt() {
        MainActivity main = login("zhangsan");
        click(main, R.id.ll_user);
        SubmitUser s = next(main, SubmitUser.class);
        // The field with id pwd1 shows the current login name, though the ids were named for
        // passwords.
        assertEquals("zhangsan", text(s, R.id.pwd1));
        type(s, R.id.pwd2, "zs2");
        type(s, R.id.pwd3, "zs3");
        click(s, R.id.pwd_submit);
        // Different values in pwd2 and pwd3 are refused with a toast, and the screen stays open.
        // Only pwd3 is then corrected.
        expectToast("两次输入的用户名不一致");
        type(s, R.id.pwd3, "zs2");
        click(s, R.id.pwd_submit);
        confirm();
        expectToast("修改成功");
        assertTrue(s.isFinishing());
        // Robolectric does not deliver results by itself. The intent MainActivity started is
        // passed back with SubmitUser's result code, so MainActivity can refresh the name it
        // shows.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(s).getResultCode(), null);
        assertEquals("zs2", text(main, R.id.user_input));
        // After the rename, the old name is rejected with the unchanged password, and the new name
        // logs in.
        logIn("zhangsan", "123456", "无效的用户名");
        logIn("zs2", "123456", null);
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        MainActivity main = login("zhangsan");
        click(main, R.id.submit_pwd);
        SubmitPwd s = next(main, SubmitPwd.class);
        // On the first pass the wrong old password "000000" yields the error toast and the screen
        // stays open. The second pass uses "123456" and succeeds.
        for (String old : new String[] { "000000", "123456" }) {
            type(s, R.id.pwd1, old);
            type(s, R.id.pwd2, "654321");
            type(s, R.id.pwd3, "654321");
            click(s, R.id.pwd_submit);
            confirm();
            expectToast(old.equals("000000") ? "原密码错误" : "修改密码成功");
        }
        // Only the successful pass closes SubmitPwd.
        assertTrue(s.isFinishing());
        logIn("zhangsan", "123456", "无效的密码");
        logIn("zhangsan", "654321", null);
    }
}
