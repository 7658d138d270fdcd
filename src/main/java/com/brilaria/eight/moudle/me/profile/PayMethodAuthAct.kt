/*
 * Lets the user submit images to verify a payment method: front and back credit card photos when
 * the method is 1, or one residence-proof image when it is 2. A caller launches it through
 * startActForResult with a serialized CreditCardObj and the method. onCreate reads both extras,
 * turns the object's status into an audit status, and then initViews sets up the matching upload
 * view and fills it with earlier or rejected images according to that status. Upload and delete
 * callbacks recompute whether submit is enabled. Submitting shows a loading dialog and passes the
 * URLs to the view model, whose payAuthUpdateRes result either closes the screen with RESULT_OK or
 * shows the error text.
 */
package com.brilaria.eight.moudle.me.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.common.lib.pick.ImageOnlyLifeObs
import app.binding.PayMethodCertificationBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import app.account.profile.CreditCardItem
import com.brilaria.eight.moudle.me.profile.entity.CreditCardObj
import com.brilaria.eight.moudle.me.profile.view.ImgUploadView
import com.brilaria.eight.moudle.me.profile.vm.CreditCardAuthStatus
import com.brilaria.eight.moudle.me.profile.vm.PayMethodCertificationVM
import com.brilaria.eight.moudle.me.profile.vm.getPayAuthStatus
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity2
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils

/**
 * 支付方式认证
 */
class PayMethodAuthAct : BaseActivity() {

    /**
     * 住址或者信用卡
     */
    private var payAuthMethod: Int = 0

    /**
     * 支付认证状态 使用信用卡认证状态
     */
    private lateinit var payAuthStatus: CreditCardAuthStatus

    /**
     * 信用卡实体类
     */
    private lateinit var creditCardObj: CreditCardObj

    /**
     * Assigned in observeViewModel, which onCreate calls after initViews; the submit handlers only
     * touch it on a click, after onCreate has finished.
     */
    lateinit var viewModel: PayMethodCertificationVM

    var binding: PayMethodCertificationBinding? = null

    /**
     * Looked up by id in initViews. In the credit card flow, their imgUrl values decide both
     * whether submit is enabled and whether a submit is sent.
     */
    var card_front: ImgUploadView? = null
    var card_back: ImgUploadView? = null

    /**
     * Created and registered as a lifecycle observer in onCreate with the activity result
     * registry, then handed to the upload views.
     */
    var mImgOnlyLifeObs: ImageOnlyLifeObs? = null

    /**
     * Results are forwarded to both upload views whichever method is active, so a view hidden by
     * initViews still receives them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding?.llCreditCards?.onActivityResult(requestCode, resultCode, data)
        binding?.flProof?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayMethodCertificationBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)

        // Must exist before initViews and showCardPreview run, because both pass this instance to
        // the upload views.
        mImgOnlyLifeObs = ImageOnlyLifeObs(activityResultRegistry)
        lifecycle.addObserver(mImgOnlyLifeObs!!)

        setTitle(getString(R.string.s10_126))

        // The cast is to a non-null type, so a missing or differently typed extra fails here;
        // startActForResult always sets it.
        creditCardObj = intent.getSerializableExtra("creditCardObj") as CreditCardObj
        // Falls back to 1, the credit card flow, when the extra is absent.
        payAuthMethod = intent.getIntExtra("payAuthMethod", 1)
        // 根据信用卡审核状态 转换为支付认证状态
        payAuthStatus = getPayAuthStatus(creditCardObj.status.toString())
        // payAuthStatus has to be set first, because initViews reads it for submit visibility and
        // to choose which preview to show.
        initViews()

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(PayMethodCertificationVM::class.java)
        // Every value posted to payAuthUpdateRes goes to onSubmitResult, which closes the loading
        // dialog opened by the submit methods.
        viewModel.payAuthUpdateRes.observe(this) { onSubmitResult(it) }
    }

    /**
     * 认证提交审核结果
     */
    private fun onSubmitResult(response: HttpResponse<*>) {
        dismissLoading()
        // On success the launcher receives RESULT_OK and the screen closes. On failure the screen
        // stays open with the error text, so the user can submit again.
        if (response.isSuccess) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (!response.isSuccess) {
            showToastText(response.errorInfo)
        }
    }

