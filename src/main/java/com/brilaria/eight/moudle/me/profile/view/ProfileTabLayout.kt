/*
 * Shows a vertical picker for choosing one proof document type from a list, and keeps the two
 * bound upload views (front and back) in step with the chosen option. The first two options get
 * their own buttons; further options, or after a dialog pick all options except the current one,
 * are offered through a dialog opened by the more button. Before switching, each option's
 * upload-view states are saved into two maps keyed by its type pair, and the new option's states
 * are restored after the views are reset. Call bindCardView and setProofs before any click, since
 * the click handlers dereference proofs with `!!`.
 */
package com.brilaria.eight.moudle.me.profile.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import entity.ProofObj
import app.binding.ProfileAccountTabBinding
import com.bumptech.glide.Glide
import com.rynat.xtrend.R
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.findCachedView

class ProfileTabLayout : LinearLayout, View.OnClickListener {

    /**
     * Each constructor does the same setup: it inflates the binding into this layout and registers
     * this view as click listener for all three buttons, which also initialises the lateinit
     * binding.
     */
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        binding = ProfileAccountTabBinding.inflate(LayoutInflater.from(context), this)
        binding.btnPassport.setOnClickListener(this)
        binding.btnIdCard.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        binding = ProfileAccountTabBinding.inflate(LayoutInflater.from(context), this)
        binding.btnPassport.setOnClickListener(this)
        binding.btnIdCard.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        binding = ProfileAccountTabBinding.inflate(LayoutInflater.from(context), this)
        binding.btnPassport.setOnClickListener(this)
        binding.btnIdCard.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
    }

    private var proofs: List<ProofObj>? = null
    lateinit var binding: ProfileAccountTabBinding
    var curOption: ProofObj? = null
    /**
     * Stays null until bindCardView runs, so the safe calls on it do nothing before then.
     */
    private var cardFront: ImgUploadView? = null
    private var cardBack: ImgUploadView? = null
    private var optionEvent: String? = null
    private var moreBtnEvent: String? = null
    private var foldBtnEvent: String? = null
    private var reselectBtnEvent: String? = null

    // Upload states per option, keyed by "cardType-subType"
    private val cardFrontState = HashMap<String, ImgUploadView.State>()
    /**
     * Entries last as long as this view; setProofs neither clears them nor saves first, so a
     * reused type pair gets its old state back.
     */
    private val cardBackState = HashMap<String, ImgUploadView.State>()

    fun bindCardView(cardFront: ImgUploadView?, cardBack: ImgUploadView?) {
        this.cardFront = cardFront
        this.cardBack = cardBack
    }

    /**
     * optionEvent is followed by the chosen option's subType when logged, so prefix E with subType
     * 3 logs E3; the other three events are logged unchanged.
     */
    fun bindTraceEvent(
        optionEvent: String,
        moreBtnEvent: String? = null,
        foldBtnEvent: String? = null,
        reselectBtnEvent: String? = null
    ) {
        this.optionEvent = optionEvent
        this.moreBtnEvent = moreBtnEvent
        this.foldBtnEvent = foldBtnEvent
        this.reselectBtnEvent = reselectBtnEvent
    }

    fun getCardType(): String {
        // Returns an empty string while no option is selected.
        return curOption?.cardType ?: ""
    }

    fun getSubType(): String {
        return curOption?.subType ?: ""
    }

    /**
     * No stored entry for the option leaves that view as showBack's reset left it; a null fail
     * reason is not applied.
     */
    private fun onRestoreState() {
        curOption?.let { option ->
            cardFrontState[option.cardType + "-" + option.subType]?.let {
                cardFront?.setUrl(it.url, it.localPath, it.fileKey, it.uploadStatus)
                cardFront?.setExpireStatus(it.expireStatus)
                it.failReason?.let {reason-> cardFront?.setFailReason(reason) }
            }
            cardBackState[option.cardType + "-" + option.subType]?.let {
                cardBack?.setUrl(it.url, it.localPath, it.fileKey, it.uploadStatus)
                cardBack?.setExpireStatus(it.expireStatus)
                it.failReason?.let {reason-> cardBack?.setFailReason(reason) }
            }
        }
    }

    /**
     * Runs while curOption is still the outgoing option, so states are stored under its key; a
     * null saveState result keeps the older entry.
     */
    private fun onSaveState() {
        curOption?.let { option ->
            cardFront?.saveState()?.let {
                cardFrontState[option.cardType + "-" + option.subType] = it
            }
            cardBack?.saveState()?.let {
                cardBackState[option.cardType + "-" + option.subType] = it
            }
        }
    }

    fun renderBtn(view: ViewGroup, obj: ProofObj) {
        // Assumes the button's second child is a TextView; another layout makes this cast throw.
        val title = view.getChildAt(1) as TextView
        title.text = obj.name
    }

    /**
     * Only needBack equal to 1 shows the back view; any other value hides it and picks the other
     * front label.
     */
    fun showBack(obj: ProofObj) {
        cardBack?.visibility = if (obj.needBack == 1) View.VISIBLE else View.GONE
        cardFront?.setText(if (obj.needBack == 1) R.string.s32_78 else R.string.s32_183)
        cardFront?.reset()
        cardBack?.reset()
    }

    /**
     * In every branch the order is save, switch curOption, showBack, restore, so the restored
     * state is applied after the reset.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_passport -> {
                // With the second button hidden, the first button already shows the selected
                // option, so tapping it changes nothing.
                if (binding.btnIdCard.visibility == GONE) return
                if (curOption == proofs!![0]) return
                onSaveState()
                curOption = proofs!![0]
                binding.btnPassport.isSelected = true
                binding.btnIdCard.isSelected = false
                showBack(curOption!!)
                onRestoreState()
                if (optionEvent != null){
                    EventTracker.logAnalyticsEvent(context, "$optionEvent${curOption!!.subType}")
                }
            }
            // A GONE view gets no clicks, so this only runs while two inline options are shown.
            R.id.btn_id_card -> {
                if (curOption == proofs!![1]) return
                onSaveState()
                curOption = proofs!![1]
                binding.btnPassport.isSelected = false
                binding.btnIdCard.isSelected = true
                showBack(curOption!!)
                onRestoreState()
                if (optionEvent != null){
                    EventTracker.logAnalyticsEvent(context, "$optionEvent${curOption!!.subType}")
                }
            }
            R.id.btn_more -> {
                // moreBtnEvent fires in two-button mode and reselectBtnEvent after a dialog pick
                // has hidden the second button.
                if (moreBtnEvent != null && binding.btnIdCard.visibility == VISIBLE){
                    EventTracker.logAnalyticsEvent(context, moreBtnEvent!!)
                }
                if (reselectBtnEvent != null && binding.btnIdCard.visibility == GONE){
                    EventTracker.logAnalyticsEvent(context, reselectBtnEvent!!)
                }
                val dialog = Dialog(context, R.style.dialog_Translucent_NoTitle)
                dialog.setContentView(R.layout.profile_dlg_proof_option)
                val subList = mutableListOf<ProofObj>()
                // In two-button mode the dialog skips the first two options: with five proofs it
                // lists indices 2 to 4; otherwise it lists every option except the current one,
                // four of five.
                if (binding.btnIdCard.visibility == VISIBLE) {
                    proofs?.let {
                        subList.addAll(it.subList(2, it.size))
                    }
                } else {
                    for (item in proofs!!) {
                        if (item != curOption) {
                            subList.add(item)
                        }
                    }
                }
                val lv = dialog.findViewById<ListView>(R.id.lv)
                val fold = dialog.findViewById<LinearLayout>(R.id.ll_fold)
                lv?.adapter = ProofOptionAdapter(subList)
                // A dialog pick moves the view into single-button mode: the first button shows the
                // pick, the second is hidden and the more label changes; only setProofs makes the
                // second button visible again.
                lv?.setOnItemClickListener { _, _, position, _ ->
                    onSaveState()
                    curOption = subList[position]
                    renderBtn(binding.btnPassport, curOption!!)
                    showBack(curOption!!)
                    onRestoreState()
                    if (optionEvent != null){
                        EventTracker.logAnalyticsEvent(context, "$optionEvent${curOption!!.subType}")
                    }
                    binding.btnPassport.isSelected = true
                    binding.btnIdCard.visibility = GONE
                    binding.tvMore.setText(R.string.s32_182)
                    dialog.dismiss()
                }
                fold?.setOnClickListener {
                    if (foldBtnEvent != null){
                        EventTracker.logAnalyticsEvent(context, foldBtnEvent!!)
                    }
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    /**
     * Keeps the caller's list itself, which setSubType may reorder; a null or empty list hides the
     * whole view and leaves curOption unchanged.
     */
    fun setProofs(list: List<ProofObj>?) {
        proofs = list
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        curOption = list[0]
        visibility = View.VISIBLE
        binding.btnPassport.isSelected = true
        binding.btnIdCard.isSelected = false
        renderBtn(binding.btnPassport, list[0])
        showBack(list[0])
        if (list.size >= 2) {
            binding.btnIdCard.visibility = View.VISIBLE
            renderBtn(binding.btnIdCard, list[1])
        } else {
            binding.btnIdCard.visibility = View.GONE
        }
        // The more button appears only with three or more options; with exactly two both fit
        // inline.
        binding.btnMore.visibility = if (list.size > 2) View.VISIBLE else View.GONE
    }

    /**
     * Moves the matching option to the front and selects it without saving or restoring upload
     * states; it does nothing if no option matches or the list is not an ArrayList.
     */
    fun setSubType(subType: Int?) {
        if (subType == null) return
        // subType is compared as text, so 3 matches an option whose subType is "3".
        val item = proofs?.firstOrNull() { it.subType == subType.toString() }
        if (item != null && proofs is ArrayList) {
            (proofs as ArrayList).remove(item)
            (proofs as ArrayList).add(0, item)
        }else{
            return
        }
        curOption = item!!
        binding.btnPassport.isSelected = true
        binding.btnIdCard.isSelected = false
        renderBtn(binding.btnPassport, item)
        // After the move the old first option may now sit at index 1, so the second button is
        // relabelled.
        if (binding.btnIdCard.visibility == View.VISIBLE && proofs?.size!! > 1) {
            renderBtn(binding.btnIdCard, proofs!![1])
        }
        showBack(curOption!!)
    }

    class ProofOptionAdapter(val list: List<ProofObj>) : BaseAdapter() {
        override fun getCount(): Int = list.size
        override fun getItem(position: Int): Any = list[position]
        /**
         * Every row reports id 0.
         */
        override fun getItemId(position: Int): Long = 0L
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row view is inflated on each call.
            val view = LayoutInflater.from((parent as ViewGroup).context).inflate(
                R.layout.profile_item_proof_option,
                parent, false
            )
            val title = view.findCachedView<TextView>(R.id.tv)
            val icon = view.findCachedView<ImageView>(R.id.iv)
            val obj = list[position]
            title.text = obj.name
            // The option's icon is loaded into the row's ImageView through Glide.
            Glide.with(parent.context).load(obj.icon).into(icon)
            return view
        }
    }
}
