/*
 * Keeps a list of card bindings in step with its child views: addItem inflates one card pair,
 * attaches it and appends it to items, and setCreditCards clears both before rebuilding. The
 * picker observer and the three listeners are kept in fields as well as applied to the existing
 * cards, so cards created later get the same settings whatever the call order.
 */
package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.account.profile.CreditCardItem
import app.binding.ProfileItemCreditCardVerticalBinding
import com.common.lib.pick.ImageOnlyLifeObs

/**
 * The user's credit cards, each as a front and a back [ImgUploadView] (one empty card to start
 * with). Settings given here apply to every card.
 */
class CreditCardsView : LinearLayout {

    /**
     * One entry per inflated card in view order; forEachCard walks it.
     */
    private val items = ArrayList<ProfileItemCreditCardVerticalBinding>()

    private var imgOnlyLifeObs: ImageOnlyLifeObs? = null
    private var sampleClickListener: OnClickListener? = null
    private var uploadSucCallback: Handler.Callback? = null
    private var deleteClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The view starts with one empty card.
     */
    init {
        orientation = VERTICAL
        addItem()
    }

    private fun addItem(): ProfileItemCreditCardVerticalBinding {
        val item = ProfileItemCreditCardVerticalBinding.inflate(LayoutInflater.from(context), this, true)
        items.add(item)
        for (card in listOf(item.cardFront, item.cardBack)) {
            // Stored settings go to the new card; the observer is passed even when null, the
            // listeners only when set.
            card.setPrickRightCallback(imgOnlyLifeObs)
            sampleClickListener?.let { card.setSampleClickListener(it) }
            uploadSucCallback?.let { card.addUploadSucCallback(it) }
            deleteClickListener?.let { listener -> card.setDeleteClickListener(listener) }
        }
        // Each delete icon resets its own side of the card, then notifies the listener.
        item.ivFrontDel.setOnClickListener {
            item.cardFront.reset()
            deleteClickListener?.invoke()
        }
        item.ivBackDel.setOnClickListener {
            item.cardBack.reset()
            deleteClickListener?.invoke()
        }
        return item
    }

    private fun forEachCard(action: (ImgUploadView) -> Unit) {
        for (item in items) {
            action(item.cardFront)
            action(item.cardBack)
        }
    }

    /**
     * Shows these cards (front and back image of each).
     */
    fun setCreditCards(cards: List<CreditCardItem>?, obs: ImageOnlyLifeObs?) {
        // Stored before the cards are rebuilt so that addItem hands it to each new card.
        imgOnlyLifeObs = obs
        removeAllViews()
        items.clear()
        // A null or empty list leaves one empty card, as at creation.
        if (cards.isNullOrEmpty()) {
            addItem()
            return
        }
        for (card in cards) {
            val item = addItem()
            // A missing URL is passed as an empty string.
            item.cardFront.setUrl(card.type, card.frontUrl ?: "", card.frontName, card.frontStatus)
            item.cardBack.setUrl(card.type, card.backUrl ?: "", card.backName, card.backStatus)
        }
    }

    fun setPrickRightCallback(obs: ImageOnlyLifeObs?) {
        imgOnlyLifeObs = obs
        forEachCard { it.setPrickRightCallback(obs) }
    }

    fun setSampleClickListener(listener: OnClickListener) {
        sampleClickListener = listener
        forEachCard { it.setSampleClickListener(listener) }
    }

    fun addUploadSucCallback(callback: Handler.Callback) {
        // Only the latest callback is kept for cards added later, while existing cards receive
        // each one passed here.
        uploadSucCallback = callback
        forEachCard { it.addUploadSucCallback(callback) }
    }

    fun setDeleteClickListener(listener: () -> Unit) {
        deleteClickListener = listener
        forEachCard { it.setDeleteClickListener(listener) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to both sides of every card.
        forEachCard { it.onActivityResult(requestCode, resultCode, data) }
    }
}
