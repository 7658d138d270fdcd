/*
 * Lists bank cards for a cash-out choice and keeps exactly one selected row. The list passed in is
 * shared with ArrayAdapter, so cards added through addCard or addCards change the count the view
 * sees, and each change calls notifyDataSetChanged to redraw. Tapping a row stores its position,
 * and the redraw restyles every visible row from that one index.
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
import com.brilaria.eight.entity.trade.CreditBank;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class BankCardAdapter extends ArrayAdapter<CreditBank.BankCard> {

    //当前选择的位置
    int selectedPosition = 0;
    /**
     * Same object as the adapter's backing list, so mutating it changes what getCount and getView
     * see.
     */
    List<CreditBank.BankCard> cards;
    Context context;


    public BankCardAdapter(@NonNull Context context, int resource, @NonNull List<CreditBank.BankCard> cards) {
        super(context, resource, cards);
        this.cards = cards;
        this.context = context;
    }


    public void addCard(CreditBank.BankCard card) {
        cards.add(card);
        notifyDataSetChanged();
    }

    public void addCards(List<CreditBank.BankCard> cards_t){
        cards.addAll(cards_t);
        notifyDataSetChanged();
    }



    /**
     * Reads the stored index directly, so the list must hold at least selectedPosition + 1 cards;
     * with the default 0 that means at least one card.
     */
    public CreditBank.BankCard getSelectedCard() {
        return cards.get(selectedPosition);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cashout_creditcard_method, null);
        }
        View lineRoot = ViewFinder.findCachedView(convertView, R.id.line_cashout_method);
        TextView name = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_bankname);
        TextView balance = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_type);
        View checkView = ViewFinder.findCachedView(convertView, R.id.checkView);
        View splitView = ViewFinder.findCachedView(convertView, R.id.view_spilt_line);
        CreditBank.BankCard card = cards.get(position);
        name.setText(card.getCardName());
        // Rows are recycled, so both branches set every styled view; the selected row also hides
        // its split line.
        if (selectedPosition == position) {
            checkView.setBackgroundResource(R.drawable.cashin_selected_v3);
            lineRoot.setSelected(true);
            splitView.setVisibility(View.GONE);
        } else {
            checkView.setBackgroundResource(R.drawable.cashin_normal_v3);
            lineRoot.setSelected(false);
            splitView.setVisibility(View.VISIBLE);
        }
        balance.setText(card.getBankCard());

        lineRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per bind, and each getView replaces a recycled view's
                // listener, so a tap always selects the row the view currently shows.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
}
