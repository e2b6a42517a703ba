/*
 * Works like the client flush message, except that the "f" parameter's source is "sdk".
 * DataWupMessage stores the data string before this constructor body runs.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import org.json.JSONException
import org.json.JSONObject

/**
 * Not mandatory unless setMandatory(true) is called, because this class takes the DataWupMessage
 * default of false.
 */
internal class SDKFlushDataWupMessage : DataWupMessage {
	@Throws(JSONException::class)
	constructor(id: Long,
	            deviceSource: String,
	            muid: String?,
	            contextName: String?,
	            serverSession: ServerSession,
	            csid: String?,
	            data: String,
	            resultHandler: ITransmissionResultListener) : super(id,
		deviceSource,
		muid,
		contextName,
		serverSession,
		csid,
		data,
		resultHandler)

	{
		// add "f" (flush) parameter to the message, marking the SDK as the flush source
		val f = JSONObject()
		f.putOpt("source", "sdk")
		setParam("f", f)
	}
}
