package com.brilaria.eight.moudle.friends

/**
 * The terms of the invite programme (FriendsInviteAct, "terms" of the invite answer, may be null)
 * as a text dialog. Not the same as config.InviteTermsDialog, which only reports dialog events.
 */
class InviteTermsDialog(terms: String?) : WebDialogFragment(terms, false) {

    constructor() : this(null)
}
