/*
 * A LinearLayout fixed to vertical orientation, so rows added to it stack from top to bottom; each
 * constructor, whether called from code or from XML, sets the orientation after super.
 */
package com.brilaria.eight.moudle.funds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Column holding the proof-of-funds upload rows of the source of funds declaration.
 */
public class ProofFundsView extends LinearLayout {

    public ProofFundsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ProofFundsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ProofFundsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
