// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): packs log data for sending, as the
// gzip of its JSON text in Base64.
package com.meltatec.client.android.sdk.backend.communication.messaging

import android.util.Base64
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

class Compressor {
    fun compressToString(data: JSONArray): String {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(data.toString().toByteArray(Charsets.UTF_8)) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
