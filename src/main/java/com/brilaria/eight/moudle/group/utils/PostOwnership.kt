package com.brilaria.eight.moudle.group.utils

import android.content.Context
import com.brilaria.eight.dao.UserInfoDao

/** True when a user is logged in and is the author of the post. */
fun isSelfPost(context: Context, postUserID: String): Boolean {
    // Checked first so the stored user's id is read only when a user exists.
    if (UserInfoDao(context).hasUser().not()) return false
    if (UserInfoDao(context).user.userId == postUserID) {
        return true
    }
    return false
}
