/*
 * Shows a full-width dialog listing one product's price alerts in a SwipeListView backed by a
 * ProductNoticeAdapter. Building the dialog starts a request for the product's alert setting. Only
 * when that setting comes back with a status other than 1 is the alert list fetched. The returned
 * ProductNoticeInfo stays in noticeInfo and is reused for list reloads, the limit check and the
 * editor. Checking items switches the footer from the add button to the delete button. Deleting
 * sends every checked pid in one request and removes those items locally only when the server
 * reports success.
 */
package com.brilaria.eight.moudle.product;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.product.ProductNotice;
import com.brilaria.eight.entity.product.ProductNoticeInfo;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.moudle.product.adapter.ProductNoticeAdapter;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.swpilistview.SwipeListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for the header and footer buttons. The adapter also receives this
 * instance, so it can call deleteNotice, openNoticeEditor and loadNotices back.
 */
public class ProductNoticeDialog implements View.OnClickListener {

    /**
     * listState uses these two values only while the list holds alerts; -1 means there is nothing
     * loaded to edit.
     */
    private final static int MODE_NORMAL = 1;
    private final static int MODE_EDIT = 2;

    BaseActivity activity;
    String exchangeCode = null;
    String productCode = null;
    ProductNoticeInfo noticeInfo; //  预警信息
    Dialog dialog;

    TextView titleView;
    Button rightButton;
    SwipeListView listView;
    ProductNoticeAdapter adapter;
    View emptyView;
    Button addButton, deleteButton;

    /**
     * Starts at -1, so toggleEditMode does nothing until loadNotices has put at least one alert in
     * the list.
     */
    private int listState = -1;
    /**
     * Number of decimal places for prices; it is passed to the adapter and to every
     * ProductNoticeEditor this dialog opens.
     */
    int pointStep;

    public ProductNoticeDialog(BaseActivity activity, String exchangeCode, String productCode) {
        this.activity = activity;
        this.exchangeCode = exchangeCode;
        this.productCode = productCode;
        setupDialog();
    }

