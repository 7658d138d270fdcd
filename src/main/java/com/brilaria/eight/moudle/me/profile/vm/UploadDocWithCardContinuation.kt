/*
 * Uploads a Base64 document to the same path as the plain upload, adding card direction, origin
 * and sub-type fields, and logs each entry before sending.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.moudle.me.profile.entity.UploadDocObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import app.util.DebugLog
import java.util.HashMap

class UploadDocWithCardContinuation {
    suspend fun uploadDocWithCard(base64: String, type: String, fileName: String?, cardDirection: String, from: Int, subType: String): HttpResponse<UploadDocObj> {
        val map = HashMap<String, String>()
        map["baseStr"] = base64
        map["type"] = type
        // As in the plain upload, a null fileName yields ".jpg" and any given name yields ".pdf".
        map["sufix"] = if (fileName == null) ".jpg" else ".pdf"
        if (fileName != null) {
            map["fileName"] = fileName
        }
        map["cardDirection"] = cardDirection
        map["from"] = from.toString()
        map["subType"] = subType

        // Logs every key and value as an error line, including the whole Base64 string, before the
        // request is made.
        map.entries.forEach {
            DebugLog.error("uploadDoc", "k===${it.key}===v===${it.value}")
        }

        return HttpClient.request("/user/profile/upload/v2", map, UploadDocObj::class.java)
    }

}
