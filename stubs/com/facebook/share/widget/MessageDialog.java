/*
 * Stand-in for com.facebook.share.widget.MessageDialog from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: it can show only while FacebookStandIn says that Messenger is installed (not by default).
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.FacebookStandIn;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

@SuppressWarnings("rawtypes")
public class MessageDialog extends FacebookDialogBase<ShareContent, Sharer.Result> {

    public MessageDialog(Activity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(ShareContent content) {
        return content != null && FacebookStandIn.isMessengerAvailable();
    }

    @Override
    protected Sharer.Result createResult(ShareContent content) {
        return new Sharer.Result(null);
    }
}