    private fun initViews() {
        card_front = findViewById(R.id.card_front)
        card_back = findViewById(R.id.card_back)
        // The audit status alone decides whether the submit area is shown.
        binding?.llSubmit?.visibility = payAuthStatus.submitVisibility()

        // A value other than 1 or 2 sets up no upload view and no submit click.
        when (payAuthMethod) {
            1 -> {    // 信用卡
                binding?.tvBothWarn?.text = String.format(getString(R.string.s10_137), creditCardObj.account)
                // 信用卡示例点击
                binding?.llCreditCards?.setSampleClickListener(onExampleClickListener)
                binding?.llCreditCards?.setPrickRightCallback(mImgOnlyLifeObs)
                // 信用卡正反面文字
                card_front?.setText(R.string.s10_140)
                card_back?.setText(R.string.s10_141)
                // 图片上传成功/删除回调
                binding?.llCreditCards
                    ?.addUploadSucCallback(uploadSucCallback)
                // A delete re-runs isSubmitEnabled, so removing the back image after both were
                // uploaded disables submit again.
                binding?.llCreditCards
                    ?.setDeleteClickListener { binding?.btnSubmit?.isEnabled = isSubmitEnabled() }
                // 提交点击
                binding?.btnSubmit
                    ?.setOnClickListener { view: View? -> submitCardInfo(view) }
            }

            2 -> {   // 住址
                binding?.tvBothWarn
                    ?.text = String.format(getString(R.string.s10_159), creditCardObj.account)
                // 隐藏信用卡提示文字
                binding?.tvCreditCardWarn?.visibility = View.GONE
                // 隐藏信用卡上传
                binding?.llCreditCards?.visibility = View.GONE
                // The residence flow swaps the hidden card uploader for the proof view and wires
                // the same enable and submit logic to it.
                binding?.flProof?.visibility = View.VISIBLE
                binding?.flProof?.switchToAlbumUpload()
                binding?.flProof?.setType(3)
                binding?.flProof?.addUploadSucCallback(uploadSucCallback)
                binding?.flProof?.setDeleteClickListener {
                    binding?.btnSubmit?.isEnabled = isSubmitEnabled()
                }
                binding?.flProof?.setPrickRightCallback(mImgOnlyLifeObs)
                binding?.btnSubmit?.setOnClickListener { view -> submitProofResidence(view) }
            }
        }

        // 状态判断
        when (payAuthStatus) {
            // These branches run after the method branch, so each preview fills the view that the
            // branch just configured.
            CreditCardAuthStatus.AUDIT_FAILURE -> {
                // 审核失败状态拒绝原因和图片显示
                showRejectedImages()
            }

            CreditCardAuthStatus.IN_AUDIT -> {
                // Type 1 marks the in-audit state and type 2 the audited state; the number is
                // passed unchanged into the item or proof setter.
                showCardPreview(1)
            }

            CreditCardAuthStatus.AUDITED -> {
                showCardPreview(2)
            }

            else -> {

            }
        }
    }

    /**
     * 显示过往信用卡信息(审核中、审核成功)
     */
    private fun showCardPreview(type: Int) {
        // Method 1 builds a single CreditCardItem holding both stored URLs and the type. Any other
        // method puts only the front URL into the proof view.
        if (payAuthMethod == 1) {
            // 显示正反面信用卡图片
            val backUrl = creditCardObj.backImageUrl
            val frontUrl = creditCardObj.frontImageUrl
            val creditCardItem =
                CreditCardItem(backUrl, "", 1, 0, "", frontUrl, "", 1, type, "")
            binding?.llCreditCards?.setCreditCards(
                listOf(creditCardItem),
                mImgOnlyLifeObs
            )
        } else {
            binding?.flProof
                ?.setResidenceProof(creditCardObj.frontImageUrl, null, 1, "", "", type, 0, "")
        }
    }

    /**
     * 展示信用卡拒绝信息
     */
    private fun showRejectedImages() {
        binding?.tvRejectReason?.visibility = View.VISIBLE
        binding?.tvRejectReasonContent?.visibility = View.VISIBLE
        binding?.llRejectImages?.visibility = View.VISIBLE
        binding?.tvRejectReasonContent?.text = creditCardObj.rejectReason
        binding?.ivRejectLeft?.let {
            Glide.with(this)
                .load(creditCardObj.frontImageUrl) // 信用卡正面
                .into(it)
        }

        binding?.ivRejectRight?.let { p ->
            Glide.with(this)
                .load(creditCardObj.backImageUrl) // 信用卡反面
                .into(p)
        }
        // Index 0 is the front image and index 1 is the back image, which matches the two position
        // constants in the companion.
        val imgList = arrayListOf(creditCardObj.frontImageUrl, creditCardObj.backImageUrl)
        binding?.ivRejectLeft?.setOnClickListener { v -> previewLeftImage(imgList, v) }
        binding?.ivRejectRight?.setOnClickListener { v -> previewRightImage(imgList, v) }
    }

