/*
 * Callback pair for a transmission outcome: the response with its message, or an error text.
 */
package com.meltatec.client.android.sdk.backend.communication

import com.meltatec.client.android.sdk.backend.communication.messaging.Message

interface ITransmissionResultListener {
    fun onSuccess(response: String, message: Message)
    fun onError(error: String)
}
