/*
 * Lets the user pick a day or night theme, a profit-or-loss or net display mode and per-product
 * pip values, and applies them only when the screen closes. onCreate reads the stored theme and
 * mode, wires the views, registers the view-model observer and then asks the view model to load
 * product pip ranges. The loaded list fills a horizontal row of product types and a list of seek
 * bars for the first type. Choices are held in fields while the screen is open. finish() compares
 * them with the stored values, writes back only what changed, and saves the pip values when any
 * products were loaded.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.tint.utils.ThemeUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.trade.view.PipsSeekBar;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.ViewFinder;
import app.trade.model.PipsRangeConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 交易设置
 */
public class TradeSettingAct extends BaseActivity implements View.OnClickListener {

    String tag = TradeSettingAct.class.getSimpleName();
    private ListView productListView;
    private ImageView dayIcon;
    private ImageView nightIcon;
    private ImageView profitOrLossIcon;
    private ImageView netIcon;

    /**
     * Pending choices; finish() compares them against AppSettings and TradeSettingVM and saves
     * only a value that differs.
     */
    private boolean isNightMode;
    private boolean isNetMode;

    LinearLayoutManager typeLayoutManager = null;
    RecyclerView typeRecyclerView = null;
    List<String> typeNames = null;
    /**
     * Full product list from the last successful load; each type tab shows a filtered subset in
     * pipsAdapter, and refreshProducts copies seek-bar edits back into these objects so finish()
     * can save them all.
     */
    List<PipsRangeConfig> products = new ArrayList<>();
    TradeTypeAdapter typeAdapter = null;
    PipsAdapter pipsAdapter = null;

    /**
     * Index of the last tapped type tab; selectedTypeView is the tab view drawn as selected, or
     * null until the first tab is bound.
     */
    int selectedTypeIndex = 0;
    View selectedTypeView = null;