    /**
     * 预览左侧图片
     */
    private fun previewLeftImage(imgList: ArrayList<String>, v: View?) {
        // Opens the viewer on the whole two-image list, starting at index 0.
        ImageViewAttachActivity2.start(this, imgList, LEFT_REJECT_IMG_POSITION)
    }

    /**
     * 预览右侧图片
     */
    private fun previewRightImage(imgList: ArrayList<String>, v: View?) {
        ImageViewAttachActivity2.start(this, imgList, RIGHT_REJECT_IMG_POSITION)
    }

    /**
     * 图片上传成功回调
     */
    private val uploadSucCallback: Handler.Callback = Handler.Callback { msg ->
        binding?.btnSubmit?.isEnabled = isSubmitEnabled()
        // Returns false, which under the Handler.Callback contract marks the message as not fully
        // handled.
        false
    }

    /**
     * 是否可以提交
     */
    private fun isSubmitEnabled(): Boolean {
        // Method 1 needs both the front and back URLs, and any other method needs only the proof
        // URL. For example, with the front uploaded and the back empty, the result is false.
        when (payAuthMethod) {
            1 -> {
                if (StringUtils.isEmpty(card_front?.imgUrl)) {
                    return false
                }
                if (StringUtils.isEmpty(card_back?.imgUrl)) {
                    return false
                }
            }

            else -> {
                if (StringUtils.isEmpty(binding?.flProof?.getUrl())) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 信用卡示例点击
     */
    private val onExampleClickListener: View.OnClickListener = View.OnClickListener { v ->
        showExampleDialog(v)
    }

    /**
     * 展示样例对话框
     */
    private fun showExampleDialog(v: View) {
        // The dialog is built fresh on each sample click and is dismissed only by its button.
        val dialog = Dialog(this, R.style.dialog_Translucent_NoTitle)
        dialog.setContentView(R.layout.profile_dlg_proof_of_credit_card)
        val tvGotIt = dialog.findViewById<Button?>(R.id.btn_got_it)
        tvGotIt?.setOnClickListener { view -> dismissDialog(dialog, view) }
        dialog.show()
    }

    /**
     * 隐藏弹窗
     */
    private fun dismissDialog(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    /**
     * 提交信用卡信息
     */
    private fun submitCardInfo(v: View?) {
        // The event is logged before the checks, so a click with a missing image is still recorded
        // even though nothing is sent.
        EventTracker.logAnalyticsEvent(this, "submit_payment_method_verification_details")
        if (StringUtils.isEmpty(card_front?.imgUrl)) return
        if (StringUtils.isEmpty(card_back?.imgUrl)) return
        showLoadingDialog()
        // Arguments are id, method, account, front URL and back URL. The empty-string fallbacks
        // only satisfy the non-null parameters, since empty URLs already returned above.
        viewModel.payAuthUpdate(
            creditCardObj.id,
            payAuthMethod,
            creditCardObj.account,
            card_front?.imgUrl ?: "",
            card_back?.imgUrl ?: ""
        )
    }

    /**
     * 提交住址证明
     */
    private fun submitProofResidence(v: View?) {
        EventTracker.logAnalyticsEvent(this, "submit_payment_method_verification_details")
        if (StringUtils.isEmpty(binding?.flProof?.getUrl())) return
        showLoadingDialog()
        // The proof URL goes in the front slot and the back slot gets an empty string.
        viewModel.payAuthUpdate(
            creditCardObj.id,
            payAuthMethod,
            creditCardObj.account,
            binding?.flProof?.getUrl() ?: "",
            ""
        )
    }

    companion object {
        const val LEFT_REJECT_IMG_POSITION: Int = 0
        const val RIGHT_REJECT_IMG_POSITION: Int = 1

        /**
         * Launches with request code 0. On success the caller's onActivityResult receives
         * RESULT_OK; a failed submit keeps this screen open.
         */
        fun startActForResult(context: Activity, creditCardObj: CreditCardObj, payAuthMethod: Int) {
            Intent().also { intent ->
                intent.setClass(context, PayMethodAuthAct::class.java)
                intent.putExtra("creditCardObj", creditCardObj)
                intent.putExtra("payAuthMethod", payAuthMethod)
                context.startActivityForResult(intent, 0)
            }
        }
    }
}
