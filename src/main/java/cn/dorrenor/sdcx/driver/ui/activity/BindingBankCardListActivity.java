/*
 * Lists the user's bound bank cards and lets one be unbound through the top bar's right text
 * button. The presenter fetches the list and reports back through showCardList, showRequestError
 * and showTip. The adapter is made on the first result and only refilled after that. Unbinding
 * sends the bank id of the adapter's selected card to the presenter.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BindingCardList;
import cn.dorrenor.sdcx.driver.ui.adapter.BindingCardListAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.ActivityAnalytics;
import unnamed.BindingCardListPresenter;
import unnamed.BindingCardListView;
import unnamed.CardItemClickListener;
import unnamed.CardListErrorListener;
import unnamed.ConfirmDialogHelper;
import unnamed.ToastHelper;

public class BindingBankCardListActivity extends BaseActivity implements BindingCardListView {
    @BindView(R.id.mTextRightTitle)
    public TextView mTextRightTitle;
    @BindView(R.id.mLayoutRight)
    public LinearLayout mLayoutRight;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public BindingCardListPresenter cardListPresenter;

    public BindingCardListAdapter cardListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_card_list;
    }

    @Override
    public void initView() {
        // cardListPresenter is created in initData, so initData must have run before this call.
        cardListPresenter.getCardList();
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getResources().getString(R.string.binding_bank_card),true);
        mTextRightTitle.setText(getString(R.string.delete_card));
        mTextRightTitle.setVisibility(View.VISIBLE);
        mLayoutRight.setVisibility(View.VISIBLE);
        mTextRightTitle.setOnClickListener(clickListener);

        cardListPresenter = new BindingCardListPresenter(this,this);
    }

    @Override
    public void showCardList(List<BindingCardList> d) {
        // On the first result the adapter, layout manager and item touch listener are set up once,
        // so later refreshes do not add another touch listener.
        if(cardListAdapter == null){
            cardListAdapter  =  new BindingCardListAdapter(d);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(cardListAdapter);
            mRecyclerView.addOnItemTouchListener(new CardItemClickListener(this));
        }else{
            // Later results replace the adapter's data and redraw every row.
            cardListAdapter.setNewData(d);
            cardListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onCheckDoubleClick(View v) {

        switch (v.getId()){

            case R.id.mTextRightTitle:

                ActivityAnalytics.onEvent(this,"click_card_off");
                // Before any list has arrived there is no adapter, and the click does nothing
                // beyond the analytics event.
                if(null == cardListAdapter){return;}

                BindingCardList bindingCardList = cardListAdapter.getSelectedCard();
                cardListPresenter.unbindCard(bindingCardList.getBankId());

                break;

        }
    }

    @Override
    public void showRequestError(int code, String message) {
        // The error code goes both to the dialog and to CardListErrorListener.
        ConfirmDialogHelper.getInstance().show(this, message, code, new CardListErrorListener(this, code));
    }

    @Override
    public void showTip(String msg) {
        ToastHelper.show(this,msg);
    }
}
