/*
 * Checks the contacts screen and the chat entry points against what the chat library records. One
 * helper reads the title of the next started ConversationActivity from the first child of its
 * content view; another reads row 0 of a conversation-list ListView. One test walks the expandable
 * contacts as zhangsan, finds 李四's group and child index, taps that contact and then checks the
 * message tab lists the chat. The other opens the company group chat and the one-key chat as lisi,
 * then logs in as the service account and reads its conversation list.
 */
package com.garsatra.www.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.ui.ConversationList_Activity;
import com.garsatra.www.ui.MainActivity;
import com.garsatra.www.ui.Tongxun_Activity;

import io.rong.imkit.ConversationActivity;
import io.rong.imkit.RongIM;

/** Contacts and chat jobs 27-30: the chats open in the chat stand-in's screen and show in the list. */
public class ChatTest extends AppTestBase {

    /** The title of the chat screen the activity opens next. */
    static String chat(Activity from) {
        // The first child of the content view is cast to TextView, so a chat screen that puts
        // anything else there throws ClassCastException.
        ViewGroup content = (ViewGroup) next(from, ConversationActivity.class).findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /** The first row of the conversation list shown in the activity. */
    static String firstChat(ListView lv) {
        // Row 0 is drawn through the adapter rather than taken from the list's children, so no
        // layout pass is needed; the row itself must be a TextView.
        return ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString();
    }

    /** Jobs 27-28: contacts by department without oneself; a tap opens the chat, which then is listed. */
    @Test
    public void contactsAndConversations() {
        MainActivity main = login("zhangsan");
        settle(500); // the main screen's ALLUSER answer comes in first
        click(main, R.id.ly_kequn);
        Tongxun_Activity tongxun = next(main, Tongxun_Activity.class);
        assertEquals("客群", title(tongxun));
        ExpandableListView contacts = (ExpandableListView) tongxun.findViewById(R.id.lv_list);
        ExpandableListAdapter a = contacts.getExpandableListAdapter();
        List<String> names = new ArrayList<String>();
        // Group and child index of the last row named 李四; both stay -1 until such a row is seen.
        int g = -1, c = -1;
        for (int i = 0; i < a.getGroupCount(); i++) {
            for (int j = 0; j < a.getChildrenCount(i); j++) {
                View row = a.getChildView(i, j, false, null, contacts);
                names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                if (names.get(names.size() - 1).equals("李四")) { g = i; c = j; }
            }
        }
        // Five contacts across all departments: the logged-in 张三 is left out and the one-key entry
        // 一键必应 is included.
        assertEquals(5, names.size());
        assertFalse(names.contains("张三"));
        assertTrue(names.contains("一键必应"));
        assertTrue(((TextView) a.getGroupView(g, false, null, contacts).findViewById(R.id.tv_name)).getText().toString()
                .endsWith("研发部"));
        contacts.expandGroup(g);
        // performItemClick takes a flat list position, so the child's packed position is
        // converted; the child only has a flat position once its group is expanded.
        contacts.performItemClick(null, contacts.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
        assertEquals("李四", chat(tongxun));
        click(tongxun, R.id.rb_msg);
        settle(100);
        // The message tab's fragment view is the ListView itself, so it is cast directly.
        assertEquals("李四", firstChat((ListView) tongxun.getSupportFragmentManager().findFragmentById(R.id.ly_container).getView()));
    }

    /** Jobs 29-30: the company group chat, the one-key chat, and the service account's conversation list. */
    @Test
    public void groupAndOneKeyChats() {
        MainActivity main = login("lisi");
        click(main, R.id.ly_taolun);
        assertEquals("示例科技有限公司", chat(main));
        click(main, R.id.rb_four);
        settle(100);
        click(main, R.id.ry_onekey);
        assertEquals("一键必应", chat(main));
        // The one-key chat's target id; the service login below must report this same employee id,
        // and then its conversation list shows the one-key chat first.
        assertEquals("322015103144110814390", RongIM.getInstance().getConversationList().get(0).getTargetId());
        MainActivity service = login("service");
        assertEquals("322015103144110814390", SessionHelper.getInstance().getEmpid());
        click(service, R.id.rb_four);
        settle(100);
        click(service, R.id.ry_onekey);
        ConversationList_Activity list = next(service, ConversationList_Activity.class);
        settle(100);
        assertEquals("一键必应", firstChat((ListView) list.getSupportFragmentManager().findFragmentById(R.id.ly_container).getView()));
    }
}
