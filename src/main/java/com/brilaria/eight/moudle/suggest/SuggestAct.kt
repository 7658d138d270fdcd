/*
 * Gathers a text and picked images. Each picked image is copied to a cache file whose path joins
 * images, which UploadImgAdapter displays. submit() uploads the files one by one on the
 * CoreDispatcher executor, then back on the UI thread send() posts the text and the joined URLs.
 * On a successful reply, showSaved() hides the form and inflates the thanks layout.
 */
package com.brilaria.eight.moudle.suggest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.SuggestBinding
import com.brilaria.eight.app.CoreDispatcher
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.entity.response.CommonResponse
import com.brilaria.eight.moudle.suggest.adapter.UploadImgAdapter
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.FileUploader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Feedback (Me tab, bkfxgo://suggest, the rating dialog): a text and up to three screenshots. The
 * screenshots are uploaded one by one, then the text is sent with their URLs; on success the form
 * gives way to the thanks layout of the view stub.
 */
class SuggestAct : BaseActivity() {

    private lateinit var binding: SuggestBinding
    /**
     * Paths of the cached images, shared with the adapter; adding here and calling
     * notifyDataSetChanged shows the new one.
     */
    private val images = ArrayList<String>()
    private lateinit var adapter: UploadImgAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter's add slot clicks this view to start picking.
        val pickView = View(this)
        pickView.setOnClickListener { pickImage() }
        adapter = UploadImgAdapter(images, pickView)
        binding.gv.adapter = adapter
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, missing data or another request code leaves the list untouched.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || uri == null) {
            return
        }
        // Copied to the cache folder, since the adapter shows and the uploader sends files.
        try {
            // The timestamp in the name keeps successive picks from overwriting one another's
            // file.
            val file = File(cacheDir, "suggest_" + System.currentTimeMillis() + ".jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            images.add(file.absolutePath)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submit() {
        // A blank or whitespace-only text does nothing and shows no message.
        val content = binding.et.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            return
        }
        EventTracker.logAnalyticsEvent(this, "submit_suggest")
        showLoadingDialog()
        // A snapshot of the paths, so picks made during the upload do not change the list the
        // worker thread walks.
        val files = ArrayList(images)
        CoreDispatcher.getInstance().executor.execute {
            val urls = ArrayList<String>()
            // Uploads run in order, keeping the URLs in pick order. The first failure stops
            // everything: with three images where the second fails, the first URL is dropped, the
            // third is never tried and no feedback is sent.
            for (path in files) {
                val url = uploadImage(File(path))
                if (url == null) {
                    runOnUiThread {
                        dismissLoading()
                        showToast(com.rynat.xtrend.R.string.s19_41)
                    }
                    return@execute
                }
                urls.add(url)
            }
            // Reached only after every upload succeeded. With no images, urls is empty and send
            // runs at once.
            runOnUiThread { send(content, urls) }
        }
    }

    /** The URL of the uploaded screenshot, null when the upload fails. */
    private fun uploadImage(file: File): String? {
        return try {
            // Common request params, built from an empty map, go along with the multipart file.
            val params = ApiErrorHandler.buildRequestParams(this, HashMap<String, String>())
            val json = FileUploader().upload(this, FileInputStream(file), "file", file, URL_UPLOAD_IMG, params)
                ?: return null
            val response = CommonResponse.fromJson(json, String::class.java)
            // Returns null for a missing reply, a failed or unparsed response, null data or any
            // exception; submit() treats each of these as a failure.
            if (response != null && response.isSuccess()) response.getData()?.toString() else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun send(content: String, urls: List<String>) {
        val params = HashMap<String, String>()
        params["content"] = content
        // Example: two uploads give "url1,url2", and none give an empty string.
        params["imgs"] = urls.joinToString(",")
        HttpClient.request(URL_SAVE, params, object : HttpCallback<Any>() {
            override fun onResponse(response: HttpResponse<Any>) {
                // Loading is dismissed before the finishing check, so the dialog is closed either
                // way.
                dismissLoading()
                if (isFinishing) {
                    return
                }
                if (response.isSuccess()) {
                    showSaved()
                } else {
                    showToastText(response.getErrorInfo())
                }
            }
        })
    }

    private fun showSaved() {
        binding.llForm.visibility = View.GONE
        // The layout must be set before inflate(), and a ViewStub can be inflated only once.
        binding.viewStub.layoutResource = com.rynat.xtrend.R.layout.suggest_layout_save_suc
        binding.viewStub.inflate()
    }

    class Helper {
        fun launch(context: Context) {
            start(context)
        }
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 102
        /** Backend paths: the screenshot upload (multipart "file") and the feedback itself. */
        const val URL_UPLOAD_IMG = "/app/suggest/upload/img"
        const val URL_SAVE = "/app/suggest/save"

        @JvmField
        val helper = Helper()

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SuggestAct::class.java))
        }
    }
}
