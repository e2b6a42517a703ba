/*
 * A Message whose formatted payload is the constructor string, returned unchanged; isMandatory
 * defaults to false and can be changed later.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

class LogMessage(private val data: String, resultHandler: ITransmissionResultListener, isMandatory: Boolean = false)
    : Message(resultHandler) {
    override var isMandatory: Boolean = isMandatory
    override val formatted: String
        get() = data
}
