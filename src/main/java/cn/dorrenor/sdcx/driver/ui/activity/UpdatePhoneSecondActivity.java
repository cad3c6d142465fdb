/*
 * Second screen of the phone-change flow, where the new number is typed. A PhoneTextWatcher is
 * attached to the input, and the code button opens the third screen with the typed text passed
 * along.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import unnamed.PhoneTextWatcher;

public class UpdatePhoneSecondActivity extends BaseActivity {

    @BindView(2131296408)
    public EditText mEditPhone;
    @BindView(2131296741)
    public TextView mTextBtnGetCode;

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return 2131492910;
    }

    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        switch (v.getId()) {
            case 2131296741:
                Bundle args = new Bundle();
                // The text is passed exactly as typed, under the key phoneNumWithSpace, which the
                // third screen reads back with the same key.
                args.putString("phoneNumWithSpace", mEditPhone.getText().toString());
                openActivity(UpdatePhoneThirdActivity.class, args);
                break;
        }
    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(2131624195), true);
        mTextBtnGetCode.setOnClickListener(clickListener);
        mEditPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

}
