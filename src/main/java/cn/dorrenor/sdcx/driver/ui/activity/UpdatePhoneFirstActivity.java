/*
 * First screen of the phone-change flow: it shows the driver's current number and leads on to the
 * screen for entering a new one. initData sets the title, builds a PhonePresenterImpl on this
 * activity, asks it to load the current phone, and wires the update button. showCurrentPhone
 * writes the number it is given into the text view.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.bean.CurrentPhone;
import cn.dorrenor.sdcx.driver.bean.UpdatePhone;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import unnamed.ActivityAnalytics;
import unnamed.PhonePresenter;
import unnamed.PhonePresenterImpl;
import unnamed.PhoneView;

public class UpdatePhoneFirstActivity extends BaseActivity implements PhoneView {

    @BindView(2131296749)
    public TextView mTextCurrentPhone;
    @BindView(2131296745)
    public TextView mTextBtnUpdate;

    public PhonePresenter presenter;

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return 2131492909;
    }

    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        switch (v.getId()) {
            // The update button logs an analytics event before opening the second screen.
            case 2131296745:
                ActivityAnalytics.onEvent(this, "click_phone_change");
                openActivity(UpdatePhoneSecondActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(2131624195), true);
        presenter = new PhonePresenterImpl(this, this);
        presenter.loadCurrentPhone();
        mTextBtnUpdate.setOnClickListener(clickListener);
    }


    @Override
    public void showCurrentPhone(CurrentPhone currentPhone) {
        // currentPhone must not be null. Its driver phone is put into a format string resource.
        mTextCurrentPhone.setText(String.format(getString(2131624045), currentPhone.getDriverPhone()));
    }

    @Override
    public void onUpdatePhoneResult(UpdatePhone validationResult, String msg) {
    }

}
