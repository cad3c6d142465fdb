/*
 * Shows an order's bill, lets the driver enter highway, parking and bridge charges, and then
 * handles the collect-car step. initView reads the order number, builds the two presenters and
 * requests the order info, which onOrderInfo turns into the base fee and the item list. initData
 * attaches a slide-release listener and three input watchers. onConfirmSuccess reloads the order,
 * swaps the fee panel for the continue panel and starts a one-second Timer, which the collect-car
 * click and onDestroy stop through cancelCountdown. onReceiveCar stops the socket service and the
 * application timer before it posts a delayed task.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.Banner;
import cn.dorrenor.sdcx.driver.bean.DriverData;
import cn.dorrenor.sdcx.driver.bean.MainMsg;
import cn.dorrenor.sdcx.driver.bean.MsgBean;
import cn.dorrenor.sdcx.driver.bean.OrderInfo;
import cn.dorrenor.sdcx.driver.bean.Receipt;
import cn.dorrenor.sdcx.driver.ui.adapter.SurchargeAdapter;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;
import cn.dorrenor.sdcx.driver.widget.SlideRightViewDragHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityAnalytics;
import unnamed.AppUtils;
import unnamed.BridgeFeeWatcher;
import unnamed.ConfirmOrderView;
import unnamed.CountdownTask;
import unnamed.LocationCache;
import unnamed.DriverPresenter;
import unnamed.HighFeeWatcher;
import unnamed.LoadingDialogHelper;
import unnamed.Logger;
import unnamed.NettyServiceHelper;
import unnamed.NumberUtils;
import unnamed.DriverHomeView;
import unnamed.ConfirmOrderPresenter;
import unnamed.ReceiveCarDelayTask;
import unnamed.ReceiveCarPresenter;
import unnamed.SlideReleasedListener;
import unnamed.StopFeeWatcher;
import unnamed.ToastHelper;
import unnamed.VoiceServiceUtils;

//增加附加费
public class AddSurchargeActivity extends BaseActivity implements ConfirmOrderView, DriverHomeView {

    @BindView(R.id.mDragHelper)
    public SlideRightViewDragHelper mDragHelper;
    @BindView(R.id.mLayoutSlide)
    public LinearLayout mLayoutSlide;
    @BindView(R.id.mTextTotalFee)
    public TextView mTextTotalFee;
    @BindView(R.id.mEditHigh)
    public EditText mEditHigh;
    @BindView(R.id.mEditStop)
    public EditText mEditStop;
    @BindView(R.id.mEditBridge)
    public EditText mEditBridge;
    @BindView(R.id.mTextContent)
    public TextView mTextContent;
    @BindView(R.id.mMSmallBackLayout)
    public LinearLayout mLayoutBtnBack;
    @BindView(R.id.mLayoutFee)
    public LinearLayout mLayoutFee;
    @BindView(R.id.mLayoutContinue)
    public LinearLayout mLayoutContinue;
    @BindView(R.id.mTextColletCar)
    public TextView mTextColletCar;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mTextTime)
    public TextView mTextTime;
    @BindView(R.id.topbar_right_text)
    public TextView mTextRightTitle;

    /**
     * Read once from the launching intent; every order reload and the trip-details link reuse it.
     */
    public String orderNo;

    /**
     * orderFee comes from the order info and the rest start at 0, so the total equals the base fee
     * until another amount changes.
     */
    public double totalFee = 0, orderFee = 0, highFee = 0, stopFee = 0, bridgeFee = 0, otherFee = 0;

    /**
     * The adapter receives this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<OrderInfo.DataBean> resultList = new ArrayList<>();
    public SurchargeAdapter surchargeAdapter;
    public ConfirmOrderPresenter orderPresenter;
    public ReceiveCarPresenter receiveCarPresenter;
    /**
     * Set when the driver taps collect-car; nothing in this class resets it.
     */
    public boolean receivingCar = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_total;
    }

    @Override
    public void initView() {
        // The launching intent must carry an extras bundle; a missing order_no key yields an empty
        // string.
        orderNo = getIntent().getExtras().getString("order_no", "");
        orderPresenter = new ConfirmOrderPresenter(this, this);
        receiveCarPresenter = new DriverPresenter(this, this);
        orderPresenter.loadOrderInfo(orderNo);
        mTextColletCar.setOnClickListener(clickListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        initTopBarWithRightTextNoClick(getString(R.string.log_dj), getString(R.string.send));
        mLayoutBtnBack.setVisibility(View.GONE);
        initSlideView();
        //高速费、停车费、过桥费
        bindFeeInputListeners();
    }

    //滑动view
    public final void initSlideView() {
        // Dragging is enabled here and enabled again by onFailure after a failed request.
        mDragHelper.setTouchable(true);
        //最右侧监听
        mDragHelper.setOnReleasedListener(new SlideReleasedListener(this));
        mTextContent.setText(getResources().getString(R.string.confirm_end));
    }

    //输入监听
    public final void bindFeeInputListeners() {
        mEditHigh.addTextChangedListener(new HighFeeWatcher(this));
        mEditStop.addTextChangedListener(new StopFeeWatcher(this));
        mEditBridge.addTextChangedListener(new BridgeFeeWatcher(this));
    }

    //刷新总费用
    public final void calculateTotalFee() {
        // Each double goes through its String form so BigDecimal keeps the short decimal digits;
        // for example 0.1 plus 0.2 gives 0.3 here, where plain double addition gives
        // 0.30000000000000004.
        BigDecimal orderAmount = new BigDecimal(String.valueOf(orderFee));
        BigDecimal highAmount = new BigDecimal(String.valueOf(highFee));
        BigDecimal stopAmount = new BigDecimal(String.valueOf(stopFee));
        BigDecimal bridgeAmount = new BigDecimal(String.valueOf(bridgeFee));
        BigDecimal otherAmount = new BigDecimal(String.valueOf(otherFee));
        totalFee = orderAmount.add(highAmount).add(stopAmount).add(bridgeAmount).add(otherAmount).doubleValue();
        mTextTotalFee.setText(String.valueOf(totalFee));
    }

    /**
     * 双击
     *
     * @param view view
     */
    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {
            //查看行程
            case R.id.topbar_right_text:
                // The top-bar right text opens the full order details for the same order number.
                ActivityAnalytics.onEvent(this, "click_order_over");
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderNo);
                openActivity(OrderInfoActivity.class, bundle);
                break;
            //收车
            case R.id.mTextColletCar:
                ActivityAnalytics.onEvent(this, "click_receive_car");
                // The flag is raised and the countdown stopped before the request, so the timer
                // task no longer fires while collect-car is pending.
                receivingCar = true;
                cancelCountdown();
                // The position comes from the shared location cache, so it is only as fresh as the
                // last location update.
                receiveCarPresenter.receiveCar(LocationCache.latitude, LocationCache.longitude,
                        LocationCache.address, LocationCache.city);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog left open and stops the countdown so its Timer thread does
        // not keep running after the activity is gone.
        LoadingDialogHelper.dismiss();
        cancelCountdown();
    }

    /**
     * Interface callbacks this screen has no use for are left empty.
     */
    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onMainMsgList(List<MainMsg> list) {

    }

    @Override
    public void onBannerList(List<Banner> list) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onDriverData(DriverData entity) {

    }

    @Override
    public void onReceipt(Receipt entity) {

    }

    /**
     * 订单详情务回调
     *
     * @param bean bean
     */
    @Override
    public void onOrderInfo(OrderInfo bean) {
        //总价格
        orderFee = NumberUtils.parseDouble(bean.getTotalFee());
        // The server's text is shown as it is, while orderFee holds the parsed number used in
        // later totals.
        mTextTotalFee.setText(bean.getTotalFee());
        resultList.clear();
        resultList.addAll(bean.getResultsList());
        // The adapter and layout manager are set up on the first response only; later reloads,
        // such as the one in onConfirmSuccess, just refresh the shared list.
        if (surchargeAdapter == null) {
            surchargeAdapter = new SurchargeAdapter(R.layout.view_bill_item, resultList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(surchargeAdapter);
        }
        surchargeAdapter.notifyDataSetChanged();
    }

    /**
     * 确认收车务回调
     *
     * @param bean bean
     */
    @Override
    public void onReceiveCar(MsgBean bean) {
        Logger.debug("费用页面收车回调");
        VoiceServiceUtils.playVoice(this, bean.getMsg());
        //停止与netty的连接
        NettyServiceHelper.stopNettyService(this);
        // The socket service and the application-wide timer are stopped first; the delayed task
        // runs 500 ms later, posted through the application object.
        BaseApplication.getInstance().stopTimer();

        BaseApplication.getInstance().postDelayed(new ReceiveCarDelayTask(this), 500L);
    }

    /**
     * 确认成功回调
     *
     * @param bean bean
     */
    @Override
    public void onConfirmSuccess(MsgBean bean) {
        //1.刷新信息
        orderPresenter.loadOrderInfo(orderNo);
        // Hides the trip-details link once the bill is confirmed.
        mTextRightTitle.setVisibility(View.GONE);
        setTitle(getString(R.string.log_ssxcqrgz));
        VoiceServiceUtils.playVoice(this, bean.getMsg());
        // The countdown starts from 4 and is passed in a one-element array, a holder whose value
        // the task can change.
        int[] value = {4};
        // A Timer is created only when none exists; cancelCountdown nulls it after cancelling,
        // because a cancelled Timer refuses new tasks.
        if (null == countdownTimer) {
            countdownTimer = new Timer();
        }
        countdownTask = new CountdownTask(this, value);
        // The first run is immediate, then the task runs every 1000 ms on the Timer's own
        // background thread.
        countdownTimer.schedule(countdownTask,  0,1000);
        //恢复初始值
        AppUtils.resetServerState();
        //页面转变
        mLayoutFee.setVisibility(View.GONE);
        // The fee inputs are hidden and the continue panel is shown.
        mLayoutContinue.setVisibility(View.VISIBLE);
    }

    /**
     * 失败回调
     *
     * @param msg 消息
     */
    @Override
    public void onFailure(String msg) {
        ToastHelper.show(this, msg, false);
        //重置可以继续滑动
        mDragHelper.setTouchable(true);
        // Shows the slide bar again so the driver can retry.
        mLayoutSlide.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateChanged(int state) {

    }

    /**
     * Null when no countdown is running; onConfirmSuccess creates it and cancelCountdown clears
     * it.
     */
    public Timer countdownTimer;
    public TimerTask countdownTask;

    /**
     * Can be called any number of times; each field is cancelled and nulled only if set, so a
     * second call does nothing.
     */
    public final void cancelCountdown() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (null != countdownTask) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }


}
