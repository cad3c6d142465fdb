/*
 * Registration entry screen: initData sets the top bar, routes the register button through the
 * shared clickListener and builds the presenter with this activity as both context and view. Every
 * onResume asks the presenter for an update check. showUpdateDialog turns a NotifyMsgList into an
 * update dialog. onCheckDoubleClick opens RegisterWebActivity, and showMessage shows a confirm
 * dialog.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadConfig;
import unnamed.DriverRegisterPresenter;
import unnamed.DriverRegisterPresenterImpl;
import unnamed.DriverRegisterView;
import unnamed.RegisterTipListener;
import unnamed.ConfirmDialogHelper;
import unnamed.UpdateDialogHelper;

/**
 * 车主注册
 */
public class DriverRegisterActivity extends BaseActivity implements DriverRegisterView {

    @BindView(R.id.m_small_title_tv)
    public TextView mMSmallTitleTv;
    @BindView(R.id.btn_register)
    public Button mBtnRegister;

    public DriverRegisterPresenter registerPresenter;

    /**
     * Reused across calls; showUpdateDialog clears it before refilling so repeated update checks
     * never stack old remark lines.
     */
    public ArrayList<NotifyMsgList.NotifyText> notifyTexts = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void showUpdateDialog(NotifyMsgList notifyMsgList) {
        if (null==notifyMsgList)
            return;

        // An isUpdate of 0 means nothing to offer, so no dialog; any other value continues.
        if (notifyMsgList.getIsUpdate()==0) {
            return;
        }
        int isForceUpdate = notifyMsgList.getIsForceUpdate();
        String serverUrl = notifyMsgList.getServerUrl();
        String imgUrl= notifyMsgList.getImageUrl();
        List<NotifyMsgList.NotifyText> remarkList = notifyMsgList.getRemarkList();
        // relative folder the downloaded apk is stored in
        DownloadConfig.apkDir = "apk" + File.separator + "downApk";
        // Needed because onResume can run many times, and each run may deliver a new list.
        notifyTexts.clear();
        for (int i = 0; i < remarkList.size(); i++) {
            notifyTexts.add(new NotifyMsgList.NotifyText(remarkList.get(i).getRemark()));
        }
        // Only an isForceUpdate of exactly 1 makes the dialog forced; 0, 2 or any other value
        // gives a normal one.
        UpdateDialogHelper.showUpdateDialog(DriverRegisterActivity.this, isForceUpdate == 1,
                serverUrl,
                notifyMsgList.getVersion(), notifyTexts, "cn.dorrenor.sdcx.driver",imgUrl);


    }

    @Override
    public void initData() {
        initTopBar(getResources().getString(R.string.app_name));
        mBtnRegister.setOnClickListener(clickListener);
        // onResume dereferences registerPresenter, so this assignment must happen before the first
        // resume or checkUpdate throws NullPointerException.
        registerPresenter = new DriverRegisterPresenterImpl(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_driver;
    }


    @Override
    public void onCheckDoubleClick(View v) {
        super.onCheckDoubleClick(v);
        // super runs first so the base class can do its own handling; only the register button has
        // a case here, and other ids fall through silently.
        switch (v.getId()) {
            case R.id.btn_register:
                openActivity(RegisterWebActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerPresenter.checkUpdate();
    }

    @Override
    public void showMessage(String str) {
        // The 0 passed with the message is handed unchanged to ConfirmDialogHelper, and
        // RegisterTipListener receives this activity for its callback.
        ConfirmDialogHelper.getInstance().show(this, str, 0, new RegisterTipListener(this));
    }


}
