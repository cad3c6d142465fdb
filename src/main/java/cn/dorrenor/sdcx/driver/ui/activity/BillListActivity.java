/*
 * Shows bills in three tabs (all, income only, expense only), each backed by its own
 * AllBillFragment in a ViewPager tied to a SlidingTabLayout. The tab index doubles as the index
 * into fragments, so the filter button and BILL_TYPE events both act on the fragment of the tab
 * selected at that moment. A single BillTypePopup is made on first use, filled from that
 * fragment's bill types and shown under the top bar. The chosen type ids come back as a
 * MessageEvent on the main thread and are handed to the current fragment.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.fragment.AllBillFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAnalytics;
import unnamed.BillTypePopup;
import unnamed.BillTabListener;
import unnamed.TabPagerAdapter;

/**
 * 账单列表
 */
public class BillListActivity extends BaseActivity {

    /**
     * Views bound by id; clicks on mImageBtnScreen come back through onCheckDoubleClick via
     * clickListener.
     */
    @BindView(R.id.mSlidingTabs)
    public SlidingTabLayout mSlidingTabs;
    @BindView(R.id.mImageBtnScreen)
    public ImageView mImageBtnScreen;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Filled in initData in TAB_TITLES order, so position i here is tab i; getCurrentTab() is used
     * directly as an index into this list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public static String[] TAB_TITLES = {"全部", "仅收入", "仅支出"};
    public BillTypePopup billPopup;
    public QMUITopBarLayout topBarLayout;

    /**
     * Static accessors for the activity's fields; setBillPopup stores the popup and returns the
     * same instance.
     */
    public static List<Fragment> getFragments(BillListActivity activity) {
        return activity.fragments;
    }

    public static BillTypePopup getBillPopup(BillListActivity activity) {
        return activity.billPopup;
    }

    public static BillTypePopup setBillPopup(BillListActivity activity, BillTypePopup billPopup) {
        activity.billPopup = billPopup;
        return billPopup;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        fragments.add(new AllBillFragment(TAB_TITLES[0]));
        fragments.add(new AllBillFragment(TAB_TITLES[1]));
        fragments.add(new AllBillFragment(TAB_TITLES[2]));
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),fragments, TAB_TITLES));

        //进入fragment不会重新加载数据
        mViewPager.setOffscreenPageLimit(2);
        // With three pages and the offscreen limit of 2 set just above, every page stays attached
        // from any position; for example, on tab 0 both tab 1 and tab 2 are kept. The tab strip is
        // linked only after the adapter is set, because it takes its titles from that adapter.
        mSlidingTabs.setViewPager(mViewPager);
        initTopBarWithBack(getResources().getString(R.string.bill_list),true);

        mSlidingTabs.setOnTabSelectListener(new BillTabListener(this));


        //QMUITopBarLayout
        topBarLayout = findViewById(R.id.topbar);

        mImageBtnScreen.setOnClickListener(clickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){

        switch (event.getTag()){

            case "BILL_TYPE":

                // Any tag other than BILL_TYPE is ignored; for this tag the data must be an int[],
                // or the cast throws.
                int[] typeIds = (int[])event.getData();

                // The fragment is picked by the current tab index at the time the event arrives.
                AllBillFragment billFragment = (AllBillFragment)fragments.get(mSlidingTabs.getCurrentTab());
                billFragment.setTypeIds(typeIds);
                break;
        }


    }

    @Override
    public void onCheckDoubleClick(View v) {

        switch (v.getId()){

            case R.id.mImageBtnScreen:

                //取当前页的fragment，用它的billTypes填充筛选弹窗
                ActivityAnalytics.onEvent(this,"click_bill_select");
                AllBillFragment billFragment = (AllBillFragment)fragments.get(mSlidingTabs.getCurrentTab());

                // Created once and reused; its bill types are refreshed from the current fragment
                // on every click before it is shown under the top bar.
                if(billPopup == null){billPopup = new BillTypePopup(this); }

                billPopup.setBillTypes(billFragment.getBillTypes());
                billPopup.showAsDropDown(topBarLayout);

                break;


        }
    }
}
