/*
 * Filters trade fund records by status and shows a drop-down popup for choosing a time range of
 * all, week or month. The popup marks the caller's current choice, and each option closes it and
 * passes that option's constant to the callback.
 */
package com.brilaria.eight.moudle.trade.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.RecordPopTimeSelectBinding
import com.rynat.xtrend.R
import com.brilaria.eight.entity.trade.TradeFundData

object HistoryTypeSelectUtil {

    /**
     * Status sentinel: filterData checks for it before filtering, so it must differ from every
     * real status.
     */
    const val FUNDSTATE_ALL=-1;//全部

    const val TIME_SELECT_ALL = 0
    const val TIME_SELECT_WEEK = 1
    const val TIME_SELECT_MONTH = 2

    fun filterData(
        list: List<TradeFundData>, filterType: Int
    ): List<TradeFundData> {
        if (filterType == FUNDSTATE_ALL){//全部
            // Gives back the caller's own list rather than a copy.
            return list
        }
        // With filterType 2, only records whose status is 2 are kept; the result is empty if none
        // match.
        return list.filter { it.status == filterType }
    }

    fun showTimeSelectPop(context: Context, v: View, currentType: Int, onResult: (timeType: Int) -> Unit) {
        val binding = RecordPopTimeSelectBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isFocusable = true

        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        // The popup sits below v, shifted 112dp left and 15dp up.
        popupWindow.showAsDropDown(
            v,
            -context.resources.getDimensionPixelSize(R.dimen.margin_112dp),
            -context.resources.getDimensionPixelSize(R.dimen.margin_15dp),
            Gravity.END
        )
        // An unknown currentType leaves no option selected.
        when (currentType) {
            TIME_SELECT_ALL -> {
                binding.utdAll.isSelected = true
            }

            TIME_SELECT_WEEK -> {
                binding.utdWeek.isSelected = true
            }

            TIME_SELECT_MONTH -> {
                binding.utdMonth.isSelected = true
            }
        }

        binding.utdAll.setOnClickListener {
            // The popup closes before the caller's callback runs.
            popupWindow.dismiss()
            onResult.invoke(TIME_SELECT_ALL)
        }
        binding.utdWeek.setOnClickListener {
            popupWindow.dismiss()
            onResult.invoke(TIME_SELECT_WEEK)
        }
        binding.utdMonth.setOnClickListener {
            popupWindow.dismiss()
            onResult.invoke(TIME_SELECT_MONTH)
        }

    }
}
