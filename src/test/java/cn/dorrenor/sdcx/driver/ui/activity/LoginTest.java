/*
 * Robolectric tests of the login flow against a BackendStub. LoginActivity enables its next button
 * only when the agreement is ticked and the phone number is well formed.
 * SendVerificationCodeActivity asks the stub for a code and submits the typed code, then leads to
 * MainActivity with a saved token or to RegisterWebActivity. The web pages load URLs resolved
 * against the stub's base URL. nextScreen reads the activities the screens started, skipping
 * permission requests, and awaitScreen waits until one appears. setUp resets the stub and clears
 * the auth token, so every test starts logged out.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessageDialog;
import unnamed.SharedPrefsUtils;
import unnamed.WebUrls;

/** Log in by phone and SMS code, the registration page and the web pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    BackendStub backend;

    @Before
    public void setUp() {
        backend = BackendStub.start();
        backend.reset();
        ServerApi.authToken = "";
    }

    /** The next screen the activity opened, past the permission requests of CheckPermissionsActivity. */
    static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            // Robolectric queues every activity start, including the permission requests of
            // CheckPermissionsActivity; each call takes one intent off the queue. The loop returns
            // the first other intent, or null once the queue is empty.
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    static Intent awaitScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, since a lambda can only
        // capture effectively final locals.
        Waits.until(() -> (next[0] = nextScreen(activity)) != null);
        return next[0];
    }

    LoginActivity loginWithPhone(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mPhone.setText(phone);
        return login;
    }

    /** The code screen for that phone, once the stand-in has sent the code. */
    SendVerificationCodeActivity codeScreen(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendVerificationCodeActivity.class)
                .putExtra("phoneNumWithSpace", phone);
        SendVerificationCodeActivity screen = Robolectric.buildActivity(SendVerificationCodeActivity.class, intent).setup().get();
        // Waits until the stub holds a code for the phone, so the tests can read the code back
        // from the stub.
        Waits.until(() -> backend.smsCode(phone) != null);
        return screen;
    }

    @Test
    public void aPhoneAndTheTickedAgreementEnableNext() {
        LoginActivity login = loginWithPhone("13800138000");
        // With a valid phone but the agreement unticked, next is not clickable; ticking the switch
        // is what enables it.
        assertFalse(login.mBtnLoginNext.isClickable());
        login.mSwitch.performClick();
        assertTrue(login.mSwitch.getSwitchStatus());
        assertTrue(login.mBtnLoginNext.isClickable());
        login.mBtnLoginNext.performClick();
        Intent next = nextScreen(login);
        assertEquals(SendVerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", next.getStringExtra("phoneNumWithSpace"));
    }

    @Test
    public void anUntickedAgreementOrAMalformedPhoneGoesNoFurther() throws InterruptedException {
        LoginActivity login = loginWithPhone("13800138000");
        login.mBtnLoginNext.performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        login.mSwitch.performClick();
        login.mPhone.setText("1380013800");
        Thread.sleep(600); // past the double-click filter
        login.mBtnLoginNext.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither of the refused attempts opened a screen.
        assertNull(nextScreen(login));
    }

    @Test
    public void theCodeLogsInSavesTheTokenAndReturnsToTheMainScreen() {
        String phone = backend.driverPhone();
        SendVerificationCodeActivity screen = codeScreen(phone);
        // Reaching 59s shows the countdown has started, so the code has been sent before it is
        // typed.
        Waits.until(() -> screen.mTextTime.getText().toString().equals("59s"));
        // Typing the code is enough to log in; the screen submits it without a button press.
        screen.mAmEt.setText(backend.smsCode(phone));
        Intent main = awaitScreen(screen);
        assertEquals(backend.tokenOf(phone), SharedPrefsUtils.get(screen, "user_token", ""));
        assertEquals(backend.tokenOf(phone), ServerApi.authToken);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(backend.tokenOf(phone), main.getStringExtra("TOKEN"));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        String phone = backend.driverPhone();
        SendVerificationCodeActivity screen = codeScreen(phone);
        // Picks a code that differs from the one sent: "0000", unless that is the real code, in
        // which case "1111".
        screen.mAmEt.setText(backend.smsCode(phone).equals("0000") ? "1111" : "0000");
        Waits.until(() -> screen.mHint.getText().toString().equals("验证码错误"));
        // After a wrong code, the get-code layout stays visible, no screen opens and no token is
        // saved.
        assertEquals(View.VISIBLE, screen.mLlGetVerificationCode.getVisibility());
        assertNull(nextScreen(screen));
        assertEquals("", SharedPrefsUtils.get(screen, "user_token", ""));
    }

    @Test
    public void anUnknownDriverLandsOnTheRegistrationPage() {
        SendVerificationCodeActivity screen = codeScreen("13900001111");
        screen.mAmEt.setText(backend.smsCode("13900001111"));
        Intent next = awaitScreen(screen);
        assertEquals(RegisterWebActivity.class.getName(), next.getComponent().getClassName());

        RegisterWebActivity register = Robolectric.buildActivity(RegisterWebActivity.class, next).setup().get();
        android.webkit.WebView page = register.findViewById(cn.dorrenor.sdcx.driver.R.id.mWebView);
        assertEquals(backend.baseUrl() + "/enlistH5/index.html", shadowOf(page).getLastLoadedUrl());
        // the page's file input: the picked image goes back to the page
        Uri[][] given = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> given[0] = uris;
        // The page's chrome client is called as a file input would call it. It starts a chooser
        // for result with request code 1234, and the data URI in that result is handed to the
        // callback as a one-element array.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, callback, null);
        ShadowActivity.IntentForResult chooser = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(1234, chooser.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(register).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, given[0][0]);
    }

    @Test
    public void theAgreementLinkOpensTheStandInsPage() {
        LoginActivity login = loginWithPhone("");
        login.mTextUserAgreement.performClick();
        Intent web = nextScreen(login);
        // The link passes WebUrls.agreementUrl. The page loads that URL resolved against the
        // stub's base URL and hides its bottom bar.
        assertEquals(WebUrls.agreementUrl, web.getStringExtra("WEB_URL"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(backend.baseUrl() + "/#/agreement", shadowOf(page.mWebView).getLastLoadedUrl());
        assertEquals("用户协议", page.titleText.getText().toString());
        assertEquals(View.GONE, page.mLayoutBottom.getVisibility());
    }

    @Test
    public void theHelpCentreCallsTheServiceHotline() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WEB_URL", WebUrls.helpCenterUrl).putExtra("WEB_TITLE", "帮助中心");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.mLayoutBottom.getVisibility());
        // The hotline number is fetched asynchronously, so the call button is pressed only after
        // it has arrived.
        Waits.until(() -> !page.servicePhone.isEmpty());
        page.mTextBtnCall.performClick();
        assertTrue(page.serviceDialog.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // On this dialog, cancelButton is the button that places the call. Permission is granted
        // just before so the started intent is ACTION_CALL.
        page.serviceDialog.cancelButton.performClick();
        Intent call = nextScreen(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-6688", call.getDataString());
    }

    @Test
    public void loggedInElsewhereShowsItsDialogOnce() {
        // The sticky event is posted before the screen exists, so the screen receives it as soon
        // as it registers and shows its tip dialog at once.
        EventBus.getDefault().postSticky(new MessageEvent("SINGLE_POINT", true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MessageDialog dialog = login.tipDialog;
        assertTrue(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // A second event while the dialog is showing must leave the same dialog instance in place.
        EventBus.getDefault().post(new MessageEvent("SINGLE_POINT", true));
        assertEquals(dialog, login.tipDialog);
        dialog.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        // Removing sticky events keeps this one from reaching screens that later tests create.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
