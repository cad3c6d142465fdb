/*
 * Robolectric tests of BillListActivity and its AllBillFragment tabs, with a logged-in
 * BackendStub. Expected values come from the stub's own bill list: days() filters it by month,
 * kind and type into dates, and firstDays() keeps the newest three. Each test compares that string
 * with the tab's group dates as joined by dates(). pickMonth drives the month dialog through its
 * NumberPicker wheels, which it finds by walking the dialog's view tree with collect(). Tab loads
 * are asynchronous, so every read comes after a wait.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;


import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.ui.fragment.AllBillFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** Bills by month and type, and a bill's detail, against the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    BackendStub stub;
    BillListActivity screen;

    @Before
    public void openBills() {
        stub = Screens.loggedIn();
        screen = Screens.open(BillListActivity.class, null);
    }

    /**
     * The income sum being non-empty is what marks the tab's first load as finished; an adapter
     * alone may exist before any data has arrived.
     */
    AllBillFragment tab(int index) {
        AllBillFragment tab = (AllBillFragment) screen.fragments.get(index);
        Waits.until(() -> tab.adapter != null && tab.mIncomeSum.getText().length() > 0);
        return tab;
    }

    /** The days of a month that have bills of a kind ("" any) and type (0 any), newest first, as the stand-in holds them. */
    NavigableSet<String> days(String month, String kind, int type) {
        // A TreeSet removes the repeats from days that have several bills and sorts the yyyy-MM-dd
        // strings, which sort lexically in date order. descendingSet then puts the newest day
        // first.
        TreeSet<String> days = new TreeSet<>();
        for (JsonElement e : stub.bills()) {
            JsonObject b = e.getAsJsonObject();
            String time = b.get("time").getAsString();
            if (time.startsWith(month) && (kind.isEmpty() || kind.equals(b.get("kind").getAsString()))
                    && (type == 0 || type == b.get("billType").getAsInt())) {
                // This assumes each bill's time begins with a ten-character yyyy-MM-dd date.
                days.add(time.substring(0, 10));
            }
        }
        return days.descendingSet();
    }

    /** Picks a month (yyyy-MM) in the fragment's month picker and confirms it. */
    static void pickMonth(AllBillFragment tab, String month) {
        tab.mLayoutBtnTime.performClick();
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        // The first NumberPicker found is taken as the year and the second as the month.
        // substring(5) of a yyyy-MM string is the month, and parseInt drops its leading zero.
        wheels.get(0).setValue(Integer.parseInt(month.substring(0, 4)));
        wheels.get(1).setValue(Integer.parseInt(month.substring(5)));
        for (View v : views) {
            // The confirm button is matched by its label, and every button with that label is
            // clicked.
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
    }

    static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    static String dates(AllBillFragment tab) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tab.adapter.getGroupCount(); i++) {
            // The group dates are joined with single spaces and trimmed, in the same format
            // firstDays produces; an empty adapter gives "".
            out.append(tab.adapter.getGroup(i).getDate()).append(' ');
        }
        return out.toString().trim();
    }

    static String firstDays(NavigableSet<String> days) {
        // Only the three newest days are compared. Fewer days give a shorter string, and no days
        // give "".
        return String.join(" ", days.stream().limit(3).toArray(String[]::new));
    }

    @Test
    public void monthTypeAndDetail() {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        AllBillFragment all = tab(0);
        assertEquals(firstDays(days(month, "", 0)), dates(all));
        AllBillFragment income = tab(1);
        assertEquals(firstDays(days(month, "0", 0)), dates(income));
        // Every bill in the income tab must have type "0", the same kind value that days() filters
        // on for income.
        for (Bill.GroupsBean day : income.adapter.bill.getGroups()) {
            for (Bill.GroupsBean.ElementsBean bill : day.getElements()) {
                assertEquals("0", bill.getType());
            }
        }

        // Finds a month other than the current one from the stub's bills. The last such bill in
        // the list decides the month. If every bill is in the current month, other stays null, so
        // the stub is expected to hold bills from another month.
        String other = null;
        for (JsonElement b : stub.bills()) {
            String m = b.getAsJsonObject().get("time").getAsString().substring(0, 7);
            other = m.equals(month) ? other : m;
        }
        pickMonth(all, other);
        Waits.until(() -> all.adapter.getGroupCount() > 0);
        assertEquals(firstDays(days(other, "", 0)), dates(all));

        Bill.GroupsBean.ElementsBean first = all.adapter.getChild(0, 0);
        // The adapter builds the child view directly, with a throwaway FrameLayout as its parent.
        // Clicking that view opens BillDetailsActivity, which Screens.next picks up.
        all.adapter.getChildView(0, 0, false, null, new FrameLayout(screen)).performClick();
        BillDetailsActivity detail = Screens.next(screen, BillDetailsActivity.class);
        Waits.until(() -> detail.billDetails != null);
        // A bill of type "0" shows its amount with "+" in front; every other type shows "-".
        assertEquals(("0".equals(first.getType()) ? "+" : "-") + first.getAmount(), detail.mAmount.getText().toString());
        assertTrue(detail.mRecyclerView.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void typeFilterReloadsTheTabWithTheCheckedTypes() {
        AllBillFragment all = tab(0);
        Waits.until(() -> !all.getBillTypes().isEmpty());
        screen.mImageBtnScreen.performClick();
        int fee = 0;
        // Finds the position of the bill type whose value is 4; the popup rows are taken to follow
        // getBillTypes' order. If no type has value 4, get() throws once the index passes the end.
        while (all.getBillTypes().get(fee).getValue() != 4) {
            fee++;
        }
        Screens.row(screen.billPopup.recyclerView, fee).findViewById(R.id.text).performClick();
        screen.billPopup.getContentView().findViewById(R.id.tv_bill_type_confirm).performClick();
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The wait holds until the filter is applied (exactly one type id) and the reloaded days
        // match the stub's type-4 bills for this month.
        Waits.until(() -> all.typeIds.length == 1 && dates(all).equals(firstDays(days(month, "", 4))));
        for (Bill.GroupsBean day : all.adapter.bill.getGroups()) {
            for (Bill.GroupsBean.ElementsBean bill : day.getElements()) {
                assertEquals("平台服务费", bill.getDesc());
            }
        }
    }

    @Test
    public void monthWithoutBillsShowsNoDaysAndZeroSums() {
        AllBillFragment all = tab(0);
        pickMonth(all, "2001-01");
        // The wait checks both the fragment's current month and the reset sums, because the old
        // month's sums could still be showing right after the pick.
        Waits.until(() -> "2001-01".equals(all.currentMonth) && all.mIncomeSum.getText().toString().contains("0.00"));
        assertEquals(0, all.adapter.getGroupCount());
        assertEquals("收入 ¥ 0.00元", all.mIncomeSum.getText().toString());
        assertEquals("支出 ¥ 0.00元", all.mExpensesSum.getText().toString());
        assertEquals("2001年01月", all.mTextBtnCheckTime.getText().toString());
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsBills() {
        // Builds a separate activity rather than reusing the one from openBills. Recreating it
        // checks that the income tab the fragment manager restores loads its bills again.
        ActivityController<BillListActivity> controller = Robolectric.buildActivity(BillListActivity.class).setup();
        controller.recreate();
        AllBillFragment income = (AllBillFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
        Waits.until(() -> income.adapter != null && income.mIncomeSum.getText().length() > 0);
        assertEquals(firstDays(days(new SimpleDateFormat("yyyy-MM").format(new Date()), "0", 0)), dates(income));
    }
}
