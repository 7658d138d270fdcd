/*
 * Lists banks with section headers and puts a check mark on the bank whose name matches
 * selectedBankName. Headers come from comparing each bank's top value with the previous bank's, so
 * the list must arrive in grouped order. Selection is stored by name rather than position, so it
 * still matches after updateItems replaces or extends the list.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.trade.Banks;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class BankListAdapter extends ArrayAdapter<Banks> {

    Context context;
    List<Banks> banks;

    public String getSelectedBankName() {
        return selectedBankName;
    }

    public void setSelectedBankName(String selectedBankName) {
        this.selectedBankName = selectedBankName;
    }

    /**
     * Compared with getBankName in getView, and null means no check mark. Setting it does not
     * redraw by itself.
     */
    String selectedBankName;

    public BankListAdapter(Context context, int resource, List<Banks> objects) {
        super(context, resource, objects);
        this.context = context;
        this.banks = objects;

    }

    /**
     * Null or empty input returns early, so removeAll with no new items keeps the current list
     * instead of clearing it.
     */
    public void updateItems(List<Banks> items, boolean removeAll) {
        if (items == null || items.size() == 0)
            return;
        if (removeAll) {
            banks.clear();
        }
        banks.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bank_list, null);
        }

        TextView typeName = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_type);
        TextView bankName = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        ImageView icon = (ImageView) ViewFinder.findCachedView(convertView, R.id.icon);
        ImageView check = ViewFinder.findCachedView(convertView, R.id.iconCheck);
        Banks bank = banks.get(position);

        bankName.setText(bank.getBankName());
        // Hidden first, so a recycled row shows a header only when one of the branches below turns
        // it on.
        typeName.setVisibility(View.GONE);
        if (position == 0) {
            typeName.setText("热门银行");
            typeName.setVisibility(View.VISIBLE);
        } else {
            Banks prveBank = banks.get(position - 1);

            // A header appears wherever the top value changes, e.g. tops 1,1,0,0 put headers on
            // rows 0 and 2.
            if (bank.getTop() != prveBank.getTop()) {
                typeName.setText("其他银行");
                typeName.setVisibility(View.VISIBLE);
            }
        }

        // A missing icon URL hides the image view instead of leaving a recycled image in place.
        if (!StringUtils.isEmpty(bank.getBankIcon())) {
            icon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bank.getBankIcon(), icon,
                    ImageOptions.defaultOptions(context));
        } else {
            icon.setVisibility(View.GONE);
        }


        check.setVisibility(View.GONE);
        if (selectedBankName != null && selectedBankName.equals(bank.getBankName())) {
            check.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
