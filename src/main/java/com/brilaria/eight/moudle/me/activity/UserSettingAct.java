/*
 * Edits the stored account in several steps. onCreate sends a user without an account to login and
 * otherwise binds the rows. onResume redraws them from UserInfoDao, and each row's click opens a
 * bind, profile or dialog flow. An avatar goes from the picker dialog through onActivityResult to
 * copyToCache and is then uploaded by an AsyncTask. Success redraws from the stored user. Login
 * checks repeat at each entry point because the stored user can vanish while the screen is open.
 */
package com.brilaria.eight.moudle.me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.binding.UserSettingBinding;
import app.binding.UserSettingPickImgBinding;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.utils.RuleDialogs;
import com.brilaria.eight.moudle.me.bind.BindEmailAct;
import com.brilaria.eight.moudle.me.bind.BindPhoneAct;
import com.brilaria.eight.moudle.me.bind.BindSucAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Account settings: avatar, nickname, user name, phone, email, ID number, profile status, growth
 * level and VIP validity (the last two come from the Me tab as the extras "growthLevel" and
 * "vipValidityDays"), and log out. Rows are rebuilt from the stored user on every resume, since
 * the bind and profile screens save the user before they finish; the stored user holds no ID
 * number, so that row shows only a number sent from its dialog while this screen is open.
 */
public class UserSettingAct extends BaseActivity implements View.OnClickListener {

    /**
     * Camera and gallery share this request code, so onActivityResult handles both the same way.
     */
    public static final int REQUEST_PICK_IMAGE = 101;

    UserSettingBinding binding;
    UserInfoDao userInfoDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoDao = new UserInfoDao(this);
        // Without a stored user there is nothing to edit; login takes over.
        if (!userInfoDao.hasUser()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // binding stays null when the screen is leaving for login, which onResume checks.
        binding = UserSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.llUser.setOnClickListener(this);
        binding.imgPerson.setOnClickListener(this);
        binding.llNick.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llEmail.setOnClickListener(this);
        binding.llProfile.setOnClickListener(this);
        binding.btnLoginout.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ll_id_number).setOnClickListener(this);
        // The avatar hint is always hidden here.
        binding.imgMissionTipsAvatar.setVisibility(View.GONE);

