/*
 * Shows the driver's profile and lets the user set an avatar when none is stored yet. initData
 * builds the presenter and asks it to load; the presenter answers through showUserInfo, which
 * fills the text views and leaves the avatar button clickable only when no avatar path exists.
 * Tapping that button opens a bottom popup whose camera, gallery and cancel entries are handled by
 * separate listener classes holding this activity. A picked image moves through onActivityResult
 * by request code: 1 (camera) and 2 (gallery) each start a square crop with code 3, and code 3
 * hands the cropped file to the presenter for upload.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.UserInfo;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import java.io.File;

import unnamed.ImageLoader;
import unnamed.PictureUtil;
import unnamed.UserInfoCancelClickListener;
import unnamed.UserInfoPopupDismissListener;
import unnamed.UserInfoPermissionCallback;
import unnamed.UserInfoPresenter;
import unnamed.DialogHelper;
import unnamed.AppPathUtils;
import unnamed.ToastHelper;
import unnamed.UserInfoPresenterImpl;
import unnamed.UserInfoCameraClickListener;
import unnamed.UserInfoGalleryClickListener;
import unnamed.UserInfoView;

/**
 * 用户信息页面
 */
public class UserInfoActivity extends BaseActivity implements UserInfoView {
    @BindView(R.id.text_user_head)
    public TextView mTextUserHead;
    @BindView(R.id.text_user_name)
    public TextView mTextUserName;
    @BindView(R.id.text_user_id)
    public TextView mTextUserId;
    @BindView(R.id.image_user_head)
    public ImageView mImageUserHead;
    @BindView(R.id.layout_btn_update_head)
    public LinearLayout mLayoutBtnUpdateHead;
    @BindView(R.id.text_city)
    public TextView mTextCity;
    @BindView(R.id.text_veh_num)
    public TextView mTextVehNum;

