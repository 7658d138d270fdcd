/*
 * An empty fragment type with no behavior of its own.
 */
package com.brilaria.eight.moudle.trade.fragment;

import com.brilaria.eight.base.BaseFragment;

public class CashOutPageFragment extends BaseFragment {
}
