/*
 * Covers the settings screens for a logged-in driver: navigation to the account, check and about
 * screens, logging out, changing the phone number with a code, and the update dialog on the
 * register screen. Before every test, logIn puts the same token into ServerApi and into shared
 * preferences, so screens that read either source see the login. Started screens are read through
 * LoginTest.nextScreen and built from their intents, so each test follows the user's path.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SharedPrefsUtils;

/** Log out, change phone and the register screen's update check, for a logged-in driver. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    BackendStub backend;

    @Before
    public void logIn() {
        backend = BackendStub.start();
        backend.reset();
        ServerApi.authToken = backend.loginElsewhere();
        // The token is stored in both places because some screens read ServerApi and others read
        // shared preferences.
        SharedPrefsUtils.putString(RuntimeEnvironment.getApplication(), "user_token", ServerApi.authToken);
    }

    static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void settingsLeadToAccountSafetySelfCheckAndAbout() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("示例出行 1.0.0", settings.mAboutTv.getText().toString());
        settings.mLayoutBtnHearCheck.performClick();
        assertEquals(CheckActivity.class.getName(), screenOf(LoginTest.nextScreen(settings)));
        settings.mLayoutBtnAbout.performClick();
        // The About screen is built from the intent that settings started, so it is checked with
        // the extras it actually received.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, LoginTest.nextScreen(settings)).setup().get();
        assertEquals("示例出行 1.0.0", ((TextView) about.findViewById(R.id.text_version)).getText().toString());
        settings.mLayoutBtnAccount.performClick();
        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class, LoginTest.nextScreen(settings)).setup().get();
        account.findViewById(R.id.layout_btn_user_info).performClick();
        assertEquals(UserInfoActivity.class.getName(), screenOf(LoginTest.nextScreen(account)));
        account.findViewById(R.id.layout_btn_veh_info).performClick();
        assertEquals(VehInfoActivity.class.getName(), screenOf(LoginTest.nextScreen(account)));
        account.findViewById(R.id.layout_btn_update_phone).performClick();
        assertEquals(UpdatePhoneFirstActivity.class.getName(), screenOf(LoginTest.nextScreen(account)));
    }

    @Test
    public void logOutEndsTheSessionAtTheStandInAndInTheApp() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.mTextBtnExit.performClick();
        assertTrue(settings.logoutDialog.isShowing());
        settings.logoutDialog.confirmButton.performClick();
        // Logout must remove the driver's token on the backend and empty ServerApi.authToken, and
        // the stored user_token is then checked to be empty too.
        Waits.until(() -> backend.tokenOf(backend.driverPhone()) == null && ServerApi.authToken.isEmpty());
        assertEquals("", SharedPrefsUtils.get(settings, "user_token", ""));
        // Confirming the logout dialog a second time opens the login screen and finishes settings.
        settings.logoutDialog.confirmButton.performClick();
        assertEquals(LoginActivity.class.getName(), screenOf(LoginTest.nextScreen(settings)));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void thePhoneIsChangedWithTheNewPhonesCodeAndAWrongCodeIsRefused() {
        UpdatePhoneFirstActivity first = Robolectric.buildActivity(UpdatePhoneFirstActivity.class).setup().get();
        Waits.until(() -> first.mTextCurrentPhone.getText().toString().contains("13800138000"));
        first.mTextBtnUpdate.performClick();
        UpdatePhoneSecondActivity second = Robolectric.buildActivity(UpdatePhoneSecondActivity.class,
                LoginTest.nextScreen(first)).setup().get();
        second.mEditPhone.setText("13912345678");
        second.mTextBtnGetCode.performClick();
        UpdatePhoneThirdActivity third = Robolectric.buildActivity(UpdatePhoneThirdActivity.class,
                LoginTest.nextScreen(second)).setup().get();
        Waits.until(() -> backend.smsCode("13912345678") != null);
        String code = backend.smsCode("13912345678");

        // The wrong code is chosen so it always differs from the real one: 1111 when the real code
        // is 0000, 0000 otherwise.
        third.mAmEt.setText(code.equals("0000") ? "1111" : "0000");
        Waits.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the backend keeps the old phone number and the third screen stays
        // open.
        assertEquals("13800138000", backend.driverPhone());
        assertFalse(third.isFinishing());

        third.mAmEt.setText(code);
        Waits.until(() -> "13912345678".equals(backend.driverPhone()) && third.isFinishing());
        // A correct code finishes all three phone-change screens, not only the last one.
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void theRegisterScreenShowsANewerVersionAndOpensTheRegistrationPage() {
        // Version 2 is not forced, so the dialog still appears but the user may dismiss it.
        backend.publishVersion(2, "2.0.0", false);
        DriverRegisterActivity screen = Robolectric.buildActivity(DriverRegisterActivity.class).setup().get();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("2.0.0", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        screen.mBtnRegister.performClick();
        assertEquals(RegisterWebActivity.class.getName(), screenOf(LoginTest.nextScreen(screen)));
    }
}
