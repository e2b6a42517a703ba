/*
 * Compresses a JSON array of log data into a string with Compressor and wraps it in a
 * non-mandatory LogMessage that reports to the given listener.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import org.json.JSONArray

class LogMessageBuilder(private val compressor: Compressor) {

    fun build(resultHandler: ITransmissionResultListener, logData: JSONArray): LogMessage {
        val compressed = compressor.compressToString(logData)
        return LogMessage(compressed, resultHandler)
    }

}
