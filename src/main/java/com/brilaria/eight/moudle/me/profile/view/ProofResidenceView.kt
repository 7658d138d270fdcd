/*
 * Keeps a column of ImgUploadView cards for proof-of-residence images and relays settings, picker
 * results and upload callbacks to them. Every constructor adds one card, and addNewCard is the
 * only place cards are created or reused. setResidenceProof moves the current cards into
 * recyclerBin and then rebuilds one or two cards from it. Settings stored in fields, such as the
 * picker callback and limitCount, reach only cards added later, while most setters also update the
 * cards present now. Each child is cast to ImgUploadView, so children of any other type are not
 * expected.
 */
package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.common.lib.pick.ImageOnlyLifeObs
import com.rynat.xtrend.R
import com.brilaria.eight.tools.StringUtils

class ProofResidenceView : LinearLayout {

    /**
     * Holds removed cards for reuse; addNewCard takes them from index 0, so they come back in the
     * order they were stored.
     */
    private val recyclerBin = ArrayList<View>()
    var uploadSucCallback: Handler.Callback? = null

    private var sampleClickListener: OnClickListener? = null
    var mImgOnlyLifeObs:ImageOnlyLifeObs?=null

    private var addCardBtn: View? = null
    /**
     * Defaults to no limit, so the add button is hidden only after setLimitCount has been called.
     */
    private var limitCount = Integer.MAX_VALUE

    /**
     * At this point mImgOnlyLifeObs is still null, so the first card gets a null picker callback
     * until setPrickRightCallback is called.
     */
    constructor(context: Context?) : super(context){
        addNewCard()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        addNewCard()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        addNewCard()
    }

    /**
     * 是否单独重新布局，以符合switch的情况
     */
    fun addNewCard(isSingleAlbumUpload: Boolean = false):ImgUploadView{
        // A reused card keeps its earlier state except for what the following lines set again.
        val view: ImgUploadView = if (recyclerBin.size>0) {
            recyclerBin.removeAt(0) as ImgUploadView
        }else{
            ImgUploadView(context)
        }
        view.setTrackEvents("upload_proof_of_residence_account_verification","view_proof_of_residence","delete_proof_of_residence")
        // Every new card gets type 2, even if setType chose another value before.
        view.type = 2
        view.setBackgroundResource(R.drawable.profile_bg_upload)
        view.setPrickRightCallback(mImgOnlyLifeObs)
        if (true==isSingleAlbumUpload){
            view.switchToAlbumUpload()
        }
        val h = resources.getDimensionPixelOffset(R.dimen.margin_190dp)
        val layParams = LayoutParams(LayoutParams.MATCH_PARENT, h)
        layParams.topMargin = resources.getDimensionPixelOffset(R.dimen.margin_10dp)
        addView(view, layParams)
        // With limit 2, the second card makes childCount 2, so the add button is hidden.
        if (childCount >= limitCount){
            addCardBtn?.visibility = View.GONE
        }
        return view
    }

    /**
     * 上传成功之后，添加回调
     */
    fun addUploadSucCallback(callback: Handler.Callback){
        // Only the cards present now get the callback; addNewCard does not pass it to later cards.
        uploadSucCallback = callback
        for (index in 0 until childCount){
            (getChildAt(index) as ImgUploadView).addUploadSucCallback(callback)
        }
    }

    fun bindAddCardBtn(view: View?){
        addCardBtn = view
    }

    /**
     * Child 0 exists here because the constructors and setResidenceProof always add a card and
     * showDeleteBtn never removes index 0.
     */
    fun bindTipView(v: ViewGroup?){
        (getChildAt(0) as ImgUploadView).bindTipView(v)
    }

    /**
     * Joins non-empty card URLs with commas, so URLs "a", "" and "b" give "a,b"; it returns null
     * when every URL is empty.
     */
    fun getUrl():String?{
        var url: String? = null
        for (index in 0 until childCount){
            val view = getChildAt(index) as ImgUploadView
            if (!StringUtils.isEmpty(view.getUrl())) {
                if (url == null){
                    url = view.getUrl()
                }else{
                    url += ",${view.getUrl()}"
                }
            }
        }
        return url
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        for ( index in 0 until childCount){
             val view = getChildAt(index) as ImgUploadView
            view.onActivityResult(requestCode,resultCode,data)
        }
    }

