// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a message for its server, with the
// listener told of the result of sending it.
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

abstract class Message(val resultHandler: ITransmissionResultListener) {
    abstract var isMandatory: Boolean

    abstract val formatted: String
}
