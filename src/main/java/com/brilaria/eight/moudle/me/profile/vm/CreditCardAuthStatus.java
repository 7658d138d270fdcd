package com.brilaria.eight.moudle.me.profile.vm;

import android.view.View;

import com.rynat.xtrend.R;

/**
 * Review state of the payment-card proof; status is the code the backend sends. The label, badge
 * background, text colour and tracking event are what the proof list shows for it.
 */
public enum CreditCardAuthStatus {

    UN_AUTHENTICATION("0", R.string.s10_126, R.drawable.profile_ic_todo, R.color.app_text_color, "pay_auth_unauthenticated"),
    IN_AUDIT("1", R.string.s32_221, R.drawable.profile_ic_pending_status, R.color.app_text_orange, "pay_auth_in_audit"),
    AUDITED("2", R.string.s32_217, R.drawable.profile_ic_complete, R.color.trade_up, "pay_auth_audited"),
    AUDIT_FAILURE("3", R.string.s32_274, R.drawable.profile_ic_failure, R.color._red, "pay_auth_failure");

    private final String status;
    private final int labelRes;
    private final int backgroundRes;
    private final int colorRes;
    private final String eventName;

    CreditCardAuthStatus(String status, int labelRes, int backgroundRes, int colorRes, String eventName) {
        this.status = status;
        this.labelRes = labelRes;
        this.backgroundRes = backgroundRes;
        this.colorRes = colorRes;
        this.eventName = eventName;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getEventName() {
        return eventName;
    }

    public String getStatus() {
        return status;
    }

    /** The submit button shows while a proof can still be (re)sent. */
    public int submitVisibility() {
        return this == UN_AUTHENTICATION || this == AUDIT_FAILURE ? View.VISIBLE : View.GONE;
    }
}
