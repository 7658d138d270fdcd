/*
 * Builds a non-cancelable recharge offer dialog from a package object and up to two action
 * buttons. The constructor inflates the layout and looks up every view. Callers then set title,
 * subtitle and profit, call setMode, call refresh, and finally call show. setMode reads title,
 * subtitle and profit at the moment it runs, so those setters must come before it. refresh reads
 * mode to decide whether the remark is hidden, so it must come after setMode. Clicks on the
 * package area, its grid items and the action buttons log an analytics event and then open a deep
 * link or close the dialog; the grid cells come from the inner PackageAdapter.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogItemObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogObj;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.HashMap;
import java.util.List;

public class CashinPackageDialog {
    /**
     * Mode values for setMode choose which header views show and what titleView displays;
     * MODE_TITLE also makes show send a display report.
     */
    public static final int MODE_DEFAULT = 1;//默认
    public static final int MODE_TITLE = 2;//标题
    public static final int MODE_TITLE_SUBTITLE = 3;//标题+副标题
    public static final int MODE_SUBTITLE_ALT = 4;
    public static final int MODE_PROFIT = 5;//显示折扣
    public static final int MODE_SUBTITLE_WIDE = 6;
    public static final int MODE_TITLE_ONLY = 7;//仅显示标题
    Dialog dialog;
    Context context;
    TradeRecharge4DialogObj data;
    List<TradeRecharge4DialogButtonObj> buttons;
    String title;
    String subtitle;
    /**
     * Current mode; refresh hides the remark for MODE_TITLE_SUBTITLE, and show reports only for
     * MODE_TITLE.
     */
    int mode = MODE_DEFAULT;
    /**
     * Profit is kept as text so MODE_PROFIT shows it as given, with only a currency sign added.
     */
    String profit;

    public CashinPackageDialog(Context context, TradeRecharge4DialogObj data, List<TradeRecharge4DialogButtonObj> buttons) {
        this.context = context;
        this.data = data;
        this.buttons = buttons;
        createDialog();
    }

    /**
     * View references are filled once by createDialog, and every later method assumes they are
     * set.
     */
    ImageView closeView;
    RelativeLayout successTopLayout;
    ImageView successIcon;
    TextView discountsView;
    TextView titleView;
    TextView subtitleView;
    RelativeLayout packageLayout;
    TextView giveRateView;
    TextView msgView;
    RecyclerView packageRecycler;
    TextView remarkView;
    TextView depositButton;
    TextView leftButton;
    View splitView;
    TextView rightButton;

    private void createDialog() {
        dialog = new Dialog(context, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_4cashin_bussiness);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Casts the context to BaseActivity to read the screen width, so a context of any other
        // type throws here. The window takes 90% of that width, for example 648px on a 720px
        // screen.
        int width = ScreenUtils.getScreenWidth((BaseActivity) context);
        attr.width = (int) (width * 0.9);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Back presses and outside taps don't close the dialog; only the click handlers below
        // dismiss it.
        dialog.setCancelable(false);

        closeView = dialog.findViewById(R.id.imm_close);
        successTopLayout = dialog.findViewById(R.id.rl_success_top);
        successIcon = dialog.findViewById(R.id.img_dlg_success_icon);
        discountsView = dialog.findViewById(R.id.tv_show_discounts);
        titleView = dialog.findViewById(R.id.text_title);
        subtitleView = dialog.findViewById(R.id.text_subtilte);
        packageLayout = dialog.findViewById(R.id.rel_cashin_package);
        giveRateView = dialog.findViewById(R.id.tv_cashin_giverate);
        msgView = dialog.findViewById(R.id.text_package_msg);
        packageRecycler = dialog.findViewById(R.id.recyclerView_package);
        remarkView = dialog.findViewById(R.id.text_package_remark);
        depositButton = dialog.findViewById(R.id.btn_deposit);
        leftButton = dialog.findViewById(R.id.text_left);
        splitView = dialog.findViewById(R.id.view_spilt);
        rightButton = dialog.findViewById(R.id.text_right);
    }

    /**
     * Logs the button key, then opens the button's link. When the link is empty, it instead
     * finishes the host activity unless that activity is the MainActivity. The dialog is dismissed
     * in both cases, and the try/catch keeps a failed cast or finish from crashing the click.
     */
    private void onButtonClick(TradeRecharge4DialogButtonObj dialogButton, View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), dialogButton.getKey());
        if (StringUtils.isNotEmpty(dialogButton.getLink())) {
            DeepLinkRouter.openDirectLink(context, dialogButton.getLink(), null);
        } else {
            try {
                BaseActivity activity = (BaseActivity) context;
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }


    /**
     * A package click with no link is still logged under the package key, but it does nothing else
     * and leaves the dialog open.
     */
    private void onPackageClick(View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), data.getKey());
        if (StringUtils.isNotEmpty(data.getLink())) {
            DeepLinkRouter.openDirectLink(context, data.getLink(), null);
            dialog.dismiss();
        }
    }


    /**
     * A grid item click behaves exactly like a click on the package area; model and position are
     * not used.
     */
    private void onItemClick(Object model, View view, int position) {
        EventTracker.logAnalyticsEvent(view.getContext(), data.getKey());
        if (StringUtils.isNotEmpty(data.getLink())) {
            DeepLinkRouter.openDirectLink(context, data.getLink(), null);
            dialog.dismiss();
        }
    }


    private void bindButton(TextView textView, TradeRecharge4DialogButtonObj buttonObj) {
        textView.setText(buttonObj.getText());
        // Color.parseColor throws for a null, empty or malformed color string, so each button
        // needs a valid textColor.
        textView.setTextColor(Color.parseColor(buttonObj.getTextColor()));
        textView.setOnClickListener(view -> onButtonClick(buttonObj, view));
    }


    /**
     * Fills the package section when data and its item list exist and hides it otherwise, then
     * binds the action buttons.
     */
    public void refresh() {
        //data
        if (data != null && data.getItems() != null) {
            packageLayout.setVisibility(View.VISIBLE);
            // An empty give rate leaves whatever text the layout already holds.
            if (StringUtils.isNotEmpty(data.getGiveRate())) {
                giveRateView.setText(data.getGiveRate());
            }
            if (StringUtils.isNotEmpty(data.getMsg())) {
                msgView.setVisibility(View.VISIBLE);
                msgView.setText(data.getMsg());
            } else {
                msgView.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(data.getRemark())) {
                remarkView.setVisibility(View.VISIBLE);
                remarkView.setText(data.getRemark());
            } else {
                remarkView.setVisibility(View.GONE);
            }
            // This overrides the remark visibility set just above, even when a remark exists.
            if (mode == MODE_TITLE_SUBTITLE) {
                remarkView.setVisibility(View.GONE);
            }
            // Columns equal the item count up to 3 (at least 1, for an empty list); four or more
            // items use 2 columns. For example, 3 items give one row of 3, and 5 items give 2
            // columns over 3 rows.
            int spanCount = Math.max(1, data.getItems().size());
            if (spanCount >= 4) {
                spanCount = 2;
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
            packageRecycler.setLayoutManager(gridLayoutManager);
            PackageAdapter packageAdapter = new PackageAdapter(spanCount, data.getItems());
            packageRecycler.setAdapter(packageAdapter);

            // Only the shared show constant displays the deposit button; any other value hides it.
            if (data.getDepositBtn() == TradeRecharge4DialogObj.Companion.getDEPOSITBTN_SHOW()) {
                depositButton.setVisibility(View.VISIBLE);
            } else {
                depositButton.setVisibility(View.GONE);
            }

            // Clicks on the package area and on each grid cell go to the same link handling.
            packageLayout.setOnClickListener(this::onPackageClick);
            packageAdapter.setOnItemClickListener((model, view, position) -> onItemClick(model, view, position));
        } else {
            packageLayout.setVisibility(View.GONE);
        }


        //button
        if (buttons != null && buttons.size() > 0) {
            // Only the first two entries are used and any extra ones are ignored. With no buttons,
            // both button views stay as inflated and get no listener.
            if (buttons.size() == 1) {
                bindButton(leftButton, buttons.get(0));
                splitView.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
            } else {
                bindButton(leftButton, buttons.get(0));
                splitView.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                bindButton(rightButton, buttons.get(1));
            }
        }

    }

    /**
     * Stores the mode and updates the header at once from the current title, subtitle and profit.
     * Values set afterwards appear only if setMode runs again, and an unknown mode value is only
     * stored.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            // MODE_TITLE and MODE_TITLE_ONLY build the same header; they differ only in show,
            // which reports for MODE_TITLE.
            case MODE_TITLE:
            case MODE_TITLE_ONLY:
                closeView.setVisibility(View.INVISIBLE);
                successTopLayout.setVisibility(View.GONE);
                titleView.setText(title);
                subtitleView.setVisibility(View.GONE);
                break;
            case MODE_TITLE_SUBTITLE:
            // These three modes show both title and subtitle and leave the subtitle's visibility
            // as the layout sets it.
            case MODE_SUBTITLE_ALT:
            case MODE_SUBTITLE_WIDE:
                closeView.setVisibility(View.INVISIBLE);
                successTopLayout.setVisibility(View.GONE);
                titleView.setText(title);
                subtitleView.setText(subtitle);
                break;
            case MODE_DEFAULT:
                closeView.setVisibility(View.INVISIBLE);
                successTopLayout.setVisibility(View.GONE);
                // The default mode uses a fixed string resource instead of the title field.
                titleView.setText(context.getString(R.string.s11_79));
                subtitleView.setVisibility(View.GONE);
                break;
            case MODE_PROFIT:
                closeView.setVisibility(View.INVISIBLE);
                successTopLayout.setVisibility(View.VISIBLE);
                // An empty title hides the title view rather than showing blank text.
                if (StringUtils.isNotEmpty(title)) {
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                try {
                    // A null or empty profit parses as 0. A positive value gets "+$" prepended
                    // ("12.5" shows "+$12.5"). A negative one has its leading sign dropped ("-3.2"
                    // shows "-$3.2"). Zero gets "$" ("0", null or empty shows "$0"). Unparseable
                    // text leaves discountsView unchanged.
                    double profitDouble = Double.parseDouble(StringUtils.defaultIfEmpty(profit, "0"));
                    if (profitDouble > 0)
                        discountsView.setText("+$" + profit);
                    else if (profitDouble < 0) {
                        discountsView.setText("-$" + profit.substring(1));
                    } else {
                        discountsView.setText("$" + StringUtils.defaultIfEmpty(profit, "0"));
                    }
                    // Only a positive profit uses color_opt_gt; zero and negative values share
                    // color_opt_lt.
                    discountsView.setTextColor(context.getResources().getColor(profitDouble > 0 ? R.color.color_opt_gt : R.color.color_opt_lt));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                subtitleView.setVisibility(View.GONE);
                break;
        }
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        // Sends the display report with the packageId only in MODE_TITLE with data present, then
        // shows the dialog. There is no isShowing check, so calling show twice sends the report
        // twice.
        if (mode == MODE_TITLE && data != null) {
            //上报
            HashMap<String, String> maps = new HashMap<>();
            maps.put("packageId", data.getPackageId());
            HttpClient.sendRequest("/app/whwp/exchange/recharge/retain/show", maps);
        }
        dialog.show();
    }

    /**
     * Supplies one grid cell per package item. spanCount must match the grid's column count,
     * because it decides where plus signs appear.
     */
    class PackageAdapter extends HeaderFooterAdapter {
        List<TradeRecharge4DialogItemObj> items;
        int spanCount;

        public PackageAdapter(int spanCount, List<TradeRecharge4DialogItemObj> items) {
            this.items = items;
            this.spanCount = spanCount;
        }

        @Override
        public int getDataCount() {
            // A null list counts as zero items.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new PackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashin_package4dialog, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
            TradeRecharge4DialogItemObj obj = items.get(position);
            // Shows the plus sign on every cell except the first in each row. With 3 columns,
            // positions 1 and 2 get it; with 2 columns over 5 items, positions 1 and 3 get it.
            if (position % spanCount > 0) {
                packageViewHolder.plusView.setVisibility(View.VISIBLE);
            } else {
                packageViewHolder.plusView.setVisibility(View.GONE);
            }
            packageViewHolder.descView.setText(obj.getIconDesc());

            // Glide loads the icon asynchronously into the recycled view, using the outer dialog's
            // context.
            Glide.with(context).load(obj.getIcon()).into(packageViewHolder.iconView);
        }

        class PackageViewHolder extends ItemViewHolder {
            ImageView plusView;
            ImageView iconView;
            TextView descView;

            public PackageViewHolder(View itemView) {
                super(itemView);
                plusView = (ImageView) ViewFinder.findCachedView(itemView, R.id.img_package_item_plus);
                iconView = (ImageView) ViewFinder.findCachedView(itemView, R.id.img_package_item);
                descView = (TextView) ViewFinder.findCachedView(itemView, R.id.text_package_info);
            }
        }
    }
}
