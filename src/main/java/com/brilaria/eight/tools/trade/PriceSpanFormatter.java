/*
 * Turns a price string into a "$" amount as a SpannableString whose decimal part is drawn at 80%
 * size. A sign is taken from whether the text contains "-", the number itself is formatted from
 * its absolute value, and the locale tag chooses where "$" goes and whether grouping uses spaces.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.common.lib.language.LanguageUtils;
import com.brilaria.eight.tools.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceSpanFormatter {
    public static SpannableString formatPrice(Context context, String price, boolean isShowNag) {
        if(StringUtils.isEmpty(price)) {
            return  new SpannableString("");
        }
        if (context == null) {
            return  new SpannableString(price);
        }

        // Any "-" anywhere in the text sets the sign, since Math.abs removes it from the formatted
        // number.
        String neg = "+";
        if(price.contains("-")){
            neg = "-";
        }
        // The US locale guarantees "," grouping and "." decimals, so indexOf(".") below finds the
        // decimal point; up to four fraction digits are kept.
        DecimalFormat df = (DecimalFormat)NumberFormat.getNumberInstance(new Locale("en", "US"));
       df.applyPattern("###,###.####");
        try {
            String langue= LanguageUtils.getLocaleTag(context);
            String fmtPrice=df.format(Math.abs(Double.parseDouble(price)));
            if("it-IT".equals(langue)||"es-ES".equals(langue) || "de-DE".equals(langue)){
                // currency sign after the amount, the span leaves it out
                String text = (isShowNag?neg:"")+fmtPrice.replaceAll(",", " ")+"$";
                SpannableString sSpan = new SpannableString(text);
                int index = text.indexOf(".");
                // Whole numbers have no ".", so no span is added; e.g. "-1234.5678" with the sign
                // shown becomes "-$1,234.5678" with the span starting at index 7.
                if(index>0){
                    sSpan.setSpan(new RelativeSizeSpan(0.8f),  index,sSpan.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return sSpan;
            }else if("pt-PT".equals(langue)) {
                String text = (isShowNag?neg:"")+"$"+fmtPrice.replaceAll(",", " ");
                SpannableString sSpan = new SpannableString(text);
                int ind = text.indexOf(".");
                if(ind>0){
                    sSpan.setSpan(new RelativeSizeSpan(0.8f),  ind,sSpan.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return sSpan;
            }else{
                String text = (isShowNag?neg:"")+"$"+fmtPrice;
                SpannableString sSpan = new SpannableString(text);
                int index = text.indexOf(".");
                if(index>0){
                    sSpan.setSpan(new RelativeSizeSpan(0.8f),  index,sSpan.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return sSpan;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when parsing fails, returning the input unchanged.
        return  new SpannableString(price);
    }
}
