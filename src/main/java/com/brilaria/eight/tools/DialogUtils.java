/*
 * Builds and shows the app's modal dialogs and toasts: confirmations, message boxes, option lists,
 * text and password inputs, trading and account prompts, reward notices and self-closing success
 * messages. Most public methods follow one pattern. They return early for a null or finishing
 * activity, create a Dialog with a translucent no-title style and inflate a layout. They size the
 * window through fitDialogWidth, setWindowWidth or setWindowMargin, fill in texts, and wire
 * buttons that dismiss and then fire a Handler.Callback or DialogResultCallback. Some methods show
 * the dialog themselves, some only build and return it, and several defer showing to a
 * BaseActivity attach listener, so each method's return path decides who must call show. The
 * shared static Toast and its TextView are reused across showToast calls.
 */
package com.brilaria.eight.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.app.NotificationHelper;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.RegData;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trade.GuideTradeObj;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.entity.trade.UserTradeGuideObj;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.entity.unifypwd.AccountCheckBindAndRegData;
import com.brilaria.eight.moudle.group.activity.PostMomentAct;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.login.TokenActivity;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.RegAct;
import com.brilaria.eight.moudle.me.bind.BindSucAct;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdLoginAct;
import com.brilaria.eight.moudle.me.gesture.activity.NormalPwdLoginAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.push.entity.ProfitPushObj;
import com.brilaria.eight.moudle.rookie.utils.RookieVoucherUtil;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.TradeLoginAct;
import com.brilaria.eight.moudle.trade.activity.TradeRegAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPWDLoginAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdFirstStepAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdSecondAct;
import com.brilaria.eight.moudle.trade.utils.CashOutUtil;
import com.brilaria.eight.net.netmonitor.NoNetWorkAct;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeConstants;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.view.picker.wheelPicker.widget.WheelView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class DialogUtils {
    /**
     * The one Toast reused by showToast, built lazily on the first call from the application
     * context, so it keeps no reference to the calling activity.
     */
    private static Toast toast;
    /**
     * Text view inside the shared toast's layout; showToast rewrites its text on each call instead
     * of inflating a new view.
     */
    private static TextView toastText;
    public static final long ONE_SECOND_MILLIS = 1000L;

    /**
     * Dialog closed by dismissCurrentDialog; while it is null that method does nothing.
     */
    private static Dialog currentDialog;

    /**
     * Notified with a dialog after it has been created and shown. onDialogCreated forwards to
     * onCreated by default, so an implementer may override either method, and overriding neither
     * makes the notice a no-op.
     */
    public interface DialogCreatedListener {
        default void onDialogCreated(Dialog dialog) { onCreated(dialog); }
        default void onCreated(Dialog dialog) { }
    }

    /**
     * Result callback with chained defaults: onConfirm calls onPositive, which calls onResult, and
     * onCancel calls onNegative. An implementer overriding only onResult therefore receives every
     * confirm, with the extra passed through unchanged, while cancels end in the empty onNegative.
     * Every onConfirm call in this class passes null as the extra.
     */
    public interface DialogResultCallback{
        default void onConfirm(Object extra) { onPositive(extra); }
        default void onCancel() { onNegative(); }
        default void onPositive(Object result) { onResult(result); }
        default void onNegative() { }
        default void onResult(Object result) { }
    }

    /**
     * Adapter for a list of country names: it reuses a recycled row when one is given, otherwise
     * inflates country_item_layout, and writes items.get(position) into the row's county_name
     * view.
     */
    static class  CountryAdapter extends ArrayAdapter<String> {
        List<String> items;
        Context ctx;

        public CountryAdapter(Context context, int resource, List<String> items) {
            super(context,resource,items);
            this.items=items;
            this.ctx=context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflation happens only for a fresh row; recycled rows keep their view and only get
            // new text, so the layout must contain county_name.
            if(convertView==null){
                convertView=View.inflate(ctx, R.layout.country_item_layout,null);
            }

            TextView county_name= (TextView) convertView.findViewById(R.id.county_name);
            county_name.setText(items.get(position));
            return convertView;
        }
    }

    /**
     * Shows a share prompt with the given description. Analytics event names depend on the calling
     * screen: a ProductActivity logs the market variants, any other activity the hold variants.
     * Confirm sends a user without a stored account to LoginActivity and a stored user to
     * PostMomentAct; cancel only closes.
     */
    public static void showWinDialog(Activity activity, String desc){
        if(activity==null || activity.isFinishing()){
            return;
        }

        // Most dialogs here use this translucent no-title style; the input, bottom-sheet and
        // timed-toast dialogs pick their own styles.
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_trade_eight_win);

        Window window = dialog.getWindow();
        // Marks the window as an application panel, a window type that sits above the activity
        // window it is attached to.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView tv_desc = (TextView) dialog.findViewById(R.id.tv_desc);
        tv_desc.setText(desc);

        String cancel = "";
        String ok = "";
        View btn_cancel = dialog.findViewById(R.id.btn_cancel);
        View btn_commit = dialog.findViewById(R.id.btn_commit);
        // The event names are picked once here and captured as finals by the listeners below, so
        // they follow the activity passed in, not the screen in front at click time.
        if(activity instanceof ProductActivity){
            cancel = "later_group_market";
            ok = "share_group_market";
        }else {
            cancel = "later_group_hold";
            ok = "share_group_hold";
        }
        if (btn_cancel!=null){
            final String cancelEvent = cancel;
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventTracker.logAnalyticsEvent(v.getContext(),cancelEvent);

                }
            });
        }
        if(btn_commit!=null){
            final String okEvent = ok;
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventTracker.logAnalyticsEvent(v.getContext(),okEvent);
                    // The account check runs at click time, so a login completed while the dialog
                    // was open is taken into account.
                    UserInfoDao userInfoDao = new UserInfoDao(activity);
                    if(!userInfoDao.hasUser()){
                        Intent intent=new Intent(activity , LoginActivity.class);
                        activity.startActivity(intent);
                    }else{
                        PostMomentAct.launch(activity);
                    }
                }
            });
        }

        // Cancelability is left at the Dialog default, so a back press closes the prompt without
        // logging either event.
        dialog.show();

    }

    //设置nick
    public static void showEditNickDialog(final BaseActivity activity, final Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){
            return;
        }
        // The prompt appears only when a stored user exists and their nickname still equals their
        // user name; with no user, or once the two differ, the method returns without showing
        // anything.
        UserInfoDao dao=new UserInfoDao(activity);
        UserInfo obj=dao.getUser();
        if(obj==null || !obj.getUserName().equals(obj.getNickName())){
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.group_dlg_update_nick);
        dialog.setCancelable(true);
        fitDialogWidth(dialog.getWindow());

        final EditText nick = (EditText) dialog.findViewById(R.id.ed_nick);
        View btn_ok = dialog.findViewById(R.id.btn_confirm);

        // Validation and hand-off live in NickUpdateListener: an empty trimmed name keeps the
        // dialog open with a toast, otherwise the name reaches the callback in msg.obj.
        if (btn_ok != null)
            btn_ok.setOnClickListener(new NickUpdateListener(nick,activity,dialog,callback));

        // Cancel only dismisses; the callback is not told about it.
        View btn_cancel = dialog.findViewById(R.id.btn_cancel);
        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();

    }



    /**
     * Shows an icon-and-message notice that closes itself about one second later and then gives
     * the callback a fresh empty Message. The dialog is not cancelable, so the timer is the only
     * way it closes. An iconId of 0 keeps the layout's own image, and an empty msg keeps the
     * layout's text.
     */
    public static void showIconSuccessDialog(Activity activity,String msg,int iconId,Handler.Callback callback){
        if(activity == null || activity.isFinishing()){
            return;
        }
        Dialog di = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        di.setContentView(R.layout.dialog_icon_success);
        fitDialogWidth(di.getWindow());
        TextView titleHit =(TextView)di.findViewById(R.id.titleHit);
        if(titleHit!=null &&!StringUtils.isEmpty(msg)){
            titleHit.setText(msg);
        }
        ImageView icon=(ImageView)di.findViewById(com.facebook.R.id.icon);
        if(icon!=null && iconId!=0){
            // Any exception while setting the image is printed and ignored, so the notice still
            // appears with whatever image the layout has.
            try {
                icon.setImageResource(iconId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final Dialog dlg=di;
        // This Handler is bound to the calling thread's Looper, so the method must run on a thread
        // that has one, normally the main thread.
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dlg.dismiss();
                if(callback!=null){
                    callback.handleMessage(new Message());
                }
            }
        };
        // After 1000 ms the handler dismisses the dialog and notifies the callback once.
        handler.sendEmptyMessageDelayed(0, 1000);
        di.setCancelable(false);
        di.show();
    }

    /**
     * Shows a two-line, one-button message that only its button can close. A non-empty position
     * replaces the button label. On click the dialog is dismissed before the callback receives a
     * new empty Message, so the callback runs with this dialog already gone and may open another
     * one.
     */
    public static void showTwoLineMessageDialog(Activity activity,String firstLine,String secondLine,String position,final Handler.Callback callback){

        if(activity ==null || activity.isFinishing()){

            return;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.app_dialog_show_twolinesmsg);

        fitDialogWidth(dialog.getWindow());

        TextView tvmsg = (TextView) dialog.findViewById(R.id.tv_msg);
        if(tvmsg!=null){
           tvmsg.setText(firstLine);
        }
        TextView secondLineTv = (TextView) dialog.findViewById(R.id.tv_msg_secondline);
        if(secondLineTv!=null){
            secondLineTv.setText(secondLine);
        }

        Button btnPos = (Button) dialog.findViewById(R.id.btnPos);

        if (btnPos != null) {
            if(!StringUtils.isEmpty(position)){
                btnPos.setText(position);
            }
            btnPos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if(callback !=null){
                        Message msg =new Message();
                        callback.handleMessage(msg);
                    }
                }
            });
        }

        // Not cancelable: back press and outside touch do nothing, so the button is the only way
        // to close the dialog and reach the callback.
        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Single-message form of the same one-button pattern: not cancelable, the optional position
     * text relabels the button, and the callback, which may be null, gets an empty Message after
     * dismissal.
     */
    public static void showMessageDialog(Activity activity,String msg,String position,final Handler.Callback callback){

        if(activity ==null || activity.isFinishing()){

            return;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.app_dialog_show_msg);

        fitDialogWidth(dialog.getWindow());

        TextView tvmsg = (TextView) dialog.findViewById(R.id.tv_msg);
        if(tvmsg!=null){
           tvmsg.setText(msg);
        }

        Button btnPos = (Button) dialog.findViewById(R.id.btnPos);

        if (btnPos != null) {
            if(!StringUtils.isEmpty(position)){
                btnPos.setText(position);
            }
            btnPos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if(callback !=null){
                        Message msg =new Message();
                        callback.handleMessage(msg);
                    }
                }
            });
        }

        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Message dialog whose button only closes it, because no callback is passed.
     */
    public static void showSimpleMessageDialog(Activity activity,String msg,String position){
        showMessageDialog(activity, msg, position, null);
    }

    /**
     * Builds but does not show the new-coupon prompt; the caller shows the returned dialog. The
     * activity must be non-null because its window manager and resources are read at once, and the
     * layout must contain tv_amount, which is written without a null check.
     */
    public static Dialog showNewCouponPushDialog(final Activity activity){
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_u_reg_order);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_reg_user);   // 添加动画
        WindowManager.LayoutParams lp =dialogWindow.getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Width rule: 300dp unless that reaches 90% of the screen width, in which case 85% of the
        // screen is used. On a 1080 px screen at density 3, 300dp is 900 px, below 972, so 900
        // stays; at density 3.5 it is 1050 px, at least 972, so the width becomes 918.
        int fixWid=(int) activity.getResources().getDimension(R.dimen.margin_300dp);
        if(fixWid >= width*0.90){
            fixWid= (int) (width*0.85);
        }

        lp.width=fixWid;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;

        final View btn_cancel=dialog.findViewById(R.id.closeView);
        final View btn_commit=dialog.findViewById(R.id.btn_commit);
        final View btn_strategy=dialog.findViewById(R.id.btn_strategy);
        final TextView tv_eduCentre=(TextView) dialog.findViewById(R.id.tv_edu_centre);

        TextView tv_amount=(TextView) dialog.findViewById(R.id.tv_amount);
        // The amount view shows TradeConstants.defaultCode as given.
        tv_amount.setText(TradeConstants.defaultCode);

        if(tv_eduCentre!=null){
            // The string resource is parsed as HTML, and HtmlTagHandler receives any tags the
            // platform parser does not handle itself.
            tv_eduCentre.setText(Html.fromHtml(activity.getString(R.string.s6_82), null, new HtmlTagHandler()));
        }

        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cancel="later_new_coupon_push";
                    EventTracker.logAnalyticsEvent(activity,cancel);
                    dialog.dismiss();
                }
            });
        }
        if (btn_commit != null) {
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String commit="trade_new_coupon_push";
                    EventTracker.logAnalyticsEvent(activity,commit);
                    dialog.dismiss();
                    NavState.openTradePage(activity);
                }
            });
        }
        if (btn_strategy != null) {
            // The strategy button keeps the dialog open and opens the web page only when a startup
            // config exists; without one the tap is only logged.
            btn_strategy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(activity,"raiders_new_coupon_push");
                    StartupConfigObj startupConfig = ConfigManager.getInstance(activity).getStartupConfig();
                    if(startupConfig!=null){
                        String url=startupConfig.getSignRaidersUrl();
                        WebActivity.open(activity, null, url);
                    }

                }
            });
        }

        // Non-cancelable: only close and commit dismiss it, while the strategy link leaves it open
        // behind the web page.
        dialog.setCancelable(false);
        return dialog;

           }

    /**
     * Builds, without showing, the coupon prompt. registerStatus 1 selects the new-coupon event
     * names and, for a stored user, the trade page through NavState; any other value selects the
     * coupon event names and the main screen's trading tab. An exception while building is printed
     * and the dialog is still returned, possibly only partly set up.
     */
    public static Dialog showCouponPushDialog(final Activity activity,int registerStatus){

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        try {
            dialog.setContentView(R.layout.dialog_u_reg_ok2);
            Window dialogWindow = dialog.getWindow();
            // Application panel window type, as in showWinDialog.
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            fitDialogWidth(dialog.getWindow());

            final View btn_cancel=dialog.findViewById(R.id.btn_cancle);
            final View btn_commit=dialog.findViewById(R.id.btn_commit);

            String registerSuccessCancel="";
            String registerSuccessConmmit="";
            if(registerStatus==1){

             registerSuccessCancel = "later_new_coupon_push";
             registerSuccessConmmit = "trade_new_coupon_push";

            }else {
                registerSuccessCancel = "later_coupon_push";
                registerSuccessConmmit = "go_to_trade_coupon_push";
            }

            if (btn_cancel != null) {
                final String cancel=registerSuccessCancel;
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.logAnalyticsEvent(activity,cancel);
                        dialog.dismiss();
                    }
                });
            }
            if (btn_commit != null) {
                final String commit=registerSuccessConmmit;
                btn_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.logAnalyticsEvent(activity, commit);
                        dialog.dismiss();
                        UserInfoDao userInfoDao = new UserInfoDao(activity);
                        // A user without a stored account goes to login whatever the
                        // registerStatus.
                        if(!userInfoDao.hasUser()){
                            Intent intent=new Intent(activity , LoginActivity.class);
                            activity.startActivity(intent);
                        }else{
                            if(registerStatus==1){
                                   NavState.openTradePage(activity);
                            }else{
                                    // Opens MainActivity on the tab tagged WEIPAN with page 0;
                                    // CLEAR_TOP closes the activities above an existing
                                    // MainActivity in the task instead of stacking a new copy on
                                    // top.
                                    Intent intent =new Intent(activity, MainActivity.class);
                                    intent.putExtra("tabTag", "WEIPAN");
                                    intent.putExtra("pageTag", 0);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;

    }
    /**
     * Builds, without showing, the non-cancelable registration-coupon prompt; close only logs, and
     * claim logs and starts signup through RegAct. Errors while building are printed and the
     * dialog is still returned.
     */
    public static Dialog showRegisterCouponDialog(Activity activity){
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        try {
            dialog.setContentView(R.layout.dialog_new_tips2);
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp =dialogWindow.getAttributes();

            // measure(0, 0) passes an UNSPECIFIED spec of size 0 in both directions, so the image
            // reports its natural width, which then becomes the window width; the image alone
            // decides how wide the dialog is.
            View iv=dialog.findViewById(R.id.iv);
            iv.measure(0,0);
            lp.width = iv.getMeasuredWidth();
            lp.height=WindowManager.LayoutParams.WRAP_CONTENT;

            View btn_cancel=dialog.findViewById(R.id.closeView);
            View btn_commit=dialog.findViewById(R.id.btn_commit);

            TextView tv_amount=(TextView) dialog.findViewById(R.id.tv_amount);
            if(tv_amount!=null){
                tv_amount.setText(TradeConstants.defaultCode);
            }
            if (btn_cancel != null) {
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        EventTracker.logAnalyticsEvent(activity,"close_register_coupon");

                    }
                });
            }
            if (btn_commit != null) {
                btn_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        EventTracker.logAnalyticsEvent(activity,"register_coupon");
                        // The dialog is dismissed first, so the signup screen opens with no prompt
                        // left behind it.
                        RegAct.startSignup(activity);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;

    }

    /**
     * Shows a titled list of choices; tapping row i calls callbacks[i] with a null Message when
     * such a callback exists, then dismisses. Rows past the end of callbacks only dismiss. The
     * callbacks receive null, not a Message object.
     */
    public static void showOptionsDialog(Activity activity, String title, String hint, String[] texts, final Handler.Callback... callbacks){
        if(activity == null || activity.isFinishing()){
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_options);
        fitDialogWidth(dialog.getWindow());

        final TextView titleHit=(TextView)dialog.findViewById(R.id.titleHit);
        TextView tv_hint = (TextView) dialog.findViewById(R.id.tv_content);
        ListView lv = (ListView) dialog.findViewById(R.id.lv);

        titleHit.setText(title);
        tv_hint.setText(hint);

        // Resource 0 is never inflated because getView builds each row as a plain centered
        // TextView itself; recycled rows are reused and restyled on every call.
        ArrayAdapter adapter = new ArrayAdapter<String>(activity, 0, texts) {
            @NonNull
            @Override
            public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                Context context = parent.getContext();
                TextView view = (TextView) convertView;
                if(view==null) {
                    view = new TextView(context);
                }

                view.setGravity(Gravity.CENTER);
                view.setTextColor(context.getResources().getColor(R.color.c_007AFF));
                view.setText(getItem(position));
                int padding = context.getResources().getDimensionPixelOffset(R.dimen.margin_12dp);
                view.setPadding(0,padding,0,padding);
                return view;
            }
        };

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against more texts than callbacks, so surplus rows only close the dialog.
                if(position<callbacks.length)
                callbacks[position].handleMessage(null);
                dialog.dismiss();
            }
        });

        // Non-cancelable, so the dialog closes only when a row is picked.
        dialog.setCancelable(false);

        // Showing is handed to an attach listener: a BaseActivity receives it through
        // addAttachListener and decides when to run it, while any other activity runs it at once.
        BaseActivity.AttachListener l = new BaseActivity.AttachListener() {
            @Override
            public void onAttachedToWindow() {
                dialog.show();
            }
        };

        if(activity instanceof BaseActivity){
            BaseActivity act = InputFieldHelper.getBaseActivityFromContext(activity);
            act.addAttachListener(l);
        }else{
            l.onAttachedToWindow();
        }
    }

    /**
     * Same option list with null passed for the hint text.
     */
    public static void showOptionsDialogNoHint(Activity activity, String title, String[] texts, final Handler.Callback... callbacks){
        showOptionsDialog(activity, title, null, texts, callbacks);
    }

    /**
     * Shows a bottom sheet whose last text and color become the cancel row. texts and colors are
     * changed in place: their last entries are removed, so they must be mutable lists (a
     * fixed-size list throws on remove) and the caller sees them shortened. callbacks is not
     * trimmed, so row i calls callbacks.get(i) and the cancel row calls the last callback.
     * Example: texts [Buy, Sell, Cancel] with callbacks [c0, c1, c2] lists Buy and Sell; tapping
     * Sell calls c1 and cancel calls c2.
     */
    public static void showColoredOptionsDialog(Activity activity, List<String> texts,
                                                final List<Integer> colors, final List<Handler.Callback> callbacks){
        if(!ActivityUtils.isActivityAlive(activity)){
            return;
        }

        // A separate translucent style, paired below with a full-width window anchored to the
        // bottom of the screen.
        final Dialog dialog = new Dialog(activity, R.style.my_dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_options2);

        ListView lv = (ListView) dialog.findViewById(R.id.lv);
        final TextView cancelText = (TextView) dialog.findViewById(R.id.tv_cancel);

        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);

        // The cancel listener is attached before the lists are trimmed, but it reads callbacks
        // only at click time, and callbacks itself is never trimmed.
        cancelText.setOnClickListener(v -> onSheetCancelClick(dialog, callbacks, v));

        // With empty texts nothing is removed, the cancel row keeps the layout's text and color,
        // and the list shows no rows.
        if(texts.size()>0) {
            final String text = texts.remove(texts.size() - 1);
            final int  color = colors.remove(colors.size() - 1);
            cancelText.setText(text);
            cancelText.setTextColor(color);
        }

        // Rows read the already trimmed lists, so getCount is one less than the caller's original
        // size; colors and callbacks must hold at least as many entries as the remaining texts to
        // avoid index errors.
        lv.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return texts.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Context context = parent.getContext();
                TextView view = (TextView) convertView;
                if (view == null) {
                    view = new TextView(context);
                    view.setGravity(Gravity.CENTER);
                    int padding = context.getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
                    view.setPadding(0, padding, 0, padding);
                    // setTextSize with a bare float uses scaled pixels, so 18 follows the user's
                    // font scale.
                    view.setTextSize(18);
                }

                view.setTextColor(colors.get(position));
                view.setText(texts.get(position));
                return view;
            }
        });
        lv.setOnItemClickListener((parent, view, position, id) -> onOptionItemClick(dialog, callbacks, parent, view, position, id));
        dialog.show();
    }

    /** The two-button confirm dialog with its texts and callbacks given (either callback may be null). */
    public static Dialog showConfirmDialog(Activity activity, String hint, String cancel, String commit, boolean canOutsideTouchCancel,
                                           final Handler.Callback cancelCallback, final Handler.Callback commitCallback){
        // The returned dialog has already been handed to show (at once, or through the attach
        // listener), so it needs no further show call; it is null for a missing or finishing
        // activity.
        return createLoginConfirmDialog(activity, hint, cancel, commit, canOutsideTouchCancel, cancelCallback, commitCallback);
    }

    /**
     * Builds, without showing, a titled message confirm with cancel and commit labels from s6_39
     * and s11_23; an empty title hides the title row. The activity must be non-null, since its
     * resources are read before any check.
     */
    public static Dialog showConfirmDialog(Activity activity , String title, String hint,final  DialogResultCallback callback){
        return showMsgConfirmDialog(activity,title,hint,
                activity.getResources().getString(R.string.s6_39),
                activity.getResources().getString(R.string.s11_23),callback);
    }

    /**
     * Shows a success dialog whose labels are always applied and whose callbacks, either of which
     * may be null, get a null Message after dismissal.
     */
    public static void showSuccessDialog(Activity activity, String title, String hint, String cancelText, String commitText, final Handler.Callback cancel, final Handler.Callback commit){
        if(activity == null || activity.isFinishing()){
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_success);
        fitDialogWidth(dialog.getWindow());
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);

        // The title and description views are written without null checks, so the layout must
        // define both.
        tvTitle.setText(title);
        tvDesc.setText(hint);

        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        if(btnCancel!=null){
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancel!=null){
                        cancel.handleMessage(null);
                    }
                }
            });
        }
        TextView btnCommit =(TextView)dialog.findViewById(R.id.btn_commit);
        if(btnCommit!=null) {
            btnCommit.setText(commitText);
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (commit != null) {
                        commit.handleMessage(null);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * Single-button alert: title, message and button label are always applied, and the optional
     * callback gets a null Message after the dialog closes.
     */
    public static void showAlertDialog(Activity activity, String title, String msg, String confirmText, final Handler.Callback callback){
        if(activity == null || activity.isFinishing()){
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_alert);
        fitDialogWidth(dialog.getWindow());
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);

        tvTitle.setText(title);
        tvMsg.setText(msg);

        Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
        if(btnConfirm!=null){
            btnConfirm.setText(confirmText);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(callback!=null){
                        callback.handleMessage(null);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * An empty or null title turns showTitle off, which hides the title row.
     */
    public static Dialog showMsgConfirmDialog(Activity activity, String title, String msg,String hint,String commitText, final DialogResultCallback callback){
        boolean showTitle= StringUtils.isEmpty(title)?false:true;
        return createMsgConfigDialog(activity,title,showTitle,msg, hint,commitText,callback);
    }

    /**
     * Builds, without showing, a non-cancelable two-button message dialog. Each text replaces the
     * layout default only when non-empty, while showTitle alone decides whether the title row is
     * visible, so a title given with showTitle false stays hidden. Cancel calls onCancel and
     * commit calls onConfirm(null), both after dismissal. Returns null when the activity is null
     * or finishing.
     */
    public static Dialog createMsgConfigDialog(Activity activity ,String title, boolean showTitle,String msg,String cancel,String ok, final DialogResultCallback callback){

        if(activity ==null || activity.isFinishing()){
            return null ;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_msg_config);
        fitDialogWidth(dialog.getWindow());
        Button btnCanel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        TextView titleHit =(TextView)dialog.findViewById(R.id.titleHit);
        if(!StringUtils.isEmpty(title)){
            titleHit.setText(title);
        }

        if(!showTitle){
            titleHit.setVisibility(View.GONE);
        }else{
            titleHit.setVisibility(View.VISIBLE);
        }

        TextView text = (TextView) dialog.findViewById(R.id.titleMsg);
        if(!StringUtils.isEmpty(msg)){
            text.setText(msg);
        }

        if(!StringUtils.isEmpty(ok)){
            btnCommit.setText(ok);
        }
        if(!StringUtils.isEmpty(cancel)){
            btnCanel.setText(cancel);
        }


        if (btnCanel != null) {
            btnCanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(callback!=null){
                        callback.onCancel();
                    }
                }
            });
        }

        if (btnCommit != null) {
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if(callback !=null){
                        callback.onConfirm(null);
                    }
                }
            });
        }
        // Non-cancelable: only the two buttons close it.
        dialog.setCancelable(false);
        return  dialog;

    }

    /**
     * Builds, without showing, a non-cancelable picker with a WheelView over items. The selection
     * is reported only through onWheelListener; commit passes null to onConfirm, so a caller that
     * needs the chosen item tracks it from the wheel listener. Returns null for a missing or
     * finishing activity.
     */
    public static Dialog showCountryPickerDialog(Activity activity, String title, List<String> items, String cancel, String commit, final DialogResultCallback callback, final WheelView.OnWheelListener onWheelListener){

        if(activity ==null || activity.isFinishing()){

            return null ;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        LayoutInflater lif = LayoutInflater.from(activity);
        View view = lif.inflate(R.layout.dialog_country_layout, null);
        dialog.setContentView(view);
        fitDialogWidth(dialog.getWindow());
        Button btnCancle = (Button) dialog.findViewById(R.id.btn_cancle);
        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        TextView titleHit =(TextView)dialog.findViewById(R.id.titleHit);
        if(!StringUtils.isEmpty(title)){
            titleHit.setText(title);
        }

        WheelView wheelView =dialog.findViewById(R.id.wv);
        wheelView.setOffset(2);
        wheelView.setItems(items);
        wheelView.setOnWheelListener(onWheelListener);

        if(!StringUtils.isEmpty(commit)){
            btnCommit.setText(commit);
        }
        if(!StringUtils.isEmpty(cancel)){
            btnCancle.setText(cancel);
        }

        if (btnCancle != null) {
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(callback!=null){
                        callback.onCancel();
                    }
                }
            });
        }


        if (btnCommit != null) {
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if(callback !=null){
                        callback.onConfirm(null);
                    }
                }
            });
        }

        dialog.setCancelable(false);

        return  dialog;

    }

    /**
     * Confirm that keeps the layout's cancel label (null is passed), uses s1_1 for commit and sets
     * only the commit callback.
     */
    public static void showConfirmWithDefaultCancel(Activity activity, String title,  boolean canOutsideTouchCancel, final Handler.Callback callback){
        createLoginConfirmDialog(activity, title, null, activity.getString(R.string.s1_1), canOutsideTouchCancel, null, callback);
    }

    /**
     * Shows the agreement confirm whose title holds links to agreement documents.
     * canOutsideTouchCancel does not govern outside touches, because the dialog is always
     * non-cancelable; false hides the cancel button and gives commit the btn_bottom_round_14
     * background. The show is deferred as in showOptionsDialog, and the dialog is returned either
     * way, or null for a missing or finishing activity.
     */
    public static Dialog showLoginConfirmDialog(Activity activity, String canel, String commit, boolean canOutsideTouchCancel,
                                              final Handler.Callback cancelCallback, final Handler.Callback commitCallback){

        if(activity ==null || activity.isFinishing()){

            return null;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_login_confirm);

        fitDialogWidth(dialog.getWindow());

        // LinkTextUtils builds the title from s32_367 with links colored color_527dff, using the
        // marker string and then the agreement URLs in the order listed here.
        LinkTextUtils.setLinkText((TextView) dialog.findViewById(R.id.titleHit), R.string.s32_367, R.color.color_527dff, "pdf_pdf_pdf",
                AppConfig.AGREEMENT_URL_1, AppConfig.AGREEMENT_URL_2, AppConfig.AGREEMENT_URL_3,
                AppConfig.AGREEMENT_URL_4, AppConfig.AGREEMENT_URL_7, AppConfig.AGREEMENT_URL_5,
                AppConfig.AGREEMENT_URL_8, AppConfig.AGREEMENT_URL_6, AppConfig.AGREEMENT_URL_9);

        Button btnCancle = (Button) dialog.findViewById(R.id.btn_cancel);

        if (btnCancle != null) {
            if(!StringUtils.isEmpty(canel)){
                btnCancle.setText(canel);
            }
            if(!canOutsideTouchCancel){
                btnCancle.setVisibility(View.GONE);
            }

            btnCancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                    if(cancelCallback !=null){
                        Message msg =new Message();
                        cancelCallback.handleMessage(msg);
                    }

                }

            });

        }

        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);

        if (btnCommit != null) {
            if(!StringUtils.isEmpty(commit)){
                btnCommit.setText(commit);
            }
            if(!canOutsideTouchCancel){
                btnCommit.setBackgroundResource(R.drawable.btn_bottom_round_14);
            }
            btnCommit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                    if(commitCallback !=null){
                        Message msg =new Message();
                        commitCallback.handleMessage(msg);
                    }
                }

            });

        }
        dialog.setCancelable(false);

        BaseActivity.AttachListener l = new BaseActivity.AttachListener() {
            @Override
            public void onAttachedToWindow() {
                dialog.show();
            }
        };

        if(activity instanceof BaseActivity){
            BaseActivity act = InputFieldHelper.getBaseActivityFromContext(activity);
            act.addAttachListener(l);
        }else{
            l.onAttachedToWindow();
        }
        return dialog;
    }

    /**
     * Core two-button confirm used by several helpers here. Each text replaces the layout default
     * only when non-empty; canOutsideTouchCancel false hides cancel and restyles commit, while the
     * dialog itself is always non-cancelable. Both callbacks get a new empty Message after
     * dismissal. The dialog is handed to show (at once, or through the BaseActivity attach
     * listener) before it is returned, or null is returned for a missing or finishing activity.
     */
    public static Dialog createLoginConfirmDialog(Activity activity, String hint, String canel, String commit, boolean canOutsideTouchCancel,
                                                  final Handler.Callback cancelCallback, final Handler.Callback commitCallback){

        if(activity ==null || activity.isFinishing()){

            return null;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_login_confirm);

        fitDialogWidth(dialog.getWindow());


        TextView titleHit =(TextView)dialog.findViewById(R.id.titleHit);
        if(!StringUtils.isEmpty(hint)){
            titleHit.setText(hint);
        }

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        if(btnCancel!=null){
            if(!StringUtils.isEmpty(canel)){
                btnCancel.setText(canel);
            }
            if(!canOutsideTouchCancel){
                btnCancel.setVisibility(View.GONE);
            }
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancelCallback!=null){
                        Message msg=new Message();
                        cancelCallback.handleMessage(msg);
                    }

                }
            });
        }

        Button btnCommit =(Button)dialog.findViewById(R.id.btn_commit);
        if(btnCommit!=null){
            if(!StringUtils.isEmpty(commit)){
                btnCommit.setText(commit);
            }
            if(!canOutsideTouchCancel){
                btnCommit.setBackgroundResource(R.drawable.btn_bottom_round_14);
            }
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                    if(commitCallback !=null){
                        Message msg =new Message();
                        commitCallback.handleMessage(msg);
                    }


                }
            });
        }
        dialog.setCancelable(false);

        BaseActivity.AttachListener l = new BaseActivity.AttachListener() {
            @Override
            public void onAttachedToWindow() {
                dialog.show();
            }
        };
        if(activity instanceof BaseActivity){
            BaseActivity act = InputFieldHelper.getBaseActivityFromContext(activity);
            act.addAttachListener(l);
        }else{
            l.onAttachedToWindow();
        }

        return  dialog;
    }

    /**
     * Confirm dialog with an optional top image: img_top is made visible with imgId only when
     * showImg is true and the layout has the view. The dialog may already be showing when the
     * image is set, which simply updates it in place.
     */
    public static Dialog createConfirmDialogWithImage(Activity activity, String hint, String canel, String commit, boolean canOutsideTouchCancel, boolean showImg, int imgId,
                                                  final Handler.Callback cancelCallback, final Handler.Callback commitCallback)
    {

            Dialog dialog= createLoginConfirmDialog(activity, hint, canel, commit, canOutsideTouchCancel, cancelCallback, commitCallback);

            ImageView img=(ImageView)dialog.findViewById(R.id.img_top);
            if(showImg&& img!=null){
                img.setVisibility(View.VISIBLE);
                img.setImageResource(imgId);
            }
            return  dialog;
    }

    /**
     * Confirm with the layout's default labels and a visible cancel button that only closes; msg
     * becomes the title text.
     */
    public static void showSimpleConfirmDialog(Activity activity,String msg,final Handler.Callback commitCallback){
        createLoginConfirmDialog(activity, msg, null,null, true, null, commitCallback);
    }

    /**
     * Shows a cancelable withdraw confirmation whose callbacks, either of which may be null, get
     * an empty Message after dismissal. The activity must be non-null.
     */
    public static void showWithdrawConfirmDialog(final Activity activity, final Handler.Callback cancel,final Handler.Callback commit){

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_msg_withdraw);

        fitDialogWidth(dialog.getWindow());

        View btn_commit = dialog.findViewById(R.id.btn_commit);
        if(btn_commit != null){

            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(commit != null){
                        Message msg =new Message();

                        commit.handleMessage(msg);

                    }
            }
        });
    }

        View btn_cancel = dialog.findViewById(R.id.btn_cancel);

        if(btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (cancel != null) {
                        Message msg = new Message();
                        cancel.handleMessage(msg);
                    }
                }
            });
        }

        // Called with the activity every time this dialog is built, before it shows and whichever
        // button is later pressed.
        CashOutUtil.Companion.setWithDrawFirst(activity);

        // Cancelable, so a back press closes it without calling either callback.
        dialog.setCancelable(true);

        dialog.show();

    }
    /**
     * Builds, without showing and without setting cancelability, a title, content and two-button
     * dialog; showTwoButtonDialog is the wrapper that shows it. The activity must be non-null
     * here.
     */
    public static Dialog createTwoButtonDialog(final Activity activity, String title, String msg, String cancel, String commit, final Handler.Callback cancelCallback, final Handler.Callback commitCallback){

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.app_dialog_show_titlecontent_2btn);

        fitDialogWidth(dialog.getWindow());

        TextView tvtitle = (TextView) dialog.findViewById(R.id.tv_title);
        if(tvtitle!=null){
            tvtitle.setText(title);
        }

        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        if(tvContent!=null){
            tvContent.setText(msg);
        }

        Button btnPos = (Button) dialog.findViewById(R.id.btn_commit);

        if (btnPos != null) {
            if(!StringUtils.isEmpty(commit)){
                btnPos.setText(commit);
            }
            btnPos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if(commitCallback !=null){
                        Message msg =new Message();
                        commitCallback.handleMessage(msg);
                    }
                }
            });
        }

        Button btnCancel = (Button)dialog.findViewById(R.id.btn_cancel);
        if(btnCancel!=null){
            if(!StringUtils.isEmpty(cancel)){
                btnCancel.setText(cancel);
            }

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancelCallback !=null){
                     Message msg =new Message();
                     cancelCallback.handleMessage(msg);
                    }
                }
            });
        }
        return  dialog;
    }

    /**
     * Made cancelable here, so a back press closes the dialog and neither callback runs.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String msg, String cancel, String commit, final Handler.Callback cancelCallback, final Handler.Callback commitCallback){
        if(activity ==null || activity.isFinishing()){
            return ;
        }
        Dialog dialog= createTwoButtonDialog(activity, title,  msg,  cancel,  commit,  cancelCallback,  commitCallback);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows a non-cancelable title-and-content dialog with one button and returns it, or returns
     * null for a missing or finishing activity.
     */
    public static Dialog showTitleContentDialog(final Activity activity, String title, String msg, String position,final Handler.Callback callback){

        if(activity ==null || activity.isFinishing()){
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.app_dialog_show_titlecontent);
        fitDialogWidth(dialog.getWindow());

        TextView tvtitle = (TextView) dialog.findViewById(R.id.tv_title);
        if(tvtitle!=null){
            tvtitle.setText(title);
        }

        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        if(tvContent!=null){
            tvContent.setText(msg);
        }

        Button btnPos = (Button) dialog.findViewById(R.id.btnPos);

        if (btnPos != null) {
            if(!StringUtils.isEmpty(position)){
                btnPos.setText(position);
            }
            btnPos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if(callback !=null){
                        Message msg =new Message();
                        callback.handleMessage(msg);
                    }
                }
            });
        }

        dialog.setCancelable(false);
        dialog.show();
        return  dialog;

    }

    /**
     * Sets the content text to NO_GRAVITY and adds 12dp side padding while keeping its top and
     * bottom padding; nothing is changed when the base call returned null.
     */
    public static Dialog showCenteredTitleContentDialog(final Activity activity, String title, String msg, String position,final Handler.Callback callback){
        Dialog dialog= showTitleContentDialog(activity, title, msg, position, callback);
            TextView tvContent = dialog==null ? null : (TextView) dialog.findViewById(R.id.tv_content);
            if(tvContent!=null){
                tvContent.setGravity(Gravity.NO_GRAVITY);
                int margin= activity.getResources().getDimensionPixelOffset(R.dimen.margin_12dp);
                int paddingLeft=margin,paddingRight=margin;
                tvContent.setPadding(paddingLeft,tvContent.getPaddingTop(),paddingRight,tvContent.getPaddingBottom());
            }
        return dialog;
    }



    /**
     * Builds the simple confirm without a cancel callback and shows it when the build succeeded.
     */
    public static void showConfirmDialogAndShow(Activity activity,String title,boolean canOutsideTouchCancel,final Handler.Callback commitCallback){

        Dialog dialog=createConfirmDialog(activity, title, canOutsideTouchCancel, null, commitCallback);
         if(dialog!=null){
             dialog.show();
         }
    }

    /**
     * Builds, without showing, a non-cancelable confirm; the title is written without a null
     * check, and canOutsideTouchCancel false hides the cancel view. Returns null for a missing or
     * finishing activity.
     */
    public static Dialog createConfirmDialog(Activity activity, String title, boolean canOutsideTouchCancel,
                                             final Handler.Callback cancelCallback, final Handler.Callback commitCallback){
        if(activity ==null || activity.isFinishing()){
            return  null;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_confirm);
        fitDialogWidth(dialog.getWindow());

        TextView titleHit =(TextView)dialog.findViewById(R.id.titleHit);
        titleHit.setText(title);

        View btnCancle = dialog.findViewById(R.id.btn_cancle);
        if(btnCancle!=null){
            if(!canOutsideTouchCancel){
                btnCancle.setVisibility(View.GONE);
            }
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancelCallback!=null){
                        Message msg=new Message();
                        cancelCallback.handleMessage(msg);
                    }

                }
            });
        }

        View btnCommit =  dialog.findViewById(R.id.btn_commit);
        if(btnCommit!=null){
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(commitCallback!=null){
                        Message msg=new Message();
                        commitCallback.handleMessage(msg);
                    }

                }
            });
        }

        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Shows a non-cancelable completion dialog; each button dismisses first and then notifies its
     * callback with an empty Message.
     */
    public static void showAqCompleteDialog(Activity activity, final Handler.Callback cancelCallback, final Handler.Callback commitCallback){
        if(activity ==null || activity.isFinishing()){
            return  ;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_aq_complete);

        // Fixed 266 by 288 dp size from dimension resources, not the screen-width rule of
        // fitDialogWidth.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // width
        lp.width = (int) activity.getResources().getDimension(R.dimen.margin_266dp);
        lp.height = (int) activity.getResources().getDimension(R.dimen.margin_288dp);

        String source = activity.getResources().getString(R.string.aq_complete_title);
        SpannableString spannable = new SpannableString(source);
        TextView tvtitle = dialog.findViewById(R.id.tv_title);
        // Colors the characters at indexes 5 to 7 of the title (end index 8 is exclusive); the
        // resource text must have at least 8 characters or setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.mission_center_orange)),5, 8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvtitle.setText(spannable);


        View btnCancle = dialog.findViewById(R.id.btn_cancle);
        View btnCommit =  dialog.findViewById(R.id.btn_commit);
        if(btnCancle!=null){
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancelCallback!=null){
                        Message msg=new Message();
                        cancelCallback.handleMessage(msg);
                    }

                }
            });
        }

        if(btnCommit!=null){
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(commitCallback!=null){
                        Message msg=new Message();
                        commitCallback.handleMessage(msg);
                    }

                }
            });
        }

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * eventKeys needs at least three entries: index 0 is logged as soon as the dialog is built,
     * index 1 on commit and index 2 on cancel. The size is a fixed 266 by 308 dp, and the show is
     * deferred through the attach listener as in showOptionsDialog.
     */
    public static void showMissionCenterDialog(Activity activity, String title, String desc, final String[] eventKeys, final Handler.Callback commitCallback){
        if(activity ==null || activity.isFinishing()){
            return  ;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_home_missioncenter);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = (int) activity.getResources().getDimension(R.dimen.margin_266dp);
        lp.height = (int) activity.getResources().getDimension(R.dimen.margin_308dp);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
        tvTitle.setText(title);
        tvDesc.setText(desc);

        View btnCancle = dialog.findViewById(R.id.btn_cancle);
        View btnCommit = dialog.findViewById(R.id.btn_commit);
        if(btnCancle!=null){
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(), eventKeys[2]);
                    dialog.dismiss();
                }
            });
        }

        if(btnCommit!=null){
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(), eventKeys[1]);
                    dialog.dismiss();
                    if(commitCallback!=null){
                        commitCallback.handleMessage(new Message());
                    }
                }
            });
        }

        dialog.setCancelable(false);
        // Logged at build time, before the show that may wait for the attach listener.
        EventTracker.logAnalyticsEvent(activity, eventKeys[0]);

        BaseActivity.AttachListener l = new BaseActivity.AttachListener() {
            @Override
            public void onAttachedToWindow() {
                dialog.show();
            }
        };

        if(activity instanceof BaseActivity){
            BaseActivity act = InputFieldHelper.getBaseActivityFromContext(activity);
            act.addAttachListener(l);
        }else{
            l.onAttachedToWindow();
        }
    }

    /**
     * Builds a platform AlertDialog with a fixed icon, the given title and custom view. A
     * themeResId of -1 keeps the default theme. Each button is added only when its listener is
     * non-null, so a null listener drops that button and its text. Returned unshown with the
     * translucent window animation.
     */
    public static Dialog createAlertDialog(Context context, View view, int themeResId, String title, String positiveText, String negativeText,
                                           DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if(themeResId != -1){
            builder = new AlertDialog.Builder(context, themeResId);
        }
        builder.setIcon(R.drawable.liverooms_tips_icon_pressed);
        builder.setTitle(title);
        builder.setView(view);
        if(positiveListener != null){
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if(negativeListener != null){
            builder.setNegativeButton(negativeText, negativeListener);
        }
        Dialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(android.R.style.Animation_Translucent);
        return dialog;
    }

    /**
     * Shows a cancelable text input. Confirm with an empty trimmed value does nothing and keeps
     * the dialog open; otherwise the dialog closes and the callback receives the trimmed text in
     * msg.obj. Cancel only closes, without calling back. An empty title hides the title view, and
     * a non-empty hint replaces the field's hint.
     */
    public static void showInputDialog(Activity activity,String title, String msghint,String hint,final Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){
            return ;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_input);
        dialog.setContentView(R.layout.dialog_input_tradepassword);
        // Cancelable, so a back press also closes it without a callback.
        dialog.setCancelable(true);

        fitDialogWidth(dialog.getWindow());

        final EditText et = (EditText) dialog.findViewById(R.id.ed_input_tradepassword);
        if(!StringUtils.isEmpty(hint)){
            et.setHint(hint);
        }
        TextView titleHit=(TextView)dialog.findViewById(R.id.titleHit);

        if(StringUtils.isEmpty(title)){
            titleHit.setVisibility(View.GONE);
        }else{
            titleHit.setVisibility(View.VISIBLE);
            titleHit.setText(title);
        }
        View btn_confirm = dialog.findViewById(R.id.btn_confirm);

        if (btn_confirm != null) {
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed before the check, so whitespace-only input counts as empty.
                    String tp = et.getText().toString().trim();
                    if (TextUtils.isEmpty(tp)) {
                        return;
                    }
                    dialog.dismiss();
                    if (callback != null) {
                        Message msg = new Message();
                        msg.obj = tp;
                        callback.handleMessage(msg);
                    }
                }
            });
        }

        View btn_cancel = dialog.findViewById(R.id.btn_cancel);

        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }

    /**
     * Trade password input that keeps the layout's own title and uses the default empty-input
     * message.
     */
    public static void showDefaultTradePwdInputDialog(Activity activity,final Handler.Callback callback){
        showTradePwdInputDialog(activity, null, null, callback);
    }

    /**
     * Like showInputDialog, but an empty trimmed value shows a toast with error, or with s11_19
     * when error is null, through the BaseActivity resolved for this activity. A non-null hint,
     * even an empty one, replaces the title text.
     */
    public static void showTradePwdInputDialog(Activity activity,String hint, String error,final Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){
            return ;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_input);
        dialog.setContentView(R.layout.dialog_input_tradepassword);
        dialog.setCancelable(true);

        fitDialogWidth(dialog.getWindow());

        final EditText et = (EditText) dialog.findViewById(R.id.ed_input_tradepassword);
        TextView titleHit=(TextView)dialog.findViewById(R.id.titleHit);

        if(hint!=null){
            titleHit.setText(hint);
        }

        View btn_confirm = dialog.findViewById(R.id.btn_confirm);

        if (btn_confirm != null) {
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tp = et.getText().toString().trim();
                    if (TextUtils.isEmpty(tp)) {
                        String errorMsg = activity.getString(R.string.s11_19);
                        if(error!=null){
                            errorMsg=error;
                        }
                        BaseActivity act = InputFieldHelper.getBaseActivityFromContext(activity);
                        act.showToastText(errorMsg);
                        return;
                    }
                    dialog.dismiss();
                    if (callback != null) {
                        Message msg = new Message();
                        msg.obj = tp;
                        callback.handleMessage(msg);
                    }
                }
            });
        }

        View btn_cancel = dialog.findViewById(R.id.btn_cancel);

        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }

    /**
     * Builds, without showing, a cancelable loading dialog; any Context works, not only an
     * activity.
     */
    public static Dialog showLoadingDialog(Context act,String msg){

        final Dialog dialog = new Dialog(act, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.app_loading_layout);

        TextView appTextView = (TextView) dialog.findViewById(R.id.apptextview);
        if(appTextView!=null){
            msg =StringUtils.defaultIfEmpty(msg,act.getResources().getString(R.string.s19_3)) ;   //默认正在加载
            appTextView.setText(msg);
        }
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Shows a no-network notice that closes itself after 6000 ms unless the activity is finishing
     * by then. Returns null for a missing or finishing activity.
     */
    public static Dialog showNoNetworkDialog(final Activity activity){
        if(activity ==null || activity.isFinishing()){

            return null ;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_nonetwork);
        fitDialogWidth(dialog.getWindow());
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // The finishing check keeps the delayed dismiss from touching a window whose
                // activity is going away.
                if(dialog!=null && !activity.isFinishing())
                    dialog.dismiss();
            }
        };
        handler.sendEmptyMessageDelayed(0,6000);
        // A tap on the notice opens the no-network page with its retry.
        dialog.findViewById(R.id.titleHit).setOnClickListener(v -> {
            dialog.dismiss();
            NoNetWorkAct.Companion.startAct(activity);
        });
        dialog.show();
        return dialog;
    }

    /**
     * 展示错误消息并支持复制的对话框
     */
    public static void showErrorCopyDialog(BaseActivity activity,String title, String msgcontent,String copyContent,final Handler.Callback callback,final Handler.Callback confirmcallback){

        if(activity ==null || activity.isFinishing()){

            return ;

        }

        // The continue button stays disabled until the input is non-empty and within the length
        // limit. Copy fills the input with the displayed copy text, and continue passes the
        // input's Editable, not a String, in msg.obj before dismissing.
        final Dialog dialog = new Dialog(activity, R.style.dialog_input);
        dialog.setContentView(R.layout.dialog_es_first_trade);
        dialog.setCancelable(true);

        setWindowWidth(dialog.getWindow(), R.dimen.margin_327dp);

        // Length limit: ten characters more than copyContent, or 95 when copyContent is empty. For
        // a 20-character copyContent the limit is 30, so typing 31 characters disables continue
        // and shows the error.
        int errlen=StringUtils.isNotEmpty(copyContent)?copyContent.length()+10:95;

        final EditText copyText = (EditText) dialog.findViewById(R.id.et_dialog_msg);

        TextView cTitle=(TextView) dialog.findViewById(R.id.tv_dialog_title);
        final TextView cContentF=(TextView) dialog.findViewById(R.id.tv_dialog_content_f);
        final TextView cContentS=(TextView) dialog.findViewById(R.id.tv_dialog_content_s);
        final TextView errorMsg=(TextView)dialog.findViewById(R.id.tv_dialog_errormsg);
        final View btn_copy = dialog.findViewById(R.id.btn_dialog_copy);
        final Button btn_continue=(Button) dialog.findViewById(R.id.btn_continue);
        if(StringUtils.isNotEmpty(title)){
            cTitle.setText(title);
        }
        if(StringUtils.isNotEmpty(msgcontent)){
            cContentF.setText(msgcontent);
        }
        if(StringUtils.isNotEmpty(copyContent)){

            cContentS.setText(copyContent);
        }

        // Starts disabled and greyed, so an empty input cannot be confirmed.
        btn_continue.setEnabled(false);
        btn_continue.setTextColor(activity.getResources().getColor(R.color.color_aeb9db));
        final int fixError=errlen;
        copyText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Over the limit: disable, show the error and switch to the red stroke background.
                if(s.length()>fixError){
                    btn_continue.setEnabled(false);
                    btn_continue.setTextColor(activity.getResources().getColor(R.color.color_aeb9db));
                    errorMsg.setVisibility(View.VISIBLE);
                    copyText.setBackgroundResource(R.drawable.bg_stroke_ff4164);
                }
                else if(s.length()<=0){
                    // Empty input only disables and greys the button; an error shown earlier stays
                    // until a valid length is typed.
                    btn_continue.setEnabled(false);
                    btn_continue.setTextColor(activity.getResources().getColor(R.color.color_aeb9db));
                }else{
                    // Valid length: enable, use the active color, hide the error and restore the
                    // normal stroke.
                    btn_continue.setEnabled(true);
                    btn_continue.setTextColor(activity.getResources().getColor(R.color.color_527dff));
                    errorMsg.setVisibility(View.GONE);
                    copyText.setBackgroundResource(R.drawable.bg_stroke_dfe4f8);
                }
            }
        });


        // Copying sets the input text, which runs afterTextChanged above, so a copy text within
        // the limit also enables continue.
        btn_copy.setOnClickListener(v -> onCopyClick(copyText, cContentS, confirmcallback, v));
        btn_continue.setOnClickListener(v -> onInputConfirmClick(callback, copyText, dialog, v));


        dialog.show();
    }

    /**
     * Shows a guide after a trade; only item types 1, 2 and 3 are shown, and anything else, or a
     * null item, returns silently. Labels, colors and links from item override the defaults: each
     * button first follows its own link when set, otherwise it logs a type-specific event and
     * opens the type's destination. Colors go through Color.parseColor, which throws
     * IllegalArgumentException for strings it cannot read.
     */
    public static void showGuideTradeDialog(final Activity activity,final GuideTradeObj item){
        if(activity ==null || activity.isFinishing() || item ==null
                || (item.getType()!=1 && item.getType()!=2 && item.getType()!=3)){
            return ;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        int type=item.getType();
        dialog.setContentView(R.layout.dialog_success);

        fitDialogWidth(dialog.getWindow());
        TextView titleHit =(TextView)dialog.findViewById(R.id.tv_title);
        if(titleHit !=null){
            titleHit.setText(R.string.s6_26);

            //可设置的标题颜色
           if(!StringUtils.isEmpty(item.getCreateSuccessColor())){
                titleHit.setTextColor(Color.parseColor(item.getCreateSuccessColor()));
            }
        }
        ImageView img =(ImageView)dialog.findViewById(R.id.iv_success);
        TextView content =(TextView)dialog.findViewById(R.id.tv_desc);
        ImageView banerImg=(ImageView)dialog.findViewById(R.id.iv_banner);

        // Without a banner URL the plain message is shown; with one, Glide loads the banner and a
        // tap opens item's protocol link.
        if(StringUtils.isEmpty(item.getBannerImgUrl())){
            content.setVisibility(View.VISIBLE);
            banerImg.setVisibility(View.GONE);

            content.setText(item.getMessage());
        }else{
            content.setVisibility(View.GONE);
            banerImg.setVisibility(View.VISIBLE);

            Glide.with(banerImg.getContext()).load(item.getBannerImgUrl()).into(banerImg);

            banerImg.setOnClickListener(v -> onGuideBannerClick(item, dialog, v));

        }

        TextView btn_trade=(TextView)dialog.findViewById(R.id.btn_cancel);
        if (btn_trade != null) {

            //左边按钮可以设置文字、文字颜色与背景色
            if(!StringUtils.isEmpty(item.getLeftBtnText())){
                btn_trade.setText(item.getLeftBtnText());

                if(!StringUtils.isEmpty(item.getLeftTextColor())){
                    btn_trade.setTextColor(Color.parseColor(item.getLeftTextColor()));
                }

                if(!StringUtils.isEmpty(item.getLeftBgdColor())){
                    // Tints the cancel background drawable with the given color through
                    // DrawableUtils, using the application context.
                    btn_trade
                            .setBackgroundDrawable(DrawableUtils.createTintedDrawable(MyApplication.getAppContext(), R.drawable.dialog_login_cancle, Color.parseColor(item.getLeftBgdColor())));
                }

            }else{
                // Without custom left text the default label is used and any custom colors are
                // ignored.
                btn_trade.setText(R.string.s5_59);
            }

            btn_trade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A left link wins: it is logged under the item's own event key and opened,
                    // and the default navigation below is skipped.
                    if(!StringUtils.isEmpty(item.getLeftBtnLink())){
                        EventTracker.logAnalyticsEvent(v.getContext(),item.getLeftBtnBuriedPoint());
                        DeepLinkRouter.openUrlOrScheme(v.getContext(),item.getLeftBtnLink(),null);
                        dialog.dismiss();
                        return;
                    }
                    if(type==1){
                        EventTracker.logAnalyticsEvent(v.getContext(),"hold_live_dialog_new_trade");
                    }else if (type==2){
                        EventTracker.logAnalyticsEvent(v.getContext(),"hold_newbie_dialog_new_trade");
                    }else if(type==3){
                        EventTracker.logAnalyticsEvent(v.getContext(),"hold_deposit_dialog_new_trade");
                    }

                    // Default left action opens the main screen's WEIPAN tab on page 1, clearing
                    // activities above an existing MainActivity.
                    Intent intent =new Intent(activity,MainActivity.class);
                    intent.putExtra("tabTag", "WEIPAN");
                    intent.putExtra("pageTag", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
        Button btn_ok=(Button)dialog.findViewById(R.id.btn_commit);
        if(btn_ok!=null){
            if(!StringUtils.isEmpty(item.getRightBtnText())){
                btn_ok.setText(item.getRightBtnText());

                if(!StringUtils.isEmpty(item.getRightTextColor())){
                    btn_ok.setTextColor(Color.parseColor(item.getRightTextColor()));
                }
                if(!StringUtils.isEmpty(item.getRightBgdColor())){
                    btn_ok
                            .setBackgroundDrawable(DrawableUtils.createTintedDrawable(MyApplication.getAppContext(), R.drawable.btn_app_dialog_submit, Color.parseColor(item.getRightBgdColor())));
                }
            }else{
                // Without custom right text, types 2 and 3 get their own labels and type 1 keeps
                // the layout's label.
                if(type==2){
                    btn_ok.setText(R.string.s6_81);
                }else if(type==3){
                    btn_ok.setText(R.string.s6_40);
                }
            }

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 优先跳转链接
                    if(!StringUtils.isEmpty(item.getRightBtnLink())){
                        EventTracker.logAnalyticsEvent(v.getContext(),item.getRightBtnBuriedPoint());
                        DeepLinkRouter.openUrlOrScheme(v.getContext(),item.getRightBtnLink(),null);
                    }else {
                        if (type == 1) {
                            EventTracker.logAnalyticsEvent(v.getContext(), "live_dialog_new_trade");
                            // Type 1 opens the live list through a fixed app scheme handed to
                            // DeepLinkRouter.
                            DeepLinkRouter.openUrlOrScheme(v.getContext(), "bkfxgo://liveList", null);
                        } else if (type == 2) {
                            EventTracker.logAnalyticsEvent(v.getContext(), "newbie_dialog_new_trade");
                            String url= AppConfig.NEWBIE_GUIDE_URL;
                            WebActivity.openWithTitle(v.getContext(), v.getContext().getString(R.string.s2_1), url, true);
                        } else if (type == 3) {
                            EventTracker.logAnalyticsEvent(v.getContext(), "deposit_dialog_new_trade");
                            //跳转到入金页
                            HashMap<String, String> map = new HashMap<>();
                            // Type 3 opens the cash-in route with CashInAct.SOURCE_NEWBIE as its
                            // source parameter.
                            map.put("source", CashInAct.SOURCE_NEWBIE);
                            DeepLinkRouter.openWithParams(v.getContext(), "cashin", map);
                        }
                    }
                    dialog.dismiss();
                }
            });
        }


        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * Shows a non-cancelable post-trade notice: close logs and dismisses, while view positions
     * logs, dismisses and notifies the callback with an empty Message. An empty msg keeps the
     * layout's title.
     */
    public static void showTradeSuccessDialog(final Activity activity, String msg, final Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){

            return ;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_trade_success);
        fitDialogWidth(dialog.getWindow());

        TextView tvtitle = (TextView) dialog.findViewById(R.id.titleHit);
        if(tvtitle!=null && !StringUtils.isEmpty(msg)){
            tvtitle.setText(msg);
        }

        View btnCancel = dialog.findViewById(R.id.btn_cancle);

        if (btnCancel != null) {

            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(),"close_dialog_box_trade");
                    dialog.dismiss();
                }

            });

        }

        View btnCommit = dialog.findViewById(R.id.btn_commit);

        if (btnCommit != null) {

            btnCommit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(),"view_positions_trade");
                    dialog.dismiss();

                    if(callback!=null){

                            Message msg=new Message();

                            callback.handleMessage(msg);

                    }

                }

            });

        }
        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Reuses the trade-success layout with swapped roles: the commit button, labelled s14_31, only
     * logs and closes, and the cancel button, labelled s14_57, closes and calls the callback. Both
     * buttons are used without null checks, so the layout must contain them.
     */
    public static void showPointTradeSuccessDialog(final Activity activity, String msg, final Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){
            return ;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_trade_success);
        fitDialogWidth(dialog.getWindow());

        TextView tvtitle = (TextView) dialog.findViewById(R.id.titleHit);
        if(tvtitle!=null && !StringUtils.isEmpty(msg)){
            tvtitle.setText(msg);
        }

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancle);
        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        btnCancel.setText(activity.getResources().getString(R.string.s14_57));
        btnCommit.setText(activity.getResources().getString(R.string.s14_31));

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logAnalyticsEvent(v.getContext(),"continue_dialog_point");
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(callback!=null){
                    callback.handleMessage(new Message());
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Order confirmation: type, total and unit are shown as given; direction 1 gives commit the
     * sell background and any other value keeps the layout's. Cancel only closes; commit closes
     * and calls the callback with an empty Message.
     */
    public static void showTradeCreateConfirmDialog(Activity activity, int direction, String type, String total, String unit, final Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){
            return ;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_trade_create_confirm);
        fitDialogWidth(dialog.getWindow());

        TextView tvType = (TextView) dialog.findViewById(R.id.tv_type);
        TextView tvTotal = (TextView) dialog.findViewById(R.id.tv_total);
        TextView tvUnit = (TextView) dialog.findViewById(R.id.tv_unit);
        tvType.setText(type);
        tvTotal.setText(total);
        tvUnit.setText(unit);

        View btnCancel = dialog.findViewById(R.id.btn_cancle);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        View btnCommit = dialog.findViewById(R.id.btn_commit);
        if (btnCommit != null) {
            if (direction == 1) {
                btnCommit.setBackgroundResource(R.drawable.index_weipan_btn_sell_bg);
            }
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        Message msg = new Message();
                        callback.handleMessage(msg);
                    }
                }
            });
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows a non-cancelable message dialog sized to the screen width minus 24dp on each side. The
     * owner activity is recorded so that commit dismisses only while that activity is alive;
     * onConfirm runs even when the dismiss is skipped. Returns null for a missing or finishing
     * activity.
     */
    public static Dialog showVipMessageDialog(final Activity activity, String title, boolean showTitle, String msg, String canel, String commit, final DialogResultCallback callback){
        if(activity ==null || activity.isFinishing()){
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_msg_vip);

        dialog.setOwnerActivity(activity);

        setWindowMargin(dialog.getWindow(), 24);

        final Button btnCanel = (Button) dialog.findViewById(R.id.btn_cancel);
        final  Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        final TextView titleHit =(TextView)dialog.findViewById(R.id.titleHit);
        if(!StringUtils.isEmpty(title)){
            titleHit.setText(title);
        }

        if(!showTitle){
            titleHit.setVisibility(View.GONE);
        }else{
            titleHit.setVisibility(View.VISIBLE);
        }

        TextView titleMsg = (TextView) dialog.findViewById(R.id.titleMsg);
        if(!StringUtils.isEmpty(msg)){
            titleMsg.setText(msg);
        }

        if(!StringUtils.isEmpty(commit)){
            btnCommit.setText(commit);
        }
        if(!StringUtils.isEmpty(canel)){
            btnCanel.setText(canel);
        }

        if (btnCanel != null) {
            btnCanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(callback!=null){
                        callback.onCancel();
                    }
                }
            });
        }

        if (btnCommit != null) {
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs only while the owner activity exists and is not finishing;
                    // otherwise the dialog is left as it is and the callback still follows.
                    if (dialog != null) {
                        Activity ownerActivity = dialog.getOwnerActivity();
                        if (ownerActivity != null && !ownerActivity.isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                    if (callback != null) {
                        callback.onConfirm(null);
                    }
                }
            });
        }

        dialog.setCancelable(false);
        dialog.show();
        return  dialog;
    }

    /**
     * Builds, without showing, the prompt for a trade account that is not registered yet: title
     * and message are formatted with the trade name derived from source, and commit opens
     * TradeRegAct before calling onConfirm(null). Cancel closes and calls onCancel.
     */
    public static Dialog showTokenDisabledDialog(final BaseActivity activity, String source, final RegData data, final DialogResultCallback callback){

        if(activity ==null || activity.isFinishing()){

            return null ;

        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_login_token_disbale);

        fitDialogWidth(dialog.getWindow());

        String title = TradeUtils.formatTradeName(activity, source);
        // The trade name fills the format placeholder of token_title_init; the message below is
        // formatted the same way.
        String tokenTitleOk = String.format(activity.getResources().getString(R.string.token_title_init), title);
        TextView tvTitle =(TextView)dialog.findViewById(R.id.titleHit);
        if(!StringUtils.isEmpty(tokenTitleOk)){
            tvTitle.setText(tokenTitleOk);
        }

        String tokenMsgOk = String.format(activity.getResources().getString(R.string.token_msg_init), title);
        TextView tvMsg =(TextView)dialog.findViewById(R.id.titleMsg);
        if(!StringUtils.isEmpty(tokenMsgOk)){
            tvMsg.setText(tokenMsgOk);
        }

        Button btnCanel = (Button) dialog.findViewById(R.id.btn_cancle);
        if (btnCanel != null) {
            // The cancel label is a fixed string rather than a resource.
            btnCanel.setText("取消");
            btnCanel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(callback!=null){
                        callback.onCancel();
                    }
                }

            });
        }
        String initTitle = activity.getResources().getString(R.string.token_btn_init);

        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);

        if (btnCommit != null) {
            btnCommit.setText(initTitle);

            btnCommit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, TradeRegAct.class);
                    activity.startActivity(intent);

                    if(callback !=null){
                        callback.onConfirm(null);
                    }

                }

            });

        }
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Smaller layout with the same one-second self-dismiss and callback as showIconSuccessDialog.
     */
    public static void showSmallIconSuccessDialog(Activity activity,String msg,int iconId,Handler.Callback callback){
        if(activity == null || activity.isFinishing()){
            return;
        }
        Dialog di = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        di.setContentView(R.layout.dialog_icon_success_small);
        WindowManager.LayoutParams lp=di.getWindow().getAttributes();

        fitDialogWidth(di.getWindow());

        TextView titleHit =(TextView)di.findViewById(R.id.titleHit);
        if(titleHit!=null &&!StringUtils.isEmpty(msg)){
            titleHit.setText(msg);
        }
        ImageView icon=(ImageView)di.findViewById(com.facebook.R.id.icon);
        if(icon!=null && iconId!=0){
            try {
                icon.setImageResource(iconId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final Dialog dlg=di;
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dlg.dismiss();
                if(callback!=null){
                    callback.handleMessage(new Message());
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 1000);
        di.setCancelable(false);
        di.show();
    }

    /**
     * Small success notice with no icon (iconId 0 keeps the layout's image) and no callback.
     */
    public static void showSmallSuccessToast(Activity act,String msg){
        showSmallIconSuccessDialog(act,msg,0,null);
    }

    /**
     * Builds, without showing, a non-cancelable password prompt. When code is "00020" the title
     * and message switch to s1_93 and s1_94, and cancel also logs the user out through UserService
     * and opens TokenActivity. Commit closes, calls onConfirm(null) and then passes the trimmed
     * password to LoginUtil.loginWithPassword along with the closed dialog.
     */
    public static Dialog showTokenInputDialog(Activity activity, String code, final DialogResultCallback callback){
        if(!ActivityUtils.isActivityAlive(activity)){
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_input);
        dialog.setContentView(R.layout.dialog_login_token_disbale2);

        final EditText et = (EditText) dialog.findViewById(R.id.et_pwd);
        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        // An exact string match; any other code, including null, keeps the layout's texts and a
        // plain cancel.
        if ("00020".equals(code)) {
            TextView titleHit = (TextView) dialog.findViewById(R.id.titleHit);
            TextView titleMsg = (TextView) dialog.findViewById(R.id.titleMsg);
            titleHit.setText(R.string.s1_93);
            titleMsg.setText(R.string.s1_94);
         }
        fitDialogWidth(dialog.getWindow());

        if (btnCancel != null) {
            btnCancel.setText(R.string.s1_19);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                    if ("00020".equals(code)) {
                        new UserService(v.getContext()).logout();
                        //跳到token页面
                        Intent intent = new Intent(v.getContext(), TokenActivity.class);
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }


        if (btnCommit != null) {

            btnCommit.setText(R.string.s1_26);

            btnCommit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {

                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm(null);
                    }

                    // The field still holds its text after dismiss, so reading it here gets what
                    // the user typed.
                    String pwd = et.getText().toString().trim();

                    LoginUtil.loginWithPassword(activity, pwd, dialog);

                }

            });
        }
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Builds, without showing, the prompt leading to TradeLoginAct. Its title, message and commit
     * label switch to the set-password texts only when InstallConfig has no token; otherwise the
     * layout's texts stay. Cancel closes and calls onCancel; commit opens the login screen and
     * then calls onConfirm(null).
     */
    public static Dialog showSetTokenPwdDialog(Activity activity, final RegData data, final DialogResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);

        dialog.setContentView(R.layout.dialog_login_token_disbale);

        fitDialogWidth(dialog.getWindow());
        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        String tokenTitleOk = activity.getResources().getString(R.string.token_title_setpwd);
        String tokenMsgOk = activity.getResources().getString(R.string.token_msg_setpwd);
        String tokenBtnOk = activity.getResources().getString(R.string.token_btn_setpwd);

        InstallConfig account = InstallConfig.getInstance(activity);
        String token = account.getToken(activity);

        if (StringUtils.isEmpty(token)) {
            TextView tvTitle = (TextView) dialog.findViewById(R.id.titleHit);
            if (!StringUtils.isEmpty(tokenTitleOk)) {
                tvTitle.setText(tokenTitleOk);
            }

            TextView tvMsg = (TextView) dialog.findViewById(R.id.titleMsg);
            if (!StringUtils.isEmpty(tokenMsgOk)) {
                tvMsg.setText(tokenMsgOk);
            }
            if (!StringUtils.isEmpty(tokenBtnOk)) {
                btnCommit.setText(tokenBtnOk);
            }
        }

        Button btnCanel = (Button) dialog.findViewById(R.id.btn_cancle);

        if (btnCanel != null) {
            btnCanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }

        if (btnCommit != null) {
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, TradeLoginAct.class);
                    activity.startActivity(intent);

                    if (callback != null) {
                        callback.onConfirm(null);
                    }

                }
            });
        }

        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Builds, without showing, the unified-password login prompt; commit opens
     * TradeUnifyPWDLoginAct and then calls onConfirm(null), and cancel closes with onCancel. The
     * title and message switch to s1_17 and s1_18 only when InstallConfig holds no token.
     */
    public static Dialog showUnifyPwdLoginDialog(Activity activity, final DialogResultCallback callback){
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_login_token_disbale);
        fitDialogWidth(dialog.getWindow());

        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        String titleText = activity.getResources().getString(R.string.s1_17);
        String msgText = activity.getResources().getString(R.string.s1_18);
        String btnText = activity.getResources().getString(R.string.s1_21);

        if (StringUtils.isEmpty(InstallConfig.getInstance(activity).getToken(activity))) {
            TextView tvTitle = (TextView) dialog.findViewById(R.id.titleHit);
            if (!StringUtils.isEmpty(titleText)) {
                tvTitle.setText(titleText);
            }

            TextView tvMsg = (TextView) dialog.findViewById(R.id.titleMsg);
            if (!StringUtils.isEmpty(msgText)) {
                tvMsg.setText(msgText);
            }
            if (!StringUtils.isEmpty(btnText)) {
                btnCommit.setText(btnText);
            }
        }

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            btnCancel.setText(R.string.s1_19);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }

        if (btnCommit != null) {
            btnCommit.setText(R.string.s1_20);
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, TradeUnifyPWDLoginAct.class));
                    if (callback != null) {
                        callback.onConfirm(null);
                    }
                }
            });
        }

        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Builds, without showing, the unified-password prompt for quick trade. Commit sends a new
     * account straight to the second step and any other account to the first step with
     * accountCheckBindAndRegData as an extra; that object must be non-null.
     */
    public static Dialog showUnifyPwdForQuickTradeDialog(Activity activity, final DialogResultCallback callback, final AccountCheckBindAndRegData accountCheckBindAndRegData){
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_login_token_disbale);
        fitDialogWidth(dialog.getWindow());

        Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        Button btnCanel = (Button) dialog.findViewById(R.id.btn_cancle);
        String titleText = activity.getResources().getString(R.string.unifypwd_title_oldaccount);
        String msgText = activity.getResources().getString(R.string.unifypwd_msg_forquicktrade);
        String cancelText = activity.getResources().getString(R.string.unifypwd_posbtn_oldaccount);
        String commitText = activity.getResources().getString(R.string.token_btn_init);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.titleHit);
        if (!StringUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
        TextView tvMsg = (TextView) dialog.findViewById(R.id.titleMsg);
        if (!StringUtils.isEmpty(msgText)) {
            tvMsg.setText(msgText);
        }
        if (!StringUtils.isEmpty(commitText)) {
            btnCommit.setText(commitText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            btnCanel.setText(cancelText);
        }

        if (btnCanel != null) {
            btnCanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }

        if (btnCommit != null) {
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (accountCheckBindAndRegData.isNewAccount()) {
                        TradeUnifyPwdSecondAct.start(activity, true);
                    } else {
                        Intent intent = new Intent(activity, TradeUnifyPwdFirstStepAct.class);
                        intent.putExtra("accountCheckBindAndRegData", accountCheckBindAndRegData);
                        activity.startActivity(intent);
                    }
                    if (callback != null) {
                        callback.onConfirm(null);
                    }
                }
            });
        }

        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Builds, without showing, the unified-password prompt. For an old account it offers cancel,
     * or continue to the second step. Otherwise it has two stages with a checkbox: cancel with the
     * box checked does not close but switches to a notice stage, where commit closes and reports
     * onCancel; cancel unchecked closes with onCancel; commit in the first stage opens the first
     * step with the account data.
     */
    public static Dialog showUnifyPwdDialog(final BaseActivity activity, String source, final DialogCreatedListener listener, boolean isOldAccount, final AccountCheckBindAndRegData accountCheckBindAndRegData, final DialogResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_unifypwd);
        fitDialogWidth(dialog.getWindow());

        TextView tvTitle = (TextView) dialog.findViewById(R.id.titleHit);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.titleMsg);
        final Button btnCanel = (Button) dialog.findViewById(R.id.btn_cancle);
        final Button btnCommit = (Button) dialog.findViewById(R.id.btn_commit);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.check_notify);

        // Each toggle is saved at once through TradeUtils, whichever button is pressed later.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TradeUtils.saveNotifyPreference(activity, isChecked);
            }
        });

        if (isOldAccount) {
            if (btnCanel != null) {
                btnCanel.setText("取消");

                btnCanel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if(callback!=null){
                            callback.onCancel();
                        }
                    }

                });
            }

            if (btnCommit != null) {
                btnCommit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        TradeUnifyPwdSecondAct.start(activity, true);

                        if(callback !=null){
                            callback.onConfirm(null);
                        }
                    }

                });
            }
        } else {
            tvTitle.setText(R.string.s1_17);
            tvMsg.setText(R.string.s1_18);
            btnCanel.setText(R.string.s1_19);

            checkBox.setVisibility(View.VISIBLE);

            btnCanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches to the notice stage: hides the checkbox and cancel, loads the
                    // old-account title and HTML tips, and relabels commit.
                    if (checkBox.isChecked()) {
                        checkBox.setVisibility(View.GONE);
                        tvTitle.setText(R.string.unifypwd_title_oldaccount_1);
                        tvMsg.setText(Html.fromHtml(activity.getResources().getString(R.string.unifypwd_msgtips_oldaccount)));
                        btnCanel.setVisibility(View.GONE);
                        btnCommit.setText(R.string.unifypwd_posbtn_oldaccount);
                    } else {
                        dialog.dismiss();
                        if(callback!=null){
                            callback.onCancel();
                        }
                    }
                }
            });

            if (btnCommit != null) {
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The commit label doubles as the stage flag: a label equal to
                        // unifypwd_posbtn_oldaccount means the notice stage, so the first-stage
                        // label must differ from that string for the two stages to be told apart.
                        if (btnCommit.getText().equals(activity.getResources().getString(R.string.unifypwd_posbtn_oldaccount))) {
                            if(callback!=null){
                                callback.onCancel();
                            }
                        } else {
                            Intent intent = new Intent(activity, TradeUnifyPwdFirstStepAct.class);
                            intent.putExtra("accountCheckBindAndRegData", accountCheckBindAndRegData);
                            activity.startActivity(intent);

                            if(callback !=null){
                                callback.onConfirm(null);
                            }
                        }
                    }

                });

            }
        }
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Chooses and shows the account dialog for a trade source, passing each shown dialog to
     * listener. A bound token leads straight to the set-password dialog. Otherwise the
     * registration info for source decides: missing info shows a toast and calls onCancel, an
     * unregistered account gets the token-disabled dialog and a registered one the set-password
     * dialog. The activity's loading indicator is dismissed on every path.
     */
    public static void checkTradeAccountAndShowDialog(BaseActivity activity, String source, AccountCheckBindAndRegData data,
                                                      DialogCreatedListener listener, DialogResultCallback callback) {
        if (TradeUtils.hasBindToken(activity, source)) {
            Dialog dialog = showSetTokenPwdDialog(activity, null, callback);
            dialog.show();
            if (listener != null) {
                listener.onDialogCreated(dialog);
            }
            activity.dismissLoading();
            return;
        }
        activity.dismissLoading();
        AccountCheckBindAndRegData.ExchangeRegInfo regInfo = data.getExchangeRegInfoBySource(source);
        if (regInfo == null) {
            activity.showToastText(activity.getResources().getString(R.string.s19_41));
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        RegData regData = new RegData();
        regData.setReg(regInfo.isReg());
        // The default-source path and the path below choose the dialog the same way, by
        // regData.isReg().
        if (TradeUtils.getTradeSource(activity).equals(TradeUtils.SOURCE_DEFAULT)) {
            if (!regData.isReg()) {
                // A null dialog, returned for a finishing activity, ends here without notifying
                // listener.
                Dialog dialog = showTokenDisabledDialog(activity, source, regData, callback);
                if (dialog == null) {
                    return;
                }
                dialog.show();
                if (listener != null) {
                    listener.onDialogCreated(dialog);
                }
            } else {
                Dialog dialog = showSetTokenPwdDialog(activity, regData, callback);
                dialog.show();
                if (listener != null) {
                    listener.onDialogCreated(dialog);
                }
            }
            return;
        }
        if (!regData.isReg()) {
            Dialog dialog = showTokenDisabledDialog(activity, source, regData, callback);
            if (dialog == null) {
                return;
            }
            dialog.show();
            if (listener != null) {
                listener.onDialogCreated(dialog);
            }
        } else {
            Dialog dialog = showSetTokenPwdDialog(activity, regData, callback);
            dialog.show();
            if (listener != null) {
                listener.onDialogCreated(dialog);
            }
        }
    }


    /**
     * Shows a button-less sign-in reward notice that closes itself after 2000 ms if it is still
     * showing and the activity is not destroyed. The activity must be non-null.
     */
    public static void showSignInRewardDialog(final Activity activity, final String rewardVch, final String totalVch) {

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        LayoutInflater com=LayoutInflater.from(activity);
        View view=com.inflate(R.layout.dlg_sign_in, null);
        dialog.setContentView(view);
        fitDialogWidth(dialog.getWindow());

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.s25_21);
        TextView tvReward = (TextView) view.findViewById(R.id.tv_reward);
        // The reward is shown as "+$ " followed by rewardVch exactly as given.
        tvReward.setText("+$ "+rewardVch);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        // The total is appended after the s25_130 text inside a green HTML font tag, followed by a
        // tab.
        tvContent.setText(Html.fromHtml(activity.getString(R.string.s25_130)+"<font color='#00C076'>$"+totalVch+"</font>\t"));

        dialog.show();

        // The delayed dismiss runs on a Handler of the calling thread; the isDestroyed check
        // avoids dismissing a dialog whose activity window is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog!=null){
                    if (dialog.isShowing()) {
                        if (!activity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        },2000);

    }

    /**
     * Shows a subscription confirmation whose rows depend on two flags: whether the app's
     * notifications are enabled and whether the stored user's email is active. The stored user
     * must exist, because its email state is read without a check. Each row click logs an event,
     * may open a page, and dismisses.
     */
    public static Dialog showSubscribeSuccessDialog(final Activity activity, String beginTime) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        LayoutInflater com=LayoutInflater.from(activity);
        View view=com.inflate(R.layout.dialog_homeinformation_subscribesucc, null);
        dialog.setContentView(view);
        setWindowMargin(dialog.getWindow(),24);

        TextView text_success_tips1 = (TextView) view.findViewById(R.id.text_success_tips_1);
        TextView text_success_tips2 = (TextView) view.findViewById(R.id.text_success_tips_2);

        View line_ok = view.findViewById(R.id.line_ok);
        View line_open_notification = view.findViewById(R.id.line_open_notification);
        View line_fill_in_email_address = view.findViewById(R.id.line_fill_in_email_address);
        View line_later = view.findViewById(R.id.line_later);

        String tips1Text = activity.getString(R.string.s22_67, beginTime);
        text_success_tips1.setText(tips1Text);

        // The four blocks below cover each combination of the two flags, so exactly one runs; the
        // open-notification row appears only while notifications are off, the email row only while
        // email is inactive, and the OK row only when both are on.
        boolean isEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        UserInfoDao userInfoDao = new UserInfoDao(activity);
        UserInfo userInfo = userInfoDao.getUser();
        boolean hasEmailActive = false;
        // Only an email-active value of 1 counts as active.
        if (userInfo.getEmailActive() == 1){
            hasEmailActive = true;
        }else{
            hasEmailActive = false;
        }
        //通知未开；邮箱未激活
        if (!isEnabled && !hasEmailActive){
            line_ok.setVisibility(View.GONE);
            text_success_tips2.setVisibility(View.VISIBLE);
            text_success_tips2.setText(R.string.s22_68);
            line_open_notification.setVisibility(View.VISIBLE);
            line_fill_in_email_address.setVisibility(View.VISIBLE);
            line_later.setVisibility(View.VISIBLE);
        }
        //通知已开；邮箱已激活
        if (isEnabled && hasEmailActive){
            line_ok.setVisibility(View.VISIBLE);
            text_success_tips2.setVisibility(View.GONE);
            line_open_notification.setVisibility(View.GONE);
            line_fill_in_email_address.setVisibility(View.GONE);
            line_later.setVisibility(View.GONE);
        }
        //通知已开；邮箱未激活
        if (isEnabled && !hasEmailActive){
            line_ok.setVisibility(View.GONE);
            text_success_tips2.setVisibility(View.VISIBLE);
            line_open_notification.setVisibility(View.GONE);
            line_fill_in_email_address.setVisibility(View.VISIBLE);
            line_later.setVisibility(View.VISIBLE);
            text_success_tips2.setText(R.string.s22_70);
        }
        //通知未开；邮箱已激活
        if (!isEnabled && hasEmailActive){
            line_ok.setVisibility(View.GONE);
            text_success_tips2.setVisibility(View.VISIBLE);
            line_open_notification.setVisibility(View.VISIBLE);
            line_fill_in_email_address.setVisibility(View.GONE);
            line_later.setVisibility(View.VISIBLE);
            text_success_tips2.setText(R.string.s22_69);
        }

        // Open notification also opens the system settings through NotificationHelper, and fill
        // email opens BindSucAct for email; OK and later only log and close.
        line_ok.setOnClickListener(v -> onOkClickSubscribe(activity, dialog, v));
        line_open_notification.setOnClickListener(v -> onOpenNotificationClick(activity, dialog, v));
        line_fill_in_email_address.setOnClickListener(v -> onFillEmailClick(activity, dialog, v));
        line_later.setOnClickListener(v -> onLaterClick(activity, dialog, v));
        dialog.show();

        return dialog;
    }

    /**
     * Opens the login screen for the stored user: the gesture-password login when gestures are
     * enabled and chosen for this user id, otherwise the normal password login, with source
     * forwarded. Does nothing without a stored user.
     */
    public static void openLoginPage(BaseActivity baseActivity, String source, DialogCreatedListener listener, DialogResultCallback callback) {

        UserInfoDao dao = new UserInfoDao(baseActivity);
        UserInfo mUser = dao.getUser();
        if (mUser == null) {
            return;
        }

        // 手势密码
        if (GesturePwdHelper.isGestureEnabledForUser(baseActivity) && GesturePwdHelper.isUseGesturePwd(baseActivity, mUser.getUserId())) {
            GesturePwdLoginAct.start(baseActivity, source);
            return;
        }
        NormalPwdLoginAct.start(baseActivity, source);
    }

    private static void onOkClickSubscribe(Activity activity, Dialog dialog, View view) {
        EventTracker.logAnalyticsEvent(activity,"ok_dialog_subscribe_success");
        dialog.dismiss();
    }

    private static void onFillEmailClick(Activity activity, Dialog dialog, View view) {
        EventTracker.logAnalyticsEvent(activity,"fill_in_email_dialog_subscribe_success");
        BindSucAct.start(activity, BindSucAct.TYPE_EMAIL);
        dialog.dismiss();
    }

    private static void onLaterClick(Activity activity, Dialog dialog, View view) {
        EventTracker.logAnalyticsEvent(activity,"later_dialog_subscribe_success");
        dialog.dismiss();
    }

    private static void onOpenNotificationClick(Activity activity, Dialog dialog, View view) {
        EventTracker.logAnalyticsEvent(activity,"open_notification_dialog_subscribe_success");
        NotificationHelper.instance.openSettings(activity);
        dialog.dismiss();
    }

    /**
     * Shows a cancelable guide to trading unless item's type is 0; type 1 shows the free-margin
     * text and any other type the credit text. The item must be non-null, and callback must be
     * non-null because the trade button calls it without a check.
     */
    public static void showGuideToTradeDialog(final Activity activity,final UserTradeGuideObj item,Handler.Callback callback){
        if(activity ==null || activity.isFinishing()){
            return ;
        }
        if(item.getType()==0){
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dlg_user_guide2trade);

        fitDialogWidth(dialog.getWindow());

        // Saves the current time as the guide's shown time however the dialog closes, including
        // back press.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                com.brilaria.eight.moudle.guide.TradeGuide.saveGuideShownTime(activity, System.currentTimeMillis());
            }
        });

        View dlg_close=dialog.findViewById(R.id.dlg_close);
        TextView text_guide2trade_tips=(TextView)dialog.findViewById(R.id.text_guide2trade_tips);
        View btn_trade =dialog.findViewById(R.id.btn_trade_now);

        dlg_close.setOnClickListener(v -> onGuideCloseClick(dialog, v));
        if(item.getType()==1){
            text_guide2trade_tips.setText(activity.getResources().getString(R.string.s6_172, item.getFreeMargin()));
        }else{
            text_guide2trade_tips.setText(activity.getResources().getString(R.string.s6_171, item.getCredit()));
        }
        btn_trade.setOnClickListener(v -> onGuideTradeClick(callback, dialog, v));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows a non-cancelable dialog with three option buttons mapped to callbacks[0] to
     * callbacks[2] and a close control that calls callbacks[3] only when a fourth callback exists.
     * An empty title hides the title row and centers the content; otherwise the content is
     * left-aligned.
     */
    public static void showWithdrawOptionsDialog(Activity activity, String title, String content, String[] texts, final Handler.Callback... callbacks){
        if(activity == null || activity.isFinishing()){
            return;
        }
        if(callbacks.length != 3 && texts.length != 3){
            throw new IllegalArgumentException("请求返回监听参数错误");
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_withdraw);
        fitDialogWidth(dialog.getWindow());

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        View btnClose = dialog.findViewById(R.id.tv_dialog_close);
        TextView btnSubmit1 = (TextView) dialog.findViewById(R.id.btn_submit_1);
        TextView btnSubmit2 = (TextView) dialog.findViewById(R.id.btn_submit_2);
        TextView btnSubmit3 = (TextView) dialog.findViewById(R.id.btn_submit_3);

        // texts[0] to texts[2] are read without checks, so texts needs at least three entries.
        btnSubmit1.setText(texts[0]);
        btnSubmit2.setText(texts[1]);
        btnSubmit3.setText(texts[2]);

        if(StringUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
            tvContent.setGravity(Gravity.CENTER);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvContent.setGravity(Gravity.LEFT);
        }
        tvContent.setText(content);

        btnClose.setOnClickListener(v -> onFourthOptionClick(callbacks, dialog, v));
        btnSubmit1.setOnClickListener(v -> onFirstOptionClick(dialog, callbacks, v));
        btnSubmit2.setOnClickListener(v -> onSecondOptionClick(dialog, callbacks, v));
        btnSubmit3.setOnClickListener(v -> onThirdOptionClick(dialog, callbacks, v));

        dialog.setCancelable(false);

        BaseActivity.AttachListener l = new BaseActivity.AttachListener() {
            @Override
            public void onAttachedToWindow() {
                dialog.show();
            }
        };

        if(activity instanceof BaseActivity){
            BaseActivity act = InputFieldHelper.getBaseActivityFromContext(activity);
            act.addAttachListener(l);
        }else{
            l.onAttachedToWindow();
        }
    }

    /**
     * Shows the first profit or loss notice. Push type 1 is profit (index 0) unless its status is
     * 3, which gives completed profit (index 2); any other type is loss (index 1). The index picks
     * both event names and what commit opens: trade page for loss, profile for completed profit,
     * cash-in for plain profit. Example: type 1 with status 3 logs later_complete_profit_hold on
     * cancel and opens the profile on commit.
     */
    public static void showFirstProfitLossDialog(final Activity activity, ProfitPushObj pushObj){
        if(!ActivityUtils.isActivityAlive(activity)){
            return;
        }
        String[] cancelEvents = {"later_profit_hold", "raiders_loss_hold", "later_complete_profit_hold"};
        String[] commitEvents = {"deposit_profit_hold", "trade_loss_hold", "complete_profit_hold"};
        int dialogType;
        if(pushObj.getType() == 1){
            dialogType = 0;
        }else{
            dialogType = 1;
        }
        if(dialogType == 0 && pushObj.getStatus() == 3){
            dialogType = 2;
        }
        final String cancelEvent = cancelEvents[dialogType];
        final String commitEvent = commitEvents[dialogType];
        if(activity == null || activity.isFinishing()){
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        // The loss variant has its own layout; both profit variants share the other.
        if(dialogType == 1){
            dialog.setContentView(R.layout.dialog_first_profit_loss);
        }else{
            dialog.setContentView(R.layout.dialog_first_profit);
        }
        fitDialogWidth(dialog.getWindow());

        TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
        tvDesc.setText(pushObj.getMessage());

        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        if(btnCancel != null){
            // Only the loss variant relabels cancel with HTML text, and its cancel also opens the
            // newbie guide page.
            if(dialogType == 1){
                btnCancel.setText(Html.fromHtml(activity.getString(R.string.s6_82), null, new HtmlTagHandler()));
            }
            final int type = dialogType;
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventTracker.logAnalyticsEvent(activity, cancelEvent);
                    if(type == 1){
                        WebActivity.openWithTitle(v.getContext(), v.getContext().getString(R.string.s2_1),
                                AppConfig.NEWBIE_GUIDE_URL, true);
                    }
                }
            });
        }

        View btnCommit = dialog.findViewById(R.id.btn_commit);
        if(btnCommit != null){
            // The completed-profit variant relabels commit with s7_55; btn_commit must be a
            // TextView for this cast.
            if(dialogType == 2){
                ((TextView) btnCommit).setText(R.string.s7_55);
            }
            final int type = dialogType;
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventTracker.logAnalyticsEvent(activity, commitEvent);
                    if(type == 1){
                        NavState.openTradePage(activity);
                    }else if(type == 2){
                        ProfileAct.startProfile(v.getContext());
                    }else{
                        CashInAct.start(activity, CashInAct.SOURCE_FIRST_PROFIT);
                    }
                }
            });
        }

        View btnClose = dialog.findViewById(R.id.iv_close);
        if(btnClose != null){
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(), "close_loss_hold");
                    dialog.dismiss();
                }
            });
        }

        dialog.setCancelable(false);

        BaseActivity.AttachListener l = new BaseActivity.AttachListener() {
            @Override
            public void onAttachedToWindow() {
                dialog.show();
            }
        };

        // Deferred show through the attach listener, as in showOptionsDialog.
        if(activity instanceof BaseActivity){
            ((BaseActivity) activity).addAttachListener(l);
        }else{
            l.onAttachedToWindow();
        }
    }

    /**
     * Shows a cancelable voucher dialog sized to the screen width minus 24dp per side. Empty
     * strings keep the layout's texts, and name is shown after "$ ". Both callbacks receive a null
     * Message after dismissal.
     */
    public static void showSendVouchersRecallDialog(final BaseActivity activity,String recallAmount,String name,String expire
            ,int style,final Handler.Callback okcallback,final Handler.Callback closecallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dlg_send_vouchers_recall);
        dialog.setCancelable(true);
        setWindowMargin(dialog.getWindow(),24);

        TextView tv_recall_title=dialog.findViewById(R.id.tv_title);
        TextView tv_vouchers_vilidity=dialog.findViewById(R.id.tv_content);
        TextView tv_card_tips=dialog.findViewById(R.id.tv_card_tips);
        TextView tv_card_amount=dialog.findViewById(R.id.tv_card_amount);
        TextView tv_card_type=dialog.findViewById(R.id.tv_card_type);

        RelativeLayout rl_send_vouchers_recall=dialog.findViewById(R.id.rl_send_vouchers_recall);

        if (!StringUtils.isEmpty(recallAmount)) {
            tv_recall_title.setText(recallAmount);
        }
        if (!StringUtils.isEmpty(expire)) {
            tv_vouchers_vilidity.setText(expire);
        }
        if (!StringUtils.isEmpty(name)) {
            tv_card_amount.setText("$ "+name);
        }

        String card_tips = activity.getResources().getString(R.string.s9_14);
        String card_name = activity.getResources().getString(R.string.s12_4);

        // Style 2 selects the blue background with white texts and the alternate tip and name
        // strings; any other style keeps the default background and strings.
        if (style==2){
            tv_card_tips.setTextColor(activity.getResources().getColor(R.color.white));
            tv_card_amount.setTextColor(activity.getResources().getColor(R.color.white));

            card_tips = activity.getResources().getString(R.string.s2_85);
            card_name = activity.getResources().getString(R.string.s9_6);
            rl_send_vouchers_recall.setBackgroundResource(R.drawable.img_send_vouchers_recall_blue);

        }else {
            rl_send_vouchers_recall.setBackgroundResource(R.drawable.img_send_vouchers_recall);
        }
        tv_card_tips.setText(card_tips);
        tv_card_type.setText(card_name);

        final View btnOk = dialog.findViewById(R.id.tv_ok);
        if (btnOk != null) {
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (okcallback != null) {
                        okcallback.handleMessage(null);
                    }
                }
            });
        }

        final ImageView btnClose = dialog.findViewById(R.id.img_dlg_success_close);
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (closecallback != null) {
                        closecallback.handleMessage(null);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * Sets the window width to the screen width minus marginDp on each side and wraps the height.
     * The screen is measured through BaseActivity.getTopActivity(), not the window's own context;
     * with a null window or no top activity nothing changes. Example: if dpToPx turns 24dp into 72
     * px, a 1080 px screen gives 1080 - 144 = 936 px.
     */
    public static void setWindowMargin(Window window, int marginDp) {
        if (window == null) {
            return;
        }
        Activity activity = BaseActivity.getTopActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels - ScreenUtils.dpToPx(activity, marginDp) * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Shows a cancelable ID prompt; IdCardConfirmListener validates the entry on commit and passes
     * it on. Cancel closes and calls cancelcallback with null. A null title or content keeps the
     * layout's text.
     */
    public static void showCannotTradeDialog(BaseActivity activity, String title, String content, final Handler.Callback couponConfirm, final Handler.Callback cancelcallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_input);
        dialog.setContentView(R.layout.dialog_cannot_trade);
        dialog.setCancelable(true);
        fitDialogWidth(dialog.getWindow());


        final EditText copyText = (EditText) dialog.findViewById(R.id.et_id_card);

        TextView tv_dialog_title=(TextView) dialog.findViewById(R.id.titleHit);
        final TextView tv_dialog_content=(TextView) dialog.findViewById(R.id.titleMsg);
        final TextView tv_show_error_msg=dialog.findViewById(R.id.tv_show_error_msg);


        if(title !=null){
            tv_dialog_title.setText(title);
        }
        if(content !=null){
            tv_dialog_content.setText(content);
        }

        final View btnCommit = dialog.findViewById(R.id.btn_commit);

        if (btnCommit != null) {
            btnCommit.setOnClickListener(new IdCardConfirmListener(copyText, tv_show_error_msg, activity,dialog, couponConfirm));
        }

        final View btnCancel = dialog.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancelcallback!=null){
                        cancelcallback.handleMessage(null);
                    }
                }
            });
        }
        dialog.show();

    }

    /**
     * Commit handler for the ID prompt: an empty trimmed entry writes s4_9 into the error view and
     * keeps the dialog open; otherwise it closes the dialog and sends the trimmed entry to
     * couponCallback in msg.obj.
     */
    private static class IdCardConfirmListener implements View.OnClickListener {
        private final EditText idcardText;
        private final TextView errorMsg;
        private final BaseActivity activity;
        private final Dialog dialog;
        private final Handler.Callback couponCallback;

        public IdCardConfirmListener(EditText copyText, TextView tv_show_error_msg, BaseActivity activity, Dialog dialog, Handler.Callback couponCallback) {
            this.idcardText = copyText;
            this.errorMsg = tv_show_error_msg;
            this.activity = activity;
            this.dialog = dialog;
            this.couponCallback = couponCallback;
        }

        @Override
        public void onClick(View v) {
            String code = idcardText.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                errorMsg.setText(R.string.s4_9);
                return;
            }
            dialog.dismiss();
            if (couponCallback != null) {
                Message msg = new Message();
                msg.obj = code;
                couponCallback.handleMessage(msg);
            }
        }
    }
    /**
     * Commit handler for the nickname prompt: an empty trimmed name shows s17_45 as a toast and
     * keeps the dialog open; otherwise the dialog closes and the name reaches the callback in
     * msg.obj.
     */
    private static class NickUpdateListener implements View.OnClickListener {
        private final EditText nick;
        private final BaseActivity activity;
        private final Dialog dialog;
        private final Handler.Callback callback;

        public NickUpdateListener(EditText nick,BaseActivity activity,Dialog dialog,Handler.Callback callback){
            this.nick=nick;
            this.dialog=dialog;
            this.activity=activity;
            this.callback=callback;
        }
        @Override
        public void onClick(View view) {
            final String nickName = nick.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                activity.showToastText(activity.getResources().getString(R.string.s17_45));
                return;
            }
            dialog.dismiss();
            if (callback != null) {
                Message msg = new Message();
                msg.obj = nickName;
                callback.handleMessage(msg);
            }
        }
    }



    /**
     * Fades view from opaque to transparent while moving it up over three seconds; FadeOutListener
     * then removes it from parent, so view must be a direct child of parent.
     */
    private static void playFadeOutAnimation(final ViewGroup parent, final View view) {
        // Passing true makes both animations share one interpolator.
        AnimationSet as = new AnimationSet(true);
        AlphaAnimation aa = new AlphaAnimation(1, 0);
        // The Y move runs from 0 to -2 relative to the view's own height, which lifts it by twice
        // its height.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -2);
        as.addAnimation(aa);
        as.addAnimation(ta);
        as.setDuration(3000L);

        as.setAnimationListener(new FadeOutListener(parent, view));
        view.startAnimation(as);
    }

    //修改dialog宽度
    public static void fitDialogWidth(Window dialogWindow) {
        // Every fitDialogWidth caller shares the 327dp target and the fallback rule in
        // setWindowWidth.
        setWindowWidth(dialogWindow, R.dimen.margin_327dp);
    }

    /**
     * Sets a window width from a dimension resource, falling back to 75% of the screen when the
     * dimension reaches 90% of it, and wraps the height. Example: 327dp at density 3 is 981 px; on
     * a 1080 px screen 981 is at least 972, so the width becomes 810. At density 2.75 it is 899
     * px, below 972, and stays. A null window or no top activity leaves the window unchanged.
     */
    public static void setWindowWidth(Window window, int dimenResId) {
        if (window == null) {
            return;
        }
        Activity activity = BaseActivity.getTopActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int tryDialogWidth = (int) activity.getResources().getDimension(dimenResId);
        if (tryDialogWidth >= dm.widthPixels * 0.9) {
            tryDialogWidth = (int) (dm.widthPixels * 0.75);
        }
        lp.width = tryDialogWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Shows a button-less reward notice that closes after two seconds. Type 1 shows the integral
     * icon with "+text" and type 2 the voucher icon with "+$text"; any other type keeps the
     * layout. isLeveUp replaces the title with the level-up string whatever the type.
     */
    public static void showGainVoucherToast(Activity activity, int type, String text, boolean isLeveUp) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.toast_gain_voucher, null);
        dialog.setContentView(view);
        fitDialogWidth(dialog.getWindow());

        TextView tv_title=(TextView) view.findViewById(R.id.tv_title);
        ImageView iv_reward=(ImageView) view.findViewById(R.id.iv_reward);
        TextView tv_reward= (TextView) view.findViewById(R.id.tv_reward);

        if (type==1){
            tv_title.setText(R.string.s25_22);
            iv_reward.setImageResource(R.drawable.ic_gain_integral);
            tv_reward.setText("+"+text);
        }else if (type==2){
            tv_title.setText(R.string.s25_23);
            iv_reward.setImageResource(R.drawable.ic_gain_voucher);
            tv_reward.setText("+$"+text);
        }
        if (isLeveUp){
            tv_title.setText(R.string.s25_21);
        }
        dialog.show();

        // The dialog closes after 2000 ms if still showing and the activity is not destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog!=null){
                    if (dialog.isShowing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            }
        },2000);

    }

    /**
     * Shows the level-up dialog only when the credit module is enabled and the activity is alive.
     * Close logs and dismisses; the cancel and commit buttons dismiss and call leveUpTasks and
     * entrustAnalysis with an empty Message.
     */
    public static void showLevelUpDialog(Activity activity,
                                         String saveMoney,
                                         int level,
                                         int nextLevel,
                                         Handler.Callback leveUpTasks,
                                         Handler.Callback entrustAnalysis) {

        if(!ModuleSwitch.isShowCredit()){
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_home_uplv);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width less 24dp on each side; the height wraps.
        lp.width = ScreenUtils.getScreenWidth(activity) - activity.getResources().getDimensionPixelOffset(R.dimen.margin_24dp) * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ImageView img_uplv=(ImageView) dialog.findViewById(R.id.img_uplv);
        // Levels 2 to 7 choose their image; any other level keeps the layout's image.
        switch(level){
            case 2:
                img_uplv.setImageResource(R.drawable.img_uplv_2);
                break;
            case 3:
                img_uplv.setImageResource(R.drawable.img_uplv_3);
                break;
            case 4:
                img_uplv.setImageResource(R.drawable.img_uplv_4);
                break;
            case 5:
                img_uplv.setImageResource(R.drawable.img_uplv_5);
                break;
            case 6:
                img_uplv.setImageResource(R.drawable.img_uplv_6);
                break;
            case 7:
                img_uplv.setImageResource(R.drawable.img_uplv_7);
                break;
        }

        View btnClose=dialog.findViewById(R.id.btn_dialog_close);
        View btn_cancel=(TextView) dialog.findViewById(R.id.btn_cancle);
        View btn_commit=(TextView) dialog.findViewById(R.id.btn_commit);
        TextView uplv_take=(TextView)dialog.findViewById(R.id.uplv_take);
        TextView uplv_entrust=(TextView)dialog.findViewById(R.id.uplv_entrust);

        if(btnClose!=null){
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String key="close_level_dialog_me";
                    EventTracker.logAnalyticsEvent(v.getContext(),key);
                    dialog.dismiss();
                }
            });
        }
        if(btn_cancel !=null){
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(leveUpTasks!=null){
                        leveUpTasks.handleMessage(new Message());
                    }
                }
            });
        }
        if(btn_commit!=null){
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(entrustAnalysis!=null){
                        entrustAnalysis.handleMessage(new Message());
                    }
                }
            });
        }



        if (uplv_take!=null){
            // saveMoney must parse as a double: a non-numeric string throws NumberFormatException
            // and null throws NullPointerException, before anything is shown. The result is
            // formatted with exactly one decimal.
            double resultSaveV = DecimalMath.multiply2(10, Double.parseDouble(saveMoney));
            DecimalFormat df = new DecimalFormat("0.0", DecimalMath.usDecimalSymbols());

            String score = df.format(resultSaveV);

            //小数位为0时去掉小数部分，如10.0 --》10
            int decimals = StringUtils.parseIntOrDefault(score.substring(score.length() - 1), 0);

            // The 0.0 pattern always yields one fraction digit, so cutting two characters removes
            // the separator and that digit; a result of 12.5 keeps its decimal.
            if(decimals<=0){
                score= score.substring(0, score.length() - 2);
            }


            String take=activity.getResources().getString(R.string.s14_50,score);
            SpannableString spanString = new SpannableString(take);

            try{
                // The score's first occurrence gets 1.5x size and the orange color; if the
                // resource text lacks the score, indexOf gives -1, setSpan throws, and the catch
                // leaves the text unstyled.
                int indexScore = take.indexOf(score);
                spanString.setSpan(new RelativeSizeSpan(1.5f), indexScore, indexScore + score.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.integral_poin_orange)),indexScore,indexScore + score.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch(Exception e){
                e.printStackTrace();
            }
            uplv_take.setText(spanString);

            String level2 = String.valueOf(nextLevel);
            String entrust=activity.getResources().getString(R.string.s14_56, level2);
            SpannableString entrustSpan = new SpannableString(entrust);

            try{
                // The same styling is applied to the first occurrence of the next level number in
                // the entrust text.
                int indexLevel = entrust.indexOf(level2);

               entrustSpan.setSpan(new RelativeSizeSpan(1.5f), indexLevel, indexLevel + level2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               entrustSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.integral_poin_orange)),indexLevel,indexLevel + level2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch(Exception e){
                e.printStackTrace();
            }
            uplv_entrust.setText(entrustSpan);

        }
        dialog.setCancelable(false);
        dialog.show();
    }

    //短时显示，类似成功提示语
    public static void showTimedToast(final Context context, String message, int timedMS){
        // Shows message in a dialog styled as a toast and dismisses it after timedMS milliseconds
        // through a Handler on the calling thread; an outside touch or back press closes it
        // earlier.
        final Dialog toastDialog = new Dialog(context, R.style.ToastDialog);

        Window window = toastDialog.getWindow();
        // Transparent window background, so only the toast layout is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        toastDialog.setContentView(R.layout.app_toast);

        TextView toastText = (TextView)toastDialog.findViewById(R.id.tv_title);
        toastText.setText(message);
        toastDialog.setCanceledOnTouchOutside(true);
        toastDialog.setCancelable(true);
        toastDialog.show();

        Handler handler = new Handler();
        handler.postDelayed(() -> dismissDialog(toastDialog), timedMS);
    }

    /**
     * Dismiss target of the delayed post in showTimedToast.
     */
    private static void dismissDialog(Dialog dialog){
        dialog.dismiss();
    }

    /**
     * A null context returns silently. The first call builds the shared Toast with the app_toast
     * layout, centered and long; later calls only replace the text and show it again.
     */
    public static void showToast(Context context,String msg){
        if (context == null)
        {
            return;
        }

        // Built once and kept in the static fields, so later calls skip inflation.
        if(toast == null){
            toast = new Toast(context.getApplicationContext());
            View view = View.inflate(context.getApplicationContext(), R.layout.app_toast, null);
            toastText = (TextView)view.findViewById(R.id.tv_title);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        toastText.setText(msg);
        toast.show();
    }

    /**
     * Shows a non-cancelable skip-registration promo whose image Glide loads from the coupon.
     * Close does not dismiss at once: it opens a confirm where giving up dismisses the promo and
     * continuing starts signup with the voucher entry flag set. Returns null for a missing or
     * finishing activity.
     */
    public static Dialog showSkipRegisterDialog(final Activity activity,final TradeCouponObj coupon){
        if(activity ==null || activity.isFinishing()){
            return null ;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        LayoutInflater com=LayoutInflater.from(activity);
        View view=com.inflate(R.layout.dlg_skipregister, null);
        dialog.setContentView(view);
        dialog.setOwnerActivity(activity);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Same fallback as setWindowWidth but with 304dp, measured on this activity and applied
        // through setAttributes.
        int tryDialogWidth = (int) activity.getResources().getDimension(R.dimen.margin_304dp);
        if (tryDialogWidth >= dm.widthPixels * 0.9) {
            tryDialogWidth = (int) (dm.widthPixels * 0.75);
        }


        layoutParams.width = tryDialogWidth;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // However the promo closes, the activity's smallView and navigation become visible again
        // and NavState.pendingCallback is cleared, so the activity must contain smallView.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                View smallView = activity.findViewById(R.id.smallView);
                smallView.setVisibility(View.VISIBLE);
                NavState.setNavVisible(activity, true);

                NavState.pendingCallback = null;
            }
        });

        dialog.setCancelable(false);

        final View closerView         =  dialog.findViewById(R.id.closeView);
        final ImageView  noticeView   = (ImageView) dialog.findViewById(R.id.img_skipregister);
        final Button regBtn           = (Button)    dialog.findViewById(R.id.btn_register);


        // dontAnimate makes Glide show the image without its transition animation.
        Glide.with(activity).load(coupon.getSkipRegisterImage()).dontAnimate().into(noticeView);

        closerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logAnalyticsEvent(v.getContext(),"close_register_home");

                // The coupon amount fills s6_109; s6_111 labels the give-up button and s1_95 the
                // continue button.
                createLoginConfirmDialog(activity, activity.getString(R.string.s6_109, "" + coupon.getAmount()),
                        activity.getString(R.string.s6_111), activity.getString(R.string.s1_95), true, message -> {
                    EventTracker.logAnalyticsEvent(activity, "give_up_dialog_test_our_app_coupon");
                    EventTracker.logAppsFlyerAppEvent(activity, "give_up_dialog_test_our_app_coupon");
                    dialog.dismiss();
                    return false;
                }, message -> {
                        EventTracker.logAnalyticsEvent(activity, "continue_to_use_dialog_test_our_app_coupon");
                        EventTracker.logAppsFlyerAppEvent(activity, "continue_to_use_dialog_test_our_app_coupon");
                        RookieVoucherUtil.Companion.setVoucherEnter(true);
                        SignupAct.startLoginV3(activity);
                        return false;
                });
            }
        });

        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logAnalyticsEvent(v.getContext(),"claim_now_register_home");
                RookieVoucherUtil.Companion.setVoucherEnter(true);
                SignupAct.startLoginV3(activity);
            }
        });
        // Tapping the image acts like tapping the register button.
        noticeView.setOnClickListener(v -> clickButton(regBtn, v));
        dialog.show();
        return  dialog;

    }

    private static void clickButton(Button regBtn, View v) {
        regBtn.performClick();
    }
    private static void onGuideCloseClick(Dialog dialog,View v) {
        EventTracker.logAnalyticsEvent(v.getContext(),"close_guide_to_trade_dialog_market");
        dialog.dismiss();
    }

    /**
     * Calls the callback before logging and dismissing; a null callback throws here.
     */
    private static void onGuideTradeClick(Handler.Callback callback, Dialog dialog, View v) {
        callback.handleMessage(new Message());
        EventTracker.logAnalyticsEvent(v.getContext(),"trade_guide_to_trade_dialog_market");
        dialog.dismiss();
    }

    /**
     * Copies the displayed copy text into the input, which runs its length check, then notifies
     * the optional callback.
     */
    private static void onCopyClick(EditText copyText, TextView cContentS, Handler.Callback callback, View v) {
        copyText.setText(cContentS.getText());
        if(callback!=null){
            Message msg=new Message();
            callback.handleMessage(msg);
        }
    }

    private static void onGuideBannerClick(GuideTradeObj item,Dialog dialog, View v) {
        EventTracker.logAnalyticsEvent(v.getContext(),"banner_dialog_new_trade");
        DeepLinkRouter.openUrlOrScheme(v.getContext(),item.getProtocol(),null);
        dialog.dismiss();
    }

    /**
     * The option handlers dismiss before calling back, and the first three expect callbacks at
     * indexes 0 to 2.
     */
    private static void onFirstOptionClick(Dialog dialog,Handler.Callback[] callbacks,View v) {
        dialog.dismiss();
        callbacks[0].handleMessage(null);
    }

    /**
     * The cancel row of the bottom sheet uses the last callback, which may be null; an empty list
     * only dismisses.
     */
    private static void onSheetCancelClick(Dialog dialog,List<Handler.Callback> callbacks,View v) {
        dialog.dismiss();
        if(callbacks.size()>0){
            Handler.Callback cb = callbacks.get(callbacks.size() - 1);
            if(cb!=null){
                cb.handleMessage(null);
            }
        }
    }

    /**
     * Passes the Editable itself, not a String, in msg.obj, and calls back before dismissing.
     */
    private static void onInputConfirmClick(Handler.Callback callback,EditText editText, Dialog dialog,View v) {
        if(callback!=null){
            Message msg=new Message();
            msg.obj=editText.getText();
            callback.handleMessage(msg);
        }
        dialog.dismiss();
    }

    private static void onSecondOptionClick(Dialog dialog,Handler.Callback[] callbacks,View v) {
        dialog.dismiss();
        callbacks[1].handleMessage(null);
    }

    /**
     * Position maps straight to callbacks.get(position); a null entry only dismisses.
     */
    private static void onOptionItemClick(Dialog dialog,List<Handler.Callback> callbacks,AdapterView parent, View view,int position, long id) {
        dialog.dismiss();
        Handler.Callback callback = callbacks.get(position);
        if (callback != null) {
            callback.handleMessage(null);
        }
    }

    /**
     * The close control calls callbacks[3] only when at least four callbacks exist, then
     * dismisses.
     */
    private static void onFourthOptionClick(Handler.Callback[] callbacks,Dialog dialog,View v) {
        if(callbacks.length>=4){
            callbacks[3].handleMessage(null);
        }
        dialog.dismiss();
    }

    private static void onThirdOptionClick(Dialog dialog,Handler.Callback[] callbacks,View v) {
        dialog.dismiss();
        callbacks[2].handleMessage(null);
    }



    /**
     * Removes the animated view from parent when its animation ends; start and repeat need no
     * action.
     */
    public static class FadeOutListener implements Animation.AnimationListener{

        private  ViewGroup  parent;
        private  View    view;

        public FadeOutListener(ViewGroup parent, View view){
            this.parent = parent;
            this.view   = view;
        }

        @Override
        public void onAnimationEnd(Animation anim) {

            parent.removeView(view);

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

    }

    /**
     * Dismisses currentDialog when one is held.
     */
    public static void dismissCurrentDialog(){
        if(currentDialog != null){
            currentDialog.dismiss();
        }
    }

}
