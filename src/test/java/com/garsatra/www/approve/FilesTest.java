package com.garsatra.www.approve;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.net.ConfigProperties;
import com.garsatra.www.ui.FileMainActivity;
import com.garsatra.www.ui.MainActivity;

/** File jobs 61-67 through the file screens against the local server (wangwu's disk; zhaoliu shares "team"). */
public class FilesTest extends AppTestBase {

    FileMainActivity files;

    /** Opens the file screen; page 1 is the shared files, page 2 my files (loaded when shown). */
    Fragment page(int page) {
        return page(page, "wangwu");
    }

    Fragment page(int page, String user) {
        MainActivity main = login(user);
        click(main, R.id.ly_file);
        files = next(main, FileMainActivity.class);
        if (page == 2) click(files, R.id.two);
        Fragment f = page == 1 ? files.getVp_adapter().getFragment_one() : files.getVp_adapter().getFragment_two();
        idleUntil(() -> rows(f).size() > 1);
        return f;
    }

    static ListView list(Fragment f) {
        return (ListView) f.getView().findViewById(R.id.lv_list);
    }

    static List<String> rows(Fragment f) {
        ListView lv = list(f);
        List<String> out = new ArrayList<String>();
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            out.add(((TextView) row(f, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    static View row(Fragment f, int i) {
        return list(f).getAdapter().getView(i, null, list(f));
    }

    /** The row with that name as the list shows it. */
    static View row(Fragment f, String name) {
        settle(100);
        ListView lv = list(f);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (((TextView) lv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return lv.getChildAt(i).findViewById(R.id.parent);
            }
        }
        throw new AssertionError(name);
    }

    static void expectRows(Fragment f, String... names) {
        idleUntil(() -> rows(f).equals(Arrays.asList(names)));
    }

    /** Types into the latest dialog's field and confirms it. */
    static void answer(String text) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) find(d.getWindow().getDecorView())).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static View find(View v) {
        if (v instanceof EditText) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View e = find(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** Long-presses a row of my files and taps an action of the bottom popup. */
    void act(Fragment mine, String name, int action) {
        row(mine, name).performLongClick();
        PopupWindow pop = files.getVp_adapter().getFragment_two().getmPopBottom();
        pop.getContentView().findViewById(action).performClick();
    }

    /** Job 61: shared files, into a folder and back; after a new folder the page reloads the shared root. */
    @Test
    public void browseShared() {
        Fragment shared = page(1);
        expectRows(shared, "/..", "team");
        row(shared, "team").performClick();
        expectRows(shared, "/..", "rules.txt", "forms");
        row(shared, "/..").performClick();
        expectRows(shared, "/..", "team");
        shared.getView().findViewById(R.id.tv_one).performClick();
        answer("临时");
        settle(1000);
        assertEquals(Arrays.asList("/..", "team"), rows(shared));
    }

    /** Job 62: my files, into a folder and back to the root; a row picked before stays behind in the shorter list. */
    @Test
    public void browseMine() {
        Fragment mine = page(2);
        expectRows(mine, "/..", "docs", "photos", "readme.txt");
        list(mine).setSelection(3);
        row(mine, "readme.txt").performLongClick();
        PopupWindow pop = files.getVp_adapter().getFragment_two().getmPopBottom();
        pop.dismiss();
        row(mine, "docs").performClick();
        expectRows(mine, "/..", "plan.txt");
        row(mine, "plan.txt").performLongClick();
        assertTrue(files.getVp_adapter().getFragment_two().getmPopBottom().isShowing());
        files.getVp_adapter().getFragment_two().getmPopBottom().dismiss();
        mine.getView().findViewById(R.id.tv_three).performClick();
        expectRows(mine, "/..", "docs", "photos", "readme.txt");
    }

    /** Job 63: a folder needs a name; it is made in the folder shown, also after going up a level. */
    @Test
    public void createFolder() {
        Fragment mine = page(2);
        row(mine, "docs").performClick();
        expectRows(mine, "/..", "plan.txt");
        row(mine, "/..").performClick();
        expectRows(mine, "/..", "docs", "photos", "readme.txt");
        mine.getView().findViewById(R.id.tv_one).performClick();
        answer("");
        expectToast("文件名不能为空");
        mine.getView().findViewById(R.id.tv_one).performClick();
        answer("报告");
        expectRows(mine, "/..", "docs", "photos", "readme.txt", "报告");
    }

    /** Job 64: rename a folder; what it holds goes with it. */
    @Test
    public void rename() {
        Fragment mine = page(2);
        act(mine, "docs", R.id.tv_cmm);
        answer("资料");
        expectRows(mine, "/..", "资料", "photos", "readme.txt");
        row(mine, "资料").performClick();
        expectRows(mine, "/..", "plan.txt");
    }

    /** Job 65: a shared folder is marked and listed among a colleague's shared files; sharing it again is refused. */
    @Test
    public void share() {
        Fragment mine = page(2);
        act(mine, "docs", R.id.tv_gx);
        idleUntil(() -> ((TextView) row(mine, "docs").findViewById(R.id.tv_size)).getText().toString().equals("已共享"));
        act(mine, "docs", R.id.tv_gx);
        expectToast("该文件夹已经是共享的");
        Fragment shared = files.getVp_adapter().getFragment_one();
        shared.getView().findViewById(R.id.tv_three).performClick();
        expectRows(shared, "/..", "docs", "team");
        Fragment colleague = page(1, "lisi");
        idleUntil(() -> rows(colleague).contains("docs"));
    }

    /** Job 66: delete a folder. */
    @Test
    public void delete() {
        Fragment mine = page(2);
        act(mine, "photos", R.id.tv_sc);
        expectRows(mine, "/..", "docs", "readme.txt");
    }

    /** Job 67: download a shared file; its bytes are saved and the transfer row says so. */
    @Test
    public void download() throws Exception {
        Fragment shared = page(1);
        row(shared, "team").performClick();
        expectRows(shared, "/..", "rules.txt", "forms");
        row(shared, "rules.txt").performLongClick();
        files.getVp_adapter().getFragment_one().getmPopTop().getContentView().findViewById(R.id.tv_loading).performClick();
        LinearLayout load = (LinearLayout) files.findViewById(R.id.ll_load);
        idleUntil(() -> load.getChildCount() == 1
                && ((TextView) load.getChildAt(0).findViewById(R.id.iv3)).getText().toString().equals("下载完成"));
        File saved = new File(ConfigProperties.DEFAULT_SAVE_PATH, "rules.txt");
        assertArrayEquals("考勤制度 rules".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved.toPath()));
        assertEquals("rules.txt", ((TextView) load.getChildAt(0).findViewById(R.id.iv)).getText().toString());
    }
}
