/*
 * Starts Activities that no other screen of the app launches, checks the rows or titles they show,
 * and follows their buttons or list taps to the screen each opens. The AppTestBase helpers start,
 * click, next and title drive each screen. The two local helpers read rows from the lv_list
 * ListView that most of these screens share. Each test builds its screens fresh, so no state
 * passes between tests.
 */
package com.garsatra.www.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.fragment.Fabu_Xiangmu_Fragment;
import com.garsatra.www.fragment.Join_Xiangmu_Fragment;
import com.garsatra.www.fragment.Luntan_Colect_Fragment;
import com.garsatra.www.ui.*;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The screens nothing in the app opens, started directly and followed through their own buttons. */
public class OrphanScreensTest extends AppTestBase {

    /**
     * A ListView here is not laid out on its own, so populateItems is needed before getChildAt
     * returns any row view. It is called again on every read, so a list whose contents changed (as
     * in Huisuo after a radio check) shows its new rows.
     */
    private static ListView list(Activity a) {
        ListView lv = a.findViewById(R.id.lv_list);
        shadowOf(lv).populateItems();
        return lv;
    }

    /**
     * An id of 0 means the row view is itself the TextView; any other id names a TextView inside
     * the row. For example, row(lv, 2, 0) reads the third row's own text, and row(history, 1,
     * R.id.tv_title) reads tv_title in the second row. The index must fall within the rows
     * populateItems laid out.
     */
    private static String row(ListView lv, int i, int id) {
        return ((TextView) (id == 0 ? lv.getChildAt(i) : lv.getChildAt(i).findViewById(id))).getText().toString();
    }

    @Test
    public void registrationLeadsToCodeCheckAndMain() {
        Activity regist = start(Regist_Activity.class);
        click(regist, R.id.bt_ok);
        Activity code = next(regist, Yanzheng_Activity.class);
        click(code, R.id.bt_ok);
        // The code screen starts MainActivity and finishes itself, so both the started intent and
        // isFinishing are checked.
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        assertTrue(code.isFinishing());
    }

    @Test
    public void oldVariantsAndStaticPagesShowTheirLists() {
        Activity huisuo = start(Huisuo_Activity.class);
        assertEquals("活动", row(list(huisuo), 2, 0));
        ((RadioGroup) huisuo.findViewById(R.id.rg_group)).check(R.id.rb_order);
        // Checking rb_order changes what the list holds, so list() lays it out again before row 2
        // is read.
        assertEquals("订单", row(list(huisuo), 2, 0));
        assertEquals(3, list(start(Kafei_Activity.class)).getCount());
        assertEquals(3, list(start(Jiuba_Activity.class)).getCount());
        ListView history = list(start(History_Activity.class));
        assertEquals("标题", row(history, 1, R.id.tv_title));
        assertEquals("2015-11-11", row(history, 1, R.id.tv_date));
        assertEquals("灯坏了、来修理", row(list(start(Huanjing_Comment_old_Activity.class)), 3, R.id.tv_content));
        // Sushe's list is checked to be empty, with a count of 0.
        assertEquals(0, list(start(Sushe_Activity.class)).getCount());
        assertEquals("具体信息", title(start(Juti_Xinxi_1_Activity.class)));
        assertEquals("具体信息", title(start(Juti_Xinxi_2_Activity.class)));
        assertEquals("仲裁", title(start(Zhongcai_Activity_old.class)));
        assertEquals("考勤管理", title(start(Kaoqin_Guanli_Activity.class)));
        FragmentActivity xiangmu = start(Xiangmu_Activity_old.class);
        assertEquals(Join_Xiangmu_Fragment.class,
                xiangmu.getSupportFragmentManager().findFragmentById(R.id.ly_container).getClass());
        ((RadioGroup) xiangmu.findViewById(R.id.rg_group)).check(R.id.rb_fabu);
        // The radio check only queues a fragment transaction; executing it now lets
        // findFragmentById see Fabu instead of the Join fragment shown first.
        xiangmu.getSupportFragmentManager().executePendingTransactions();
        assertEquals(Fabu_Xiangmu_Fragment.class,
                xiangmu.getSupportFragmentManager().findFragmentById(R.id.ly_container).getClass());
    }

    @Test
    public void attendanceLeadsToTheDayDetail() {
        Activity kaoqin = start(Kaoqin_Activity.class);
        clickTitleRight(kaoqin);
        Activity tongji = next(kaoqin, Kaoqin_Tongji_Activity.class);
        ListView days = list(tongji);
        assertEquals("9月15日 星期二", row(days, 1, R.id.tv_date));
        // The view, position and id all point at the second day, and that tap opens its detail
        // screen.
        days.performItemClick(days.getChildAt(1), 1, 1);
        assertEquals("统计详情", title(next(tongji, KqTongji_Detail_Activity.class)));
    }

    @Test
    public void customerGroupsLeadToNewGroup() {
        Activity kequn = start(Kequn_Activity.class);
        assertEquals("客户2", row(list(kequn), 2, R.id.tv_name));
        clickTitleRightIcon(kequn);
        next(kequn, New_Kequn_Activity.class);
    }

    @Test
    public void sampleChatsShowTheirMessages() {
        assertEquals("项目已进入尾期!", row(list(start(Talking_Activity.class)), 0, R.id.tv_content));
        ListView own = list(start(OneKey_Talking_Activity.class));
        // The two sample chats lay out their first message with different row types, 1 here and 0
        // for Tongxun below.
        assertEquals(1, own.getAdapter().getItemViewType(0));
        assertEquals("你好!订餐!", row(own, 0, R.id.tv_content));
        assertEquals(0, list(start(Tongxun_Talking_Activity.class)).getAdapter().getItemViewType(0));
        Activity add = start(TongXun_AddPerson_Activity.class);
        click(add, R.id.bt_submit);
        // Submitting the add-person form leaves that screen open.
        assertFalse(add.isFinishing());
        // The fragment has no screen of its own, so a bare FragmentActivity hosts it in
        // android.R.id.content. Executing the pending transaction creates the fragment's view
        // before lv_list is looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Luntan_Colect_Fragment()).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals(3, ((ListView) host.findViewById(R.id.lv_list)).getCount());
    }

    @Test
    public void paymentPagesAndCanteenOrder() {
        Activity shitang = start(ShiTang_Activity.class);
        ListView dishes = list(shitang);
        // Tapping the third dish row leads to the order settlement screen.
        dishes.performItemClick(dishes.getChildAt(2), 2, 2);
        assertEquals("订单结算", title(next(shitang, Shitang_Pay_Activity.class)));
        assertEquals("支付确认", title(start(Pay_Sure_Activity.class)));
        assertEquals("众筹支付", title(start(Zhongchou_Pay_Activity.class)));
        assertEquals("筹资", title(start(Chouzi_Activity.class)));
    }
}
