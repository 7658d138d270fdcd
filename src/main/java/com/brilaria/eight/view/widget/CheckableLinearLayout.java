/*
 * Makes a LinearLayout act as a Checkable by forwarding isChecked, setChecked and toggle to its
 * first child. That child is captured once inflation finishes, so those calls need onFinishInflate
 * to have run.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

	private static final int DEFAULT_CHILD_INDEX = 0;

	public CheckableLinearLayout(Context context) {
		super(context);
	}

	public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	private Checkable checkableChild;

	@Override
	public boolean isChecked() {
		return checkableChild.isChecked();
	}

	@Override
	public void setChecked(boolean isChecked) {
		checkableChild.setChecked(isChecked);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The cast throws at inflation if the first child is not Checkable; with no children the
		// field stays null.
		checkableChild = (Checkable) this.getChildAt(DEFAULT_CHILD_INDEX);
	}

	@Override
	public void toggle() {
		checkableChild.toggle();
	}
}