    fun showDeleteBtn(){
        val listener =  OnClickListener { view ->
            val tag = view.tag
            // Starts at index 1, so the first card can never be removed; the clicked view's tag is
            // matched against each card's delete tag.
            for (index in 1 until childCount){
                if (tag == (getChildAt(index) as ImgUploadView).getDeleteTag()){
                    removeViewAt(index)
                    // With limit 3, removing one of three cards leaves 2, so the add button is
                    // shown again.
                    if (childCount >= limitCount){
                        addCardBtn?.visibility = View.GONE
                    }else{
                        addCardBtn?.visibility = View.VISIBLE
                    }
                    return@OnClickListener
                }
            }
        }
        for (index in 1 until childCount){
            (getChildAt(index) as ImgUploadView).showDeleteBtn(index, listener)
        }
    }

    fun switchToAlbumUpload(){
         for (index in 0 until childCount){
            (getChildAt(index) as ImgUploadView).switchToAlbumUpload()
        }
    }

    fun warning(){
        for (index in 0 until childCount){
            val view = getChildAt(index) as ImgUploadView
            // Only cards without a URL are flagged.
            if (StringUtils.isEmpty(view.getUrl())) {
                view.warning()
            }
        }
    }

    fun setDeleteClickListener(onDeleteClickListener: () -> Unit){
        for (index in 0 until childCount){
            (getChildAt(index) as ImgUploadView).setDeleteClickListener { onDeleteClickListener() }
        }
    }

    //限制卡片数量
    fun setLimitCount(limitCount: Int){
        this.limitCount = limitCount
    }

    /**************************EXPOSE OUT***********************************************/
    fun setResidenceProof(img: String?, imgBack: String?, type: Int?, name: String?, nameBack: String?, status:Int, expire:Int, failReason:String){
        setResidenceProof(img,imgBack,type,name,nameBack,status,expire,failReason,STATUS_PROOF_BACK_NO)
    }
    fun setResidenceProof(img: String?,
                          imgBack: String?,
                          type: Int?, name: String?,
                          nameBack: String?,
                          status:Int,
                          expire:Int,
                          failReason:String,
                          proofback:Int){
        // For a single-sided proof with no front image, the existing cards are left untouched.
        if (StringUtils.isEmpty(img) && proofback==STATUS_PROOF_BACK_NO){
            return
        }
        //将原始样式布局的元素放入复用池
        for (index in 0 until childCount){
            recyclerBin.add(getChildAt(index))
        }
        removeAllViews()
        val frontLay = addNewCard()
        frontLay.setUrl(type,img = img ?: "",name,status)
        frontLay.setExpireStatus(expire)
        frontLay.setFailReason(failReason)

        // A single-sided proof with no back image ends with one card; a double-sided proof always
        // gets two cards, and an empty image becomes "".
        if (StringUtils.isEmpty(imgBack)&& proofback==STATUS_PROOF_BACK_NO){
            return
        }
        //如果有两面
        val backLay = addNewCard()
        backLay.setUrl(type, imgBack ?: "", nameBack, status)
        backLay.setExpireStatus(expire)
        // Only double-sided proofs relabel the two cards; the back card gets no fail reason.
        if (proofback==STATUS_PROOF_BACK_YES){
            frontLay.setText(R.string.s32_78)
            backLay.setText(R.string.s32_79)
        }
    }

    /*******************************SETTINGS***************************************************/
    /**
     * to monitor photo click on the first card
     */
    fun setPhotoClickHook(hook: Handler.Callback) {
        (getChildAt(0) as ImgUploadView).setPhotoClickHook(hook)
    }

    fun setType(type: Int) {
        for (index in 0 until childCount) {
            (getChildAt(index) as ImgUploadView).type = type
        }
    }

    fun setSampleClickListener(listener: OnClickListener){
        // The stored listener is applied only to the first card.
        this.sampleClickListener = listener
        (getChildAt(0) as ImgUploadView).setSampleClickListener(listener)
    }

    fun setPrickRightCallback(mImgOnlyLifeObs: ImageOnlyLifeObs?){
        // Stored so that cards added later by addNewCard get the same callback.
        this.mImgOnlyLifeObs = mImgOnlyLifeObs
        var count: Int = childCount
        var i = 0
        while (i < count) {
            var v1 = getChildAt(i)
            // Children that are not ImgUploadView are skipped here, unlike in the other loops.
            if (v1 is ImgUploadView) {
                (v1 as ImgUploadView).setPrickRightCallback(mImgOnlyLifeObs)
            }
            i++
        }
    }

    companion object{
        /**
         * 单面类型
         */
        const val STATUS_PROOF_BACK_NO = 0

        /**
         * 双面类型
         */
        const val STATUS_PROOF_BACK_YES = 1
    }
}
