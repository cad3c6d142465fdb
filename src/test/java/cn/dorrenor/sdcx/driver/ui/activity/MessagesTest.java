/*
 * Opens MessageListActivity for a logged-in driver and checks its two tabs, their fragments'
 * lists, paging, and the screen a category row opens. The second test feeds the fragments empty
 * replies directly, then checks that a later load fills the list again. Screens supplies the
 * login, screen creation and row layout.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.bean.Message;
import cn.dorrenor.sdcx.driver.bean.SectionMultipleItem;
import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;
import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tabs and one category's messages, against the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void bothTabsListAndPageAndACategoryOpensItsMessages() {
        BackendStub stub = Screens.loggedIn();
        MessageListActivity screen = Screens.open(MessageListActivity.class, null);
        assertEquals("系统", screen.mSlidingTabs.getTitleView(0).getText().toString());
        assertEquals("活动", screen.mSlidingTabs.getTitleView(1).getText().toString());

        SystemMsgFragment system = (SystemMsgFragment) screen.fragments.get(0);
        // The adapter is created only once the fragment has loaded, so it is checked for null
        // before its count is read.
        Waits.until(() -> system.mAdapter != null && system.mAdapter.getItemCount() == 4);
        // The unread badge on the first tab is visible once the system messages are listed.
        assertEquals(View.VISIBLE, screen.mSlidingTabs.getMsgView(0).getVisibility());
        EventMsgFragment events = (EventMsgFragment) screen.fragments.get(1);
        Waits.until(() -> events.adapter != null && events.adapter.getItemCount() == 2);
        assertEquals("夏日冲单季", events.messages.get(0).getTitle());

        events.mRefreshLayout.autoLoadMore();
        // The wait ends once pageSize reads 2 and loading has stopped. The count still being 2
        // afterwards shows the extra page added no items.
        Waits.until(() -> events.pageSize == 2 && !events.mRefreshLayout.isLoading());
        assertEquals(2, events.adapter.getItemCount());

        Screens.row(system.mRecyclerView, 0).performClick();
        SecondaryMessageActivity category = Screens.open(SecondaryMessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Waits.until(() -> category.mDatas.size() == 4);
        SectionMultipleItem header = category.mDatas.get(0);
        // The first of the four items is a section header; the message itself starts at index 1.
        assertEquals(true, header.isHeader);
        assertEquals("系统升级通知", category.mDatas.get(1).getMsg().getMessageTitle());
        assertEquals(category.getString(R.string.notice), category.titleText.getText().toString());
    }

    @Test
    public void aReplyWithoutMessagesEmptiesTheListAndTheNextLoadFillsIt() {
        Screens.loggedIn();
        MessageListActivity screen = Screens.open(MessageListActivity.class, null);
        SystemMsgFragment system = (SystemMsgFragment) screen.fragments.get(0);
        EventMsgFragment events = (EventMsgFragment) screen.fragments.get(1);
        // Both lists must be filled before one is emptied, or a late reply could overwrite the
        // empty list.
        Waits.until(() -> Screens.rows(system.mRecyclerView) == 4 && Screens.rows(events.mRecyclerView) == 2);
        // The row view is taken now, while it is laid out, because emptying the adapter leaves it
        // on screen until the next layout.
        View shown = Screens.row(system.mRecyclerView, 0);

        Message empty = new Message();
        empty.setSystemMessageList(new ArrayList<>());
        // A reply with an empty system list clears the fragment's data.
        system.onMessageLoaded(empty);
        // the row still on screen until the next layout: its message is gone, so it opens nothing
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shown.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A Message with no list set also empties the events list. The refresh afterwards must
        // load the two events again.
        events.showMessages(new Message());
        events.mRefreshLayout.autoRefresh();
        Waits.until(() -> !events.mRefreshLayout.isRefreshing() && Screens.rows(events.mRecyclerView) == 2);
        assertEquals("夏日冲单季", events.messages.get(0).getTitle());
    }
}
