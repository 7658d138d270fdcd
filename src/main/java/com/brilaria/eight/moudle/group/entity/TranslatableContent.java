/*
 * Gives posts and comments an on-demand translation of their text, keeping a status and the
 * translated string on the object. Both translate and translateItem first go through
 * judgeShowSelectLanguageDlg. When its callback runs, the status becomes in progress, the
 * getContent text is sent to GroupTextUtils.translate, and the reply stores the result and sets a
 * final status. translate then reports through the caller's Handler.Callback, while translateItem
 * refreshes one adapter row. Subclasses supply only getContent.
 */
package com.brilaria.eight.moudle.group.entity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;

import app.translate.TranslateFirstSelectLanguageUtil;

import java.io.Serializable;

public abstract class
TranslatableContent implements Serializable {
    /**
     * STATUS_TRANSLATING equals STATUS_IN_PROGRESS (1), and STATUS_FAILED equals STATUS_ERROR (3),
     * so both names in each pair match the same state. The default status is 0, which is
     * STATUS_NONE.
     */
    public static final int STATUS_TRANSLATING = 1;
    public static final int STATUS_FAILED      = 3;
    public static final int STATUS_NONE      = 0;
    public static final int STATUS_IN_PROGRESS     = 1;
    public static final int STATUS_ERROR   = 3;
    public static final int STATUS_TRANSLATED = 2;


    /**
     * This field is package-private, and it holds the String cast from msg.obj of the latest
     * translate reply.
     */
    String translateResult;

    int translateStatus;

    public abstract String getContent();

    public String getTranslateResult() {
        return translateResult;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void translate(final Handler.Callback callback, Context context){
        final TranslatableContent translatableContent = this;
        TranslateFirstSelectLanguageUtil.Companion.judgeShowSelectLanguageDlg(context, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The status is set before the request is sent so that the reply's in-progress
                // check passes. If the status changes in between, the reply skips both the status
                // update and the notification.
                translatableContent.setTranslateStatus(STATUS_IN_PROGRESS);
                GroupTextUtils.translate(translatableContent.getContent(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        translateResult = (String) msg.obj;
                        // Ignore results that arrive after the status has been reset
                        if (translatableContent.getTranslateStatus() == STATUS_IN_PROGRESS) {
                            // When isNotEmpty is false for the reply, the status becomes
                            // STATUS_ERROR instead of STATUS_TRANSLATED.
                            if (com.brilaria.eight.tools.StringUtils.isNotEmpty(translateResult)) {
                                translatableContent.setTranslateStatus(STATUS_TRANSLATED);
                            } else {
                                translatableContent.setTranslateStatus(STATUS_ERROR);
                            }
                            // The callback receives null rather than the reply Message, so it must
                            // read the outcome from getTranslateStatus and getTranslateResult.
                            callback.handleMessage(null);
                        }
                        return false;
                    }
                });
                return false;
            }
        });
    }


    public void translateItem(final HeaderFooterAdapter adapter, final int position, Context context){
        final TranslatableContent translatableContent = this;
        TranslateFirstSelectLanguageUtil.Companion.judgeShowSelectLanguageDlg(context, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                translatableContent.setTranslateStatus(STATUS_IN_PROGRESS);
                GroupTextUtils.translate(translatableContent.getContent(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        translateResult = (String) msg.obj;
                        if (translatableContent.getTranslateStatus() == STATUS_IN_PROGRESS) {
                            if (com.brilaria.eight.tools.StringUtils.isNotEmpty(translateResult)) {
                                translatableContent.setTranslateStatus(STATUS_TRANSLATED);
                            } else {
                                translatableContent.setTranslateStatus(STATUS_ERROR);
                            }
                            // This redraws the row at the position captured when translateItem was
                            // called.
                            adapter.notifyItemChanged(position);
                        }
                        return false;
                    }
                });
                return false;
            }
        });
    }


}
