/*
 * Drives the forum screens the way a user would. Each board's own-posts fragment has a post form
 * and a search box in its list header; the latest-posts fragment lists posts; the post detail
 * screen shows the post as its list header and the replies as its rows. Helpers find a fragment by
 * class, read one view from every adapter row below the header, and fill and submit the header's
 * forms. Order matters: the post must exist before the search, the latest list and the reply can
 * find it.
 */
package com.garsatra.www.forum;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.ui.*;

/** Forum jobs 18-24 through the forum screens against the local server. */
public class ForumTest extends AppTestBase {

    /**
     * Returns the first fragment that is an instance of c; when none is, it throws AssertionError
     * naming the class, so the test fails there instead of getting null.
     */
    static <T> T frag(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError(c.getName());
    }

    static ListView list(Object fragment) {
        // The fragment must already have created its view, or getView returns null.
        return (ListView) ((Fragment) fragment).getView().findViewById(R.id.lv_list);
    }

    /** The list's header view (the post form, or the post itself). */
    static View head(ListView lv) {
        // With header views the adapter is a HeaderViewListAdapter, which returns the header's own
        // view for position 0, so typing into it edits the live form.
        return lv.getAdapter().getView(0, null, lv);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of one view of every row below the header, as the list's adapter draws them. */
    static List<String> rows(ListView lv, int id) {
        List<String> out = new ArrayList<String>();
        // The adapter count includes headers, so the loop starts after them; with one header and
        // two posts it reads positions 1 and 2.
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount(); i++) {
            out.add(text(lv.getAdapter().getView(i, null, lv), id));
        }
        return out;
    }

    static void submit(View head, String title, String content) {
        ((EditText) head.findViewById(R.id.et_title)).setText(title);
        ((EditText) head.findViewById(R.id.et_content)).setText(content);
        head.findViewById(R.id.bt_submit).performClick();
    }

    static void search(View head, String term) {
        ((EditText) head.findViewById(R.id.et_seek)).setText(term);
        head.findViewById(R.id.iv_seek).performClick();
    }

    /** Jobs 18-21: publish, my posts and search, latest posts, read a post and reply. */
    @Test
    public void publishSearchLatestAndReply() {
        Luntan_Activity luntan = openTile(login("zhangsan"), 2, "论坛", Luntan_Activity.class);
        ListView mine = list(frag(luntan, Luntan_Myfile_Fragment.class));
        View head = head(mine);
        // A single space counts as an empty search term.
        search(head, " ");
        expectToast("搜索条件不能为空");
        submit(head, "", "x");
        expectToast("标题不能为空");
        submit(head, "新帖子", "");
        expectToast("内容不能为空");
        // The body is sent with markup; the detail screen later shows only the plain text 正文.
        submit(head, "新帖子", "<b>正文</b>");
        expectToast("发帖成功");
        idleUntil(() -> rows(mine, R.id.tv_title).equals(Arrays.asList("新帖子")));
        // A successful post clears the title field.
        assertEquals("", text(head, R.id.et_title));
        search(head, "无此");
        idleUntil(() -> rows(mine, R.id.tv_title).isEmpty());
        search(head, "帖");
        idleUntil(() -> rows(mine, R.id.tv_title).equals(Arrays.asList("新帖子")));

        // A fresh forum activity makes the latest-posts fragment load after the new post exists;
        // the new post is expected first, before 周末活动.
        luntan = start(Luntan_Activity.class);
        ListView latest = list(frag(luntan, Luntan_Fabu_Fragment.class));
        idleUntil(() -> rows(latest, R.id.tv_title).equals(Arrays.asList("新帖子", "周末活动")));
        latest.performItemClick(null, 0, 0);
        Luntan_Xiangqing_Activity post = next(luntan, Luntan_Xiangqing_Activity.class);
        ListView replies = (ListView) post.findViewById(R.id.lv_list);
        View body = head(replies);
        idleUntil(() -> text(body, R.id.tv_postContent).equals("正文"));
        assertEquals("技术讨论", text(body, R.id.tv_postforum));
        assertEquals("张三", text(body, R.id.tv_postEmp));
        click(post, R.id.tv_huitie_submit);
        expectToast("内容不能为空");
        type(post, R.id.et_huitie, "顶");
        settle(10); // the tap handler takes a new tap only after the looper ran
        click(post, R.id.tv_huitie_submit);
        expectToast("回帖成功");
        idleUntil(() -> rows(replies, R.id.tv_content).equals(Arrays.asList("顶")));
    }

    /** Jobs 22-24: each fixed board posts to its own forum. */
    @Test
    public void fixedBoards() {
        MainActivity main = login("lisi");
        // The spinner label need not equal the forum stored with the post, for example 项目协助 on the
        // form but 项目 on the post.
        board(openTile(main, 1, "项目", Xiangmu_Activity.class), Xiangmu_Myfile_Fragment.class, "项目协助", "项目");
        board(openTile(main, 2, "环境评价", Huanjing_Activity.class), Huanjing_Myfile_Fragment.class, "环境评价", "环境评价");
        board(openTile(main, 2, "仲裁", Zhongcai_Activity.class), Zhongcai_Myfile_Fragment.class, "仲裁板块", "仲裁");
    }

    private void board(FragmentActivity a, Class<?> c, String label, String forum) {
        ListView mine = list(frag(a, c));
        View head = head(mine);
        assertEquals(label, text(head, R.id.sp_type));
        submit(head, "", "x");
        expectToast("标题不能为空");
        submit(head, forum + "帖", "x");
        expectToast("发帖成功");
        idleUntil(() -> rows(mine, R.id.tv_title).contains(forum + "帖"));
        // Position 1 is the first row below the header form.
        mine.performItemClick(null, 1, 1);
        View post = head((ListView) next(a, Luntan_Xiangqing_Activity.class).findViewById(R.id.lv_list));
        assertEquals(forum, text(post, R.id.tv_postforum));
        idleUntil(() -> text(post, R.id.tv_postContent).equals("x"));
    }
}
