/*
 * Relays each scroll position change of a ScrollView to one optional listener, passing itself with
 * the new and old offsets after the superclass has handled the change.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.brilaria.eight.moudle.listener.OnScrollChangedListener;

public class ObservableScrollView extends ScrollView {

	private OnScrollChangedListener scrollViewListener = null;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
		    scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

	/**
	 * Replaces any earlier listener; passing null stops notifications because onScrollChanged
	 * checks for null.
	 */
	public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

}