    /**
     * Set by openCamera to the file the camera app is told to write. It is static, so every
     * instance of this screen shares the last value.
     */
    public static String captureFilePath = "";
    public UserInfoPresenter presenter;
    public PopupWindow popupWindow;
    /**
     * Filled by computePopupWidth during initData. The popup reads it only once, when
     * showPhotoPopup first builds the window, so it must be computed before the first tap.
     */
    public int popupWidth = 0;
    public String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Only a value of 0 makes onRequestPermissionsResult open the camera; as an int field it
     * starts at 0.
     */
    public int permissionState;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the @BindView fields are filled from views that already
        // exist; UserInfoActivity_ViewBinding does the lookups and throws if any of the seven ids
        // is missing or has the wrong type.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initTopBarWithStatus(getString(R.string.title_my_info), true);
        // Computed before anything can open the popup, because the popup takes its width from
        // popupWidth when it is first created.
        computePopupWidth();
        presenter = new UserInfoPresenterImpl(this, this);
        presenter.loadUserInfo();
        mLayoutBtnUpdateHead.setOnClickListener(clickListener);
    }

    @Override
    public void onCheckDoubleClick(View view) {
        super.onCheckDoubleClick(view);
        switch (view.getId()) {
            // Only the avatar button is handled here; it opens the photo source popup.
            case R.id.layout_btn_update_head:
                showPhotoPopup(view);
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        mTextCity.setText(userInfo.getDriverRegisterCityName());
        mTextUserName.setText(userInfo.getDriverName());
        mTextUserId.setText(userInfo.getIdentityNumber());
        mTextVehNum.setText(userInfo.getVehNo());
        // TextUtils.isEmpty covers both null and "". In that case the "not filled out" label shows
        // and the button stays clickable. With a stored path the label is hidden and the button is
        // disabled, so the avatar cannot be changed again from this screen.
        if (TextUtils.isEmpty(userInfo.getAvatarFilePath())) {
            mTextUserHead.setVisibility(View.VISIBLE);
            mTextUserHead.setText(getString(R.string.not_filled_out));
            mLayoutBtnUpdateHead.setClickable(true);
        } else {
            mTextUserHead.setVisibility(View.GONE);
            mLayoutBtnUpdateHead.setClickable(false);
            ImageLoader.load(this, userInfo.getAvatarFilePath(), mImageUserHead);
        }
    }

    /**
     * 展示更换头像弹框
     */
    public final void showPhotoPopup(View view) {
        // The popup is built once and reused. Later calls only show it again, with the listeners
        // and the width fixed at first creation.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_photo, null);
            CardView cameraLayout = popupView.findViewById(R.id.layout_camera);
            LinearLayout galleryLayout = popupView.findViewById(R.id.layout_gallery);
            LinearLayout cancelLayout = popupView.findViewById(R.id.layout_cancel);

            cameraLayout.setOnClickListener(new UserInfoCameraClickListener(this));
            galleryLayout.setOnClickListener(new UserInfoGalleryClickListener(this));
            cancelLayout.setOnClickListener(new UserInfoCancelClickListener(this));


            popupWindow = new PopupWindow(popupView, popupWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // A non-null background together with outside-touchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOnDismissListener(new UserInfoPopupDismissListener(this));
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Every show also dims the activity behind the popup through DialogHelper.
        DialogHelper.setBackgroundDimmed(this, true);
    }


    /**
     * 请求权限
     */
    public final void requestCameraPermissions() {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asks for camera and both storage permissions; the callback object is given this activity
        // so it can act on the outcome.
        requestPermissions(new UserInfoPermissionCallback(this), permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permissionState decides whether the camera opens; grantResults is passed up to the
        // superclass.
        if (permissionState==0){
            openCamera();
        }
    }

    /**
     * 计算popwindow宽度
     */
    public final void computePopupWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The result is in raw pixels, not dp. For example, a display 1080 pixels wide gives a
        // popup 1035 pixels wide.
        popupWidth = displayMetrics.widthPixels - 45;
    }

    /**
     * 相机
     */
    public final void openCamera() {
        try {
            File file = new File(AppPathUtils.getBasePath() + "/" + "sdcx/images/");
            if (!file.exists()) {
                // Creates the directory and any missing parents so the camera app has somewhere to
                // write.
                file.mkdirs();
            }
            // The name is always 1.png, so each capture overwrites the previous one.
            captureFilePath = file.getPath() + "/" + "1.png";
            File captureFile = new File(captureFilePath);
            // 启动系统相机
            Intent intent = null;
            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fileUri = FileProvider.getUriForFile(this, "cn.dorrenor.sdcx.driver.fileprovider", captureFile);
            } else {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                fileUri = Uri.fromFile(captureFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Request code 1 is picked up by the camera case in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            // Any failure, such as FileProvider rejecting the path, is only printed, and no camera
            // is started.
            e.printStackTrace();
        }
    }

    /**
     * 相册
     */
    public final void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // Request code 2 is handled by the gallery case; a missing picker app ends up in the
            // catch below.
            startActivityForResult(intent, 2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 裁剪图片
     */
    public void cropImage(Uri inputUri) {
        PictureUtil.createImageDirectory();
        File file = new File(PictureUtil.getImageDirectory(), "crop.png");
        try {
            if (file.exists()) {
                // Removes a crop left by an earlier attempt. Case 3 uploads only if crop.png
                // exists, so an old file could otherwise be sent when the crop app writes nothing.
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri imageCropUri = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop app read an input URI that came from FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        //长宽比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出图片大小
        intent.putExtra("outputX", 186);
        intent.putExtra("outputY", 186);
        intent.putExtra("scale", true);
        // With return-data false the crop app writes the result to the EXTRA_OUTPUT file instead
        // of returning a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        // Request code 3 triggers the upload step in onActivityResult.
        startActivityForResult(intent, 3);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result at any stage does nothing, so the chain simply stops there.
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri;
            switch (requestCode) {
                //相机
                case 1:
                    // Rebuilds a URI for the captured file, using FileProvider on N and above as
                    // openCamera does, and passes it to the crop step.
                    File fileCamera = new File(PictureUtil.getImageDirectory(), "1.png");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(this, "cn.dorrenor.sdcx.driver.fileprovider", fileCamera);
                    } else {
                        fileUri = Uri.fromFile(fileCamera);
                    }
                    cropImage(fileUri);
                    break;
                //相册
                case 2:
                    // A gallery result without an intent has no image URI to crop, so nothing
                    // happens.
                    if (data == null) {
                        return;
                    }
                    fileUri = PictureUtil.getFileUriFromIntent(this, data);
                    cropImage(fileUri);
                    break;
                case 3:
                    File fileCrop = new File(PictureUtil.getImageDirectory(), "crop.png");
                    // 裁剪后的头像上传服务器
                    if (fileCrop.exists()) {
                        presenter.uploadAvatar(fileCrop);
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Used by the presenter to report messages to the user as a toast.
        ToastHelper.show(this, message);
    }

}
