/*
 * Each test starts from a reset BackendStub with a driver token stored both in ServerApi.authToken
 * and in the user_token preference. It then builds the screen with Robolectric and drives it by
 * clicks and activity results. Replies come from other threads, so assertions wait with
 * Waits.until, and timed work is moved forward with idleFor on the main looper. runSelfCheck and
 * tapCamera hold steps several tests share, and setLocation switches the secure location mode that
 * the self-check results follow.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;

import backend.BackendStub;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.Waits;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PictureUtil;
import unnamed.SharedPrefsUtils;

/** Settings and account screens of a logged-in driver, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    BackendStub backend;

    @Before
    public void logIn() {
        // reset runs before every test, so state set by another test, such as a blocked account,
        // starts over.
        backend = BackendStub.start();
        backend.reset();
        ServerApi.authToken = backend.loginElsewhere();
        // Stored under user_token too, so screens that read the saved token get the same one the
        // backend issued.
        SharedPrefsUtils.putString(RuntimeEnvironment.getApplication(), "user_token", ServerApi.authToken);
        // FileProvider keeps the roots it read first, in an earlier test's folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static void setLocation(boolean on) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // High accuracy stands for on; OFF makes the self-check show location as abnormal and show
        // its location button.
        Settings.Secure.putInt(resolver, Settings.Secure.LOCATION_MODE,
                on ? Settings.Secure.LOCATION_MODE_HIGH_ACCURACY : Settings.Secure.LOCATION_MODE_OFF);
    }

    CheckActivity runSelfCheck() {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        check.mTextBtnStartCheck.performClick();
        // The in-progress text shows right after the click, before any delayed work runs.
        assertEquals("检测中…", check.mTextAccountStatus.getText().toString());
        // Moves the main-looper clock 3 seconds so posted delays up to that length run, then waits
        // for the account reply from the other thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Waits.until(() -> !check.mTextAccountStatus.getText().toString().equals("检测中…"));
        return check;
    }

    @Test
    public void selfCheckReportsNetworkLocationAndAccount() {
        setLocation(true);
        CheckActivity check = runSelfCheck();
        assertEquals("正常", check.mTextInternetStatus.getText().toString());
        assertEquals("正常", check.mTextLocationStatus.getText().toString());
        assertEquals("正常", check.mTextAccountStatus.getText().toString());
        assertEquals(View.GONE, check.mTextBtnCheckLocation.getVisibility());
    }

    @Test
    public void selfCheckShowsLocationOffAndBlockedAccount() {
        setLocation(false);
        // Set before the screen is built, so the first check already sees the blocked account.
        backend.setAccountBlocked("证件已过期");
        CheckActivity check = runSelfCheck();
        assertEquals("异常", check.mTextLocationStatus.getText().toString());
        assertEquals(View.VISIBLE, check.mTextBtnCheckLocation.getVisibility());
        assertEquals("异常", check.mTextAccountStatus.getText().toString());
    }

    @Test
    public void userInfoShowsTheDriverAndUploadsAnAvatarFromTheGallery() throws Exception {
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The driver's details load asynchronously, so a non-empty name marks them as loaded.
        Waits.until(() -> screen.mTextUserName.getText().length() > 0);
        assertEquals("王建国", screen.mTextUserName.getText().toString());
        assertEquals("北京市", screen.mTextCity.getText().toString());
        assertEquals("未填写", screen.mTextUserHead.getText().toString());

        screen.mLayoutBtnUpdateHead.performClick();
        // The popup's gallery entry starts an ACTION_PICK for a result.
        screen.popupWindow.getContentView().findViewById(R.id.layout_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.png");
        // Any bytes will do; the test follows the flow, not the picture.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // A successful pick leads straight to the crop request.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        File cropped = new File(PictureUtil.getImageDirectory(), "crop.png");
        cropped.getParentFile().mkdirs();
        // Written where the screen looks for the crop output before the result is delivered;
        // mkdirs covers a fresh folder.
        Files.write(cropped.toPath(), new byte[]{4, 5, 6});
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The upload reaches BackendStub, whose avatar URL then becomes non-empty; only afterwards
        // does the screen hide the placeholder and stop taking taps.
        Waits.until(() -> !backend.avatarUrl().isEmpty());
        Waits.until(() -> screen.mTextUserHead.getVisibility() == View.GONE);
        assertFalse(screen.mLayoutBtnUpdateHead.isClickable());
    }

    static UserInfoActivity tapCamera() {
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        screen.mLayoutBtnUpdateHead.performClick();
        screen.popupWindow.getContentView().findViewById(R.id.layout_camera).performClick();
        return screen;
    }

    @Test
    public void firstCameraShotIsWrittenToTheImagesFolder() {
        // Cleared so the capture file numbering starts over, giving images/1.png.
        UserInfoActivity.captureFilePath = "";
        // With all three permissions granted, the capture intent goes out without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent camera = shadowOf(tapCamera()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content://cn.dorrenor.sdcx.driver.fileprovider/images/1.png",
                camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
    }

    @Test
    public void cameraWithNoCameraAppLeavesTheScreenUp() {
        // checkActivities makes an intent that no installed activity resolves throw, as on a
        // device without a camera app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        UserInfoActivity screen = tapCamera();
        // A new int array is all zeros, which equals PERMISSION_GRANTED for every permission, so
        // the screen tries to open the camera and hits the missing app.
        screen.onRequestPermissionsResult(0, screen.permissions, new int[screen.permissions.length]);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aGalleryPickWithNoFilePathIsCroppedFromThePickedUri() {
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Uri picked = Uri.parse("content://cn.dorrenor.sdcx.driver.photos/image/7");
        // A content Uri has no file path, so the crop request must carry the picked Uri itself.
        screen.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, shadowOf(screen).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void vehicleInfoShowsTheCar() {
        VehInfoActivity screen = Robolectric.buildActivity(VehInfoActivity.class).setup().get();
        // The vehicle loads asynchronously; a non-empty plate marks it as loaded.
        Waits.until(() -> screen.mTextVehNum.getText().length() > 0);
        assertEquals("京B·D6688", screen.mTextVehNum.getText().toString());
        assertEquals("白色", screen.mTextVehColor.getText().toString());
        assertEquals("5", screen.mTextVehSeat.getText().toString());
    }

    @Test
    public void testScreenRecordsPlaysUploadsAndAnimates() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.mStart.performClick();
        // Recording starts on the click, so the file at recordPath exists at once.
        assertTrue(screen.recording);
        assertTrue(new File(screen.recordPath).exists());

        // Registers a 100 ms clip with no preparation delay, so the shadow player can play it; one
        // second of looper time then runs it to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen.recordPath), new ShadowMediaPlayer.MediaInfo(100, 0));
        screen.mPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("播放完成", ShadowToast.getTextOfLatestToast());

        screen.mStop.performClick();
        // Stopping uploads the recording; the success toast and exactly one stored file confirm
        // it.
        Waits.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.storedFiles().size());

        // The call-car tap shows the animation and leaves the screen open.
        screen.mTextBtnCallCar.performClick();
        assertEquals(View.VISIBLE, screen.mAnimationView.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
