/*
 * Shows one category of messages, grouped under time headers. initData reads the category, sets
 * the title, builds the adapter over mDatas, and then asks the presenter for the first page. The
 * presenter replies through onMessageListLoaded or onLoadFailed. mDatas is the adapter's backing
 * list and is only ever appended to.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.ListBean;
import cn.dorrenor.sdcx.driver.bean.SecondMessageListBean;
import cn.dorrenor.sdcx.driver.bean.SectionMultipleItem;
import cn.dorrenor.sdcx.driver.ui.adapter.SectionMultipleItemAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.RefreshHelper;
import unnamed.SecondaryMessageItemClickListener;
import unnamed.SecondaryMessagePresenter;
import unnamed.SecondaryMessagePresenterImpl;
import unnamed.SecondaryMessageView;

/**
 * @description: 消息列表
 */
public class SecondaryMessageActivity extends BaseActivity implements SecondaryMessageView {

    /**
     * Nothing in this class changes this value, so only page 1 is ever requested.
     */
    public int pageNum = 1;
    @BindView(R.id.rv_order_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    public List<SecondMessageListBean.OaSysMessagePutMapsBean> result = new ArrayList<>();

    public SecondaryMessagePresenter presenter;
    public int messageType; //消息类型

    public String endFlag = "1";

    public List<SecondMessageListBean> content;

    public List<SecondMessageListBean.OaSysMessagePutMapsBean> oaSysMessagePutMaps;

    public SectionMultipleItemAdapter adapter;

    public List<SectionMultipleItem> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_track;
    }

    @Override
    public void initView() {

    }


    /**
     * Order matters here. initTitle must set messageType before loadMessages uses it, and
     * initAdapter must create the adapter before any result can arrive.
     */
    @Override
    public void initData() {
        initTitle();
        initAdapter();
        presenter = new SecondaryMessagePresenterImpl(this, this);
        presenter.loadMessages(messageType,pageNum);
    }

    public final void initTitle() {
        // getExtras() must not be null. Any type outside 0 to 3 skips every case, so the top bar
        // is left uninitialised.
        messageType = getIntent().getExtras().getInt("BUNDLE_TYPE", 0);
        switch (messageType){
            case 0:
                initTopBarWithClick(getResources().getString(R.string.notice));
                break;
            case 1:
                initTopBarWithClick(getResources().getString(R.string.hot_activity));
                break;
            case 2:
                initTopBarWithClick(getResources().getString(R.string.company_discounts));
                break;
            case 3:
                initTopBarWithClick(getResources().getString(R.string.violation_message));
                break;

        }
    }

    /**
     * The null check keeps repeated calls from replacing the adapter. The adapter is built over
     * mDatas, so items appended later show up after a notify.
     */
    public final void initAdapter(){
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new SectionMultipleItemAdapter(R.layout.item_recycler_second_message, mDatas);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new SecondaryMessageItemClickListener(this));
        }
    }

    /**
     * Flattens the response into a list. Each time group with messages adds one header carrying
     * its time, followed by one type-1 item per message. Groups whose list is null or empty add
     * nothing. For example, groups with 2, 0 and 1 messages give header, 2 items, header, 1 item,
     * which is 5 entries. New items are appended after any already in mDatas.
     */
    @Override
    public void onMessageListLoaded(ListBean listBean) {

        content = listBean.getData();
        for(int i = 0;i<content.size();i++){
            oaSysMessagePutMaps = content.get(i).getOaSysMessagePutMaps();
            if(oaSysMessagePutMaps!=null&& oaSysMessagePutMaps.size()>0){
               mDatas.add(new SectionMultipleItem(true,content.get(i).getTime()));
                for(SecondMessageListBean.OaSysMessagePutMapsBean bean : oaSysMessagePutMaps){
                    mDatas.add(new SectionMultipleItem(1,bean));
                }

            }
        }
        adapter.setNewData(mDatas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the refresh indicator first, then shows the error through the adapter.
     */
    @Override
    public void onLoadFailed(String message) {
        RefreshHelper.finishRefresh(mRefreshLayout);
        RefreshHelper.showError(adapter, this, message);
    }
}
