/*
 * Stand-in for com.facebook.share.widget.ShareDialog from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: a share answers with what FacebookStandIn was handed (a cancel by default).
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

@SuppressWarnings("rawtypes")
public class ShareDialog extends FacebookDialogBase<ShareContent, Sharer.Result> {

    public ShareDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected Sharer.Result createResult(ShareContent content) {
        return new Sharer.Result(null);
    }
}
