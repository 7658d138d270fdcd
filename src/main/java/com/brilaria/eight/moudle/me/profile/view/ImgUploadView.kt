package com.brilaria.eight.moudle.me.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.account.profile.PicInfo
import app.binding.LayoutProfileImgUploadBinding
import com.brilaria.eight.entity.response.CommonResponse
import com.brilaria.eight.net.okhttp.JsonCallback
import com.brilaria.eight.net.okhttp.OkHttpProvider
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.EventTracker
import com.bumptech.glide.Glide
import com.common.lib.pick.ImageOnlyLifeObs
import java.io.File
import java.io.FileOutputStream

/**
 * One document card of the profile (an ID side, a proof of residence...): tapping it picks an
 * image from the album, which is uploaded to /user/profile/upload (with [type]); the card then
 * shows the image and [getUrl] gives its address. A card can also show an image the server
 * already has ([setUrl]), its review state, an expiry or a failure reason.
 */
class ImgUploadView : FrameLayout {

    /**
     * What a card shows, to put it back later ([saveState], [setUrl]).
     */
    class State(
        var url: String?,
        var localPath: String?,
        var fileKey: String?,
        var uploadStatus: Int,
        var expireStatus: Int,
        var failReason: String?
    )

    companion object {
        const val STATUS_EMPTY = 0
        const val STATUS_UPLOADING = 1
        const val STATUS_UPLOADED = 2
        const val STATUS_FAILED = 3

        private var nextRequestCode = 0x3100
    }

    private val binding: LayoutProfileImgUploadBinding =
        LayoutProfileImgUploadBinding.inflate(LayoutInflater.from(context), this)

    /** Upload type sent with the file. */
    var type: Int = 1

    /** Address of the uploaded (or given) image; null or empty while there is none. */
    var imgUrl: String? = null
        private set

    private var localPath: String? = null
    private var fileKey: String? = null
    private var uploadStatus = STATUS_EMPTY
    private var expireStatus = 0
    private var failReason: String? = null
    private var fileName: String? = null

    private var imgOnlyLifeObs: ImageOnlyLifeObs? = null
    private var albumOnly = false
    private val requestCode = nextRequestCode++

    private var uploadEvent: String? = null
    private var viewEvent: String? = null
    private var deleteEvent: String? = null

