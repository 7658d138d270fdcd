/*
 * Screen for writing a group post from text, emoji, up to nine compressed images, @-mentioned
 * users and #product# tags. Typed or inserted text goes through a TextWatcher that turns emoji
 * codes, mentions and product names into spans. Sending (the title-bar text or btn_post) needs
 * non-empty text; images, if any, are uploaded first and their returned URLs passed to insertPost,
 * which sends the post. Product tags only resolve against productList, which loadProducts fills
 * and which is handed to SelectMarketAct, whose "pos" result indexes back into it. Unsent text
 * survives in the static draft across finish() until a post succeeds.
 */
package com.brilaria.eight.moudle.group.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.PickImgDialogCallback;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.group.PostSucEvent;
import com.brilaria.eight.moudle.group.adapter.ImageGridAdapter;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.group.entity.PicList;
import com.brilaria.eight.moudle.group.entity.ProductItem;
import com.brilaria.eight.moudle.group.entity.MentionUser;
import com.brilaria.eight.moudle.group.utils.GroupRichText;
import com.brilaria.eight.moudle.group.utils.RuleDialogs;
import com.brilaria.eight.moudle.me.profile.UploadImageCard;
import com.brilaria.eight.moudle.me.utils.FileUtils;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.net.okhttp.OkHttpProvider;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.pick.PicturePicker;

import app.util.DebugLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import events.ProductSelectEvent;

/**
 * 发表动态
 */
public class PostMomentAct extends BaseActivity implements View.OnClickListener, IEmoticonSelectedListener {
    public static final int REQUEST_PICK_IMAGE = 101;
    public static final int REQUEST_SELECT_MARKET = 102;
    public static final int REQUEST_SELECT_USER = 103;

    /**
     * Local paths of the compressed images in display order; the grid adapter is built on this
     * same list, so any change must be followed by notifyDataSetChanged.
     */
    private List<String> selectedImages = new ArrayList<>();

    /**
     * Set false by hideKeyboard; the next showKeyboard then moves the cursor to the end once and
     * sets it back to true, so the first keyboard show after onCreate leaves the cursor where
     * initView put it.
     */
    private boolean selectionPending = true;

    private View pickImgButton;
    protected EditText messageInput;
    protected EmoticonPickerView emoticonPicker;
    private ImageGridAdapter imageAdapter;
    private GridView imgGrid;
    private InputMethodManager inputMethodManager;

    protected Handler handler;

    /**
     * Products from loadProducts; stays null until that request succeeds, and every use checks for
     * null or passes it on as is.
     */
    private List<ProductItem> productList;

