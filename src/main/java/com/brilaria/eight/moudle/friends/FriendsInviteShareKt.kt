/*
 * Opens the shared share dialog with sharing parameters built from the given invite content and
 * the invite share type, and forwards any callbacks to it.
 */
package com.brilaria.eight.moudle.friends

import android.os.Handler
import com.brilaria.eight.base.BaseActivity
import app.friends.model.InviteContent
import com.brilaria.eight.moudle.share.WebShareUtils as ShareManager
import com.brilaria.eight.moudle.share.ShareParams
import com.brilaria.eight.moudle.share.ShareType

fun shareFriendsObjUtil(
    activity: BaseActivity,
    shareinfo: InviteContent?,
    vararg callback: Handler.Callback
) {

    ShareManager.showShareDialog(
        activity,
        ShareParams.fromInvite(
            shareinfo,
            ShareType.INVITE.type
        ),
        *callback
    )

}
