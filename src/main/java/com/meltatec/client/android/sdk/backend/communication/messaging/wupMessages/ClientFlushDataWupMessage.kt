/*
 * Builds a data message marked as a client flush. The base constructor stores the data string
 * first, then this body adds an "f" parameter.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import org.json.JSONException
import org.json.JSONObject

internal class ClientFlushDataWupMessage : DataWupMessage {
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
		val f = JSONObject()
		// With a non-null value putOpt acts like put. Here "c" is the source value, where the SDK
		// flush message uses "sdk".
		f.putOpt("source", "c")
		setParam("f", f)
	}
}