    private val uploadSucCallbacks = ArrayList<Handler.Callback>()
    private var photoClickHook: Handler.Callback? = null
    private var deleteClickListener: (() -> Unit)? = null
    private var deleteTag: Any? = null
    private var tipView: ViewGroup? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.llUpload.setOnClickListener { onPhotoClick() }
        binding.vPhoto.setOnClickListener { onPhotoClick() }
        binding.vGallery.setOnClickListener { pickFromAlbum() }
        binding.tvImgUploadDelete.setOnClickListener {
            if (deleteEvent != null) {
                EventTracker.logAnalyticsEvent(context, deleteEvent)
            }
            reset()
            deleteClickListener?.invoke()
        }
        binding.tvImgUploadDelete.visibility = View.GONE
        binding.llPdf.visibility = View.GONE
        binding.viewPdf.visibility = View.GONE
        binding.vPdf.visibility = View.GONE
        showState()
    }

    /** The text on the empty card. */
    fun setText(resId: Int) {
        binding.tvUpload.setText(resId)
    }

    fun getUrl(): String? = imgUrl

    /** Back to an empty card. */
    fun reset() {
        imgUrl = null
        localPath = null
        fileKey = null
        fileName = null
        failReason = null
        expireStatus = 0
        uploadStatus = STATUS_EMPTY
        showState()
    }

    fun saveState(): State? {
        if (uploadStatus == STATUS_EMPTY && imgUrl.isNullOrEmpty() && localPath.isNullOrEmpty()) {
            return null
        }
        return State(imgUrl, localPath, fileKey, uploadStatus, expireStatus, failReason)
    }

    /** Shows a saved state again. */
    fun setUrl(url: String?, localPath: String?, fileKey: String?, uploadStatus: Int) {
        this.imgUrl = url
        this.localPath = localPath
        this.fileKey = fileKey
        this.uploadStatus = if (uploadStatus == STATUS_UPLOADING) STATUS_FAILED else uploadStatus
        showState()
    }

    /** Shows a document the server already has; [status] is its review status. */
    fun setUrl(type: Int?, img: String, name: String?, status: Int) {
        if (type != null) {
            this.type = type
        }
        this.imgUrl = img
        this.fileName = name
        this.localPath = null
        this.uploadStatus = if (img.isEmpty()) STATUS_EMPTY else STATUS_UPLOADED
        showState()
    }

    /** 1 marks the document as expired. */
    fun setExpireStatus(expire: Int) {
        expireStatus = expire
        showState()
    }

    fun setFailReason(reason: String?) {
        failReason = reason
        showState()
    }

    /** The album picker to use (needed to pick images). */
    fun setPrickRightCallback(obs: ImageOnlyLifeObs?) {
        imgOnlyLifeObs = obs
    }

    /** Analytics events of uploading, viewing and deleting. */
    fun setTrackEvents(upload: String?, view: String?, delete: String?) {
        uploadEvent = upload
        viewEvent = view
        deleteEvent = delete
    }

    /** The card only offers the album (no other source). */
    fun switchToAlbumUpload() {
        albumOnly = true
        binding.vGallery.visibility = View.GONE
        binding.vPdf.visibility = View.GONE
    }

    /** Marks a card that still needs its image. */
    fun warning() {
        if (imgUrl.isNullOrEmpty()) {
            binding.tvUpload.isSelected = true
            binding.llUpload.isSelected = true
        }
    }

    /** Told (with the address as the message's obj) after each successful upload. */
    fun addUploadSucCallback(callback: Handler.Callback) {
        if (!uploadSucCallbacks.contains(callback)) {
            uploadSucCallbacks.add(callback)
        }
    }

    /** A view shown while the card has no image. */
    fun bindTipView(v: ViewGroup?) {
        tipView = v
        showState()
    }

    fun getDeleteTag(): Any? = deleteTag

    /** Shows the delete button, tagged so the owner can tell the cards apart. */
    fun showDeleteBtn(index: Int, listener: OnClickListener) {
        deleteTag = index
        binding.tvImgUploadDelete.tag = index
        binding.tvImgUploadDelete.visibility = View.VISIBLE
        binding.tvImgUploadDelete.setOnClickListener(listener)
    }

    fun setDeleteClickListener(listener: () -> Unit) {
        deleteClickListener = listener
    }

    /** Called on a tap on the photo; returning true from it stops the default handling. */
    fun setPhotoClickHook(hook: Handler.Callback) {
        photoClickHook = hook
    }

    fun setSampleClickListener(listener: OnClickListener) {
        binding.btnSample.setOnClickListener(listener)
    }

    /** Result of the album opened without a picker. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) {
            return
        }
        data?.data?.let { onImagePicked(it) }
    }

    private fun onPhotoClick() {
        val hook = photoClickHook
        if (hook != null && hook.handleMessage(Message.obtain())) {
            return
        }
        if (!imgUrl.isNullOrEmpty() && uploadStatus == STATUS_UPLOADED && viewEvent != null) {
            EventTracker.logAnalyticsEvent(context, viewEvent)
        }
        pickFromAlbum()
    }

    private fun pickFromAlbum() {
        if (uploadEvent != null) {
            EventTracker.logAnalyticsEvent(context, uploadEvent)
        }
        val obs = imgOnlyLifeObs
        if (obs != null && obs.selectImage { uri -> uri?.let { onImagePicked(it) } }) {
            return
        }
        val activity = context as? Activity ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onImagePicked(uri: Uri) {
        val file = copyToCache(uri) ?: return
        localPath = file.absolutePath
        upload(file)
    }

    private fun copyToCache(uri: Uri): File? {
        return try {
            val out = File(context.cacheDir, "upload_" + System.currentTimeMillis() + ".jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(out).use { output -> input.copyTo(output) }
            } ?: return null
            out
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun upload(file: File) {
        uploadStatus = STATUS_UPLOADING
        showState()
        var params: Map<String, String> = linkedMapOf("type" to type.toString())
        params = ApiErrorHandler.buildRequestParams(context, params)
        val request = LinkedHashMap<String, Any>(params)
        request["file"] = file
        OkHttpProvider.uploadFile("/user/profile/upload", request, file.name,
            object : JsonCallback<CommonResponse<PicInfo>>(PicInfo::class.java) {
                override fun onFailure(code: String?, msg: String?) {
                    ApiErrorHandler.redirectToLogin(context, code)
                    post {
                        // A card that already had an image keeps showing it.
                        if (!imgUrl.isNullOrEmpty()) {
                            localPath = null
                        }
                        uploadStatus = if (imgUrl.isNullOrEmpty()) STATUS_FAILED else STATUS_UPLOADED
                        showState()
                    }
                }

                override fun onSuccess(result: CommonResponse<PicInfo>?) {
                    val url = result?.data?.pic
                    post {
                        imgUrl = url
                        uploadStatus = if (url.isNullOrEmpty()) STATUS_FAILED else STATUS_UPLOADED
                        expireStatus = 0
                        failReason = null
                        showState()
                        if (!url.isNullOrEmpty()) {
                            for (callback in ArrayList(uploadSucCallbacks)) {
                                val msg = Message.obtain()
                                msg.obj = url
                                callback.handleMessage(msg)
                            }
                        }
                    }
                }
            })
    }

    private fun showState() {
        val hasImage = !imgUrl.isNullOrEmpty() || !localPath.isNullOrEmpty()
        binding.loading.visibility = if (uploadStatus == STATUS_UPLOADING) View.VISIBLE else View.GONE
        binding.ivUpload.visibility = if (hasImage) View.VISIBLE else View.GONE
        binding.tvUpload.visibility = if (hasImage) View.GONE else View.VISIBLE
        binding.ivStatus.visibility =
            if (uploadStatus == STATUS_FAILED || expireStatus == 1 || !failReason.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvPdfName.text = fileName ?: ""
        tipView?.visibility = if (hasImage) View.GONE else View.VISIBLE
        if (!hasImage) {
            binding.ivUpload.setImageDrawable(null)
            return
        }
        binding.tvUpload.isSelected = false
        binding.llUpload.isSelected = false
        val source: Any? = if (!localPath.isNullOrEmpty() && File(localPath!!).exists()) File(localPath!!) else imgUrl
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                Glide.with(context).load(source).into(binding.ivUpload)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
