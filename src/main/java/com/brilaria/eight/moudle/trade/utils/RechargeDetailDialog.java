/*
 * init builds a centred dialog at 90% of the screen width, holding a RecyclerView grid. The inner
 * adapter reads the items list and the colour fields directly at bind time, so setColor must be
 * called before the grid binds. show() creates the dialog on first use, while init() and build()
 * each replace the Dialog field with a new one.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CashInShowPackagesBinding;
import app.binding.CashinPackageItemBinding;

import com.brilaria.eight.entity.trade.TradeRechargePackageObj;
import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;

import java.util.List;

/**
 * The contents of a deposit package (bonus, credit, vouchers...): each item's icon and text in a
 * grid (dialog_cashin_showpackages). Used for the check-in reward after a deposit, the limited-
 * time packages (type 2) and the starter packages (type 1); setColor tints the item texts.
 * init() or build() creates the dialog, show() or showDialog() shows it. Type and package id
 * are kept with it for the caller.
 */
public class RechargeDetailDialog {

    public static final int TYPE_NEWBIE = 1;
    public static final int TYPE_LIMIT = 2;

    private final Context context;
    private final List<TradeRechargePackageObj.PackageItem> items;
    private Dialog dialog;
    private int type;
    private String packageId;
    private int color;
    /**
     * A flag is needed because an int colour defaults to 0, which is itself a valid colour value,
     * so 0 cannot mean "unset".
     */
    private boolean hasColor;

    public RechargeDetailDialog(Context context, List<TradeRechargePackageObj.PackageItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setColor(int color) {
        this.color = color;
        this.hasColor = true;
    }

    /**
     * Same as init: each call creates a new Dialog and overwrites the previous reference, so a
     * later show() displays the newest one.
     */
    public void build() {
        init();
    }

    public void init() {
        dialog = new Dialog(context, R.style.dialog_Translucent_NoTitle);
        CashInShowPackagesBinding binding = CashInShowPackagesBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        int count = items == null ? 0 : items.size();
        // The column count is the item count clamped to 1..3: no items gives 1 column
        // (GridLayoutManager rejects a span below 1), 2 items give 2, and 7 items give 3.
        binding.gradPackage.setLayoutManager(new GridLayoutManager(context, Math.max(1, Math.min(3, count))));
        binding.gradPackage.setAdapter(new ItemAdapter());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // For example, a screen 1080 px wide gives a dialog 972 px wide; the height follows the
        // content.
        attr.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        // Lazy creation, so show() works without calling init or build first.
        if (dialog == null) {
            init();
        }
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CashinPackageItemBinding item = CashinPackageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used. The binding is
            // stored as the root's tag so that onBindViewHolder can get it back without a custom
            // holder class.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CashinPackageItemBinding item = (CashinPackageItemBinding) holder.itemView.getTag();
            TradeRechargePackageObj.PackageItem packageItem = items.get(position);
            item.textPackageInfo.setText(packageItem.getIconDesc());
            // Without setColor, the text keeps the colour from the item layout. With it, every
            // item gets the same colour.
            if (hasColor) {
                item.textPackageInfo.setTextColor(color);
            }
            // Loading into a recycled ImageView through Glide replaces any earlier request for
            // that view, so a reused cell does not show the previous item's icon.
            Glide.with(context).load(packageItem.getIcon()).into(item.imgPackageItem);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so onBindViewHolder is never called and never calls
            // items.get on null.
            return items == null ? 0 : items.size();
        }
    }
}
