/*
 * Base class for the app's screens that keeps each instance that has run onCreate in a shared
 * static stack, so static helpers can finish screens or find the main one. Entries leave the stack
 * in finish, in onPause when finishing, and in onDestroy. Content-view setters add title-bar
 * wiring and status-bar colouring. The WithBar variants also re-parent the content frame under a
 * new ContentRootView beneath the window decor. Per-instance state covers a loading dialog, tasks
 * deferred until resume and listeners deferred until window attach. On resume a pending static
 * recharge-retain dialog is shown once and then cleared.
 */
package com.brilaria.eight.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.language.LanguageUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.ActivityBarHelper;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.app.StatusBarHelper;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.entity.trade.TradeRechargeRetainDialog;
import com.brilaria.eight.moudle.danmu.DanMuFloatManager;
import com.brilaria.eight.moudle.home.activity.LoadingActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.setting.LanguageChangeEvent;
import com.brilaria.eight.moudle.trade.utils.CashinPackageDialog;
import com.brilaria.eight.net.netmonitor.NetmonitorKt;
import com.brilaria.eight.net.netmonitor.NetworkChangeEvent;
import com.brilaria.eight.net.netmonitor.NetworkConnectChangedReceiver;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.NetworkUtils;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SkinViewInflater;
import com.brilaria.eight.view.ContentRootView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.util.DebugLog;

