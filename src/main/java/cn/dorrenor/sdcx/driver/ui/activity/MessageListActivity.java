/*
 * Hosts two message tabs in a ViewPager under a sliding tab strip, and marks a tab with a dot when
 * an event reports unread messages for it. initView builds the two fragments, hands them and the
 * titles array to a TabPagerAdapter, and attaches the tab strip to the pager. initData sets the
 * top bar, replaces the fragments list and fills titles. onMessageEvent runs on the main thread,
 * as its Subscribe annotation requests, and acts on only two tag values.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;
import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TabPagerAdapter;
import org.greenrobot.eventbus.Subscribe;

public class MessageListActivity extends BaseActivity {
    @BindView(2131296694)
    public SlidingTabLayout mSlidingTabs;
    @BindView(2131296838)
    public ViewPager mViewPager;
    /**
     * Starts empty and is replaced, not filled, by initData. The adapter receives whichever array
     * this field holds at the moment initView runs.
     */
    public String[] titles = new String[0];
    /**
     * Pages are kept in tab order: index 0 is the SystemMsgFragment and index 1 the
     * EventMsgFragment. The tab positions passed to showDot and hideMsg follow this order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131492923;
    }

    @Override
    public void initView() {
        this.fragments.add(new SystemMsgFragment());
        this.fragments.add(new EventMsgFragment());
        this.mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), this.fragments, this.titles));
        this.mSlidingTabs.setViewPager(this.mViewPager);
    }

    @Override
    public void initData() {
        initTopBarWithBack(getResources().getString(2131624094), true);
        this.fragments = new ArrayList<>();
        // One title per page, listed in the same order in which initView adds the fragments.
        this.titles = new String[]{getResources().getString(2131624170), getResources().getString(2131624053)};
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String tag = event.getTag();
        int intP1 = event.getIntP1();
        int intP2 = event.getIntP2();
        switch (tag) {
            case "MSG_ISREAD_EVENT":
                // Both tags take the same branch: intP2 > 0 shows the dot, anything else hides it, on tab
                // index intP1.
                if (intP2 > 0) {
                    this.mSlidingTabs.showDot(intP1);
                    return;
                } else {
                    this.mSlidingTabs.hideMsg(intP1);
                    return;
                }
            case "MSG_ISREAD_SYSTEM":
                if (intP2 > 0) {
                    this.mSlidingTabs.showDot(intP1);
                    return;
                } else {
                    this.mSlidingTabs.hideMsg(intP1);
                    return;
                }
            default:
                return;
        }
    }
}
