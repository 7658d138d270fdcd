/*
 * Shows starter credit packages for one of up to two currencies and opens a payment-method or
 * detail dialog for a tapped package. onCreateView reads the arguments before building the views,
 * because initView reads typeAndMoneyData throughout. The chosen currency lives in
 * selectedCurrency: setup and the two currency tabs set it, and the package click listener reads
 * its pay types and currency code when it builds the payment dialog.
 */
package com.brilaria.eight.moudle.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.entity.trade.TradeRechargeCurrencysObj4Newbi;
import com.brilaria.eight.entity.trade.TradeRechargePackageObj;
import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;
import com.brilaria.eight.moudle.trade.adapter.RechargePackageAdapter;
import com.brilaria.eight.moudle.trade.utils.RechargeDetailDialog;
import com.brilaria.eight.moudle.trade.utils.RechargeMethodDialog;
import com.brilaria.eight.tools.EventTracker;

//新手充值礼包
public class NewbieRechargeFragment  extends BaseFragment implements View.OnClickListener {
    /**
     * Read from the arguments; defaults to 0 when absent. It is passed on unchanged to the payment
     * dialog.
     */
    private int vipType=0;
    private String source;
    TradeRechargeTypeAndMoneyData typeAndMoneyData;
    /**
     * Currency whose packages the adapter shows. The tabs set it to entry 0 or 1 of the newbie
     * list, so it is always one of those two objects.
     */
    TradeRechargeCurrencysObj4Newbi selectedCurrency;
    View currencyLine;
    TextView leftCurrencyText,rightCurrencyText;
    RecyclerView packageRecycler;
    RechargePackageAdapter packageAdapter;

    /**
     * 读取传入的参数
     */
    private void loadArguments(){
        // Assumes the fragment was created with an arguments bundle; the serializable entry
        // supplies the currency list, callback and result URLs used later.
        Bundle bd=getArguments();
        vipType=bd.getInt("vipType",0);
        source=bd.getString("source");
        typeAndMoneyData=(TradeRechargeTypeAndMoneyData)bd.getSerializable("tradeRechargeTypeAndMoneyData");
    }

    /**
     * 初始化
     */
    private void initView(View v){
        currencyLine=v.findViewById(R.id.line_cashin_currency);
        leftCurrencyText=(TextView)v.findViewById(R.id.text_cashin_currencyleft);
        rightCurrencyText=(TextView)v.findViewById(R.id.text_cashin_currencyright);
        leftCurrencyText.setOnClickListener(this);
        rightCurrencyText.setOnClickListener(this);
        packageRecycler=(RecyclerView)v.findViewById(R.id.recyclerView_newbi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        packageRecycler.setLayoutManager(linearLayoutManager);

        packageAdapter=new RechargePackageAdapter();
        packageRecycler.setAdapter(packageAdapter);
        // Both handlers log an analytics event named from the package id plus a fixed suffix, so
        // package "p1" logs "p1_purchase_starters_credit_deposit" or
        // "p1_details_starters_credit_deposit".
        packageAdapter.setOnPackageClickListener(new RechargePackageAdapter.PackageClickListener() {
            @Override
            public void onRechargeClick(TradeRechargePackageObj data) {
                //点击充值
                RechargeMethodDialog dialog=new RechargeMethodDialog(getContext(),data.getDepositAmount(),
                        selectedCurrency.getPayTypes(),data.getPackageId(),selectedCurrency.getCurrency(),vipType,source
                        );
                // Callback and result URLs come from the passed-in data, not from the package, and
                // are set before setupListView and showDialog.
                dialog.setCallback(typeAndMoneyData.getCallback());
                dialog.setResultUrls(typeAndMoneyData.getResultUrls());
                dialog.setupListView();
                dialog.showDialog();
                //加埋点
                EventTracker.logAnalyticsEvent(getContext(),data.getPackageId()+"_purchase_starters_credit_deposit");
            }
            @Override
            public void onDetailsClick(TradeRechargePackageObj data) {
                //点击详情
                RechargeDetailDialog dialog=new RechargeDetailDialog(getContext(),data.getItems());
                dialog.init();
                // The type is set after init() and before show(), so the dialog is already built
                // when its newbie mode is chosen.
                dialog.setType(RechargeDetailDialog.TYPE_NEWBIE);
                dialog.setPackageId(data.getPackageId());
                dialog.show();
                //加埋点
                EventTracker.logAnalyticsEvent(getContext(),data.getPackageId()+"_details_starters_credit_deposit");
            }
        });

        //只有一种币种的时候隐藏另外一个
        if(typeAndMoneyData.getNewbies().size()==1){
            // With a single currency the tab row is hidden and that currency is selected at once.
            currencyLine.setVisibility(View.GONE);
            selectedCurrency=typeAndMoneyData.getNewbies().get(0);
        }else if(typeAndMoneyData.getNewbies().size()>1){
            currencyLine.setVisibility(View.VISIBLE);
            // Only the first two currencies get a tab; any further entries are never shown.
            for (int i = 0; i < 2; i++) {
                TradeRechargeCurrencysObj4Newbi obj4Newbi=typeAndMoneyData.getNewbies().get(i);
                if(i==0){
                    leftCurrencyText.setTag(obj4Newbi);
                    leftCurrencyText.setText(obj4Newbi.getSymbol());
                }
                if(i==1){
                    rightCurrencyText.setTag(obj4Newbi);
                    rightCurrencyText.setText(obj4Newbi.getSymbol());
                }
            }
            // Keeps an earlier choice when the view is rebuilt while the fragment instance
            // survives; otherwise the first currency is the default.
            if(selectedCurrency==null){
                selectedCurrency=typeAndMoneyData.getNewbies().get(0);
            }
            // Compares references, so the right tab is highlighted only when selectedCurrency is
            // the exact second list object, which the tab handlers guarantee.
            boolean rightChosen=selectedCurrency==typeAndMoneyData.getNewbies().get(1);
            leftCurrencyText.setSelected(!rightChosen);
            rightCurrencyText.setSelected(rightChosen);
        }
        // Stays null when the currency list is empty, so the adapter is then left without a symbol
        // or packages.
        if(selectedCurrency!=null){
            packageAdapter.setSymbol(selectedCurrency.getSymbol());
            packageAdapter.setPackages(selectedCurrency.getPackages());
        }



    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.frag_cashin_newbie,null);
        // Must run before initView, which reads typeAndMoneyData and vipType.
        loadArguments();
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Each tab repeats the setup path: it moves the highlight, switches selectedCurrency to
        // list entry 0 or 1, and reloads the adapter's symbol and packages.
        switch (v.getId()){
            case R.id.text_cashin_currencyleft:
                leftCurrencyText.setSelected(true);
                rightCurrencyText.setSelected(false);
                selectedCurrency=typeAndMoneyData.getNewbies().get(0);
                packageAdapter.setSymbol(selectedCurrency.getSymbol());;
                packageAdapter.setPackages(selectedCurrency.getPackages());
                break;
            case R.id.text_cashin_currencyright:
                leftCurrencyText.setSelected(false);
                rightCurrencyText.setSelected(true);
                selectedCurrency=typeAndMoneyData.getNewbies().get(1);
                packageAdapter.setSymbol(selectedCurrency.getSymbol());
                packageAdapter.setPackages(selectedCurrency.getPackages());
                break;
        }

    }
}
