/*
 * Provides a labeled text input for adding a cash-out card, with a label, an input field, an error
 * icon and a divider line. The label text and the normal and error colors come from
 * CashOutAddCardInputView styled attributes. showErrorRes and showErrorText replace the label with
 * an error message and color the label and divider red. showNormal restores the original label and
 * colors, and it runs automatically when the user enters non-blank text.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rynat.xtrend.R;

public class CashOutAddCardInputView extends LinearLayout {
    TextView labelView;
    ImageView errorIcon;
    EditText inputView;
    View divider;
    private String label;
    /**
     * The divider color has no attribute; it is used in the normal state, while the error state
     * uses errorColor.
     */
    private int dividerColor = Color.parseColor("#E2E6EB");
    private int normalColor = Color.parseColor("#88A0C2");
    private int errorColor = Color.parseColor("#FF445A");

    public CashOutAddCardInputView(Context context) {
        this(context, null);
    }

    public CashOutAddCardInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashOutAddCardInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Index 0 is the label, 1 the normal label color and 2 the error color, with the field
        // defaults repeated as fallbacks.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.easylife.ten.lib.R.styleable.CashOutAddCardInputView, defStyleAttr, 0);
        label = ta.getString(0);
        normalColor = ta.getColor(1, Color.parseColor("#88A0C2"));
        errorColor = ta.getColor(2, Color.parseColor("#FF445A"));
        ta.recycle();

        init(context);
    }

    private void init(Context context) {
        // Inflates directly into this LinearLayout, so the returned view is this layout and the
        // finds search its new children.
        View v = View.inflate(context, R.layout.view_cashout_addcard_input, this);
        labelView = (TextView)v.findViewById(R.id.text_input_lable);
        inputView = (EditText)v.findViewById(R.id.edit_input);
        errorIcon = (ImageView)v.findViewById(R.id.img_input_error);
        divider = v.findViewById(R.id.view_spilt);

        labelView.setTextColor(normalColor);
        labelView.setText(label);
        divider.setBackgroundColor(dividerColor);


        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input does not clear an error, but any visible character
                // restores the normal state.
                if (s.toString().trim().length() > 0) {
                    showNormal();
                }
            }
        });
    }

    /**
     * The view becomes non-editable and cannot take focus, so setFocusOnClick has no effect after
     * this.
     */
    public void disableInput() {
        inputView.setEnabled(false);
        inputView.setFocusable(false);
    }

    /**
     * The text is trimmed, so input made only of spaces reads as an empty string.
     */
    public String getInputText() {
        return inputView.getText().toString().trim();
    }

    /**
     * Makes a tap anywhere on the row focus the input field.
     */
    public void setFocusOnClick() {
        CashOutAddCardInputView.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.requestFocus();
                // Puts the cursor at the end of the existing text, or at 0 when it is empty; for
                // "1234" the cursor goes to index 4.
                inputView.setSelection(TextUtils.isEmpty(inputView.getText().toString()) ? 0 : inputView.getText().toString().length());
            }
        });
    }

    /**
     * Takes a string resource id; the error stays until showNormal runs or the user types
     * non-blank text.
     */
    public void showErrorRes(int res) {
        labelView.setText(res);
        labelView.setTextColor(errorColor);
        errorIcon.setVisibility(VISIBLE);
        divider.setBackgroundColor(errorColor);
    }

    public void showErrorText(String text) {
        labelView.setText(text);
        labelView.setTextColor(errorColor);
        errorIcon.setVisibility(VISIBLE);
        divider.setBackgroundColor(errorColor);
    }

    /**
     * Restores the label stored from the attributes, so an error message never replaces it
     * permanently.
     */
    public void showNormal() {
        labelView.setText(label);
        labelView.setTextColor(normalColor);
        errorIcon.setVisibility(GONE);
        divider.setBackgroundColor(dividerColor);
    }
    /**
     * Setting non-blank text triggers the watcher, which also clears any shown error.
     */
    public void setEditInput(String text){
        inputView.setText(text);
    }
}
