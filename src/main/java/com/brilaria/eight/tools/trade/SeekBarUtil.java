/*
 * Keeps a stop-loss side and a take-profit side in step, where each side has a seek bar, a price
 * field, a pips field and a money label that all show one stop distance. Bar progress 0 means no
 * stop, and progress p above 0 stands for the minimum stop plus (p−1) minimum moves. calcPriceText
 * and calcPips turn that distance into a price around the open price and back. Bar moves, typed
 * prices and typed pips all end in bind, which uses the lossFromPrice and profitFromPrice flags to
 * choose whether the price or the bar is the source. bind detaches the text watchers while it
 * writes, so its own setText calls do not loop back. A TradeCommonObj must be stored through
 * initLossBar, initProfitBar or bind before setMaxLoss or setMaxProfit is called, since both read
 * it; the nested StopProfitLossSeekBar supplies the views and handles buttons, focus and
 * scrolling.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeCommonObj;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.util.List;

public class SeekBarUtil {
	public static final boolean DEBUG = false;
	
    
    public static final int PROFIT_MODE = 1;
    public static final int LOSS_MODE = 0;
    /**
     * Product or order the bars work against; set by bind, initLossBar and initProfitBar, and read
     * by setMaxLoss, setMaxProfit, the range dialog and the text watchers.
     */
    private TradeCommonObj tradeObj;
	/**
	 * Open price kept from the last bind call so that rebind and refresh can reuse it; an empty or
	 * null value makes bind clear price fields instead of computing them.
	 */
	private String openPrice;
	/**
	 * True when that side's price field was edited last, so bind derives pips and bar progress
	 * from the price; false when the bar or the pips field leads and the price is derived from the
	 * bar.
	 */
	boolean lossFromPrice, profitFromPrice;
	/**
	 * Passed to calcPips and calcPriceText; type 2 puts the profit stop above the open price and
	 * the loss stop below it, and every other type does the reverse.
	 */
	private int orderType;
	/**
	 * Upper ends last given to setMaxLoss and setMaxProfit, in the same units as the bar values;
	 * typed pips are compared with them to grow the bar or, in voucher mode, to reject the input.
	 */
	private double maxLoss, maxProfit;
	/**
	 * Bar values last written by updateMoneyText, 0 when the bar is at 0; initLossBar and
	 * initProfitBar reuse them to restore progress for objects that are not a TradeOrder.
	 */
	private double profitValue, lossValue;
	/**
	 * Multiplier for money amounts, which are the bar value times getYkDouble times quantity.
	 */
	private int quantity = 1;
	
	/**
	 * In voucher mode the range dialog is off, the arrows are hidden, typed pips above the max are
	 * rolled back and the loss money is shown as 0.
	 */
	private boolean voucherMode = false;
	SeekBar profitBar, lossBar;
	TextView lossPriceView, profitPriceView;
    TextView lossMoneyView, profitMoneyView;
    TextView maxLossView, maxProfitView;
    EditText lossPipsEdit, profitPipsEdit;
    
    View lossArrow, profitArrow;
    
    /**
     * One watcher per field; bind, refreshPriceText and bindVoucher remove and re-add them around
     * their own setText calls.
     */
    PriceTextWatcher lossPriceWatcher, lossPipsWatcher;
    PriceTextWatcher profitPriceWatcher, profitPipsWatcher;
    
    /**
     * Shared by all instances; appended to every analytics event name logged here.
     */
    public static String sourcePage;// 埋点
    
    /**
     * Takes its views from the compound view's fields, so every field and watcher here is filled;
     * the second constructor leaves the pips fields, arrows and watchers null, so setVoucherMode,
     * refreshPriceText and bind need this one.
     */
    public SeekBarUtil(StopProfitLossSeekBar seekBar){
    	this.lossPriceView = seekBar.lossPriceEdit;
    	this.profitPriceView = seekBar.profitPriceEdit;
    	this.lossPipsEdit = seekBar.lossPipsEdit;
    	this.profitPipsEdit = seekBar.profitPipsEdit;
    	this.maxLossView = (TextView) seekBar.findViewById(R.id.tv_maxZhisun);
    	this.maxProfitView = (TextView) seekBar.findViewById(R.id.tv_maxZhiying);
    	this.lossMoneyView = (TextView) seekBar.findViewById(R.id.tv_zhisunMoney);
    	this.profitMoneyView =  (TextView) seekBar.findViewById(R.id.tv_zhiyingMoney);
    	this.lossBar = seekBar.lossSeekBar;
    	this.profitBar = seekBar.profitSeekBar;
    	this.lossArrow = seekBar.findViewById(R.id.iv_stop_loss_arrow);
    	this.profitArrow = seekBar.findViewById(R.id.iv_stop_profit_arrow);
    	
    	this.lossPriceWatcher = new PriceTextWatcher(seekBar.lossPriceEdit);
    	this.lossPipsWatcher = new PriceTextWatcher(lossPipsEdit);
    	this.profitPriceWatcher = new PriceTextWatcher(seekBar.profitPriceEdit);
    	this.profitPipsWatcher = new PriceTextWatcher(profitPipsEdit);
    	
    	this.lossPriceView.addTextChangedListener(lossPriceWatcher);
    	this.lossPipsEdit.addTextChangedListener(lossPipsWatcher);
    	this.profitPriceView.addTextChangedListener(profitPriceWatcher);
    	this.profitPipsEdit.addTextChangedListener(profitPipsWatcher);    	

    	//光标永远定在输入框最后一位
    	lossPriceView.addTextChangedListener(new CursorToEndWatcher(seekBar.lossPriceEdit));
    	lossPipsEdit.addTextChangedListener(new CursorToEndWatcher(lossPipsEdit));
    	profitPriceView.addTextChangedListener(new CursorToEndWatcher(seekBar.profitPriceEdit));
    	profitPipsEdit.addTextChangedListener(new CursorToEndWatcher(profitPipsEdit));

    	((ViewGroup)maxLossView.getParent()).setOnClickListener((v) -> onMaxLossClick(v));
    	((ViewGroup)maxProfitView.getParent()).setOnClickListener((v) -> onMaxProfitClick(v));
    }

    public SeekBarUtil(SeekBar lossBar, SeekBar profitBar, TextView lossPriceView, TextView profitPriceView,
    		TextView lossMoneyView, TextView profitMoneyView, TextView maxLossView, TextView maxProfitView) {
    	this.profitBar = profitBar;
    	this.lossBar = lossBar;
    	this.lossPriceView = lossPriceView;
    	this.profitPriceView = profitPriceView;
    	this.maxLossView = maxLossView;
    	this.maxProfitView = maxProfitView;
    	this.lossMoneyView = lossMoneyView;
    	this.profitMoneyView = profitMoneyView;
    }
    /**
     * Taps on a max label's container open the range dialog for that side.
     */
    private void onMaxProfitClick(View v) {
		showRangeDialog(v.getContext(), true);
	}
	private void onMaxLossClick(View v) {
		showRangeDialog(v.getContext(), false);
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	/**
	 * Needs the arrows from the first constructor; it only flips the flag and the arrows, while
	 * bindVoucher applies the voucher maxima.
	 */
	public void setVoucherMode(boolean mode) {
		this.voucherMode = mode; 
		this.lossArrow.setVisibility(mode ? View.GONE : View.VISIBLE);
		this.profitArrow.setVisibility(mode ? View.GONE : View.VISIBLE);
	}
	/**
	 * Writes the bar's value into pipsView, or clears it at progress 0, then runs bind through
	 * refresh so the price follows. The pips watchers are detached first so that writing pipsView
	 * does not start a pips-to-bar update.
	 */
	public void refreshPriceText(TradeCommonObj order, SeekBar seekbar, TextView pipsView, TextView moneyView, boolean profit) {
		if(order == null) return;
		lossPipsEdit.removeTextChangedListener(lossPipsWatcher);
		profitPipsEdit.removeTextChangedListener(profitPipsWatcher);
		if (seekbar.getProgress() == 0) {
			// 0: 情况不计算
			pipsView.setText(null);
		} else {
			double value = calcBarValue(order, seekbar, profit);
			pipsView.setText(DecimalMath.normalizeDouble(value));
		}
		refresh(order);
		// bind has already re-added all four watchers, so each pips watcher is removed before
		// being added again; adding it twice would register it twice and run every edit twice.
		lossPipsEdit.removeTextChangedListener(lossPipsWatcher);
		lossPipsEdit.addTextChangedListener(lossPipsWatcher);
		profitPipsEdit.removeTextChangedListener(profitPipsWatcher);
		profitPipsEdit.addTextChangedListener(profitPipsWatcher);
	}
	/**
	 * Records the new max, shows it with its unit label and resizes the bar so that its last step
	 * lands on lossMoney. Example: minimum stop 10, minimum move 0.5 and lossMoney 20 give
	 * (20−10)/0.5 = 20, which rounds up to 20, and adding 1 gives max 21; calcBarValue maps
	 * progress 21 back to 10 + 20×0.5 = 20. Both sides of the division are multiplied by the same
	 * pointScale, which leaves the ratio unchanged. tradeObj must be set first.
	 */
	public void setMaxLoss(double lossMoney) {
		maxLoss = lossMoney;
		this.maxLossView.setText(DecimalMath.normalizeDouble(lossMoney)
				+ this.maxLossView.getResources().getString(R.string.s6_21));
		int max = (int) Math.ceil(DecimalMath.divide2(
					DecimalMath.multiply2(lossMoney - tradeObj.getMinStopLoss(), pointScale(tradeObj)),
					DecimalMath.multiply2(tradeObj.getMinMovePoint(), pointScale(tradeObj)))) + 1;
		this.lossBar.setMax(max);
	}
	/**
	 * Same sizing as setMaxLoss, measured from the minimum stop profit.
	 */
	public void setMaxProfit(double profitMoney) {
		maxProfit = profitMoney;
		this.maxProfitView.setText(DecimalMath.normalizeDouble(profitMoney)
				+ this.maxProfitView.getResources().getString(R.string.s6_21));
		int max = (int) Math.ceil(DecimalMath.divide2(
				DecimalMath.multiply2(profitMoney - tradeObj.getMinStopProfit(), pointScale(tradeObj)),
				DecimalMath.multiply2(tradeObj.getMinMovePoint(), pointScale(tradeObj)))) + 1;
		this.profitBar.setMax(max);
	}
	/**
	 * 显示盈亏范围
	 */
	public void showRangeDialog(Context context, final boolean profit) {
		if(!voucherMode && tradeObj != null && tradeObj.getStopPlRange() != null) {
			List<String> arr = tradeObj.getStopPlRange();
			final String[] items = arr.toArray(new String[0]);
			int defaultSelect = 0;
			// Preselects the entry equal to the current max; with no match, or when an entry fails
			// to parse before a match, the first entry is preselected.
			try {
				double max = 0;
				for(int i=0,l=items.length;i<l;i++){
					max = Double.parseDouble(items[i]);
					if(profit && max == maxProfit || !profit && max == maxLoss){
						defaultSelect = i;
						break;
					}
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
		
			AlertDialog.Builder b = new AlertDialog.Builder(context, com.facebook.R.style.Theme_AppCompat_Light_Dialog_Alert);
			b.setSingleChoiceItems(items, defaultSelect, (dialog,which) -> onRangeSelected(profit, items, dialog, which))
			.show();
		}
	}
	/**
	 * Dismisses the dialog first, then applies the chosen entry; a value that does not parse
	 * leaves the max unchanged.
	 */
	private void onRangeSelected(boolean profit, final String[] items, DialogInterface dialog, int which) {
			dialog.dismiss();
			try {
				if(profit) { 
					// Tagged so that, if the new max clamps progress, the resulting callback
					// refreshes the price as a user change; a max that fires no change leaves no tag.
					profitBar.setTag(Boolean.TRUE);
					setMaxProfit(Double.parseDouble(items[which]));
					profitBar.setTag(null);
				} else { 
					lossBar.setTag(Boolean.TRUE);
					setMaxLoss(Double.parseDouble(items[which]));
					lossBar.setTag(null);
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
			
		}
	/**
	 * Rebinds with the open price stored by the last bind.
	 */
	public void rebind(TradeCommonObj tradeobj, int orderType) {
		bind(tradeobj, openPrice, orderType);
	}
	/**
	 * Resyncs both sides against openPrice. For each side the fromPrice flag picks the source:
	 * either the typed price is turned into pips, written to the pips field and moved onto the
	 * bar, or the bar's value is turned into a price. All four watchers are detached meanwhile so
	 * these writes do not call back into bind. A null tradeobj leaves everything unchanged.
	 */
	public void bind(TradeCommonObj tradeobj, String openPrice, int orderType) {
		if(tradeobj == null) return;
		this.tradeObj = tradeobj;
		this.openPrice = openPrice;
		this.orderType = orderType;
		
		this.lossPriceView.removeTextChangedListener(lossPriceWatcher);
		this.profitPriceView.removeTextChangedListener(profitPriceWatcher);
		this.lossPipsEdit.removeTextChangedListener(lossPipsWatcher);
		this.profitPipsEdit.removeTextChangedListener(profitPipsWatcher);
		// Without an open price no price can be derived, so prices are cleared; a side at progress
		// 0 keeps its text.
		if(StringUtils.isEmpty(openPrice)){//开盘价为空
			if(profitBar.getProgress() > 0) profitPriceView.setText(null);
			if(lossBar.getProgress() > 0) lossPriceView.setText(null);
		} else {
			if(profitFromPrice) {
				// Example: open 1.2000, typed price 1.2050, point step 0.0001 and order type 2
				// give 50 pips; a price that does not parse gives 0.
				int pips = calcPips(tradeobj, openPrice, profitPriceView.getText().toString(), orderType, true);
				//将价格也转为点数  并不是所有点数都有意义 ，如果点数给的不合理，那么要重新刷一下价格
				if(voucherMode && pips > maxProfit) {//确保点数合理
					pips = (int) maxProfit;
					profitFromPrice = false; }
				profitPipsEdit.setText(String.valueOf(pips));
				if(pips > maxProfit) //如果点数在拖动条最大限制范围之外，那么也要对应上去
					setMaxProfit(pips);
				// setProgress fires the bar listener with fromUser false, so unless the bar is
				// tagged only the money label changes.
				profitBar.setProgress(valueToProgress(pips, tradeobj, true));
			} else {
				// A bar at 0 gives value 0, for which calcPriceText returns null and the price
				// field is cleared.
				double value = calcBarValue(tradeobj, profitBar, true);
				profitPriceView.setText(calcPriceText(tradeobj, openPrice, value, orderType, true));
			}
			
			if(lossFromPrice) {
				int pips = calcPips(tradeobj, openPrice, lossPriceView.getText().toString(), orderType, false);
				if(voucherMode && pips > maxLoss){
					pips = (int)maxLoss;
					lossFromPrice = false;
				}
				lossPipsEdit.setText(String.valueOf(pips));
				if(pips > maxLoss) 
					setMaxLoss(pips);  
				lossBar.setProgress(valueToProgress(pips, tradeobj, false));
				
			} else {
				double value = calcBarValue(tradeobj, lossBar, false);
				lossPriceView.setText(calcPriceText(tradeobj, openPrice, value, orderType, false));
			}
		}
		lossPriceView.addTextChangedListener(lossPriceWatcher);
		profitPriceView.addTextChangedListener(profitPriceWatcher);
		lossPipsEdit.addTextChangedListener(lossPipsWatcher);
		profitPipsEdit.addTextChangedListener(profitPipsWatcher);
	}
	/**
	 * Switches voucher mode, stores quantity and, in voucher mode, moves each max to the voucher
	 * limit only when it differs from the current one. It then writes each side's bar value into
	 * its pips field and the money into its label, with the pips watchers detached so these writes
	 * do not move the bars. setMaxLoss and setMaxProfit read the stored tradeObj, so it must have
	 * been set before.
	 */
	public void bindVoucher(TradeCommonObj tradeobj, boolean voucherMode, int quantity) {
		setVoucherMode(voucherMode);
		this.quantity = quantity;
		if(voucherMode) {
			// Both limits share one try, so a loss limit that fails to parse also skips the profit
			// limit.
			try{
				double maxLoss = Double.parseDouble(tradeobj.getVoucherMaxStopLoss());
				if(maxLoss != this.maxLoss) {
					setMaxLoss(maxLoss);
				}
				double maxProfit = Double.parseDouble(tradeobj.getVoucherMaxStopProfit());
				if(maxProfit != this.maxProfit) {
					setMaxProfit(maxProfit);
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		lossPipsEdit.removeTextChangedListener(lossPipsWatcher);
		profitPipsEdit.removeTextChangedListener(profitPipsWatcher);
		
		double lossMoney = calcBarValue(tradeobj, lossBar, false);
		String lossMoneystr = DecimalMath.normalizeDouble(lossMoney);
		// At progress 0 the pips field is emptied and the money label gets the s6_18 text with the
		// unit.
		if(lossMoney == 0){
			lossPipsEdit.setText(null);
			lossMoneyView.setText(lossMoneyView.getResources().getString(R.string.s6_18)
					+ " " + tradeobj.getYkUnit());
		} else {
			lossPipsEdit.setText(lossMoneystr);
			if(voucherMode){
				// In voucher mode the loss money is shown as 0 whatever the bar says.
				lossMoneyView.setText("0" + " " + tradeobj.getYkUnit());
			} else {
				lossMoneystr = DecimalMath.normalizeDouble(
						DecimalMath.multiply2(lossMoney,
								DecimalMath.multiply2(tradeobj.getYkDouble(), quantity))) + tradeobj.getYkUnit();
				lossMoneyView.setText(lossMoneystr);
			}
		}

		double profitMoney = calcBarValue(tradeobj, profitBar, true);
		String profitMoneystr = DecimalMath.normalizeDouble(profitMoney);
		if(profitMoney == 0) {
			profitPipsEdit.setText(null);
			profitMoneyView.setText(profitMoneyView.getResources().getString(R.string.s6_18)
					+ " " + tradeobj.getYkUnit());
		} else {
			String profitAmountStr = DecimalMath.normalizeDouble(
				DecimalMath.multiply2(profitMoney, 
					DecimalMath.multiply2(tradeobj.getYkDouble(), quantity))) + tradeobj.getYkUnit();
			profitPipsEdit.setText(profitMoneystr);
			profitMoneyView.setText(profitAmountStr);
		}
		
		lossPipsEdit.addTextChangedListener(lossPipsWatcher);
		profitPipsEdit.addTextChangedListener(profitPipsWatcher);
	}
	
	public int getQuantity() {
		return quantity;
	}
	/**
	 * Maps progress to a stop value: progress 0 means no stop and gives 0, and progress p gives
	 * minimum stop + (p−1) × minimum move, so progress 1 is the minimum itself. Example: minimum
	 * 10, move 0.5 and progress 5 give 10 + 4×0.5 = 12.
	 */
	public double calcBarValue(TradeCommonObj tradeobj, SeekBar seekBar, boolean profit) {
		int progress = seekBar.getProgress();
		if (progress == 0) {
			// 0: 情况不计算
			return 0;
		} else {
			double base = profit ? tradeobj.getMinStopProfit() : tradeobj.getMinStopLoss();
			progress  -= 1;
			double value = DecimalMath.add2(base, DecimalMath.multiply2(progress, tradeobj.getMinMovePoint()));
			return value;
		}
	}
	/**
	 * Turns a target price into whole points from the open price. The subtraction is ordered so
	 * that a target on the expected side gives a positive count: target − open for type 2 profit
	 * and for other types' loss, open − target otherwise. The int cast cuts toward zero, so a
	 * price between two steps loses the fraction; any exception, such as an unparsable price,
	 * returns 0.
	 */
	public static int calcPips(TradeCommonObj tradeObj, String openPrice, String targetPrice,int orderType, boolean profit) {
		double value ;
		double data = 0;
		try{
			if(orderType == 2 && profit || orderType != 2 && !profit) {
				value = DecimalMath.subtract2(Double.parseDouble(targetPrice), Double.parseDouble(openPrice)); //正数
			} else {
				value = DecimalMath.subtract2(Double.parseDouble(openPrice), Double.parseDouble(targetPrice)); //正数
			}
			data = DecimalMath.divide2(value, tradeObj.getCalPointStep());
		}catch(Exception e){
			e.printStackTrace();
			return 0;
		}
		return (int)data;
	}
	/**
	 * Inverse of calcPips: offsets the open price by data × point step, adding for type 2 profit
	 * and other types' loss and subtracting otherwise. Example: open 1.2000, data 50 and step
	 * 0.0001 give 1.2050 on the adding side and 1.1950 on the other. The result has as many
	 * decimals as the product's sell price or the order's create price; other types get the
	 * unformatted double, and any exception gives null.
	 */
	public static String calcPriceText(TradeCommonObj tradeObj, String openPrice, double data, int orderType, boolean profit) {
		if(data == 0) return null; //没有点数 就不计算价格
		try{
			double value = DecimalMath.multiply2(tradeObj.getCalPointStep(), data);
			double price;
			if(orderType == 2 && profit || orderType != 2 && !profit) {
				price = DecimalMath.add2(Double.parseDouble(openPrice), value);
			} else {
				price = DecimalMath.subtract2(Double.parseDouble(openPrice), value);
			}
			int decimals = 0;
			if(tradeObj instanceof TradeProduct){
				decimals = DecimalMath.decimalPlaces(((TradeProduct)tradeObj).getSell());
			} else if(tradeObj instanceof TradeOrder){
				decimals = DecimalMath.decimalPlaces(((TradeOrder)tradeObj).getCreatePrice());
			} else {
				return String.valueOf(price);
			}
			
			return DecimalMath.formatDecimals(price, decimals);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Price of an existing order's stop, built from its create price, its stored stop point and
	 * its type string; a type that is not an integer gives null.
	 */
	public static String getOrderPriceText(TradeOrder order, boolean profit) {
		try {
			return calcPriceText(order, order.getCreatePrice(),
					profit ? order.getStopProfitPoint() : order.getStopLossPoint(),
					Integer.parseInt(order.getType()), profit);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	//滑动条选型 计算量金额
	public static double calcMoneyAmount(double data, TradeCommonObj tradeObj, int quantity) {
		return DecimalMath.multiply2(data
				, DecimalMath.multiply2(tradeObj.getYkDouble(), quantity));
	}
	/**
	 * Inverse of calcMoneyAmount, cut toward zero: money 70 with getYkDouble 2 and quantity 3
	 * gives about 11.67, returned as 11.
	 */
	public static int calcMoneyUnits(double money, TradeCommonObj tradeObj, int quantity) {
		//将金额转换为点数 金额/(面值*数量)
		double units = DecimalMath.divide2(money, DecimalMath.multiply2(tradeObj.getYkDouble(), quantity));
		return (int)units;
	}
	/**
	 * Multiplies an integer string; text that is not an integer gives null, and a product past the
	 * int range wraps as Java int arithmetic does.
	 */
	public static String multiplyText(String str, int quantity) {
		try {
			return String.valueOf(Integer.parseInt(str) * quantity);
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Moves the caret to the end of the text after each edit.
	 */
	public static class CursorToEndWatcher implements TextWatcher  {  
	    private EditText view;  
	    public CursorToEndWatcher(EditText editText) {  
	        this.view = editText;
	    }
	    @Override
	    public void afterTextChanged(Editable s) {
			view.setSelection(s.toString().length());
		}
	    @Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	    @Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}
	/**
	 * Bar max taken from the object's own max and min stop, with the same formula as setMaxLoss
	 * and setMaxProfit; it does not touch any bar.
	 */
	public static int maxProgress(TradeCommonObj tradeObj, boolean profit) {
		double max = tradeObj.getMaxStopLoss() - tradeObj.getMinStopLoss();
		if(profit) {
			max = tradeObj.getMaxStopProfit() - tradeObj.getMinStopProfit();
		}
		max = DecimalMath.divide2(
				DecimalMath.multiply2(max, pointScale(tradeObj)),
				DecimalMath.multiply2(tradeObj.getMinMovePoint(), pointScale(tradeObj)));
		return (int) Math.ceil(max) + 1;
	}
	/**
	 * Inverse of calcBarValue, rounded up to the next step: minimum 10, move 0.5 and value 12 give
	 * 2/0.5 + 1 = 5, while value 12.2 gives 5.4, which rounds up to 6. A value one step or more
	 * below the minimum gives 0 or less, which setProgress clamps to 0.
	 */
	public static int valueToProgress(double value, TradeCommonObj tradeObj, boolean profit) {
		double min = tradeObj.getMinStopLoss();
		if(profit) {
			min = tradeObj.getMinStopProfit();
		}
		min = DecimalMath.subtract2(value, min);
		min = DecimalMath.divide2(min, tradeObj.getMinMovePoint());
		return (int)Math.ceil(min + 1);
	}
	/**
	 * Power of ten for the decimal count that DecimalMath.significantDecimals reports for the
	 * minimum move; 1 when there are no decimals or no object.
	 */
	public static int pointScale(TradeCommonObj tradeObj) {
		if(tradeObj == null) return 1;
		int decimals = DecimalMath.significantDecimals(tradeObj.getMinMovePoint());//最后一个非零小数点应该有多少位
		if(decimals != 0)
			return (int)Math.pow(10, decimals);
		return 1;
	}
	
	/**
	 * Stores tradeObj, sizes the loss bar, sets its starting progress and fills the money, pips
	 * and price fields, then installs the bar listener. Because the listener is set last, the
	 * initial setProgress here does not reach it, though a listener left from an earlier call
	 * would.
	 */
	public void initLossBar(TradeCommonObj tradeObj) {
		if(tradeObj == null)  return;
		this.tradeObj = tradeObj;
		try{
			if(voucherMode) {
				setMaxLoss(Double.parseDouble(tradeObj.getVoucherMaxStopLoss()));
			}else if(tradeObj instanceof TradeOrder){
				double val = tradeObj.getMaxStopLoss();
				List<String> range = tradeObj.getStopPlRange();
				if(range != null)
				for(String value : range){
					val = Double.parseDouble(value);
					if(val >= tradeObj.getStopLossPoint()) break;//保证止损点已然可选择 或者遍历到最后
				}
				setMaxLoss(val < tradeObj.getStopLossPoint() ? tradeObj.getStopLossPoint() : val);
			}else{
				if(tradeObj.getStopPlRange() != null && tradeObj.getStopPlRange().size() > 0 ) {
					setMaxLoss(Double.parseDouble(tradeObj.getStopPlRange().get(0)));
				} else setMaxLoss(tradeObj.getMaxStopLoss());
			}
		}catch(NumberFormatException e) {
			setMaxLoss(tradeObj.getMaxStopLoss());
			e.printStackTrace();
		}
		
		int max = lossBar.getMax();
		// Orders start at their stored stop, clamped to the max; other objects reuse lossValue
		// from the last money update, or start at 0.
		if(tradeObj instanceof TradeOrder) {
			int prog = valueToProgress(tradeObj.getStopLossPoint(), tradeObj, false);
			if(prog > max) prog = max;
			lossBar.setProgress(prog);
		} else {
			int prog = 0;
			if(lossValue > 0)
				prog = valueToProgress(lossValue, tradeObj, false);
			if(prog > max) prog = max;
			lossBar.setProgress(prog);
		}

		// Fills the money label first, then the pips and price fields from the new progress.
		updateMoneyText(lossMoneyView, lossBar,false);
		refreshPriceText(tradeObj, lossBar, lossPipsEdit, lossMoneyView,  false);
		lossBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				EventTracker.logAnalyticsEvent(seekBar.getContext(), "slide_SL_" +sourcePage);
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				updateMoneyText(lossMoneyView, seekBar,false);
				// Buttons and the range dialog tag the bar with TRUE before changing progress, so
				// a programmatic change still counts as the user's. The tag is consumed by the
				// first callback after it, or cleared by them when none came.
				if(seekBar.getTag() != null && (Boolean)seekBar.getTag()){
					seekBar.setTag(null);
					fromUser = true;
				}
				if(!fromUser) return;

				lossFromPrice = false;
				refreshPriceText(tradeObj, lossBar, lossPipsEdit, lossMoneyView,  false);
			}
		});
	}

	
	/**
	 * Profit counterpart of initLossBar, applying the same max, progress and listener rules to the
	 * profit fields.
	 */
	public void initProfitBar(TradeCommonObj tradeObj) {
		if(tradeObj == null)  return;
		this.tradeObj = tradeObj;

		try{
			if(voucherMode) {
				setMaxProfit(Double.parseDouble(tradeObj.getVoucherMaxStopProfit()));
			}else  if(tradeObj instanceof TradeOrder){
				double val = tradeObj.getMaxStopProfit();
				List<String> range = tradeObj.getStopPlRange();
				if(range != null)
				for(String value : range){
					val = Double.parseDouble(value);
					if(val >= tradeObj.getStopProfitPoint()) break;
				}
				setMaxProfit(val < tradeObj.getStopProfitPoint() ? tradeObj.getStopProfitPoint() : val);
			}else{
				if(tradeObj.getStopPlRange() != null && tradeObj.getStopPlRange().size() > 0 ){
					setMaxProfit(Double.parseDouble(tradeObj.getStopPlRange().get(0)));
				} else setMaxProfit(tradeObj.getMaxStopProfit());
			}
		}catch(NumberFormatException e) {
			setMaxProfit(tradeObj.getMaxStopProfit());
			e.printStackTrace();
		}

		int max = profitBar.getMax();
		if(tradeObj instanceof TradeOrder) {
			int prog = valueToProgress(tradeObj.getStopProfitPoint(), tradeObj, true);
			if(prog > max) prog = max;
			profitBar.setProgress(prog);
		} else {
			int prog = 0;
			if(profitValue > 0)
				prog = valueToProgress(profitValue, tradeObj, true);
			if(prog > max) prog = max;
			profitBar.setProgress(prog);
		}
	
		updateMoneyText(profitMoneyView, profitBar,true);
		refreshPriceText(tradeObj, profitBar, profitPipsEdit, profitMoneyView,  true);
		
		profitBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				EventTracker.logAnalyticsEvent(seekBar.getContext(), "slide_TP_" +sourcePage);
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				updateMoneyText(profitMoneyView, seekBar,true);
				if(seekBar.getTag() != null && (Boolean)seekBar.getTag()){
					seekBar.setTag(null);
					fromUser = true;
				}
				if(!fromUser) return;

				profitFromPrice = false;
				refreshPriceText(tradeObj, profitBar, profitPipsEdit, profitMoneyView, true);
			}
		});
	}
	/**
	 * Progress 0 shows the s6_18 text and resets the stored value; otherwise the bar value is
	 * stored and value × getYkDouble × quantity is shown with the unit. Example: value 12,
	 * getYkDouble 2 and quantity 3 show 72. In voucher mode the loss amount is shown as 0.
	 */
	private void updateMoneyText(TextView moneyView, SeekBar bar, boolean profit) {
		if(bar.getProgress() == 0) {
			// 0: 情况不计算
			moneyView.setText(moneyView.getResources().getText(R.string.s6_18) + " " +tradeObj.getYkUnit());
			if(profit) profitValue = 0;
			else lossValue = 0;
		} else {

				double value = calcBarValue(tradeObj, bar, profit);
				if(profit) profitValue = value;
				else lossValue = value;
			
				double profitMoney = calcMoneyAmount(value, tradeObj, quantity);
				if(voucherMode && !profit) profitMoney = 0;
				moneyView.setText(DecimalMath.normalizeDouble(profitMoney) + " " 
			+tradeObj.getYkUnit());
		}
	}

	public boolean isVoucherMode() {
		return voucherMode;
	}
	/**
	 * Every refresh is a full bind with the stored open price and order type, so both sides are
	 * recomputed, not only the edited one.
	 */
	private void refresh(TradeCommonObj order){
		bind(order, openPrice, orderType);
	}
	/**
	 * Routes edits from the four fields. A price edit marks its side as price-driven and rebinds;
	 * a pips edit marks it bar-driven, moves the bar to the typed value and rebinds. bind detaches
	 * these watchers, so its own writes do not come back here.
	 */
	public class PriceTextWatcher implements TextWatcher{
		EditText editText;
		String lastText;
		public PriceTextWatcher(EditText text) {
			this.editText = text;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Kept so that a rejected voucher-mode edit can be rolled back.
			this.lastText = s.toString();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if(editText == lossPriceView){
				lossFromPrice = true;
				refresh(tradeObj);
			} else if(editText == profitPriceView){
				profitFromPrice = true;
				refresh(tradeObj);
			} else if(editText == lossPipsEdit){
				lossFromPrice = false;
				try {
					// Empty or non-integer text fails here and skips the bar update, but the
					// refresh below still runs.
					int value = Integer.parseInt(s.toString()); 
					if(voucherMode && value > maxLoss){//抵用券模式下 点数超出最大值时 还原输入框内容为上次编辑文本内容
						editText.removeTextChangedListener(this);
						editText.setText(lastText); //这里不会回调
						editText.addTextChangedListener(this);
						return;
					}
					if(tradeObj != null && value > maxLoss)//点数超出最大进度 直接设置最大进度为需要的点数
						setMaxLoss(value);
					
					// Example: minimum 10, move 1 and typed 15 give progress 6; the listener sees
					// fromUser false, so only the money label changes before refresh.
					lossBar.setProgress(valueToProgress(value, tradeObj, false));
				} catch (Exception e) {
					e.printStackTrace();
				}
				refresh(tradeObj);//刷新价格与点数
			} else if(editText == profitPipsEdit) {
				profitFromPrice = false;
				try {
					int value = Integer.parseInt(s.toString()); 
					if(voucherMode && value > maxProfit){
						editText.removeTextChangedListener(this);
						editText.setText(lastText);
						editText.addTextChangedListener(this);
						return;
					}
					if(tradeObj != null && value > maxProfit)
						setMaxProfit(value);
					profitBar.setProgress(valueToProgress(value, tradeObj, true));
				} catch (Exception e) {
					e.printStackTrace();
				}
				refresh(tradeObj);
			} 
		} 
	}

	/**
	 * Compound view holding both sides' bars, fields and step buttons. A side's bar and axis are
	 * shown only while one of its fields has focus, and buttons move a bar by one step. Tapping a
	 * field's container focuses the field, opens the keyboard and scrolls its bar into view.
	 */
	public static class StopProfitLossSeekBar extends LinearLayout implements View.OnClickListener {
		ScrollView scrollView;
		SeekBar profitSeekBar, lossSeekBar;
		EditText profitPriceEdit, lossPriceEdit;
		EditText profitPipsEdit, lossPipsEdit;
		TextView lossLessButton;
		TextView lossAddButton;
		TextView profitLessButton;
		TextView profitAddButton;
		View lossAxis, profitAxis;
		InputMethodManager inputMethodManager;
		public StopProfitLossSeekBar(Context context) {
			this(context, null);
		}
 
		public StopProfitLossSeekBar(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public StopProfitLossSeekBar(Context context, AttributeSet attrs,
				int defStyleAttr) {
			super(context, attrs, defStyleAttr);
			initViews();
		}

		/**
		 * The layout must contain every id looked up here, and the edits' parents must be
		 * ViewGroups for the container click listeners.
		 */
		private void initViews() {
			inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			LayoutInflater.from(getContext()).inflate(R.layout.layout_stop_profit_loss, this);
			lossSeekBar = (SeekBar) findViewById(R.id.seekBarZhisun);
			profitSeekBar = (SeekBar)findViewById(R.id.seekBarZhiying);
			lossPriceEdit = (EditText) findViewById(R.id.et_stop_loss_price);
			lossPipsEdit = (EditText)findViewById(R.id.et_stop_loss_pips);
			profitPriceEdit = (EditText) findViewById(R.id.et_stop_profit_price);
			profitPipsEdit = (EditText)findViewById(R.id.et_stop_profit_pips);
			lossAxis = findViewById(R.id.fl_stop_loss_axis);
			profitAxis = findViewById(R.id.fl_stop_profit_axis);
			lossLessButton = (TextView) findViewById(R.id.btnZhisunLess);
			lossAddButton = (TextView) findViewById(R.id.btnZhisunAdd);
			profitLessButton = (TextView) findViewById(R.id.btnZhiyingLess);
			profitAddButton = (TextView) findViewById(R.id.btnZhiyingAdd);
			
			lossLessButton.setOnClickListener(this);
			lossAddButton.setOnClickListener(this);
			profitLessButton.setOnClickListener(this);
			profitAddButton.setOnClickListener(this);
			
			// A side's price and pips fields share one listener, so its bar hides when focus
			// leaves that side's fields.
			View.OnFocusChangeListener lossFocusListener = (v, focus) -> onLossFocusChanged(v, focus);
			View.OnFocusChangeListener profitFocusListener = (v, focus) -> onProfitFocusChanged(v, focus);
			lossPriceEdit.setOnFocusChangeListener(lossFocusListener);
			lossPipsEdit.setOnFocusChangeListener(lossFocusListener);
			profitPriceEdit.setOnFocusChangeListener(profitFocusListener);
			profitPipsEdit.setOnFocusChangeListener(profitFocusListener);
			
			((ViewGroup)lossPriceEdit.getParent()).setOnClickListener(this);
			((ViewGroup)lossPipsEdit.getParent()).setOnClickListener(this);
			((ViewGroup)profitPriceEdit.getParent()).setOnClickListener(this);
			((ViewGroup)profitPipsEdit.getParent()).setOnClickListener(this);
		}
	
		private void onLossFocusChanged(View v, boolean focus) {
			lossSeekBar.setVisibility(focus ? View.VISIBLE : View.GONE);
			lossAxis.setVisibility(focus ? View.VISIBLE : View.GONE);
		}
		private void onProfitFocusChanged(View v, boolean focus) {
			profitSeekBar.setVisibility(focus ? View.VISIBLE : View.GONE);
			profitAxis.setVisibility(focus ? View.VISIBLE : View.GONE);
		}
		/**
		 * Drops the focus listeners and shows both bars and axes for good.
		 */
		public void resetFocusListeners() {
			lossPriceEdit.setOnFocusChangeListener(null);
			lossPipsEdit.setOnFocusChangeListener(null);
			profitPriceEdit.setOnFocusChangeListener(null);
			profitPipsEdit.setOnFocusChangeListener(null);
			lossSeekBar.setVisibility(View.VISIBLE);
			lossAxis.setVisibility(View.VISIBLE);
			profitSeekBar.setVisibility(View.VISIBLE);
			profitAxis.setVisibility(View.VISIBLE);
		}
		/**
		 * Clears focus from the first focused field, checked in the order loss price, loss pips,
		 * profit price, profit pips, and hides the keyboard for that field.
		 */
		@Override
		public void clearFocus() {
			if(lossPriceEdit.isFocused()) {
				lossPriceEdit.clearFocus();
				InputFieldHelper.hideKeyboard(lossPriceEdit);
			}
			else if(lossPipsEdit.isFocused()) {
				lossPipsEdit.clearFocus();
				InputFieldHelper.hideKeyboard(lossPipsEdit);
			}
			else if(profitPriceEdit.isFocused()) {
				profitPriceEdit.clearFocus();
				InputFieldHelper.hideKeyboard(profitPriceEdit);
			}
			else if(profitPipsEdit.isFocused()) {
				profitPipsEdit.clearFocus();
				InputFieldHelper.hideKeyboard(profitPipsEdit);
			}
		}
		/**
		 * An empty field reads as "0".
		 */
		public String getLossPipsText(TradeCommonObj tradeObj) {
			String pips = lossPipsEdit.getText().toString();
			return StringUtils.isEmpty(pips) ? "0" : pips;
		}
		public String getProfitPipsText(TradeCommonObj tradeObj) {
			String pips = profitPipsEdit.getText().toString();
			return StringUtils.isEmpty(pips) ? "0" : pips;
		}
		View focusedView;
		/**
		 * Scrolls down by one margin_60dp step when the focused view's top is at or below the
		 * visible bottom of the scroll view, which is its height plus the current scroll.
		 */
		Runnable scrollRunnable = new Runnable() {
			
			@Override
			public void run() {
				if(InputFieldHelper.getTopRelativeTo(focusedView, scrollView) >=  (scrollView.getHeight() + scrollView.getScrollY())) {
					scrollView.scrollBy(0, getResources().getDimensionPixelOffset(R.dimen.margin_60dp));
				}
			}
		};
		/**
		 * Debounced: a newer call cancels a pending scroll and restarts the 200 ms wait. Without a
		 * ScrollView ancestor nothing happens.
		 */
		public void scrollToView(View v) {
			if(scrollView != null){
				focusedView = v;
				scrollView.removeCallbacks(scrollRunnable);
				scrollView.postDelayed(scrollRunnable, 200);
			}
		}
		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			ViewParent parent = getParent();
			while(parent instanceof ViewGroup) {
				if(parent instanceof ScrollView) {
					scrollView = (ScrollView) parent;
					break;
				} 
				parent = parent.getParent();
			}
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btnZhisunLess) {
				EventTracker.logAnalyticsEvent(v.getContext(), "button_SL_" +sourcePage);
				lossSeekBar.setTag(Boolean.TRUE);
				// setProgress clamps to 0..max, so "less" at 0 and "add" at max leave the bar
				// where it is, and the tag no callback took is cleared.
				lossSeekBar.setProgress(lossSeekBar.getProgress() - 1);
				lossSeekBar.setTag(null);
			} else if (id == R.id.btnZhisunAdd) {
				EventTracker.logAnalyticsEvent(v.getContext(), "button_SL_" +sourcePage);
				lossSeekBar.setTag(Boolean.TRUE);
				lossSeekBar.setProgress(lossSeekBar.getProgress() + 1);
				lossSeekBar.setTag(null);
			} else if (id == R.id.btnZhiyingLess) {
				EventTracker.logAnalyticsEvent(v.getContext(), "button_TP_" +sourcePage);
				profitSeekBar.setTag(Boolean.TRUE);
				profitSeekBar.setProgress(profitSeekBar.getProgress() - 1);
				profitSeekBar.setTag(null);
			} else if (id == R.id.btnZhiyingAdd) {
				EventTracker.logAnalyticsEvent(v.getContext(), "button_TP_" +sourcePage);
				profitSeekBar.setTag(Boolean.TRUE);
				profitSeekBar.setProgress(profitSeekBar.getProgress() + 1);
				profitSeekBar.setTag(null);
			} else {
				// Focusing the field also fires that side's focus listener, which makes its bar
				// visible before the delayed scroll check runs.
				if(v == lossPriceEdit.getParent()) {
					EventTracker.logAnalyticsEvent(v.getContext(), "price_SL_" +sourcePage);
					lossPriceEdit.requestFocus();
					inputMethodManager.showSoftInput(lossPriceEdit, 0);
					scrollToView(lossSeekBar);
				}
				else if(v == lossPipsEdit.getParent()) {
					EventTracker.logAnalyticsEvent(v.getContext(), "pips_SL_" +sourcePage);
					lossPipsEdit.requestFocus();
					inputMethodManager.showSoftInput(lossPipsEdit, 0);
					scrollToView(lossSeekBar);
				}
				else if(v == profitPriceEdit.getParent()) {
					EventTracker.logAnalyticsEvent(v.getContext(), "price_TP_" +sourcePage);
					profitPriceEdit.requestFocus();
					inputMethodManager.showSoftInput(profitPriceEdit, 0);
					scrollToView(profitSeekBar);
				}
				else if(v == profitPipsEdit.getParent()){
					EventTracker.logAnalyticsEvent(v.getContext(), "pips_TP_" +sourcePage);
					profitPipsEdit.requestFocus();
					inputMethodManager.showSoftInput(profitPipsEdit, 0);
					scrollToView(profitSeekBar);
				}
			}
		}
		/**
		 * Writes the default stop loss into the loss pips field; when a SeekBarUtil was built on
		 * this view, its pips watcher moves the bar too.
		 */
		public void setBalance(TradeProduct product) {
			lossPipsEdit.setText(product.getDefaultStopLoss());
		}
		/**
		 * Fills both pips fields with the voucher limits, with the same watcher effect as
		 * setBalance.
		 */
		public void setWallet(TradeProduct product) {
			lossPipsEdit.setText(product.getVoucherMaxStopLoss());
			profitPipsEdit.setText(product.getVoucherMaxStopProfit());
		}
	}
}