@SuppressLint("NewApi")
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Log tag for the DebugLog calls in this class.
     */
    private String TAG="BaseActivity";

    /**
     * Also reset to false in onPause when MyApplication reports the app as being in the
     * background.
     */
    public boolean created = false;//onCreate后置为true


    /**
     * Holds a colour resource id, not a resolved colour; the setContentView overloads resolve it
     * with getColor, so setTitleBarColor must be called before setContentView to affect them.
     */
    int titleBarColor = R.color.app_title_bar_color;

    protected Dialog loadingDialog = null;//加载等待框

    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_FAIL = "FAIL";
    public NetworkConnectChangedReceiver networkReceiver;
    /**
     * Shared by all instances in insertion order, so getLast is the most recently created screen
     * still listed; it holds strong references until each screen finishes or is destroyed.
     */
    public static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    /**
     * Set by onResume and cleared by onPause; it decides whether runWhenResumed runs a task now or
     * queues it.
     */
    private boolean resumed; //是否已onResume

    /**
     * Tasks queued by runWhenResumed while not resumed; they are drained in insertion order on the
     * next onResume.
     */
    private List<Runnable> resumeTasks = new ArrayList<>();

    //充值挽留弹窗
    public static TradeRechargeRetainDialog retainDialog = null;

    /**
     * Callback for code that needs the window to be attached; register it through
     * addAttachListener.
     */
    public interface AttachListener {
        void onAttachedToWindow();
    }

    /**
     * Iterates from newest to oldest; each BaseActivity.finish() removes its own entry, which is
     * always the current last element, so the index i - 1 stays valid on every step.
     */
    public static void finishAll() {
        for (int i = activityStack.size(); i > 0; i--) {
            Activity act = activityStack.get(i - 1);
            act.finish();
        }
        activityStack.clear();
    }

    /**
     * Finishes screens from the top down and stops at the newest MainActivity, which is kept; if
     * no MainActivity is listed, every listed screen is finished.
     */
    public static void finishAboveMain(){
        for (int i = activityStack.size(); i > 0; i--) {
            Activity act = activityStack.get(i - 1);
            if(act instanceof MainActivity){
                break;
            }
            act.finish();
        }
    }
    /**
     * Returns the newest MainActivity in the stack, or null when none is listed.
     */
    public static MainActivity getMainActivity(){
        for (int i = activityStack.size(); i > 0; i--) {
            Activity act = activityStack.get(i - 1);
            if(act instanceof MainActivity){
                return (MainActivity)act;
            }
        }
        return null;
    }

    /**
     * Returns the most recently added entry, or null when the stack is empty.
     */
    public static Activity getTopActivity(){
        if(activityStack.isEmpty()) return null;
        return  activityStack.getLast();
    }

    //显示内容
    public void showContent(){
        // Reverses showLoading by hiding the inline loading layout and showing the content; a view
        // missing from the current layout is skipped.
        View loadView = findViewById(R.id.layoutLoding);
        if(loadView != null){
            loadView.setVisibility(View.GONE);
        }
        View content = findViewById(R.id.appBaseContentView);
        if(content != null){
            content.setVisibility(View.VISIBLE);
        }
    }

    //关闭加载框
    public void dismissLoading(){
        // When the activity is finishing or destroyed the dialog is left alone here; onDestroy
        // dismisses it.
        if(isFinishing() || isDestroyed()){
            //do nothing;
        }else{
            if(loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Launches cls through this class's startActivity override; the context argument only supplies
     * the package for the component.
     */
    public void navigateTo(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        startActivity(intent);
    }


    /**
     * Subclasses return false to skip the translucent status bar and tint in applyLegacyStatusBar.
     */
    public boolean shouldFitSystemWindows(){
        return true;
    }

    /**
     * Set once onAttachedToWindow has run and never reset here; addAttachListener reads it.
     */
    private boolean attached;

    public boolean isAttached(){
        return attached;
    }

    //是否正在加载
    public boolean isLoadingShowing(){
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the screen is already in the stack while the framework
        // and onPreCreate run.
        activityStack.add(this);
        super.onCreate(savedInstanceState);
        // Hook that runs after super.onCreate but before network monitoring starts and before
        // created is set.
        onPreCreate();//子类可重写，在onCreate中调用
        //注册网络监听
        try{
            // Paired with stopNetWorkMonitor in onDestroy; a failure is only printed so the screen
            // still opens.
            NetmonitorKt.startNetWorkMonitor(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        created = true;
    }

    public void onPreCreate(){
    }

    /**
     * 创建的视图交由SkinViewInflater处理
     *
     * @param name
     * @param context
     * @param attrs
     * @return
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The view built by super is handed, with the original inflate arguments, to
        // SkinViewInflater, and whatever it returns is the view the inflater uses.
        View view = super.onCreateView(name, context, attrs);
        return SkinViewInflater.createView(view, name, context, attrs);
    }

    public void showToast(int stringRes) {
        showToastText(getResources().getString(stringRes));
    }

    @SuppressLint("ShowToast")
    public void showToastText(final String message) {
        // Posting to the UI thread lets this be called from background threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showToast(BaseActivity.this, message);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        DebugLog.error(TAG,"attachBaseContext");
        // Wraps the base context with the selected language before any resource is resolved;
        // onConfigurationChanged reapplies it later.
        super.attachBaseContext(LanguageUtils.applyLanguage(newBase));
    }

    public void showMessage(String msgContent, boolean goback) {
        // Shows msgContent as a toast through DialogUtils.
        DialogUtils.showToast(this, msgContent);
    }

    /**
     * Shows the inline loading layout and hides the content, as opposed to the modal dialog from
     * showLoadingDialog; showContent reverses it.
     */
    public void showLoading() {
        View loadView = findViewById(R.id.layoutLoding);
        if(loadView != null){
            loadView.setVisibility(View.VISIBLE);
        }
        View content = findViewById(R.id.appBaseContentView);
        if(content != null){
            content.setVisibility(View.GONE);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    /**
     * text may be null, as the no-argument overload passes; a finishing screen or a dialog that is
     * already showing causes an early return, so at most one dialog is shown, and any exception is
     * printed.
     */
    public void showLoadingDialog(String text) {
        try {
            if (isFinishing()) {
                return;
            }
            if (isLoadingShowing()) {//已显示，忽略
                return;
            }
            // Replaces the field with a new dialog from the overridable factory; at this point the
            // old value is null or not showing.
            loadingDialog = createLoadingDialog(text);

            if (!isFinishing() && !this.loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 切换语言通知
     *
     * @param e
     */
    public void onEventMainThread(LanguageChangeEvent e) {
        DebugLog.error(TAG,"OnLanguageChange");
        // recreate rebuilds the activity so attachBaseContext applies the newly chosen language.
        recreate();
    }

    /**
     * 网络变化通知，无网络时提示
     *
     * @param e
     */
    public void onEventMainThread(NetworkChangeEvent e) {
        DebugLog.error(TAG,"NetworkChangeEvent");
        boolean isConnect = NetworkUtils.isConnected(this) && NetworkUtils
                .isConnected(this);
        // Only disconnection is handled here; regaining the connection does not dismiss the
        // dialog.
        if (!isConnect) {
            DialogUtils.showNoNetworkDialog(this);
        }
    }

    @Override
    public void finish() {
        // Removing before super.finish means the stack helpers stop seeing this screen at once;
        // the later removals in onPause and onDestroy have no effect on a LinkedList that no
        // longer holds it.
        activityStack.remove(this);
        super.finish();
    }

    public void applyStatusBar() {
        // Passes the resolved colour resource id to ActivityBarHelper and then applies the bar
        // styling.
        ActivityBarHelper.setColor(this, getTitleBarColor());
        ActivityBarHelper.apply(this);
    }
    public void applyStatusBarTint() {
        // Used only on the pre-Lollipop path through applyLegacyStatusBar.
        StatusBarHelper statusBar = new StatusBarHelper(this);
        statusBar.setTintEnabled(true);
        statusBar.setTintColor(getResources().getColor(getTitleBarColor()));
    }

    /**
     * 返回按钮点击
     */
    protected void onBackClick() {
        // Subclasses override this to intercept taps on the title-bar back button; the default
        // goes back.
        goBack();
    }

    protected void bindBackButton() {
        // Layouts without gobackView get no click listener.
        View gobackView = findViewById(R.id.gobackView);
        if (gobackView != null) {
            gobackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.onBackClick();
                }
            });
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // Drawing system bar backgrounds is required for setStatusBarColor to work, and
        // translucent status is cleared because it would override the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * Listeners waiting for the first window attach; the list is emptied after they fire.
     */
    private List<AttachListener> attachListeners = new ArrayList<>();

    public void addAttachListener(AttachListener l) {
        // After attach the listener runs at once instead of being queued, so each registered
        // listener fires exactly once either way.
        if (attached) {
            l.onAttachedToWindow();
        } else {
            attachListeners.add(l);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (AttachListener l : attachListeners) {
            l.onAttachedToWindow();
        }
        // The list is cleared before attached is set, so listeners added later take the immediate
        // path.
        attachListeners.clear();
        attached = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        DebugLog.error(TAG,"onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Reapplies the app language to the base context so its resources keep the app's language
        // after a configuration change.
        LanguageUtils.applyLanguage(getBaseContext());
    }

    /**
     * 4.4上设置透明状态栏并为状态栏着色
     */
    public void applyLegacyStatusBar() {
        // Errors as well as exceptions are caught and printed, so status-bar styling can never
        // stop setContentView.
        try {
            if (!shouldFitSystemWindows()) return;//不需要处理状态栏

            // Both the subclass hook and the fitsSystemWindows boolean resource must be true to go
            // on.
            if (!getResources().getBoolean(R.bool.fitsSystemWindows)) return;//不需要处理状态栏

            setTranslucentStatus(true);
            applyStatusBarTint();
        }catch (Exception e){
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }
    }

    /**
     * 设置透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared; the other window flags keep their
        // values.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 设置backLayout的高度，为状态栏留出空间
     */
    private void adjustBackLayoutPadding() {
        try {
            // Applies only when backLayout exists and ScreenUtils.shouldPadStatusBar allows it.
            // Top padding becomes the status-bar height, and the height becomes that plus
            // margin_48dp: for example, a 24px status bar plus 144px (48dp at 3x density) gives
            // 168px. Failures are printed.
            int statusHight = ScreenUtils.getStatusBarHeight(this);
            View backLayout = findViewById(R.id.backLayout);
            if (backLayout != null && ScreenUtils.shouldPadStatusBar(this)) {
                backLayout.setPadding(backLayout.getPaddingLeft(), statusHight, backLayout.getPaddingRight(), backLayout.getPaddingBottom());
                ViewGroup.LayoutParams lp = backLayout.getLayoutParams();
                lp.height = statusHight + getResources().getDimensionPixelOffset(R.dimen.margin_48dp);
                backLayout.setLayoutParams(lp);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void goBack() {
        // When DeepLinkRouter says to return home, MainActivity is started if the install config
        // is initialized, otherwise LoadingActivity. CLEAR_TOP brings an existing instance forward
        // and closes the screens above it. The current screen is finished in either case.
        if(DeepLinkRouter.isGoHome(this, getIntent())){
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if(InstallConfig.getInstance(this).isInitialized()) {
                intent.setClass(this, MainActivity.class);
            } else {
                intent.setClass(this, LoadingActivity.class);
            }
            startActivity(intent);
        }
        // Must run before finish, because dismissLoading does nothing once the screen is
        // finishing.
        dismissLoading();

        this.finish();
    }

    @Override
    public void setContentView(int titleBarRes) {
        super.setContentView(titleBarRes);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor(getResources().getColor(getTitleBarColor()));
        } else {
            applyLegacyStatusBar();
        }
        bindBackButton();
        applyStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor(getResources().getColor(getTitleBarColor()));
        } else {
            applyLegacyStatusBar();
        }
        bindBackButton();
        applyStatusBar();
    }

    /**
     * Same as setContentViewWithBarRoot with the status bar applied.
     */
    public void setContentViewWithBar(final int titleBarRes) {
        setContentViewWithBarRoot(titleBarRes, true);
    }

    /**
     * Calls super.setContentView, skipping this class's overload and its status-bar colouring,
     * then rebuilds the hierarchy. The android.R.id.content frame is moved into a new
     * ContentRootView that fits system windows and takes the old runtime parent's layout params.
     * Back-layout padding is adjusted last.
     */
    public void setContentViewWithBarRoot(final int titleBarRes, boolean statusBar) {
        super.setContentView(titleBarRes);

        bindBackButton();

        View parentView = (ViewGroup) findViewById(android.R.id.content);
        ViewGroup runtimeRoot = (ViewGroup) parentView.getParent();

        ViewGroup.LayoutParams parentParams = runtimeRoot.getLayoutParams();

        final ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        // Both clears are needed: the decor loses its children, and the content frame is detached
        // from its runtime parent, because a view that still has a parent cannot be added to
        // another ViewGroup.
        contentView.removeAllViews();
        runtimeRoot.removeAllViews();

        ContentRootView root = new ContentRootView(this);

        root.setFitsSystemWindows(true);
        root.setClipToPadding(false);

        root.addView(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(root, parentParams);

        // Runs on every layout of root, so any view the decor gains after this at index 1 or later
        // is hidden, while root stays at index 0.
        root.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            hideOtherChildren(contentView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });

        if(statusBar) {
            applyStatusBar();
        }

        this.adjustBackLayoutPadding();
    }

    /**
     * Same re-parenting as setContentViewWithBarRoot, but for a ready View and without adjusting
     * the back-layout padding.
     */
    public void setContentViewWrapped(View view, boolean statusBar) {
        super.setContentView(view);

        bindBackButton();

        View parentView = (ViewGroup) findViewById(android.R.id.content);
        ViewGroup runtimeRoot = (ViewGroup) parentView.getParent();

        ViewGroup.LayoutParams params = runtimeRoot.getLayoutParams();

        final ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        contentView.removeAllViews();
        runtimeRoot.removeAllViews();

        ContentRootView root = new ContentRootView(this);

        root.setFitsSystemWindows(true);
        root.setClipToPadding(false);

        root.addView(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(root, params);

        root.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            hideOtherChildrenOnLayout(contentView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });

        if(statusBar) {
            applyStatusBar();
        }
    }


    /**
     * 隐藏父视图中除第一个子视图以外的其他视图
     *
     * @param parent 父视图
     * @param root   重要视图
     */
    private static void hideOtherChildren(ViewGroup parent, final View root, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Starts at index 1, so the first child (the ContentRootView added above) stays visible;
        // only parent is read.
        for (int i = 1; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setVisibility(View.GONE);
        }
    }

    private static void hideOtherChildrenOnLayout(ViewGroup parent, final View root, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Same loop as hideOtherChildren, used by setContentViewWrapped.
        for (int i = 1; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setVisibility(View.GONE);
        }
    }

    public void setContentViewWithBar(View contentView) {
        setContentViewWrapped(contentView, true);
    }

    public void addBackLayoutView(int layoutId,View.OnClickListener onClickListener){
        ViewGroup backLaout = (ViewGroup) this.findViewById(R.id.backLayout);
        if(backLaout != null){
            // Inflating with attachToRoot false returns the new view itself, which is then added
            // and can get the listener; nothing happens if the layout lacks backLayout.
            View view = LayoutInflater.from(backLaout.getContext()).inflate(layoutId,backLaout,false);
            backLaout.addView(view);
            if(onClickListener != null)
                view.setOnClickListener(onClickListener);
        }
    }

    public void setBackIcon(Drawable drawable) {
        try{
            // The cast is inside the try, so a gobackView that is not an ImageView only prints the
            // ClassCastException.
            ImageView gobackView = (ImageView) findViewById(R.id.gobackView);
            if (gobackView != null) {
                gobackView.setImageDrawable(drawable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setTitle(String title) {
        try {
            // As in setBackIcon, a wrong view type for title_tv is caught and printed.
            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            if (titleTv != null) {
                titleTv.setText(title);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setTitleWithColor(String title, int titeColor) {
        try {
            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            if (titleTv != null) {
                titleTv.setText(title);
                titleTv.setTextColor(titeColor);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void setTitleBarBackground(int color) {
        View bacLayout = findViewById(R.id.backLayout);
        if (bacLayout != null) {
            bacLayout.setBackgroundColor(color);
        }
    }

    public void setNetworkReceiver(NetworkConnectChangedReceiver networkReceiver2) {
        this.networkReceiver = networkReceiver2;
    }

    public void setRightIcon(int resId, View.OnClickListener clickListener) {
        // Makes the right icon visible; a null listener keeps whatever listener was set before.
        ImageView rightV = (ImageView) findViewById(R.id.iv_action_bar_right);
        if(rightV != null) {
            rightV.setVisibility(View.VISIBLE);
            rightV.setImageResource(resId);
            if (clickListener != null) {
                rightV.setOnClickListener(clickListener);
            }
        }
    }

    public void setRightIconDrawable(Drawable drawable, View.OnClickListener clickListener) {
        ImageView rightV = (ImageView) findViewById(R.id.iv_action_bar_right);
        if(rightV != null) {
            rightV.setVisibility(View.VISIBLE);
            rightV.setImageDrawable(drawable);
            if (clickListener != null) {
                rightV.setOnClickListener(clickListener);
            }
        }
    }

    public void setRightText(String text, int color, View.OnClickListener clickListener) {
        // Shows the right text with the given colour; a null listener keeps the previous one.
        TextView rightV = (TextView) findViewById(R.id.tv_action_bar_right);
        if (rightV != null) {
            rightV.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                rightV.setOnClickListener(clickListener);
            }
            rightV.setText(text);
            rightV.setTextColor(color);
        }
    }

    public void setRightTextNoColor(String text, View.OnClickListener listener) {
        TextView rightV = (TextView) findViewById(R.id.tv_action_bar_right);
        if (rightV != null) {
            rightV.setVisibility(View.VISIBLE);
            rightV.setText(text);
            if (listener != null) {
                rightV.setOnClickListener(listener);
            }
        }
    }


    /**
     * Expects a colour resource id, as getTitleBarColor callers resolve it with getColor.
     */
    public void setTitleBarColor(int titleBarColor) {
        this.titleBarColor = titleBarColor;
    }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    /**
     * When resumed, r runs synchronously on the calling thread; otherwise it waits for the next
     * onResume.
     */
    public void runWhenResumed(Runnable r) {
        if (resumed) {
            r.run();
        } else {
            resumeTasks.add(r);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.logPlaceholderContext(this);
        // Cleared after super.onPause, so runWhenResumed queues tasks from here on.
        resumed = false;
        DanMuFloatManager.saveCurrentPlayTime();
        // A finishing screen leaves the stack now, before onDestroy, so stack helpers ignore it.
        if (isFinishing()) {
            activityStack.remove(this);
        }
        if (MyApplication.getInstance().isAppInBackground(this)) {
            created = false;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        EventTracker.logPlaceholderContextTwo(this);
        // Set before draining, so a task that calls runWhenResumed runs immediately instead of
        // being added to the list being iterated; tasks removed through the iterator run in
        // insertion order.
        resumed = true;
        Iterator<Runnable> it = resumeTasks.iterator();
        while(it.hasNext()) {
            it.next().run();
            it.remove();
        }
        DanMuFloatManager.showFloatView();
        // retainDialog is static, so whichever BaseActivity resumes next shows it, and
        // showRetainDialog nulls it so it appears only once.
        if(retainDialog != null){
            DebugLog.error(TAG,"显示充值挽留" );
            showRetainDialog();
        }
    }

    private void showRetainDialog(){
        if(retainDialog == null) return;
        // Builds the cash-in dialog from the retained body, buttons and title in title mode.
        CashinPackageDialog dialog = new CashinPackageDialog(this,retainDialog.getBody(),retainDialog.getButtons());
        dialog.setTitle(retainDialog.getTitle());
        dialog.setMode(CashinPackageDialog.MODE_TITLE);
        dialog.refresh();
        dialog.show();
        retainDialog = null;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here because dismissLoading skips screens that are finishing or
        // destroyed.
        activityStack.remove(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();

        //注销网络监听
        try{
            // Paired with startNetWorkMonitor in onCreate; failures are printed.
            NetmonitorKt.stopNetWorkMonitor(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through goBack, and returning true keeps the default back handling
        // from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent i) {
        // A null intent is logged instead of being passed to the framework.
        if (i != null) {
            super.startActivity(i);
        } else {
            DebugLog.error("BaseActivity", "activity not find");
        }
    }

    public Dialog createLoadingDialog(String text) {
        // Overridable factory; showLoadingDialog calls it and then shows the result itself if it
        // is not already showing.
        return DialogUtils.showLoadingDialog(this, text);
    }

}
