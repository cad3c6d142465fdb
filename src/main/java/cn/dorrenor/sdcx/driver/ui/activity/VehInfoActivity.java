/*
 * Shows the driver's vehicle details. initData sets the title bar, creates the presenter and asks
 * it to load; the presenter answers through showVehInfo, which copies plate, colour, seat count
 * and car type into four text views.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.VehInfo;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import unnamed.VehInfoPresenter;
import unnamed.VehInfoPresenterImpl;
import unnamed.VehInfoView;

/**
 * 车辆信息页面
 */

public class VehInfoActivity extends BaseActivity implements VehInfoView {
    @BindView(R.id.text_veh_num)
    public TextView mTextVehNum;
    @BindView(R.id.text_veh_type)
    public TextView mTextVehType;
    @BindView(R.id.text_veh_color)
    public TextView mTextVehColor;
    @BindView(R.id.text_veh_seat)
    public TextView mTextVehSeat;

    /**
     * The presenter that loads the car.
     */
    public VehInfoPresenter presenter;

    @Override
    public int getLayoutId() {
        // Layout whose ids must include the four ids bound by VehInfoActivity_ViewBinding.
        return R.layout.activity_veh_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(R.string.title_veh_info), true);
        presenter = new VehInfoPresenterImpl(this, this);
        presenter.loadVehInfo();
    }

    @Override
    public void showVehInfo(VehInfo vehInfo) {
        // Each getter's value goes straight into its view with no empty check; a null text shows
        // as an empty view.
        mTextVehNum.setText(vehInfo.getVehNo());
        mTextVehColor.setText(vehInfo.getColor());
        mTextVehSeat.setText(vehInfo.getSeats());
        mTextVehType.setText(vehInfo.getCarType());
    }

}
