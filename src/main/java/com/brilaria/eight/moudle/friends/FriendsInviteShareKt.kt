package com.brilaria.eight.moudle.friends

import android.os.Handler
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.friends.entity.InviteShare
import com.brilaria.eight.moudle.share.ShareManager
import com.brilaria.eight.moudle.share.ShareParams
import com.brilaria.eight.moudle.share.ShareType

/**
 * Shows the invite share dialog. shareinfo may be null and is passed on as is, and every callback
 * is forwarded unchanged.
 */
fun shareFriendsObjUtil(
    activity: BaseActivity,
    shareinfo: InviteShare?,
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
