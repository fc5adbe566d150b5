/*
 * Checks the information pages reached from tiles on the main screen. Each picture page must show
 * its title and have three pages in its ViewPager, and moving to the last page must work. Each
 * page's button must answer with the no-permission toast, and page() clears the toast record
 * afterwards so the next page's check only sees its own toast. The club screen also closes on
 * back, and the bank tile toasts without starting anything. The second test opens other scenes
 * from the fourth tab and then the city union from the main screen.
 */
package com.garsatra.www.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.ui.*;

/** Information pages, jobs 71-77. */
public class InfoPagesTest extends AppTestBase {

    /** Jobs 71-76: each Tab3 page opens, pages through its pictures and its buttons refuse; the bank tile only toasts. */
    @Test
    public void tabThreePages() {
        MainActivity main = login("zhangsan");
        page(openTile(main, 2, "食堂", ShiTang1_Activity.class), "食堂", R.id.st8);
        page(openTile(main, 2, "咖啡", Kafei1_Activity.class), "咖啡", R.id.kf10);
        page(openTile(main, 2, "酒吧", Jiuba1_Activity.class), "酒吧", R.id.jb6);
        page(openTile(main, 2, "宿舍", Sushe1_Activity.class), "宿舍", R.id.ss6);
        Huisuo1_Activity club = openTile(main, 2, "会所", Huisuo1_Activity.class);
        click(club, R.id.n4);
        expectToast("无权限,请联系管理员");
        settle(10); // the tap handler takes a new tap only after the looper ran
        click(club, R.id.back);
        assertTrue(club.isFinishing());
        tile(main, 2, "银行").findViewById(R.id.ly_parent).performClick();
        expectToast("敬请期待");
        // No started activity shows that the bank tile only toasts.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private void page(Activity a, String title, int button) {
        assertEquals(title, title(a));
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pictures.
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        click(a, button);
        expectToast("无权限,请联系管理员");
        // Clears the recorded toasts so this page's toast cannot satisfy the next page's check.
        ShadowToast.reset();
    }

    /** Job 77 and the city union: both tabs of other scenes, the banner turns, and 城市联盟 opens its screen. */
    @Test
    public void otherScenesAndCityUnion() {
        MainActivity main = login("zhangsan");
        click(main, R.id.rb_four);
        settle(100);
        click(main, R.id.ry_changjing);
        Other_Changing_Activity other = next(main, Other_Changing_Activity.class);
        assertEquals("其他场景", title(other));
        ListView bases = (ListView) other.findViewById(R.id.lv_list);
        assertEquals("统一形象,资源共享", ((TextView) bases.getAdapter().getView(1, null, bases).findViewById(R.id.tv_title)).getText());
        click(other, R.id.rb_changjing);
        // Switching to the scenes tab hides the bases list.
        assertEquals(View.GONE, bases.getVisibility());
        ViewPager banner = (ViewPager) ((LinearLayout) other.findViewById(R.id.view_pager_content)).getChildAt(0);
        // No tap is made; the test waits for the banner to turn to its second page by itself.
        idleUntil(() -> banner.getCurrentItem() == 1);
        click(main, R.id.chengshilianmeng);
        assertEquals("城市联盟", title(next(main, CityUnion_Activity.class)));
    }
}
