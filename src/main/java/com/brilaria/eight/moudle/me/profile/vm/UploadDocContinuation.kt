/*
 * Uploads a Base64-encoded document as a string map, picks the suffix by whether a file name is
 * given, and returns the typed response.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.moudle.me.profile.entity.UploadDocObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import java.util.HashMap

class UploadDocContinuation {
    suspend fun uploadDoc(base64: String, type: Int, fileName: String?): HttpResponse<UploadDocObj> {
        var map = HashMap<String, String>()
        map["baseStr"] = base64
        map["type"] = type.toString()
        // A null fileName sends ".jpg" with no name field; any non-null name, whatever its own
        // extension, sends ".pdf".
        map["sufix"] = if (fileName == null) ".jpg" else ".pdf"
        if (fileName != null) {
            map["fileName"] = fileName
        }
        return HttpClient.request("/user/profile/upload/v2", map, UploadDocObj::class.java)
    }

}