    private TradeSettingVM settingViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_trade_setting, true);
        setTitle(getString(R.string.s13_55));
        isNightMode = AppSettings.isNightMode();

        // Views must exist before updateThemeSelection and updateModeSelection set icon states,
        // and the observer from initViewModel must be registered before loadProductPips so the
        // result reaches onProductsLoaded.
        initView();
        initViewModel();

        //obtain mode
        isNetMode = TradeSettingVM.Companion.isNetMode();
        updateThemeSelection(isNightMode);
        updateModeSelection(isNetMode);

        settingViewModel.loadProductPips();
    }

    private void initView() {
        findViewById(R.id.ll_day).setOnClickListener(this);
        findViewById(R.id.ll_night).setOnClickListener(this);
        findViewById(R.id.ll_profit_or_loss).setOnClickListener(this);
        findViewById(R.id.ll_net).setOnClickListener(this);


        dayIcon = findViewById(R.id.iv_day);
        nightIcon = findViewById(R.id.iv_night);
        profitOrLossIcon = findViewById(R.id.iv_profit_or_loss);
        netIcon = findViewById(R.id.iv_net);

        productListView = findViewById(R.id.lv);
        // The adapter starts with its own empty list; replaceProducts later clears and refills
        // that same list instead of swapping it.
        pipsAdapter = new PipsAdapter(new ArrayList<PipsRangeConfig>());
        productListView.setAdapter(pipsAdapter);

        typeLayoutManager = new LinearLayoutManager(this);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecyclerView = findViewById(R.id.rv_products_type);
        typeRecyclerView.setLayoutManager(typeLayoutManager);
    }

    private void initViewModel() {
        settingViewModel = ViewModelProviders.of(this).get(TradeSettingVM.class);
        settingViewModel.getProductPips().observe(this, response -> onProductsLoaded(response));
    }

    private void onProductsLoaded(HttpResponse response) {
        // On a failed response nothing changes: the type row keeps its layout visibility and the
        // pip list stays empty.
        if (response.isSuccess()) {
            typeRecyclerView.setVisibility(View.VISIBLE);
            // The response data is cast unchecked to a list of PipsRangeConfig.
            products = (List<PipsRangeConfig>) response.getData();
            typeNames = settingViewModel.getProductTypes(products);
            // A new TradeTypeAdapter is built on each successful load and shares the typeNames
            // list rather than copying it.
            typeAdapter = new TradeTypeAdapter(typeNames);
            typeRecyclerView.setAdapter(typeAdapter);
            //default show symbols
            if (!typeNames.isEmpty()) {
                pipsAdapter.replaceProducts(settingViewModel.filterTradeSettingPips(products, typeNames.get(0)));
            }
        }
    }

    private void updateThemeSelection(boolean isNightMode) {
        // Stores the choice and marks exactly one of the two icons selected; nothing is persisted
        // until finish().
        this.isNightMode = isNightMode;
        //切换主题
        dayIcon.setSelected(!isNightMode);
        nightIcon.setSelected(isNightMode);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TradeSettingAct.class);
        context.startActivity(intent);
    }

    private void updateModeSelection(boolean isNetMode) {
        this.isNetMode = isNetMode;
        profitOrLossIcon.setSelected(!isNetMode);
        netIcon.setSelected(isNetMode);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.ll_day://白天
                // Theme taps are logged before the choice is stored; mode taps are not logged.
                EventTracker.logAnalyticsEvent(view.getContext(), "white_theme_color");
                this.updateThemeSelection(false);
                break;
            case R.id.ll_night://夜间
                EventTracker.logAnalyticsEvent(view.getContext(), "dark_theme_color");
                this.updateThemeSelection(true);
                break;
            case R.id.ll_profit_or_loss://盈亏模式
                this.updateModeSelection(false);
                break;
            case R.id.ll_net://净值模式
                this.updateModeSelection(true);
                break;
        }
    }

    @Override
    public void finish() {
        //盈亏/净值模式有变化时保存
        if (isNetMode != TradeSettingVM.Companion.isNetMode()) {
            // The net-mode flag is written only when it differs from the value TradeSettingVM
            // reports now.
            settingViewModel.setNetMode(isNetMode);
        }

        //日间/夜间模式有变化时切换主题
        if (isNightMode != AppSettings.isNightMode()) {
            // A changed theme is stored and ThemeUtils.setSwitchColor is called with null; the
            // back-navigation event is logged only when the theme is unchanged.
            AppSettings.setNightMode(isNightMode);
            ThemeUtils.setSwitchColor(null);
        } else {
            EventTracker.logAnalyticsEvent(this, "back_transaction_settings_me");
        }

        //save the adjusted pips
        if (productListView.getAdapter() != null && products != null && !products.isEmpty()) {
            //refresh now products
            PipsAdapter pipsAdapter = (PipsAdapter) productListView.getAdapter();
            // Pulls the visible type's seek-bar progress into the full products list before the
            // whole list is serialized to JSON; tabs left earlier were already pulled in by the
            // tab click handler.
            pipsAdapter.refreshProducts();
            settingViewModel.saveProductPips(settingViewModel.toJson(products));
        }
        // super.finish() runs last, so every save above happens before the activity closes.
        super.finish();
    }

    /**
     * Backs the ListView of seek bars for the products of the selected type, holding its own list
     * separate from the activity's full products list.
     */
    class PipsAdapter extends BaseAdapter {
        public List<PipsRangeConfig> products;

        public PipsAdapter(List<PipsRangeConfig> products) {
            this.products = products;
        }

        private void replaceProducts(List<PipsRangeConfig> products) {
            this.products.clear();
            this.products.addAll(products);
            notifyDataSetChanged();
        }

        //记录修改后的币值
        public void refreshProducts() {
            // For every adapter item, finds each product in the activity's list with the same
            // product code and sets its user point to minPoint + stepPoint × currentProgress,
            // normalized by DecimalMath. For example, minPoint 0.5, stepPoint 0.1 and progress 3
            // give 0.5 + 0.3 = 0.8. Progress is copied too, so the row can be restored later; an
            // item with no matching code changes nothing, and duplicate codes are all updated.
            if (this.products != null) {
                for (PipsRangeConfig pconfig1 : products) {
                    for (PipsRangeConfig pconfig2 : TradeSettingAct.this.products) {
                        if (pconfig2.getProductCode().equals(pconfig1.getProductCode())) {
                            double d = DecimalMath.add2(new BigDecimal(pconfig2.getMinPoint()).doubleValue(), DecimalMath.multiply2(new BigDecimal(pconfig2.getStepPoint()).doubleValue(), pconfig1.getCurrentProgress()));
                            pconfig2.setUserPoint(DecimalMath.normalizeDouble(d));
                            pconfig2.setCurrentProgress(pconfig1.getCurrentProgress());
                        }
                    }
                }
            }
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return products == null ? 0 : products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: convertView is inflated only when null and child views come from
            // ViewFinder's per-view cache, so every field below is reset on each call.
            Context context = parent.getContext();
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_trade_setting_pips, parent, false);
            }

            TextView tv_product_name = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_product_name);
            PipsSeekBar sb = (PipsSeekBar) ViewFinder.findCachedView(convertView, R.id.sb);
            sb.setPipsTextView((TextView) ViewFinder.findCachedView(convertView, R.id.text_current_pips));
            TextView tv_max = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_max);
            PipsRangeConfig config = products.get(position);

            // Gives the bar this config and stores the bar on the config; because rows are
            // recycled, the same bar can later be handed to another config.
            sb.setConfig(config);
            config.seekBar = sb;
            tv_product_name.setText(config.getProductName());
            // The range is set first, then the stored user point is shown on that scale.
            sb.setStep(config.getMaxPoint(), config.getMinPoint(), config.getStepPoint());
            sb.setProgressByUser(config.getUserPoint());
            tv_max.setText(context.getString(R.string.s13_64, config.getMaxPoint()));
            return convertView;
        }
    }

    //产品分类
    class TradeTypeAdapter extends RecyclerView.Adapter<TradeTypeAdapter.TypeViewHolder> {
        /**
         * Same list instance as the activity's typeNames, so clear() also empties typeNames.
         */
        List<String> types;

        TradeTypeAdapter(List<String> names) {
            this.types = names;
        }

        class TypeViewHolder extends RecyclerView.ViewHolder {
            TextView typeName;

            TypeViewHolder(View view) {
                super(view);
                typeName = view.findViewById(R.id.tv_trade_type);
            }
        }

        @NonNull
        @Override
        public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.trade_settings_type_item, parent, false);
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            // Tabs share the screen width minus a 28dp margin equally: on a 1080 px screen where
            // 28dp is 84 px, four types get (1080 − 84) / 4 = 249 px each, integer division
            // dropping any remainder.
            int typeItemWidth = (ScreenUtils.getScreenWidth(TradeSettingAct.this) - getResources().getDimensionPixelSize(R.dimen.margin_28dp)) / getItemCount();
            params.width = typeItemWidth;
            convertView.setLayoutParams(params);
            return new TypeViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(TypeViewHolder holder, int position) {
            if (holder.typeName == null) {
                return;
            }

            // The first holder bound while no tab is selected becomes the selected tab; every
            // later bind marks its tab unselected.
            if (selectedTypeView == null) {
                selectedTypeView = holder.typeName;
                selectedTypeView.setSelected(true);
            } else {
                holder.typeName.setSelected(false);
            }

            holder.typeName.setOnClickListener(v -> {
                //collect current products's selected droppedPoints and save it
                if (pipsAdapter == null) {
                    return;
                }

                // Saves the visible type's seek-bar progress into the full product list before the
                // list is swapped; without this, edits on the previous type would be lost.
                pipsAdapter.refreshProducts();

                //release old selected view if possible
                if (selectedTypeView != null) {
                    selectedTypeView.setSelected(false);
                }

                //set new selected view
                selectedTypeView = v;
                // The position captured at bind time decides which type is shown.
                selectedTypeIndex = position;
                selectedTypeView.setSelected(true);

                typeRecyclerView.scrollToPosition(position);

                // Filtering reads the full products list, so the new tab sees the values refreshed
                // above.
                pipsAdapter.replaceProducts(settingViewModel.filterTradeSettingPips(products, types.get(position)));
            });

            if (!types.isEmpty()) {
                holder.typeName.setText(types.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return types.size();
        }

        public void clear() {
            // Clears the shared types list in place and redraws; a null list is ignored.
            if (types != null) {
                types.clear();
                notifyDataSetChanged();
            }
        }
    }
}
