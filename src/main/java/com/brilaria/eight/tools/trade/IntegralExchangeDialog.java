/*
 * Shows a bottom-anchored dialog for redeeming a gift product with account points, where the user
 * picks a quantity and submits the exchange. The constructor must run createDialog, findViews and
 * bindData in that order: views come from the inflated layout, and bindData fills them, wires the
 * buttons and finally shows the dialog. The chosen quantity is kept only as the text of
 * numberButton, which changeCount and the exchange click parse back each time. The cost shown is
 * product points × count × the account's rebate rate, rounded to a whole number. On a successful
 * exchange the account is replaced by the server's copy, the cached points version and level list
 * are refreshed, and an AccountIntegralHolder event is posted.
 */
package com.brilaria.eight.tools.trade;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.language.LanguageUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.integral.AccountIntegralData;
import com.brilaria.eight.entity.integral.IntegralProductData;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.me.AccountIntegralHolder;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import app.util.PrefsUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class IntegralExchangeDialog {
    Dialog dialog;
    View closeArea;
    ImageView giftImage;
    TextView giftName;
    Button minusButton;
    Button numberButton;
    Button plusButton;
    TextView needIntegral;
    TextView rebateIntegral;
    TextView rebateInfo;
    Button exchangeButton;

    /**
     * Supplies the rebate rate and valid points used for every cost check; exchange overwrites it
     * with the server's copy on success.
     */
    private AccountIntegralData account;
    private BaseActivity activity;
    private IntegralProductData product;
    public IntegralExchangeDialog(BaseActivity activity, IntegralProductData product, AccountIntegralData account) {
        this.activity = activity;
        this.product = product;
        this.account = account;
        createDialog();
        findViews();
        bindData();
    }

    private void bindData() {
        //礼品图
        ImageLoader.getInstance().displayImage(product.getGiftSmallPic(), giftImage, ImageOptions.getDefaultOptions(activity));
        //礼品名
        giftName.setText(product.getGiftName());
        //返利
        double rebate = DecimalMath.multiply2(10, Double.parseDouble(account.getRebateRate()));
        // rebate is the rate scaled by 10, so a rate of 1 gives exactly 10 and the crossed-out
        // original price and rebate line are hidden.
        if (rebate == 10) {
            rebateIntegral.setVisibility(View.GONE);
            rebateInfo.setVisibility(View.GONE);
        } else {
            rebateIntegral.setVisibility(View.VISIBLE);
            rebateInfo.setVisibility(View.VISIBLE);
            //返利前积分
            rebateIntegral.setText("" + product.getPoins());
            String rebateStr = DecimalMath.normalizeDouble(rebate);
            String lang = LanguageUtils.getLanguage(activity);
            // Non-Chinese languages turn the scaled rate into a discount percentage: a value of 9
            // becomes |100 − 9×10| = 10, and the int cast drops any fraction.
            if (!lang.startsWith("zh")) {
                rebateStr = String.valueOf((int) Math.abs(100 - (Double.parseDouble(rebateStr) * 10)));
            }

            rebateInfo.setText(activity.getResources().getString(R.string.s14_29, account.getLevelName(), rebateStr));
        }
        //所需积分
        needIntegral.setText(DecimalMath.formatFixed(DecimalMath.multiply2(product.getPoins(), Double.parseDouble(account.getRebateRate())), 0));
        //事件
        closeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The minus and plus buttons share changeCount, which keeps the count at least 1 and the
        // cost within valid points.
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(true);
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(false);
            }
        });

        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logAnalyticsEvent(activity, "exchange_point");
                // The count comes from the button text that changeCount maintains, so it is
                // already limited to what the account can pay for.
                int count = Integer.parseInt(numberButton.getText().toString());
                exchange(count);
            }
        });

        // The dialog is shown only after every listener is attached.
        dialog.show();

    }

    private void createDialog() {
        // The layout is inflated without a parent and set as content, so findViews must search the
        // dialog rather than an activity view.
        dialog = new Dialog(activity, R.style.dialog_trade);
        View view = View.inflate(activity, R.layout.dialog_createorder_integral, null);
        //设置自定义布局
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Anchoring to the bottom, together with the full-width layout params, makes the dialog
        // sit as a sheet along the screen's bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_trade_ani);
        // Cancelable, so the back key dismisses it as well as the close area.
        dialog.setCancelable(true);
    }

    private void findViews() {
        closeArea = dialog.findViewById(R.id.line_closewin);
        giftImage = (ImageView) dialog.findViewById(R.id.img_inteproduct);
        giftName = (TextView) dialog.findViewById(R.id.text_inteproduct_name);
        minusButton = (Button) dialog.findViewById(R.id.btn_createorder_minus);
        numberButton = (Button) dialog.findViewById(R.id.btn_createorder_num);
        plusButton = (Button) dialog.findViewById(R.id.btn_createorder_plus);
        needIntegral = (TextView) dialog.findViewById(R.id.text_needintegral);
        rebateIntegral = (TextView) dialog.findViewById(R.id.text_integralrebat);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, marking
        // rebateIntegral as the pre-rebate amount.
        rebateIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
        rebateInfo = (TextView) dialog.findViewById(R.id.text_rebatinfo);
        exchangeButton = (Button) dialog.findViewById(R.id.btn_inteexchange);
    }

    /**
     * Reads the current count from numberButton, then either lowers it (never below 1) or raises
     * it only if the rebated cost fits within valid points.
     */
    private void changeCount(boolean minus) {
        int count = Integer.parseInt(numberButton.getText().toString());
        if (minus) {
            //减


            if (count == 1) {
                //提示，最少要以个
                activity.showToast(R.string.s19_49);
            } else {
                count--;
                numberButton.setText("" + count);
                int point = product.getPoins();
                // Cost and the crossed-out original total are recomputed from the new count
                // instead of being adjusted step by step.
                needIntegral.setText(DecimalMath.formatFixed(DecimalMath.multiply2(point * count, Double.parseDouble(account.getRebateRate())), 0));
                rebateIntegral.setText("" + point * count);
            }
        } else {
            //加
            int point = product.getPoins();
            // The cost is checked for count + 1 before committing: 100 points, count 2 and rate
            // 0.9 give 300 × 0.9 = 270, refused if valid points are 250.
            int theory = point * (count + 1);
            theory = Integer.parseInt(DecimalMath.formatFixed(DecimalMath.multiply2(theory, Double.parseDouble(account.getRebateRate())), 0));
            int valid = account.getValidPoints();
            // A cost equal to valid points is allowed; only a strictly larger one is refused.
            if (theory > valid) {
                //提示，使用的积分得比ｖａｌｉｄ小啊
                activity.showToast(R.string.s19_59);
            } else {
                numberButton.setText("" + (count + 1));
                needIntegral.setText("" + theory);
                rebateIntegral.setText("" + point * (count + 1));

            }
        }
    }


    private void exchange(final int count) {
        // Runs on the shared executor; onPreExecute shows the loading dialog before the request
        // starts, and onPostExecute handles the result.
        new AsyncTask<Void, Void, CommonResponse<AccountIntegralData>>() {
            @Override
            protected CommonResponse<AccountIntegralData> doInBackground(Void... params) {
                try {
                    UserInfoDao uDao = new UserInfoDao(activity);

                    // Without a stored user no request is sent; the null result leads to the
                    // generic failure toast.
                    if (!uDao.hasUser()) {
                        return null;
                    }
                    Map<String, String> reqDataMap = new HashMap<String, String>();
                    reqDataMap.put("userId", uDao.getUser().getUserId());

                    // The locally cached points version goes with the request; a negative stored
                    // value is sent as 0.
                    long cacheV = PrefsUtil.getLong(activity, "account_integral_version");
                    if (cacheV < 0) {
                        cacheV = 0;
                    }
                    reqDataMap.put("versionNo", cacheV + "");
                    reqDataMap.put("giftId", "" + product.getGiftId());
                    reqDataMap.put("giftNum", "" + count);
                    // The helper returns the map that is actually posted, so the reference is
                    // replaced.
                    reqDataMap = ApiErrorHandler.buildRequestParams(activity, reqDataMap);
                    // Blocking POST, acceptable here because doInBackground runs off the main
                    // thread.
                    String result = HttpClientHelper.postFormSync(activity,
                            "/user/gift/exchange", reqDataMap);
                    CommonResponse<AccountIntegralData> resp = CommonResponse.fromJson(result, AccountIntegralData.class);
                    return resp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<AccountIntegralData> resp) {
                super.onPostExecute(resp);
                // Returns before touching the UI when the activity is closing, leaving the loading
                // dialog as is.
                if (activity.isFinishing()) return;
                activity.dismissLoading();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        account = resp.getData();


                        //缓存数据
                        long cacheV = PrefsUtil.getLong(activity, "account_integral_version");
                        // Cache is rewritten only when the version changed; the stored version
                        // becomes versionNo on the next exchange.
                        if (cacheV != account.getVersionNo()) {
                            PrefsUtil.putLong(activity, "account_integral_version", account.getVersionNo());
                            String dataStr = new Gson().toJson(account.getLevelList());
                            PrefsUtil.putString(activity, "account_integral_info", dataStr);
                        }
                        String msg = activity.getResources().getString(R.string.s14_25);
                        final Dialog d = dialog;
                        if(d != null){
                            d.dismiss();
                        }
                        //post事件
                        EventBus.getDefault().post(new AccountIntegralHolder(account));
                        // Confirming the success dialog opens MainActivity with CLEAR_TOP and the
                        // tab extras, returning to an existing instance on the back stack.
                        DialogUtils.showPointTradeSuccessDialog(activity, msg, new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {

                                EventTracker.logAnalyticsEvent(activity, "trade_dialog_point");
                                Intent in = new Intent(activity, MainActivity.class);
                                in.putExtra("tabTag", "WEIPAN");
                                in.putExtra("pageTag", 0);
                                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(in);
                                return false;
                            }
                        });

                    } else {
                        // If either error handler consumes the code, the exchange dialog stays
                        // open and no toast is shown.
                        if (ApiErrorHandler.showWarningIfNeeded(activity, resp.getErrorCode(), resp.getErrorInfo())) {
                            return;
                        }

                        if (ApiErrorHandler.showBusinessCodeDialog(activity, resp.getErrorCode(), resp.getErrorInfo())) {
                            return;
                        }

                        // Otherwise the dialog is closed and the server's error text is shown.
                        final Dialog d = dialog;
                        if(d != null){
                            d.dismiss();
                        }
                        activity.showToastText(resp.getErrorInfo());
                    }
                } else {
                    // A null response (no user, exception) gets a generic message.
                    activity.showToastText(activity.getResources().getString(R.string.s19_41));
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                activity.showLoadingDialog(activity.getResources().getString(R.string.s19_45));
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }
}
