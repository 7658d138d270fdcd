/*
 * Hosts the profile web page named by the "url" extra in a WebView and bridges it to native
 * features. The page calls methods on the "inject" object, and each one posts a message to
 * jsHandler, which does the work on the main thread: picking an image for upload, saving a
 * submitted status, opening a link, finishing, or signing in for a token. Results go back into the
 * page by evaluating its functions getImgUrl, handleImg, handlePdf and getTk. Links that leave the
 * page's host, PDFs and app schemes are routed out of the WebView, and finish() asks the page to
 * go back before the activity actually closes.
 */
package com.brilaria.eight.moudle.me.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.common.media.picker.activity.PickerAlbumPreviewActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.JsWebViewManager;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.PickPdfAct;
import com.brilaria.eight.moudle.me.utils.FileUtils;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.OkHttpProvider;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.FileBase64Util;
import com.brilaria.eight.tools.StringUtils;

import app.util.DebugLog;
import app.account.profile.PicInfo;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileAct2 extends BaseActivity {
	/**
	 * Message codes posted by JsBridge and handled by jsHandler.
	 */
	public static final int MSG_OPEN_GALLERY = 0;
	public static final int MSG_SUBMIT = 1;
	public static final int MSG_INJECT_URL = 2;
	public static final int MSG_FINISH = 3;
	public static final int MSG_NATIVE_TK = 4;
	public static final int MSG_RESERVED_5 = 5;
	public static final int MSG_RESERVED_6 = 6;
	public static final int MSG_RESERVED_7 = 7;
	/**
	 * Request codes for startActivityForResult; they differ from pickRequestCode (101) and its
	 * preview code (201), so each result lands in exactly one branch of onActivityResult.
	 */
	public static final int REQUEST_PICK_PDF = 102;
	public static final int REQUEST_PICK_IMAGE = 103;
	WebView webView;
	/**
	 * Document type chosen by the page in openGallery, sent as "type" with the next upload.
	 */
	int uploadType;
	/**
	 * Created on the main thread together with the activity, so messages from the bridge are
	 * handled there even though bridge methods are called from the WebView's own thread.
	 */
	Handler jsHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_NATIVE_TK:
				DialogUtils.openLoginPage(ProfileAct2.this, null, null,
						new DialogUtils.DialogResultCallback() {

							@Override
							public void onConfirm(Object data) {
								// onResume checks this flag to push the new token into the page.
								needsTokenRefresh = true;
							}

							@Override
							public void onCancel() {
								// 取消不用处理
							}
						});
				break;
			case MSG_FINISH:
				// Calls super.finish() because this class's own finish() hands control to the
				// page, which would lead back here.
				ProfileAct2.super.finish();
				break;
			case MSG_SUBMIT:
				// Stores the status submitted by the page in the saved user, if one exists, then
				// shows a toast and closes without the page round trip.
				int status = (Integer) msg.obj;
				UserInfoDao dao = new UserInfoDao(ProfileAct2.this);
				UserInfo user = dao.getUser();
				if (user != null) {
					user.setProfileStatus(status);
					dao.saveUser(user);
				}
				showToast(R.string.s23_103);
				ProfileAct2.super.finish();
				break;
			case MSG_INJECT_URL:
				String url = (String) msg.obj;
				WebActivity.startWithUrl(ProfileAct2.this, null, url);
				break;
			case MSG_OPEN_GALLERY:
				// Remembers the type before picking, since the upload only happens later in
				// onActivityResult.
				uploadType = (Integer) msg.obj;
				onUploadPlaceholder();
				break;
			}
		}
	};
	String imagePath;
	private static final String TAG = "ProfileAct2";

	// JS call Android method
	private class JsBridge {
		@JavascriptInterface
		public void openGallery(int type) {
			Message msg = Message.obtain();
			msg.what = MSG_OPEN_GALLERY;
			msg.obj = type;
			jsHandler.sendMessage(msg);
		}

		@JavascriptInterface
		public void injectSubmit(int status) {
			Message msg = Message.obtain();
			msg.what = MSG_SUBMIT;
			msg.obj = status;
			jsHandler.sendMessage(msg);
		}

		@JavascriptInterface
		public void injectUrl(String url) {
			Message msg = Message.obtain();
			msg.what = MSG_INJECT_URL;
			msg.obj = url;
			jsHandler.sendMessage(msg);
		}

		@JavascriptInterface
		public void finish() {
			Message msg = Message.obtain();
			msg.what = MSG_FINISH;
			jsHandler.sendMessage(msg);
		}

		@JavascriptInterface
		public void getNativeTk() {
			jsHandler.obtainMessage(MSG_NATIVE_TK).sendToTarget();
		}
	}

	private void onCustomerServiceClick(View v) {
		EventTracker.logAnalyticsEvent(v.getContext(),
				"customer_service_profile");
		CustomerServiceHelper.getInstance().openCustomerService(this);
	}

	private void onUploadPlaceholder() {
		// the page's document: an image from the album, uploaded in onActivityResult
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
	}

	/**
	 * Clicks the tv_cancle view found in the same parent as the clicked view, then opens the PDF
	 * picker, whose result comes back under REQUEST_PICK_PDF.
	 */
	public void onClick(View v) {
		((ViewGroup) v.getParent()).findViewById(R.id.tv_cancle).callOnClick();
		PickPdfAct.start(this, REQUEST_PICK_PDF);
	}

	/**
	 * Uploads the picked file as multipart form data, with the common request parameters plus
	 * "type". Either way the page's getImgUrl is called: with 1 and the picture URL on success,
	 * with 0 and the error message on failure.
	 */
	private void uploadProfileFile(String path) {
		Map<String, String> bodyParams = new LinkedHashMap<String, String>();
		bodyParams.put("type", String.valueOf(uploadType));
		Map<String, String> params = ApiErrorHandler.buildRequestParams(
				ProfileAct2.this, bodyParams);
		AbstractMap<String, Object> bodyParams2 = new LinkedHashMap<String, Object>();
		bodyParams2.putAll(params);
		File file = new File(path);
		bodyParams2.put("file", file);
		OkHttpProvider.upload("/user/profile/upload", bodyParams2,
				file.getName(), new JsonCallback<CommonResponse<PicInfo>>(
						PicInfo.class) {
					@Override
					public void onError(String errorCode, String errorMsg) {
						ApiErrorHandler.redirectToLogin(ProfileAct2.this,
								errorCode);
						// The message is escaped for a single-quoted JavaScript string,
						// backslashes first so that the escapes added afterwards are not doubled;
						// a null message becomes "null" through String.valueOf.
						webView.loadUrl("javascript:getImgUrl(0,'"
								+ String.valueOf(errorMsg).replace("\\", "\\\\")
										.replace("'", "\\'").replace("\n", "\\n")
										.replace("\r", "\\r")
								+ "')");
					}

					@Override
					public void onSuccess(CommonResponse<PicInfo> response) {
						String picUrl = response.getData().getPic();
						webView.loadUrl("javascript:getImgUrl(1,'" + picUrl
								+ "')");
					}
				});
	}

	boolean needsTokenRefresh;

	/**
	 * Caching is off, so every load is fetched fresh; JavaScript and DOM storage are on for the
	 * page; the bridge is named "inject", a name that finish() also relies on.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithBar(R.layout.act_profile2);
		setTitle(getResources().getString(R.string.s16_5));
		addBackLayoutView(R.layout.include_btn_help,
				v -> onCustomerServiceClick(v));
		webView = (WebView) findViewById(R.id.wv);
		WebSettings settings = webView.getSettings();
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		webView.addJavascriptInterface(new JsBridge(), "inject");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// A loading dialog spans each page load and is dismissed in onPageFinished.
				showLoadingDialog(getString(R.string.s19_3));
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				dismissLoading();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Dial links open the dialer with dashes removed, so "tel:12-34" dials "1234".
				if (url.trim().startsWith("tel:")) {// 处理客服电话
					String phoneNum = url.replace("tel:", "");
					try {
						phoneNum = StringUtils.replace(phoneNum, "-", "");
						Intent intent = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:" + phoneNum));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				}
				// App-scheme links are handed to the system with ACTION_VIEW; each branch returns
				// true so the WebView never loads them itself, and failures are only logged.
				if (url.startsWith("mqqwpa://")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				}
				if (url.startsWith("bkfxgo://")
						|| url.startsWith("bkfxgo://")
						|| url.startsWith("bkfxgo://")) {
					try {
						// A null intent from the router means the link is dropped; CLEAR_TOP
						// brings an existing instance of the target forward.
						Intent intent = DeepLinkRouter.buildSchemeIntent(
								view.getContext(), url);
						if (intent == null) {
							return true;
						}
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				}
				// If no app can take this link, the exception path shows a toast instead.
				if (url.startsWith("weixin://wap/pay?")) {
					try {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						showToastText("您还没有安装微信");
					}
					return true;
				}
				// PDF links, and links to another host, open in WebActivity. The host is compared
				// case-insensitively with that of the starting URL; when the starting URL has no
				// host, every remaining link stays in this WebView.
				if (url.endsWith(".pdf")) {
					WebActivity.startWithUrl(ProfileAct2.this, null, url);
					return true;
				}	
				String startHost = Uri.parse(String.valueOf(getIntent().getStringExtra("url"))).getHost();
				if (startHost != null && !startHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
					WebActivity.startWithUrl(ProfileAct2.this, null, url);
					return true;
				}
				DebugLog.error(TAG, url);
				// Same-host links are loaded here explicitly, and returning true keeps the WebView
				// from handling them a second time.
				webView.loadUrl(url);
				return true;
			}
		});
		String url = getIntent().getStringExtra("url");
		DebugLog.error(TAG, url);
		webView.loadUrl(url);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// pickRequestCode (101) receives either album photos, which go to a preview at 201 with
		// the first photo's path kept in imagePath, or a path in "file_path", which is compressed
		// and sent at once.
		if (resultCode == RESULT_OK && requestCode == pickRequestCode) {
			// 处理相册
			List<PhotoInfo> infos = PickerContract.getPhotos(data);
			String filePath = data.getStringExtra("file_path");
			if (infos != null && infos.size() > 0) {
				imagePath = infos.get(0).getAbsolutePath();
				openPhotoPreview(infos);
			} else if (!StringUtil.isEmpty(filePath)) {
				// 处理照相
				imagePath = filePath;
				sendScaledImageToPage();
			}
		} else if (resultCode == RESULT_OK
				&& requestCode == pickRequestCode + 100) {
			// When the preview returns OK, the image chosen earlier in imagePath is sent.
			sendScaledImageToPage();
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE && data != null) {
			// Gallery picks are resolved to a file path; URIs that cannot be resolved are skipped.
			String path = FileUtils.getPathFromUri(this, data.getData());
			if (path != null) {
				uploadProfileFile(path);
			}
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_PDF) {
			String path = data.getStringExtra("pdf");
			// Only single quotes in the file name are escaped before it goes into the handlePdf
			// call; a file that cannot be encoded sends nothing.
			String fileName = new File(path).getName().replace("'", "\\'");
			String base64 = FileBase64Util.encodeToBase64(path);
			if (base64 != null) {
				JsWebViewManager.evaluate(webView, "javascript:handlePdf('"
						+ base64 + "','" + fileName + "')");
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set after a sign-in confirmed from MSG_NATIVE_TK; the flag is cleared first, so the
		// token is pushed once per sign-in.
		if (needsTokenRefresh) {
			needsTokenRefresh = false;
			UserInfo user = new UserInfoDao(getApplicationContext()).getUser();
			if (user != null) {
				String tk = user.getTradeToken();
				webView.loadUrl("javascript:getTk('" + tk + "')");
			}
		}
	}

	/**
	 * 101; openPhotoPreview adds 100, giving 201.
	 */
	int pickRequestCode = 100 + 1;

	public void openPhotoPreview(List<PhotoInfo> data) {
		Intent intent = PickerContract.makePreviewDataIntent(data, data);
		intent.setClass(this, PickerAlbumPreviewActivity.class);
		int code = pickRequestCode + 100;
		startActivityForResult(intent, code);
	}

	/**
	 * Compresses imagePath into a cached copy and passes it to the page's handleImg as Base64;
	 * nothing is sent when scaling or encoding returns null.
	 */
	private void sendScaledImageToPage() {
		// 压缩图片
		File srcFile = new File(imagePath);
		File cacheFile = ImageUtil.getScaledImageFileWithMD5(this, srcFile,
				FileUtil.getExtensionName(srcFile.getAbsolutePath()));
		if (cacheFile == null) {
			return;
		}
		String filePath = cacheFile.getAbsolutePath();
		if (filePath != null) {
			String base64 = FileBase64Util.encodeToBase64(filePath);
			if (base64 != null) {
				JsWebViewManager.evaluate(webView, "javascript:handleImg('"
						+ base64 + "')");
			}
		}
	}

	/**
	 * Back and finish calls go through the page: it runs historyBack when the page defines one,
	 * otherwise window.inject.finish(), which posts MSG_FINISH and ends the activity.
	 */
	@Override
	public void finish() {
		JsWebViewManager
				.evaluate(
						webView,
						"javascript:if(window.historyBack)historyBack();"
								+ "else window.inject.finish();");
	}
}
