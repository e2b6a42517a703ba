// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the base of the messages its client
// sends to the server. It keeps the message's parameters; nothing sends them, as the client never starts.
package com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import org.json.JSONObject

abstract class WupMessage(
    val id: Long,
    val deviceSource: String,
    val muid: String?,
    val contextName: String?,
    val serverSession: ServerSession,
    val csid: String?,
    val resultHandler: ITransmissionResultListener?
) {
    private val params = JSONObject()

    open val setServerStateParameters: Boolean = true

    abstract fun isMandatory(): Boolean

    abstract fun setMandatory(isMandatory: Boolean)

    protected fun setParam(key: String, value: Any) {
        params.put(key, value)
    }
}