    /**
     * The dialog is always rebuilt while no dialog exists or it is hidden, which is always true
     * from the constructor, and each build fires a fresh loadNoticeSetting request.
     */
    private void setupDialog() {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
            dialog.setContentView(R.layout.layout_productnotice_list);
            Window w = dialog.getWindow();
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            WindowManager.LayoutParams params = w.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height comes from a fixed dimension resource, and the same value is used as the
            // vertical offset on the next lines.
            params.height = (int) activity.getResources().getDimension(R.dimen.margin_481dp);

            // 获取屏幕宽高
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 设置y方向的位移
            params.y = params.height;

            w.setWindowAnimations(R.style.dialog_trade_ani);
            dialog.setCancelable(true);
            initViews();
            listView.setAdapter(adapter);

            loadNoticeSetting();
        }

    }

    private void initViews() {
        // The adapter is created with an empty list and filled later by loadNotices, so these
        // views exist before any network reply arrives.
        listView = (SwipeListView) dialog.findViewById(R.id.list_pn);

        adapter = new ProductNoticeAdapter(activity, 0, new ArrayList<>(), listView, this);
        // Row check clicks come back through itemClickListener to onCheckChanged rather than
        // through onClick.
        adapter.setCheckClickListener(itemClickListener);
        listView.setAdapter(adapter);


        emptyView = dialog.findViewById(R.id.line_pn_empty);

        addButton = (Button) dialog.findViewById(R.id.btn_add_pn);
        deleteButton = (Button) dialog.findViewById(R.id.btn_del_pn);

        addButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        titleView = (TextView) dialog.findViewById(R.id.text_pn_title);
        rightButton = (Button) dialog.findViewById(R.id.text_pn_right);
        rightButton.setOnClickListener(this);
        dialog.findViewById(R.id.text_pn_left).setOnClickListener(this);

        dialog.findViewById(R.id.gobackView).setOnClickListener(this);
    }


    /**
     * Expects the clicked view's tag to hold its ProductNotice. It flips isChecked on the notice
     * and the selected state on the view, then recomputes the footer from the adapter's data.
     */
    private void onCheckChanged(View view) {
        ProductNotice pn = (ProductNotice) view.getTag();
        boolean checked = !pn.isChecked;
        pn.isChecked = checked;
        view.setSelected(checked);
        updateButtons();
    }

    View.OnClickListener itemClickListener = view -> onCheckChanged(view);

      /*
    切换编辑模式
    */

    private void toggleEditMode() {
        // When listState is -1 (no alerts), neither branch runs, so the edit button has no effect
        // on an empty list.
        if (listState == MODE_NORMAL) {
            listState = MODE_EDIT;
            adapter.setEditMode(true);
        } else if (listState == MODE_EDIT) {
            listState = MODE_NORMAL;
            adapter.setEditMode(false);
        }
    }


    /*
    * 更新按钮状态
    * */

    private void updateButtons() {
        boolean noSelected = true;
        for (ProductNotice n : adapter.getNotices()) {
            if (n.isChecked) {
                noSelected = false;
                break;
            }
        }
        rightButton.setText(noSelected ? R.string.s5_38 : R.string.s5_41);
        addButton.setVisibility(noSelected ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(noSelected ? View.GONE : View.VISIBLE);

    }

    /**
     * Does nothing for a null or empty list, which also keeps the substring below from running on
     * an empty string.
     */
    private void deleteNotices(List<ProductNotice> notices) {
        if (notices == null || notices.size() == 0) {
            return;
        }
        HashMap<String, Object> req = new HashMap<>();
        String pids = "";
        for (ProductNotice n : notices) {
            pids += n.getPid() + ",";
        }
        // The loop leaves a trailing comma, which is cut here; pids 12 and 34 build "12,34," and
        // send "12,34".
        req.put("pids", pids.substring(0, pids.length() - 1));
        HttpClientHelper.postAsyncWithCallback(activity, "/news/api/quotes/reminder/batch/delete",
                req, null, new JsonCallback<CommonResponseBase>() {
                    @Override
                    public void onFailure(String errorCode, String msg) {
                        activity.showToastText(msg);
                    }

                    @Override
                    public void onSuccess(CommonResponseBase response) {
                        // Local rows are removed only when the server reports success; on failure,
                        // only a toast is shown and the checks stay as they were.
                        if (response.success) {
                            for (ProductNotice n : notices) {
                                adapter.remove(n);
                            }
                            adapter.notifyDataSetChanged();
                            updateButtons();
                            EventBus.getDefault().post(new ProductNoticeEvent(6));
                            // After the last alert is removed, the empty view replaces the list
                            // and listState goes back to -1, which disables edit toggling.
                            if (adapter.getCount() == 0) {
                                listView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                listState = -1;
                            }
                        }
                    }
                }, true);
    }


    /**
     * Must be called after construction, since it writes to the adapter created in initViews.
     */
    public void setPointStep(int pointStep) {
        this.pointStep = pointStep;
        adapter.setDecimalPlaces(pointStep);
    }


    /**
     * Skips show() when the activity is no longer alive, so a late call does not try to attach a
     * window to a finished activity.
     */
    public void show() {
        if (ActivityUtils.isActivityAlive(activity)) {
            dialog.show();
        }
    }


    /*
        删除单条预警
    */
    public void deleteNotice(ProductNotice notice) {
        List<ProductNotice> list = new ArrayList<ProductNotice>();
        list.add(notice);
        deleteNotices(list);
    }

    /*
     * 显示报警编辑对话框
     * */
    public void openNoticeEditor(ProductNotice notice) {
        // Dereferences noticeInfo, so it is only usable after loadNoticeSetting has succeeded with
        // data.
        new ProductNoticeEditor(activity, noticeInfo, this, notice, pointStep, noticeInfo.getCalPointStep()).open();
    }

    /*
       加载预警列表和预警可用状态
       */

    private void loadNoticeSetting() {
        // 判断预警是否可用
        HashMap<String, Object> req = new HashMap<>();
        // The request is keyed by the exchange and product codes given to the constructor.
        req.put("excode", exchangeCode);
        req.put("code", productCode);
        HttpClientHelper.postAsyncWithCallback(activity, "/news/api/quotes/reminder/product/setting", req, null,
                new JsonCallback<CommonResponse<ProductNoticeInfo>>(ProductNoticeInfo.class) {
                    @Override
                    public void onFailure(String errorCode, String msg) {
                        activity.dismissLoading();
                        activity.showToastText(msg);
                        // A failed setting request closes the dialog, since nothing can be listed
                        // without noticeInfo.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(CommonResponse<ProductNoticeInfo> response) {
                        activity.dismissLoading();
                        if (response.success) {
                            noticeInfo = response.getData();
                            // A successful reply without data also closes the dialog; later calls
                            // such as loadNotices and openNoticeEditor rely on noticeInfo being
                            // set.
                            if (noticeInfo == null) {
                                dialog.dismiss();
                                return;
                            }
                            // Status 1 shows a message dialog and closes this one; any other
                            // status goes on to load the list.
                            if (noticeInfo.getStatus() == 1) {
                                DialogUtils.showSimpleMessageDialog(activity, activity.getString(R.string.s5_91),
                                        activity.getString(R.string.s5_36));
                                dialog.dismiss();
                            } else {
                                //加载预警列表
                                loadNotices();
                            }
                        }
                    }
                }, false);
    }

    /*
       加载预警列表
       */
    public void loadNotices() {
        // Uses the codes returned in noticeInfo rather than the constructor's codes, and reads the
        // current user's id from UserInfoDao.
        HashMap<String, Object> req = new HashMap<>();
        req.put("userId", new UserInfoDao(activity).getUser().getUserId());
        req.put("excode", noticeInfo.getExcode());
        req.put("code", noticeInfo.getCode());
        HttpClientHelper.postAsyncWithTrack(activity, "/news/api/quotes/reminder/list", req, null,
                new ListResponseCallback<CommonResponse4List<ProductNotice>>(ProductNotice.class) {

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        activity.showToastText(msg);
                    }

                    @Override
                    public void onSuccess(CommonResponse4List<ProductNotice> response) {
                        List<ProductNotice> notices = response.getData();
                        // A non-empty reply replaces the adapter contents, leaves edit mode and
                        // sets MODE_NORMAL. A null or empty reply shows the empty view and resets
                        // listState to -1.
                        if (notices != null && notices.size() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            adapter.clear();
                            adapter.setEditMode(false);
                            for (ProductNotice n : notices) {
                                adapter.add(n);
                            }
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.GONE);
                            listState = MODE_NORMAL;
                        } else {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            listState = -1;
                        }
                    }
                }, false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_pn: //添加预警
                EventTracker.logAnalyticsEvent(activity, "add_alert");
                if (noticeInfo == null) {
                    return;
                }
                // Blocks opening the editor once the list holds as many alerts as the limit; with
                // a limit of 5 and 5 rows, only the limit dialog appears.
                if (adapter.getCount() >= noticeInfo.getLimitSize()) {
                    DialogUtils.showTitleContentDialog(activity,
                            activity.getResources().getString(R.string.s5_53, String.valueOf(noticeInfo.getLimitSize())), activity.getResources().getString(R.string.s5_54),
                            null, null);
                    return;
                }
                new ProductNoticeEditor(activity, noticeInfo, this, pointStep, noticeInfo.getCalPointStep()).open();
                break;
            case R.id.btn_del_pn:
                // Collects every checked alert so they are removed in one request.
                List<ProductNotice> delList = new ArrayList<ProductNotice>();
                for (ProductNotice n : adapter.getNotices()) {
                    if (n.isChecked) {
                        delList.add(n);
                    }
                }
                deleteNotices(delList);
                break;
            case R.id.text_pn_left: // 编辑切换
                EventTracker.logAnalyticsEvent(v.getContext(), "edit_alert");
                toggleEditMode();
                break;
            case R.id.text_pn_right: // 取消编辑以及删除
                // A visible add button means nothing is checked, so the button closes the dialog.
                // Otherwise it clears all checks and refreshes the footer.
                if (addButton.getVisibility() == View.VISIBLE) {
                    dialog.dismiss();
                } else {
                    EventTracker.logAnalyticsEvent(v.getContext(), "cancel_delete_alert");
                    for (ProductNotice n : adapter.getNotices()) {
                        n.isChecked = false;
                    }
                    adapter.notifyDataSetChanged();
                    updateButtons();
                }
                break;
            case R.id.gobackView:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

}
