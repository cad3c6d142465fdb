/*
 * Lists the banks the driver can use. initView builds the presenter and asks it for the cards. The
 * presenter answers through onBankCardList, which fills the recycler view with a fresh adapter and
 * a vertical divider. initData only sets the title, with an empty right-hand text.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BankCard;
import cn.dorrenor.sdcx.driver.ui.adapter.BankCardAdpter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.BankCardListView;
import unnamed.BankCardPresenter;
import unnamed.ListDividerDecoration;

/**
 * 银行信息
 */
public class BankCardListActivity extends BaseActivity implements BankCardListView {
    @BindView(R.id.mMLargeBackImg)
    public ImageView mMLargeBackImg;
    @BindView(R.id.mMSmallBackLayout)
    public LinearLayout mMSmallBackLayout;
    @BindView(R.id.mMSmallTitleTv)
    public TextView mMSmallTitleTv;
    @BindView(R.id.mMSmallRightTv)
    public TextView mMSmallRightTv;
    @BindView(R.id.mMTopbarLayout)
    public QMUITopBarLayout mMTopbarLayout;
    @BindView(R.id.mSmallBar)
    public QMUIWindowInsetLayout mSmallBar;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initView and used right after for the load, so it is never used unset.
     */
    public BankCardPresenter bankCardPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_show;
    }

    @Override
    public void initView() {
        bankCardPresenter = new BankCardPresenter(this, this);
        bankCardPresenter.loadBankCards();
    }

    @Override
    public void initData() {
        initTopBarWithRightText("支持银行", "");
    }

    @Override
    public void onBankCardList(List<BankCard> bankCards) {
        // A new adapter is built for every response, holding the list as delivered.
        BankCardAdpter bankCardAdpter = new BankCardAdpter(R.layout.view_bank_item, bankCards);
        // Setting the adapter before the layout manager is allowed; the list lays out once both
        // are present.
        mRecyclerView.setAdapter(bankCardAdpter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness comes from the d1 dimension, truncated to whole pixels by the int
        // cast, and its colour from divider_line.
        ListDividerDecoration decoration = new ListDividerDecoration(this, LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.d1), getResources().getColor(R.color.divider_line));

        mRecyclerView.addItemDecoration(decoration);
    }
}
