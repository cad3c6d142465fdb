/*
 * Robolectric tests that open the wallet, withdrawal and bank-card screens after Screens.loggedIn,
 * act on their views and check both the UI and the backend's records. Screens load asynchronously,
 * so each test first waits with Waits.until on a field the screen sets when its data arrives. The
 * amounts follow from the backend's seed: 268.50 withdrawable plus 30.00 frozen gives the 298.50
 * total, and one card is already bound. Each test gets a fresh login from the @Before method.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import backend.BackendStub;

import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.WithdrawConfirmDialog;
import unnamed.MessageDialog;

/** Wallet, withdrawals and bank cards against the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    BackendStub stub;

    @Before
    public void logIn() {
        stub = Screens.loggedIn();
    }

    @Test
    public void walletShowsTheBalanceAndTheBoundCard() {
        WalletActivity wallet = Screens.open(WalletActivity.class, null);
        // bankCardBound turning 1 marks the wallet's data as loaded, so the amount fields are read
        // only after it.
        Waits.until(() -> wallet.bankCardBound == 1);
        assertEquals("298.50", wallet.mTotalMoneyTv.getText().toString());
        // The withdrawable amount is compared with the backend's own value instead of a literal.
        assertEquals(stub.walletBalance(), wallet.mWithdrawMoneyTv.getText().toString());
        assertEquals("30.00", wallet.mFrozenMoneyTv.getText().toString());
        wallet.mFrozenTipTv.performClick();
        assertEquals("订单完成后收入冻结24小时，之后转为可提现余额", wallet.tipDialog.contentView.getText().toString());
        wallet.mWithdrawBtn.performClick();
        Screens.next(wallet, WithdrawActivity.class);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecordsWithItsAudit() {
        WithdrawActivity withdraw = Screens.open(WithdrawActivity.class, null);
        Waits.until(() -> withdraw.balance != null);
        withdraw.mWithdrawAmountEt.setText("100");
        withdraw.mWithDrawalBtn.performClick();
        // The withdraw button only opens a confirm dialog; nothing is sent until its confirm
        // button is pressed.
        WithdrawConfirmDialog confirm = (WithdrawConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.dorrenor.sdcx.driver.R.id.confirm_button).performClick();
        // 268.50 minus 100 leaves 168.50. Waiting on the backend proves the request arrived, not
        // just that the UI changed.
        Waits.until(() -> stub.walletBalance().equals("168.50"));
        // The result dialog appears only after the answer; confirming it leads on to the details
        // screen.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        ((MessageDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        WithdrawDetailsActivity details = Screens.next(withdraw, WithdrawDetailsActivity.class);
        // statusList is filled when the withdrawal's details load; three entries are expected for
        // a new withdrawal.
        Waits.until(() -> details.mProgress.statusList != null);
        assertEquals(3, details.mProgress.statusList.size());
        assertEquals("100.00", details.mAmount.getText().toString());
        details.mCarry.performClick();
        Screens.next(details, WalletActivity.class);

        // The records list must hold only this withdrawal. Tapping it must open details with the
        // same cashId, so both paths lead to one record.
        WithdrawListActivity records = Screens.open(WithdrawListActivity.class, null);
        Waits.until(() -> Screens.rows(records.mRecyclerView) == 1);
        Screens.row(records.mRecyclerView, 0).performClick();
        assertEquals(details.cashId, shadowOf(records).getNextStartedActivity().getStringExtra("cashId"));
    }

    @Test
    public void failedRefreshOfTheRecordsEndsTheSpinnerAndSaysSo() {
        // Nothing is expected to listen on port 1 of the loopback address, so the refresh request
        // fails and the error path runs.
        ServerApi.apiBaseUrl = "http://127.0.0.1:1";
        WithdrawListActivity records = Screens.open(WithdrawListActivity.class, null);
        records.mRefreshLayout.autoRefresh();
        // The spinner must stop even though the request failed, and a toast must report the
        // failure.
        Waits.until(() -> !records.mRefreshLayout.isRefreshing());
        assertEquals("服务访问出错,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountOverTheBalanceOrEmptyIsRefused() {
        WithdrawActivity withdraw = Screens.open(WithdrawActivity.class, null);
        Waits.until(() -> withdraw.balance != null);
        // 268.51 is one cent over the 268.50 balance; the field refuses it and is left empty
        // instead of clamping the amount.
        withdraw.mWithdrawAmountEt.setText("268.51");
        assertEquals("", withdraw.mWithdrawAmountEt.getText().toString());
        withdraw.mWithdrawAllTv.performClick();
        assertEquals("268.50", withdraw.mWithdrawAmountEt.getText().toString());

        // An empty amount still reaches the confirm dialog. The refusal comes only after
        // confirming, as a toast, and the backend keeps its balance and records no withdrawal.
        withdraw.mWithdrawAmountEt.setText("");
        withdraw.mWithDrawalBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.dorrenor.sdcx.driver.R.id.confirm_button).performClick();
        Waits.until(() -> "请输入正确的提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("268.50", stub.walletBalance());
        assertEquals(0, stub.withdrawals().size());
    }

    @Test
    public void cardIsBoundWithAnSmsCodeListedAndUnbound() {
        BindingBankCardActivity bind = Screens.open(BindingBankCardActivity.class, null);
        // The holder's name is filled from account data; its non-empty text marks the screen as
        // loaded.
        Waits.until(() -> bind.mName.getText().length() > 0);
        bind.mCardNumber.setText("6217001234567890123");
        // Digits are grouped in fours as they are typed, so the 19 digits become four groups of
        // four and one of three.
        assertEquals("6217 0012 3456 7890 123", bind.mCardNumber.getText().toString());
        bind.mIssuingPlace.setText("上海");
        bind.mReservedPhone.setText("13900139000");
        bind.mSendCode.performClick();
        // The code is read back from the backend once it has been sent for that phone, then typed
        // in as a user would.
        Waits.until(() -> stub.smsCode("13900139000") != null);
        bind.mBin.setText(stub.smsCode("13900139000"));
        bind.mSubmit.performClick();
        // Two cards: the one from the seed plus the new one.
        Waits.until(() -> stub.cards().size() == 2);

        BindingBankCardListActivity cards = Screens.open(BindingBankCardListActivity.class, null);
        Waits.until(() -> Screens.rows(cards.mRecyclerView) == 2);
        // The new card comes second (index 1) and keeps the place entered above.
        assertEquals("上海", cards.cardListAdapter.getData().get(1).getIssuingPlace());

        // Unbinding row 1 removes the new card, so only the seed's card remains in the backend.
        Screens.row(cards.mRecyclerView, 1).findViewById(cn.dorrenor.sdcx.driver.R.id.cli_remove_binding).performClick();
        Waits.until(() -> Screens.rows(cards.mRecyclerView) == 1);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6222020200112233445", stub.cards().get(0).getAsJsonObject().get("cardNumber").getAsString());
        // The top bar's right text then clears the remaining card, shown by the backend's list
        // reaching 0.
        cards.mTextRightTitle.performClick();
        Waits.until(() -> stub.cards().size() == 0);
    }

    @Test
    public void supportedBanksAreListed() {
        BankCardListActivity banks = Screens.open(BankCardListActivity.class, null);
        // Three rows are expected from the backend's bank list.
        Waits.until(() -> Screens.rows(banks.mRecyclerView) == 3);
    }
}