    // 显示表情输入面板
    private Runnable showEmoticonRunnable = new Runnable() {

        @Override
        public void run() {
            emoticonPicker.setVisibility(View.VISIBLE);
        }
    };
    private TextView emojiText;
    private ImageView emojiIcon;
    private PicturePicker imagePicker;
    private MentionUser mentionUser;

    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyboard(messageInput);
        }
    };
    /**
     * Read only in initView, so it has to be set before the activity is created to hide the image
     * button.
     */
    public static boolean hidePickImg;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PostMomentAct.class);
        // CLEAR_TOP brings back an existing instance on the task stack instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.group_act_post_moment);
        // Registered here and unregistered in onDestroy; while registered, onEventMainThread gets
        // ProductSelectEvent posts.
        EventBus.getDefault().register(this);
        handler = new Handler();
        initView();

        loadProducts();

        RuleDialogs.showUpdateNickDialog(this, null);
        loadTags();

        imagePicker = new PicturePicker();
        // The limit is worked out once, here, while selectedImages is still empty, so it is always
        // 9; the callback below enforces the real total limit of 9.
        imagePicker.registerMultiPickLauncher(this, 9 - selectedImages.size(), new ActivityResultCallback<List<Uri>>() {

            @Override
            public void onActivityResult(List<Uri> result) {
                if (!ScreenUtils.isEmpty(result)) {
                    for (Uri uri : result) {
                        // Stops adding once nine images are held; for example, with 7 held and 4
                        // picked, only the first 2 are added.
                        if (selectedImages.size() >= 9) {
                            break;
                        }
                        String imgPath = FileUtils.getPathFromUri(PostMomentAct.this, uri);
                        DebugLog.debug("Log", "文件选择路径：" + imgPath);
                        String compressImgPath = UploadImageCard.compressAndGetPath(PostMomentAct.this, imgPath);
                        DebugLog.debug("Log", "文件选择路径-压缩路径：" + compressImgPath);
                        // A compression that gives null drops that image without a message.
                        if (compressImgPath != null) {
                            selectedImages.add(compressImgPath);
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills productList in the background; a failure is ignored, which leaves the market picker
     * empty and product ids unresolved.
     */
    private void loadProducts() {
        HttpClientHelper.postAsyncWithTrack(this,
                "/group/product/select/list",
                null,
                null,
                new ListResponseCallback<CommonResponse4List<ProductItem>>(ProductItem.class) {
                    @Override
                    public void onFailure(String code, String msg) {

                    }

                    @Override
                    public void onSuccess(CommonResponse4List<ProductItem> result) {
                        productList = result.getData();
                    }
                }, false);
    }

    private void initView() {
        setTitle(getResources().getString(R.string.s27_5));
        setRightText(getResources().getString(R.string.s27_12),
                ContextCompat.getColor(this, R.color.app_btn_bgcolor_v3),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //晒单-发送
                        EventTracker.logAnalyticsEvent(PostMomentAct.this,"share_post_group");
                        // Text is required: with only images selected, nothing is sent.
                        if(StringUtils.isEmpty(messageInput.getText().toString())) {
                            return;
                        }

                        // Without images the post goes straight to insertPost; otherwise the
                        // upload's success callback calls insertPost with the URLs.
                        if(selectedImages.size() == 0) {
                            insertPost(null);
                        }else {
                            uploadImagesAndPost();
                        }
                    }
                });
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        messageInput = (EditText) findViewById(R.id.editTextMessage);
        messageInput.setFocusable(true);
        messageInput.setFocusableInTouchMode(true);
        messageInput.requestFocus();
        // Asks for the soft keyboard at once so typing can start on open.
        inputMethodManager.showSoftInput(messageInput, InputMethodManager.SHOW_FORCED);
        emoticonPicker = (EmoticonPickerView) findViewById(R.id.emoticon_picker_view);

        emojiIcon = findViewById(R.id.iv_emoji);
        emojiText = findViewById(R.id.tv_emoji);

        pickImgButton = findViewById(R.id.btn_pick_img);

        imgGrid = findViewById(R.id.gv_img);
        pickImgButton.setOnClickListener(this);
        findViewById(R.id.btn_market).setOnClickListener(this);
        findViewById(R.id.btn_user).setOnClickListener(this);
        findViewById(R.id.btn_emoji).setOnClickListener(this);

        pickImgButton.setVisibility(hidePickImg? View.GONE : View.VISIBLE);

        // The adapter gets the pick button as well as the list.
        imageAdapter = new ImageGridAdapter(selectedImages, pickImgButton);
        imgGrid.setAdapter(imageAdapter);

        // Restores unsent text saved by finish(); the cursor goes to its end.
        messageInput.setText(draft);
        messageInput.setSelection(messageInput.getText().length());
        // On touch down the emoji panel closes and the keyboard opens 200 ms later; returning
        // false leaves normal EditText touch handling, such as cursor placement, in place.
        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideEmoticonPicker();
                    handler.postDelayed(showKeyboardRunnable, 200L);
                }
                return false;
            }
        });
        messageInput.addTextChangedListener(new TextWatcher() {

            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emoji codes in the inserted range become images first, then the range is checked
                // for a mention or product tag.
                MoonUtil.replaceEmoticons(getApplicationContext(), s, start, count);
                // A mention is styled only when the insert holds more than one char, starts with
                // '@' and a user was just chosen. Example: inserting "@Ann" at index 5 gives start
                // 5 and count 4, so a tag span covers 5..8.
                if (count > 1 && s.charAt(start) == '@' && mentionUser!= null) {
                    GroupRichText.applyTagSpan(getApplicationContext(), s, start, count, mentionUser);
                    mentionUser = null;
                } else if (count > 2 && s.charAt(start) == '#' && s.charAt(start + count - 1) == '#') {
                    GroupRichText.applyColorSpan(getApplicationContext(), s, start, count);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Unsent text is kept in the static draft on every finish, including after a successful
        // post, which then clears it.
        draft = messageInput.getText();
        super.finish();
    }

    private void loadTags() {
        GroupPopupManager.fetchTypeEightPopups(this, new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
            @Override
            public void onFailure(String code, String msg) {

            }

            @Override
            public void onSuccess(CommonResponse<CommentResponse> response) {
                if (response.getData() != null
                        && response.getData().getList() != null){

                    List<CommentResponse.TaskItem> tasks = response.getData().getList();
                    final int total = tasks.size();

                    // Walks the tasks from last to first, passing each one's 1-based position and
                    // the total: with 3 tasks it shows tasks[2] as 3 of 3, then tasks[1] as 2,
                    // then tasks[0] as 1.
                    for (int i = total; i > 0; i--) {
                        GroupPopupManager.showUnreadPopupAlert(PostMomentAct.this, tasks.get(i -1), i, total);
                    }
                }
            }
        });
    }

    private void toggleEmoticonPicker() {
        // Any state other than GONE counts as open, so a tap closes the panel and brings back the
        // keyboard; otherwise the panel opens and the button switches to its keyboard icon and
        // label.
        if (emoticonPicker != null && emoticonPicker.getVisibility() != View.GONE) {
            hideEmoticonPicker();
            showKeyboard(messageInput);
        } else {
            showEmoticonPicker();
            emojiIcon.setImageResource(R.drawable.group_ic_post_keyboard);
            emojiText.setText(R.string.s27_50);
        }
    }

    private void showEmoticonPicker() {
        // The keyboard is hidden before the panel opens so both are not on screen at once; the
        // panel is made visible now and again by the 200 ms runnable.
        hideKeyboard();
        messageInput.requestFocus();
        handler.postDelayed(showEmoticonRunnable, 200L);
        emoticonPicker.setVisibility(View.VISIBLE);
        emoticonPicker.show(this);
    }
    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = messageInput.getText();
        // The delete key from the panel is sent as a real KEYCODE_DEL key event, so it deletes
        // like the keyboard would.
        if (key.equals("/DEL")) {
            messageInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = messageInput.getSelectionStart();
            int end = messageInput.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            // Puts the emoji code in place of the selection, or at the cursor when nothing is
            // selected; afterTextChanged then turns the code into an image.
            mEditable.replace(start, end, key);
        }
    }

    private void hideEmoticonPicker() {
        // Cancels a pending delayed show so a panel closed within 200 ms of opening does not
        // reappear.
        handler.removeCallbacks(showEmoticonRunnable);
        if (emoticonPicker != null) {
            emoticonPicker.setVisibility(View.GONE);
        }
        emojiIcon.setImageResource(R.drawable.group_ic_post_emoji);
        emojiText.setText(R.string.s27_17);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pick_img) {
            EventTracker.logAnalyticsEvent(PostMomentAct.this,"pic_post_group");
            // In the chooser dialog, camera is a no-op and gallery goes through imagePicker, whose
            // callback in onCreate adds the results.
            PickImageHelper.pickImageMyStyle(this, REQUEST_PICK_IMAGE, new PickImgDialogCallback(true) {
                @Override
                protected void onTakePhoto() {

                }

                @Override
                protected void onSelectImg() {
                    if (imagePicker != null) {
                        imagePicker.launchGallery();
                    }
                }
            });
        } else if (v.getId() == R.id.btn_emoji) {
            EventTracker.logAnalyticsEvent(PostMomentAct.this,"emoji_post_group");
            toggleEmoticonPicker();
        } else if (v.getId() == R.id.iv_del_img) {
            EventTracker.logAnalyticsEvent(PostMomentAct.this,"delete_post_group");
        } else if (v.getId() == R.id.btn_market) {
            EventTracker.logAnalyticsEvent(PostMomentAct.this,"market_post_group");
            SelectMarketAct.launch(this, REQUEST_SELECT_MARKET, productList);
        } else if (v.getId() == R.id.btn_user) {
            EventTracker.logAnalyticsEvent(PostMomentAct.this,"user_post_group");
            // The chosen user comes back in onActivityResult under REQUEST_SELECT_USER.
            SelectMentionAct.start(this, REQUEST_SELECT_USER);
        } else if(v.getId() == R.id.btn_post){
            //晒单-发送
            EventTracker.logAnalyticsEvent(PostMomentAct.this,"share_post_group");
            if(StringUtils.isEmpty(messageInput.getText().toString())) {
                return;
            }

            if(selectedImages.size() == 0) {
                insertPost(null);
            }else {
                uploadImagesAndPost();
            }
        }
    }

    private void uploadImagesAndPost() {
        // Common request parameters are built into a string map and copied into an Object map so
        // the File array can go into the same form.
        Map<String, String> params = new LinkedHashMap<>();
        params = ApiErrorHandler.buildRequestParams(this.getApplicationContext(), params);
        Map<String, Object> newParams = new LinkedHashMap<>();
        newParams.putAll(params);

        File[] files = new File[selectedImages.size()];
        for (int i = 0; i < selectedImages.size(); i++) {
            files[i] = new File(selectedImages.get(i));
        }
        newParams.put("files", files);

        showLoadingDialog(null);
        OkHttpProvider.postForm("/group/post/uploads",
                newParams, null,
                new JsonCallback<CommonResponse<PicList>>(PicList.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        dismissLoading();
                        if (!ApiErrorHandler.showWarningIfNeeded(PostMomentAct.this, code, msg)) {
                            showToastText(msg);
                        }
                    }

                    @Override
                    public void onSuccess(CommonResponse<PicList> response) {
                        // Joins the returned URLs with commas and cuts the last one: ["a","b"]
                        // gives "a,b,", then "a,b". With no URLs it stays "", which insertPost
                        // treats as no image.
                        if(response.getData() != null) {
                            String imageUrl = "";
                            List<String> pics = response.getData().getPics();
                            if (pics != null && pics.size() > 0) {
                                for (String pic : pics) {
                                    imageUrl += pic + ",";
                                }
                                imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                            }

                            insertPost(imageUrl);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {

            // The result holds either a list of photos or a single file path in "file_path"; the
            // list wins when it is non-empty, and each path is compressed before being stored.
            List<PhotoInfo> imgList = PickerContract.getPhotos(data);
            String outputPath = data.getStringExtra("file_path");

            if (imgList != null && imgList.size() > 0) {
                for (PhotoInfo photoInfo : imgList) {
                    String imgPath = UploadImageCard.compressAndGetPath(this, photoInfo.getAbsolutePath());
                    if (imgPath != null) {
                        selectedImages.add(imgPath);
                    }
                }
            } else if (!StringUtils.isEmpty(outputPath)) {
                String imgPath = UploadImageCard.compressAndGetPath(this, outputPath);
                if (imgPath != null) {
                    selectedImages.add(imgPath);
                }
            }

            imageAdapter.notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_USER) {
            mentionUser = (MentionUser) data.getSerializableExtra("user");
            if (mentionUser != null) {
                Editable text = messageInput.getText();
                // Inserts at the cursor; because mentionUser is already set, the watcher styles
                // this insert as a tag.
                text.insert(messageInput.getSelectionStart(), "@" + mentionUser.getNickname());
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_MARKET) {
            // "pos" is an index into the list given to SelectMarketAct, which is this productList,
            // so it is bounds-checked against it before use.
            int position = data.getIntExtra("pos", -1);
            if (productList != null && position >= 0 && position < productList.size()) {
                Editable text = messageInput.getText();
                // The name is wrapped in '#' so the watcher colors it and buildMentionIds can find
                // it in the serialized text.
                text.insert(messageInput.getSelectionStart(), "#" + productList.get(position).getName() + "#");
            }
        }
    }

    private void insertPost(String imgUrl) {
        Map<String, String> params = new HashMap<>();
        // The text with its spans is serialized once and used both as the content and to work out
        // product ids, so both match.
        String serial = GroupRichText.serializeSpans(messageInput);
        params.put("content", serial);

        // Optional fields are only added when non-empty, so a post without images, mentions or
        // products sends only content.
        if (!StringUtils.isEmpty(imgUrl)) {
            params.put("imageUrl", imgUrl);
        }

        String userIds = GroupRichText.collectTagIds(messageInput);
        if (!StringUtils.isEmpty(userIds)) {
            params.put("userIds", userIds);
        }

        String productIds = GroupRichText.buildMentionIds(serial, productList);
        if (!StringUtils.isEmpty(productIds)) {
            params.put("products", productIds);
        }

        HttpClientHelper.postAsyncWithCallback(this,
                "/group/post/insert",
                params,
                null,
                new JsonCallback<CommonResponse<String>>(String.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        if (!ApiErrorHandler.showWarningIfNeeded(PostMomentAct.this, code, msg)) {
                            showToastText(msg);
                        }
                    }

                    @Override
                    public void onSuccess(CommonResponse<String> response) {
                        showToast(R.string.s27_26);
                        EventBus.getDefault().post(new PostSucEvent());
                        // finish() saves the current text to draft, so draft is cleared
                        // afterwards; in the other order the sent text would be restored next
                        // time.
                        finish();
                        draft = null;
                    }
                }, true);

    }

    /**
     * EventBus calls this on the main thread for each ProductSelectEvent; the product is inserted
     * at the cursor as "#name#", like a market pick.
     */
    public void onEventMainThread(ProductSelectEvent event) {
        if (event != null
                && event.getProduct() != null) {
            Editable text = messageInput.getText();
            text.insert(messageInput.getSelectionStart(), "#" + event.getProduct().getName() + "#");
        }
    }

    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        if (!selectionPending) {
            editText.setSelection(editText.getText().length());
            selectionPending = true;
        }
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is a plain, not forced, request for the keyboard.
        imm.showSoftInput(editText, 0);
    }

    private void hideKeyboard() {
        selectionPending = false;
        // Drops a pending keyboard show from the touch listener so it cannot reopen the keyboard
        // after this hide.
        handler.removeCallbacks(showKeyboardRunnable);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        // Clearing focus stops the EditText from pulling the keyboard back up while the emoji
        // panel is in use.
        messageInput.clearFocus();
    }

    /**
     * Static so that unsent text outlives the activity instance; it is set in finish(), read in
     * initView and cleared after a successful post.
     */
    public static CharSequence draft;
}