        // A missing or empty extra hides the row together with its divider line.
        String growthLevel = getIntent().getStringExtra("growthLevel");
        if (StringUtils.isEmpty(growthLevel)) {
            binding.llGrowthValue.setVisibility(View.GONE);
            binding.lineGrowthValue.setVisibility(View.GONE);
        } else {
            binding.tvGrowthValue.setText(growthLevel);
        }
        String vipValidityDays = getIntent().getStringExtra("vipValidityDays");
        if (StringUtils.isEmpty(vipValidityDays)) {
            binding.llVip.setVisibility(View.GONE);
            binding.lineVip.setVisibility(View.GONE);
        } else {
            binding.tvVipValidity.setText(vipValidityDays);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            showUser();
        }
    }

    private void showUser() {
        UserInfo user = userInfoDao.getUser();
        // If the stored user is gone, for example after a logout elsewhere, the screen closes.
        if (user == null) {
            finish();
            return;
        }
        // An empty avatar URL shows the bundled default picture instead.
        if (!StringUtils.isEmpty(user.getAvatar())) {
            ImageLoader.getInstance().displayImage(user.getAvatar(), binding.imgPerson);
        } else {
            binding.imgPerson.setImageResource(R.drawable.img_me_headimage_default2);
        }
        binding.tvNickname.setText(user.getNickName());
        // The user name falls back to the account number when empty.
        binding.tvUname.setText(StringUtils.isEmpty(user.getUserName()) ? user.getAccountNum() : user.getUserName());
        // isEmpty covers null, so a missing phone, email or status shows as blank text.
        binding.tvPhone.setText(StringUtils.isEmpty(user.getMobileNum()) ? "" : user.getMobileNum());
        binding.tvEmail.setText(StringUtils.isEmpty(user.getEmail()) ? "" : user.getEmail());
        binding.tvProfile.setText(StringUtils.isEmpty(user.getProfileStatusDesc()) ? "" : user.getProfileStatusDesc());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a stored user, no row reacts.
        UserInfo user = userInfoDao.getUser();
        if (user == null) {
            return;
        }
        if (id == R.id.ll_user || id == R.id.img_person) {
            showPickImageDialog();
        } else if (id == R.id.ll_nick) {
            // The dialog shows only while the nickname is still the account number.
            RuleDialogs.showUpdateNickDialog(this, msg -> {
                // After the dialog's callback the rows are redrawn from the stored user.
                showUser();
                return false;
            });
        } else if (id == R.id.ll_phone) {
            // Without a phone the bind screen opens; with one, the already-bound screen opens.
            if (StringUtils.isEmpty(user.getMobileNum())) {
                BindPhoneAct.start(this, BindEmailAct.TYPE_DEFAULT);
            } else {
                BindSucAct.start(this, BindSucAct.TYPE_MOBILE);
            }
        } else if (id == R.id.ll_email) {
            // Email has three cases: not bound opens binding, a status of STATUS_UPDATED opens the
            // updated variant, anything else opens the plain bound screen.
            if (StringUtils.isEmpty(user.getEmail())) {
                BindEmailAct.start(this, BindEmailAct.TYPE_DEFAULT);
            } else if (user.getEmailUpdateStatus() == BindSucAct.STATUS_UPDATED) {
                BindSucAct.start(this, BindSucAct.TYPE_EMAIL_UPDATE);
            } else {
                BindSucAct.start(this, BindSucAct.TYPE_EMAIL);
            }
        } else if (id == R.id.ll_profile) {
            ProfileAct.startProfile(this);
        } else if (id == R.id.ll_id_number) {
            DialogUtils.showCannotTradeDialog(this, getString(R.string.user_id_number), null, msg -> {
                // The dialog passes the typed text as msg.obj.
                updateIdNumber((String) msg.obj);
                return false;
            }, null);
        } else if (id == R.id.btn_loginout) {
            // Confirming logs an analytics event, logs out and goes back; the message is the
            // button's own text.
            DialogUtils.showConfirmWithDefaultCancel(this, binding.btnLoginout.getText().toString(), true, msg -> {
                EventTracker.logAnalyticsEvent(UserSettingAct.this, "logout_setting");
                new UserService(UserSettingAct.this).logout();
                goBack();
                return false;
            });
        }
    }

    /** Sends the ID number typed in the dialog and shows it in its row once saved. */
    private void updateIdNumber(final String idNumber) {
        // The row changes only after the server accepts the number; a refused request shows its
        // error text and a failed request shows the error message.
        UserService.updateIdNumber(this, idNumber, new JsonCallback<CommonResponse<Object>>(Object.class) {
            @Override
            public void onSuccess(CommonResponse<Object> result) {
                if (result.isSuccess()) {
                    ((TextView) binding.getRoot().findViewById(R.id.tv_id_number)).setText(idNumber);
                } else {
                    showToastText(result.getErrorInfo());
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToastText(msg);
            }
        });
    }

    /**
     * Bottom sheet of user_setting_layout_pickimg: "choose" opens the gallery, "cancel" closes.
     * "take" needs a camera, which is hidden when no app answers the capture intent.
     */
    private void showPickImageDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog_Translucent_NoTitle);
        UserSettingPickImgBinding pick = UserSettingPickImgBinding.inflate(getLayoutInflater());
        dialog.setContentView(pick.getRoot());
        // The dialog window is stretched to full width and pinned to the bottom of the screen.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        final Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take a picture, the take option is hidden.
        if (capture.resolveActivity(getPackageManager()) == null) {
            pick.takeText.setVisibility(View.GONE);
        }
        pick.takeText.setOnClickListener(v -> {
            dialog.dismiss();
            // Without EXTRA_OUTPUT, the camera returns only a small bitmap in the "data" extra,
            // which copyToCache handles.
            startActivityForResult(capture, REQUEST_PICK_IMAGE);
        });
        pick.chooseText.setOnClickListener(v -> {
            dialog.dismiss();
            // The gallery answers with a content Uri in getData.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        pick.cancelText.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and empty results are ignored.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = copyToCache(data);
        if (file != null) {
            uploadAvatar(file);
        } else {
            // A pick that could not be copied shows the generic failure message.
            showToast(R.string.s19_41);
        }
    }

    /** The picked image is copied to the cache folder, since the uploader needs a File. */
    private File copyToCache(Intent data) {
        // The same file name is used each time, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "avatar.jpg");
        try {
            if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                return file;
            }
            // With no Uri, a camera thumbnail bitmap is written as JPEG at quality 90.
            if (data.getExtras() != null && data.getExtras().get("data") instanceof android.graphics.Bitmap) {
                android.graphics.Bitmap bitmap = (android.graphics.Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                }
                return file;
            }
        } catch (Exception e) {
            // Any failure to open, read or write gives null, which the caller reports.
            e.printStackTrace();
        }
        return null;
    }

    private void uploadAvatar(final File file) {
        // uploadAvatar returns its response directly, so it runs in doInBackground, off the main
        // thread, while a loading dialog shows.
        new AsyncTask<Void, Void, CommonResponse<String>>() {
            @Override
            protected void onPreExecute() {
                showLoadingDialog("");
            }

            @Override
            protected CommonResponse<String> doInBackground(Void... voids) {
                return new UserService(UserSettingAct.this).uploadAvatar(file);
            }

            @Override
            protected void onPostExecute(CommonResponse<String> response) {
                // A closing screen ignores the result.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                if (response != null && response.isSuccess()) {
                    // Success redraws the rows from the stored user; failure shows the server's
                    // text, or the generic message when there is none.
                    showUser();
                } else if (response != null && !StringUtils.isEmpty(response.getErrorInfo())) {
                    showToastText(response.getErrorInfo());
                } else {
                    showToast(R.string.s19_41);
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }
}
