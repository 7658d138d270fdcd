package com.brilaria.eight.tools

import android.view.View

/**
 * Extension form of [ViewFinder.findCachedView]: the child is looked up once and kept in this view's tag.
 */
fun <T : View> View.findCachedView(id: Int): T = ViewFinder.findCachedView(this, id)
