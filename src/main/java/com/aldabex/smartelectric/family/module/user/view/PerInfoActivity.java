/*
 * Shows the signed-in account's user name, nickname, phone, avatar and a QR code of the user name,
 * and lets the user change the avatar, nickname or phone. An avatar change runs as a chain of
 * activity results: the chooser dialog starts the gallery or the camera, that result goes to a
 * crop activity, and the crop output is uploaded as a multipart part. The image address the server
 * returns is then saved through updateAccount. Nickname and phone edits go to PerInfoSetActivity
 * under request code 2260 and come back as result extras. Each network request stores its Call in
 * the shared call field, and cleanUp reports the current account back to a CC caller when the
 * screen was opened through CC.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import app.user.api.BindingApi;

import callback.ResultCallback;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.UploadResult;
import com.aldabex.domain.utils.DisplayUtils;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.PermissionUtils;
import com.aldabex.domain.utils.QrBitmapUtils;
import com.aldabex.lib_image_loader.ImageLoader;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityPerInfoBinding;
import com.aldabex.smartelectric.family.module.user.databinding.PhotoChooseDialogBinding;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.module.user.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 个人信息
 */
public class PerInfoActivity extends BaseActivity<ActivityPerInfoBinding> {
    private static final Logger logger = LoggerFactory.getLogger(PerInfoActivity.class);
    /**
     * These codes tell the three avatar steps apart in onActivityResult, so they must stay
     * different from each other and from 2260, which the edit screens use.
     */
    private static final int REQUEST_PICK   = 0;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP   = 2;

