/*
 * Builds codeLength single-digit EditTexts as the only children, so child i is box i. A
 * TextWatcher on each box moves focus on after a digit and tells the listener; a key listener
 * sends DEL in an empty box back to the previous box, clearing it. getInputCode joins the boxes'
 * text in order. setCodeLength rebuilds every box and drops what was typed, while the style
 * setters change the existing boxes and the fields used by later rebuilds.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for an SMS code. Typing a digit moves to the next box, deleting in an
 * empty box goes back to the previous one. Every change goes to the {@link TextChangedListener}.
 */
public class VerificationCodeView extends LinearLayout {

    public interface TextChangedListener {
        void onTextChanged(VerificationCodeView view);
    }

    /**
     * Number of boxes; setCodeLength rebuilds the row to match.
     */
    private int codeLength = 4;

    /**
     * Box width in pixels, 48dp by default.
     */
    private int editWidth;

    /**
     * Drawable resource for the boxes; 0 keeps the EditText default.
     */
    private int editBackground;

    private int editTextColor = Color.BLACK;

    private TextChangedListener textChangedListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        editWidth = (int) (48 * getResources().getDisplayMetrics().density);
        // Boxes are built with the default values, so styling given later reaches them through the
        // setters below.
        buildEdits();
    }

    private void buildEdits() {
        removeAllViews();
        for (int i = 0; i < codeLength; i++) {
            final EditText edit = new EditText(getContext());
            edit.setGravity(Gravity.CENTER);
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Holds the box to one character; the number input type asks for the numeric keyboard.
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            edit.setTextColor(editTextColor);
            edit.setCursorVisible(false);
            if (editBackground != 0) {
                edit.setBackgroundResource(editBackground);
            }
            // With weight 1 each box gets an equal share of any leftover width on top of
            // editWidth.
            LayoutParams lp = new LayoutParams(editWidth, LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            if (i > 0) {
                // 8dp gap between boxes, none before the first.
                lp.leftMargin = (int) (8 * getResources().getDisplayMetrics().density);
            }
            final int index = i;
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a non-empty box hands focus on, and the last box keeps it. The listener
                    // hears every change, clears included.
                    if (s.length() > 0 && index < codeLength - 1) {
                        getChildAt(index + 1).requestFocus();
                    }
                    if (textChangedListener != null) {
                        textChangedListener.onTextChanged(VerificationCodeView.this);
                    }
                }
            });
            edit.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts only on key down, in an empty box that is not the first; returning true
                    // consumes the key. Clearing the previous box runs its watcher, which notifies
                    // the listener but does not move focus since that box is now empty.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && edit.getText().length() == 0 && index > 0) {
                        EditText previous = (EditText) getChildAt(index - 1);
                        previous.setText("");
                        previous.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            addView(edit, lp);
        }
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        buildEdits();
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
        // Changes the existing boxes' params in place and sets them again so the row is laid out
        // anew.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            lp.width = editWidth;
            getChildAt(i).setLayoutParams(lp);
        }
    }

    public void setEditBackground(int resId) {
        this.editBackground = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    public void setEditTextColor(int color) {
        this.editTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setTextColor(color);
        }
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    /**
     * The digits typed so far, in box order.
     */
    public String getInputCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            // trim drops whitespace; since a box holds at most one character, the code is never
            // longer than codeLength.
            code.append(((EditText) getChildAt(i)).getText().toString().trim());
        }
        return code.toString();
    }

    public boolean isCodeComplete() {
        // True only when every box holds a non-space character.
        return getInputCode().length() == codeLength;
    }

    /**
     * Empties every box and puts the cursor back in the first one.
     */
    public void clearCode() {
        // Each clear notifies the listener and an empty box never moves focus, so focus is then
        // set on box 0 below.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ((EditText) getChildAt(i)).setText("");
        }
        if (getChildCount() > 0) {
            getChildAt(0).requestFocus();
        }
    }
}
