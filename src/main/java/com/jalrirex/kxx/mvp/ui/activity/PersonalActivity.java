/*
 * Shows and edits the signed-in user's profile: nickname, avatar, gender, birthday and phone
 * number. Dagger injects a PersonalPresenter; initData, onResume and onProfileUpdated each ask it
 * for the user record, which comes back through showMySelf to fill the rows. The gender and
 * birthday pickers send one-field maps to updateUserInfo. The avatar flow creates a target file
 * and starts the camera (request 1) or the gallery (request 2), asking for runtime permission on
 * API 23 and up. onActivityResult then recompresses the image into that file and uploads it as a
 * multipart part named file. photoFile and photoUri carry state from starting a capture to reading
 * its result.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.BitmapUtils;
import app.share.SpUtils;
import app.share.UriPathUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.permission.AndPermission;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.presenter.PersonalPresenter;

import app.di.DaggerPersonalComponent;

import app.contract.UserProfileView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.jess.arms.di.component.AppComponent;

public class PersonalActivity extends BaseActivity<PersonalPresenter> implements UserProfileView {
    @BindView(R.id.personal_name_item)
    RelativeLayout personalNameItem;
    @BindView(R.id.bluebar_back)
    ImageView bluebarBack;
    @BindView(R.id.bluebar_title)
    TextView bluebarTitle;
    @BindView(R.id.personal_rll_head)
    RelativeLayout personalRllHead;
    @BindView(R.id.persinal_head)
    SimpleDraweeView persinalHead;
    @BindView(R.id.personal_username)
    TextView personalUsername;
    @BindView(R.id.persinal_next)
    ImageView persinalNext;
    @BindView(R.id.persinal_next2)
    ImageView persinalNext2;
    @BindView(R.id.sex_name_item)
    RelativeLayout sex_name_item;
    @BindView(R.id.birthday_name_item)
    RelativeLayout birthday_name_item;
    @BindView(R.id.sex_username)
    TextView sex_username;
    @BindView(R.id.birthday_username)
    TextView birthday_username;
    @BindView(R.id.tv_account)
    TextView tv_account;

    /**
     * Builds the Dagger component from the app-wide AppComponent, passing this activity as the
     * view, and injects mPresenter, which every data call in this class goes through.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        bluebarTitle.setText("个人信息");
        Intent i = getIntent();
        String headPortrait = i.getStringExtra("iconUrl");
        // The nickname from the launching intent is only forwarded to ChangeNameActivity; the name
        // on screen comes from showMySelf.
        nickname = i.getStringExtra("nickname");
        token = SpUtils.getDefault().getString("TOKEN");
        mPresenter.requestUserInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called once an update succeeds; re-reading the whole user record refreshes every row from
     * the server rather than patching the one field.
     */
    @Override
    public void onProfileUpdated() {
        mPresenter.requestUserInfo();//更新UI
    }

    /**
     * Gender values sent in the update map; showMySelf reads the server value "1" as male, in line
     * with this code.
     */
    private final int maleCode = 1;
    private final int femaleCode = 2;
    /**
     * Stays 0 until a row in the gender popup is tapped, and it is not reset when the popup opens
     * again, so a later confirm with no tap reuses the earlier choice.
     */
    private int gender;
    private String photoPath;
    private Uri photoUri;
    private String token;
    private String mediaType = "multipart/form-data";
    /**
     * Static, so it is shared by every instance; formatBirthday writes it and showMySelf reads it
     * back through formatDate.
     */
    private static Date birthdayDate;
    String birthday;
    private String nickname;
    /**
     * Target file from createPhotoFile. The camera writes into it, and saveBitmap overwrites it
     * with the compressed JPEG that is uploaded.
     */
    private File photoFile;

    /**
     * 0.5 dims the activity while a popup is open and 1.0 restores it; FLAG_DIM_BEHIND is added
     * again on each call.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    //    将Date转化为String类型
    private String formatDate(Date birthday) {
        // Uses the default locale, so a Date for the fifth of March of some year Y formats as
        // "Y-03-05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(birthday);
    }

    /**
     * 显示性别选择PopupWindow
     */
    private void showSexPicker(View v) {
        // The popup is built on each call; passing true as focusable lets it take the back key,
        // and outside touches dismiss it.
        LayoutInflater inflater =
                (LayoutInflater)this.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_sex_select, null, false);
        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_bui_shape));
        popWindow.setOutsideTouchable(true);
        popWindow.setAnimationStyle(R.style.buy_shop_animation);
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
//添加pop窗口关闭事件
        setWindowAlpha(0.5f);
        // Restores full opacity whichever way the popup closes: cancel, confirm, back key or an
        // outside touch.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        final TextView tv_male = view.findViewById(R.id.tv_male);
        final TextView tv_female = view.findViewById(R.id.tv_female);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_male.setText("男");
        tv_female.setText("女");

        tv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_male.setBackgroundColor(Color.parseColor("#EBEEFF"));
                tv_female.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // Only highlights the row and records the choice; nothing is sent until confirm is
                // tapped.
                gender = maleCode;
            }
        });
        tv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_female.setBackgroundColor(Color.parseColor("#FFEBF1"));
                tv_male.setBackgroundColor(Color.parseColor("#FFFFFF"));
                gender = femaleCode;
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With gender still 0 the handler returns, so the popup stays open and no request
                // is sent.
                if (gender == maleCode) {
                    sex_username.setText("男");
                } else if (gender == femaleCode) {
                    sex_username.setText("女");
                } else {
                    return;
                }
                setWindowAlpha(1.0f);
                // Sends only the changed field, e.g. {gender=2} after picking female.
                Map<String, Object> uploadData = new HashMap<>();
                uploadData.put("gender", gender);
                mPresenter.updateUserInfo(uploadData);
                popWindow.dismiss();
            }
        });
    }

    /**
     * 相册授权成功
     */
    private void onGalleryPermissionGranted(List<String> permissions) {
        // ACTION_PICK with an image MIME type opens a gallery chooser; its result arrives in
        // onActivityResult as request code 2.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);//相册

    }

    /**
     * 相册授权失败
     */
    private void onGalleryPermissionDenied(List<String> permissions) {
        Toast.makeText(this, "相册权限被禁止", Toast.LENGTH_SHORT).show();
    }

    /**
     * 相机授权成功回调
     */
    private void onCameraPermissionGranted(Intent intent, List<String> permissions) {
        // On API 24 and up a file Uri may not be handed to another app, so it is replaced by a
        // FileProvider content Uri under the authority packageName + ".provider", and read access
        // is granted to the receiver.
        photoUri = Uri.fromFile(photoFile);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT set, the camera app writes the full image straight into photoFile, so
        // onActivityResult reads the file rather than the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1);
    }

    /**
     * 相机授权失败回调
     */
    private void onCameraPermissionDenied(List<String> permissions) {
        Toast.makeText(this, "相机权限被禁止", Toast.LENGTH_SHORT).show();
    }

    /**
     * @param time 时间戳转Date，long to String
     */
    private static String formatBirthday(long time) {
        // Takes epoch milliseconds and keeps the Date in birthdayDate; showMySelf ignores the
        // returned string and formats birthdayDate again itself.
        birthdayDate = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(birthdayDate);
    }

    /**
     * @param bitmap 保存头像到本地SD卡
     */
    private void saveBitmap(Bitmap bitmap, String bitName) throws IOException {
        // Writes to photoFile whatever bitName is, as JPEG at quality 90, replacing any earlier
        // content of that file.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photoFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        bos.flush();
        bos.close();
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
        // 判断是否有相机应用
        if (intent.resolveActivity(getPackageManager()) != null) {
            // 创建临时图片文件
            createPhotoFile();
            // Below API 23 there are no runtime permissions, so the file Uri is used directly and
            // the camera starts at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                photoUri = Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 1);
            } else {
                // 添加权限请求
                AndPermission.with(this)
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(permissions -> PersonalActivity.this.onCameraPermissionGranted(intent, permissions)) // 授权成功
                        .onDenied(permissions -> PersonalActivity.this.onCameraPermissionDenied(permissions)) // 授权失败
                        .start();
            }
        }
    }


    @SuppressLint("InlinedApi")
    private void showAvatarPicker(final View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_window_portrait, null);
        RelativeLayout albumRelativeLayout = inflate.findViewById(R.id.pop_take_photo);
        RelativeLayout cameraRelativeLayout = inflate.findViewById(R.id.pop_select_photo);
        RelativeLayout dismiss = inflate.findViewById(R.id.pop_cancel);
        // The pop_select_photo row opens the gallery and the pop_take_photo row, held in
        // albumRelativeLayout, starts the camera.
        cameraRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
            }
        });
        albumRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera();
            }
        });
        //接下来就是自己写的一些popwindow属性了
        final PopupWindow popWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_bui_shape));
        popWindow.setOutsideTouchable(true);
        popWindow.setAnimationStyle(R.style.buy_shop_animation);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * Names the file "Jyt" plus a 14-digit yyyyMMddHHmmss stamp, so two calls within one second
     * give the same path. The DCIM/camera folder is not created here.
     */
    public void createPhotoFile() {
        File fileDir = Environment.getExternalStorageDirectory();
        String imageFileName = "Jyt" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        photoFile = new File(fileDir.getPath() + "/DCIM/camera/" + imageFileName + ".jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled capture or pick, fall through both
        // branches and are ignored.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            Log.i("dev", "onActivityResult:走了 ");
            // From API 24 photoUri is a content Uri with no file path, so the path comes from
            // photoFile; below that the file Uri's encoded path is the same file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0以上photoUri为FileProvider的content Uri，直接取文件路径
                photoPath = String.valueOf(photoFile);
            } else {
                photoPath = photoUri.getEncodedPath();
            }
            // The image is decoded at a reduced sample size and compressed before it is written
            // back, so the upload is smaller than the camera original.
            Bitmap bitmap = BitmapUtils.compressBitmap(BitmapUtils.decodeSampledFile(photoPath));
            try {
                saveBitmap(bitmap, photoPath);
                Log.d("拍照返回图片路径:", photoPath + "--" + photoFile);
                // Sent as multipart/form-data in a part named "file", with the generated file
                // name; a failed write skips the upload and only prints the stack trace.
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse(mediaType), photoFile);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", photoFile.getName(), photoRequestBody);
                mPresenter.uploadAvatar(photo);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            final Uri imageUri = data.getData();
            // The picked Uri is turned into a file path for decoding; the compressed copy goes
            // into photoFile, so the user's own gallery file is not changed.
            photoPath = UriPathUtils.getPath(this, imageUri);
            Bitmap bitmap = BitmapUtils.compressBitmap(BitmapUtils.decodeSampledFile(photoPath));
            try {
                saveBitmap(bitmap, photoPath);
                Log.d("拍照返回图片路径:", photoPath + "--" + photoFile);


                RequestBody photoRequestBody = RequestBody.create(MediaType.parse(mediaType), photoFile);

                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", photoFile.getName(), photoRequestBody);
                mPresenter.uploadAvatar(photo);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloads each time the screen returns, e.g. after ChangeNameActivity finishes, so an edited
     * nickname shows without restarting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestUserInfo();
    }

    @Override
    public void showMySelf(BaseResponse<GetMySelf> user) {
        // Failed responses leave every row as it was.
        if (user.isSuccess()) {
            Log.i("个人信息", "getmyself: " + user.getData());
            GetMySelf myself = user.getData();
            String nickName = myself.getNickname();
            String iconUrl = myself.getIconUrl();
            personalUsername.setText(myself.getNickname());
            String gender = myself.getGender().toString();
            tv_account.setText(myself.getPhone());
            // Any gender other than "1" is shown as female, including values other than 2.
            if (gender.equals("1")) {
                sex_username.setText("男");
            } else {
                sex_username.setText("女");
            }
            formatBirthday(myself.getBirthday());
            birthday_username.setText(formatDate(birthdayDate));

            // The avatar URL is parsed into a Uri and handed to the SimpleDraweeView to load.
            Uri uri = Uri.parse(iconUrl);
            persinalHead.setImageURI(uri);
        }

    }

    /**
     * One handler for all bound rows, chosen by view id; tapping the title does nothing.
     */
    @OnClick({R.id.bluebar_back, R.id.bluebar_title, R.id.personal_rll_head, R.id.personal_name_item, R.id.sex_name_item, R.id.birthday_name_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bluebar_back:
                finish();
                break;
            case R.id.bluebar_title:
                break;
            case R.id.personal_rll_head:
                showAvatarPicker(view);
                break;
            case R.id.personal_name_item:
                Intent intentNickName = new Intent(this, ChangeNameActivity.class);
                intentNickName.putExtra("nickname",nickname);
                startActivity(intentNickName);
                break;
            case R.id.sex_name_item://修改性别
                //选择器
                showSexPicker(view);
                break;
            case R.id.birthday_name_item:
                //选择器
                new TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is shown and uploaded at once as
                        // {birthday="yyyy-MM-dd"}, without waiting for the server.
                        birthday = formatDate(date);
                        Log.i("日期", "onTimeSelect: " + birthday);
                        birthday_username.setText(birthday);
                        Map<String, Object> uploadData = new HashMap<>();
                        uploadData.put("birthday", birthday);
                        mPresenter.updateUserInfo(uploadData);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setSubmitColor(Color.RED)//确定按钮文字颜色
                        .setBgColor(Color.BLACK)//滚轮背景颜色
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .build()
                        .show();
                break;
        }
    }

    private void pickFromGallery() {
        // photoFile is created here as well because onActivityResult writes the compressed gallery
        // copy into it.
        createPhotoFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 需要申请权限
            AndPermission.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(permissions -> PersonalActivity.this.onGalleryPermissionGranted(permissions)) // 授权成功
                    .onDenied(permissions -> PersonalActivity.this.onGalleryPermissionDenied(permissions)) // 授权失败
                    .start();
        } else {
            // 不需要申请权限
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2);//相册
        }
    }

}
