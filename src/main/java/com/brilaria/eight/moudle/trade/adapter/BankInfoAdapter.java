/*
 * Shows wire-transfer bank accounts as a single-choice list whose selection is one stored index.
 * The list handed in also backs ArrayAdapter, so addBankInfo, addBankInfos and clearBankInfos
 * mutate it in place and then notify for a redraw. Tapping a row sets that index and redraws, and
 * getSelectedBankInfo reads the item at it.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.Bank;

import java.util.List;

public class BankInfoAdapter extends ArrayAdapter<Bank.BankInfo> {

    //当前选择的位置
    int selectedPosition = 0;
    /**
     * Shared with the ArrayAdapter superclass, so every change here is what the list view counts
     * and draws.
     */
    List<Bank.BankInfo> bankInfos;
    Context context;


    public BankInfoAdapter(@NonNull Context context, int resource, @NonNull List<Bank.BankInfo> bankInfos) {
        super(context, resource, bankInfos);
        this.bankInfos = bankInfos;
        this.context = context;
    }

    public void addBankInfo(Bank.BankInfo info) {
        bankInfos.add(info);
        notifyDataSetChanged();
    }

    /**
     * A selection past the end of the refilled list goes back to the first item, so
     * getSelectedBankInfo does not point past the end; a valid one is kept.
     */
    public void addBankInfos(List<Bank.BankInfo> infos){
        bankInfos.addAll(infos);
        // E.g. selection 3, list cleared, then 2 items added: 3 >= 2, so it becomes 0. A selection
        // of 1 with 2 items stays 1.
        if (selectedPosition >= bankInfos.size()) selectedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Leaves selectedPosition as it is; the next addBankInfos brings it back into range if needed.
     */
    public void clearBankInfos(){
        bankInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * Needs a non-empty list with the index in range. That holds after addBankInfos, but not
     * directly after clearBankInfos.
     */
    public Bank.BankInfo getSelectedBankInfo() {
        return bankInfos.get(selectedPosition);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cashout_wiretransfer_card, null);
        }
        View lineRoot = convertView.findViewById(R.id.line_cashout_method);
        TextView name = (TextView) convertView.findViewById(R.id.tv_bankname);
        TextView balance = (TextView) convertView.findViewById(R.id.tv_bankaccount);
        View checkView = convertView.findViewById(R.id.checkView);
        View splitView = convertView.findViewById(R.id.view_spilt_line);
        Bank.BankInfo card = bankInfos.get(position);
        name.setText(card.getBankName());
        balance.setText(card.getBankAccount());
        // Both branches reset every styled view, because recycled rows would otherwise keep the
        // look of their previous item.
        if (selectedPosition == position) {
            checkView.setBackgroundResource(R.drawable.cashin_selected_v3);
            lineRoot.setSelected(true);
            splitView.setVisibility(View.GONE);
        } else {
            checkView.setBackgroundResource(R.drawable.cashin_normal_v3);
            lineRoot.setSelected(false);
            splitView.setVisibility(View.VISIBLE);
        }

        lineRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
}