    /**
     * Holds only the latest request from uploadHeadImage or updateAccount; a new request replaces
     * the reference, so releaseResources cancels just that one.
     */
    private Call<?>  call;
    private Dialog  photoDialog;
    private String  ccCallId;
    /**
     * Both are set before the camera or crop activity starts and read when its result returns,
     * because those activities write the image to the address passed in rather than returning it
     * in the Intent.
     */
    private Uri     cameraUri;
    private Uri     cropUri;

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child activity ends here, so the avatar chain stops at whichever
        // step was cancelled and no extras are read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Each step starts the next one: the gallery returns a content address in the Intent
            // data, and that image goes to cropImage just as the captured photo does.
            case REQUEST_PICK:
                logger.warn(data.getData() + "-------图库");
                cropImage(data.getData());
                break;
            case REQUEST_CAMERA:
                logger.warn(cameraUri + "-------拍照");
                cropImage(cameraUri);
                break;
            case REQUEST_CROP:
                logger.warn(cropUri + "-------cropFile");
                uploadHeadImage();
                break;
        }
        // This runs for every request code, including 2260 from the nickname screen, which has no
        // case in the switch above. Nickname and phone ("exchangname") each start their own update call.
        if (null != data && null != data.getExtras()) {
            String nickname = data.getExtras().getString("exchangnick");
            if (nickname != null) {
                updateAccount(null, nickname, null, null);
            }
            String username = data.getExtras().getString("exchangname");
            if (username != null) {
                updateAccount(null, null, null, username);
            }
        }
    }

    @Override
    public void initViews() {
        // 获取CC调用的callId
        ccCallId = CCUtil.getNavigateCallId(this);
        // Without a cached account nothing is filled in and no click listeners are attached,
        // including the close button.
        AccountInfo account = AccountManager.getCurrentAccount();
        if (account == null) {
            logger.error("cacheAccount = null");
            return;
        }
        binding.txtUsername.setText(account.getUserName());
        binding.txtNickname.setText(account.getNickName());
        binding.txtPhone.setText(account.getPhone());
        loadHeadImage(account.getHeadImg());
        // The QR code encodes the user name in a 100 dp square, converted to pixels for the
        // current screen density.
        Bitmap bq = QrBitmapUtils.createQrBitmap(account.getUserName(), DisplayUtils.dp2px(100.0F), DisplayUtils.dp2px(100.0F));
        binding.ivQcode.setImageBitmap(bq);
        binding.imgCancel.setOnClickListener(view -> onCloseClick(view));
        binding.imgHead.setOnClickListener(this::onChangeHead); //修改头像
        binding.llNickname.setOnClickListener(this::onChangeNick);  //昵称
        binding.llPhone.setOnClickListener(this::onChangePhone);   //修改电话
    }

    private void showPhotoDialog(View view) {
        PhotoChooseDialogBinding dialogBinding = PhotoChooseDialogBinding.inflate(LayoutInflater.from(view.getContext()),null,false);

        dialogBinding.btnImg.setOnClickListener(this::pickFromGallery);
        dialogBinding.btnCamera.setOnClickListener(this::openCamera);
        dialogBinding.dimiss.setOnClickListener(this::onCancel);

        // 初始化Dialog
        photoDialog = new Dialog(view.getContext(), R.style.transparentFrameWindowStyle);
        photoDialog.setContentView(dialogBinding.getRoot(), new ViewGroup.LayoutParams(-1, -2));
        Window window = photoDialog.getWindow();
        // 设置弹出动画
        if(null != window) {
            window.setWindowAnimations(R.style.main_menu_anim_style);
        }
        // 设置对话框大小
        Objects.requireNonNull(window);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The window is offset down by the full display height in pixels, for example 1920 on a
        // 1080 by 1920 screen, and spans the full width with wrapped height.
        wl.x = 0;
        wl.y = size.y;

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        photoDialog.onWindowAttributesChanged(wl);
        //设置触摸对话框以外的地方取消对话框
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.show();
    }

    @Override
    public void cleanUp() {
        // ccCallId is non-null only when the screen was opened through CC. The caller then gets
        // the current account under the key currentUser when it has a non-empty user name, and
        // otherwise the error "cancel".
        if (ccCallId != null) {
            AccountInfo account = AccountManager.getCurrentAccount();
            CCResult result;
            // 验证是否登录成功
            if (account != null && !TextUtils.isEmpty(account.getUserName())) {
                // key-value保存当前的AccountInfo
                result = CCResult.success("currentUser", AccountManager.getCurrentAccount());
            } else {
                result = CCResult.error("cancel");
            }
            CC.sendCCResult(ccCallId, result);
        } else {
            logger.warn("非CC调用");
        }
    }

    /*
     * 修改头像
     */
    @SingleClick
    void onChangeHead(View view) {
        // The chooser dialog opens only after storage permission is granted, since the camera and
        // crop files are on external storage; if permission is denied, nothing happens.
        PermissionUtils.requestStorage(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onAllowed() {
                showPhotoDialog(view);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /*
    点击“取消”按钮，关闭Dialog重新选择
     */
    private void onCancel(View view) {
        // photoDialog is always set here, because this listener is attached only inside
        // showPhotoDialog, which creates the dialog.
        photoDialog.dismiss();

    }

    /**
     * 调用相机拍照
     */
    private void openCamera(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 拍照
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 创建一个临时文件
        File tempFile = new File(Environment.getExternalStorageDirectory(),
                "temp.jpg");
        // The camera writes to temp.jpg at the external storage root through a FileProvider
        // address whose authority is the package name plus ".provider". Every capture reuses that
        // same file name.
        cameraUri = FileProvider.getUriForFile(PerInfoActivity.this,getApplication().getApplicationInfo().packageName+".provider",tempFile);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);// 启动照相机程序
        // The dialog is dismissed only after the next activity has been started.
        photoDialog.dismiss();
    }

    /**
     * 相册选择图片
     */
    private void pickFromGallery(View view) {
        Intent innerIntent = new Intent(Intent.ACTION_PICK); // 开启Pictures画面Type设定为image
        // Asks for any image type from the shared external image collection.
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(innerIntent, REQUEST_PICK);// 打开手机图库
        photoDialog.dismiss();
    }

    /**
     * 裁剪
     *
     * @param uri 照片的uri
     */
    private void cropImage(Uri uri) {
        logger.warn("uri====="+uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX , aspectY :宽度的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY : 裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);

        // The crop app reads the source and writes the result to a separate output URI, so it needs
        // read and write grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The crop output is written to a separate file, so cropUri points at the
        // cropped image when REQUEST_CROP returns.
        File cropFile = new File(Environment.getExternalStorageDirectory(), "crop.jpg");
        this.cropUri = FileProvider.getUriForFile(PerInfoActivity.this, getApplication().getApplicationInfo().packageName + ".provider", cropFile);
        // The output address is added as ClipData as well as the output extra, because URI grant
        // flags apply to an Intent's data and ClipData addresses, not to addresses placed in
        // extras.
        intent.setClipData(ClipData.newRawUri("output", cropUri));
        intent.putExtra("output", cropUri); // 输出的图片路径
        intent.putExtra("return-data", false); // 不需要回传数据
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 提交头像
     */
    private void uploadHeadImage() {
        // If the crop output cannot be read, the chain ends with the failure toast and no request
        // is sent.
        MultipartBody.Part photoPart;
        try {
            photoPart = createPhotoPart();
        } catch (IOException e) {
            showShortToast("提交头像失败");
            return;
        }
        logger.info(photoPart + "-------photoPart");

        // On success, a second request saves the returned image address as the account's avatar,
        // and that request replaces call.
        call = BindingApi.getInstance(this).uploadPhoto(photoPart, new ResultCallback<UploadResult>() {
            @Override
            public void onError(int code, String msg) {
                showShortToast("提交头像失败");
            }
            @Override
            public void onSuccess(UploadResult data) {
                logger.info("addHeadImg() "+ data.getHeadImg());
                logger.info("提交头像成功");
                updateAccount(null,null,  data.getHeadImg(),null);
            }
        });
    }

    /**
     * 获取file
     */
    private MultipartBody.Part createPhotoPart() throws IOException {
        // The file path is resolved from cropUri. Its name becomes the multipart file name under
        // the part name "photo". A content address without a file path (the camera's FileProvider
        // file, a crop written back to a content address) is read through the ContentResolver.
        String path = UriUtils.getPath(PerInfoActivity.this, cropUri);
        if (path == null) {
            // The whole stream is read into a byte array. Try-with-resources closes it even if
            // reading fails, and the IOException is passed up to uploadHeadImage.
            try (InputStream in = getContentResolver().openInputStream(cropUri)) {
                RequestBody body = RequestBody.create(MediaType.parse("image/png"),
                        Okio.buffer(Okio.source(in)).readByteArray());
                return MultipartBody.Part.createFormData("photo", cropUri.getLastPathSegment(), body);
            }
        }
        // When a file path is found, the request body is built from the File itself instead of
        // being read into memory first.
        File photo_tem = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), photo_tem);
        return MultipartBody.Part.createFormData("photo", photo_tem.getName(), requestBody);
    }

    /**
     * 跳转到昵称更改页面，同时更新昵称
     */
    @SingleClick
    void onChangeNick(View view) {
        // 跳转到昵称更改页面
        Intent intent = new Intent();
        // The current nickname text and position 1 tell PerInfoSetActivity which field to edit.
        intent.putExtra("nickname", binding.txtNickname.getText().toString());
        intent.putExtra("position", 1);
        intent.setClass(view.getContext(), PerInfoSetActivity.class);
        startActivityForResult(intent, 2260);
    }

    /**
     * 构建手机号更改页面的Intent
     */
    @SingleClick
    void onChangePhone(View view) {
        Intent intent = new Intent();
        // This uses the same request code as the nickname screen, so onActivityResult can tell the
        // two results apart only by which extra is present.
        intent.putExtra("phone_num", binding.txtPhone.getText().toString());
        intent.putExtra("position", 0);
        intent.setClass(view.getContext(), PerInfoSetActivity.class);
        startActivityForResult(intent, 2260);
    }

    //    关闭界面
    private void onCloseClick(View view) {
        finish();
    }

    private void loadHeadImage(String headImg) {
        // The avatar is loaded into imgHead as a circle, both at start-up and after a successful
        // avatar update.
        ImageLoader.getInstance().loadCircular(binding.imgHead, headImg);
    }

    private void updateAccount(String username, String nickname, String headImg, String phone) {
        // Every caller in this class sets exactly one of the four arguments. onSuccess chooses the
        // field to refresh by checking nickname, then phone, then username, and treats the case
        // where all three are null as an avatar change. The value returned under exchangname
        // arrives here as the phone argument.
        call = BindingApi.getInstance(this).updateUser(username, nickname, headImg, phone, new ResultCallback<Void>() {
            @Override
            public void onError(int code, String msg) {
                showShortToast(getString(R.string.vs188) + msg);
            }

            @Override
            public void onSuccess(Void data) {
                // The cached account must still exist when the response arrives; if it is gone,
                // requireNonNull throws a NullPointerException inside the callback.
                AccountInfo cache = AccountManager.getCurrentAccount();
                Objects.requireNonNull(cache);
                if(nickname !=null) {
                    //用户昵称
                    binding.txtNickname.setText(nickname);
                    cache.setNickName(nickname);
                }else if(phone !=null) {
                    //用户手机号
                    binding.txtPhone.setText(phone);
                    cache.setPhone(phone);
                }else if(username !=null){
                    //用户名
                    binding.txtUsername.setText(username);
                    cache.setUserName(username);
                }else {
                    //用户头像
                    loadHeadImage(headImg);
                    cache.setHeadImg(headImg);
                }

                // The edited cached object is stored again after the stored accounts are cleared,
                // so the change is persisted, not only shown on screen.
                AccountManager.clearAccounts();
                AccountManager.saveAccount(cache);


                showToast(getString(R.string.vs187));
            }
        });
    }
}
