/*
 * Base message that carries one data string. On construction the string is wrapped in a
 * one-element JSON array and stored as parameter "d". The mandatory flag defaults to false and can
 * be changed later through setMandatory.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import org.json.JSONArray

open class DataWupMessage constructor(id: Long,
                                      deviceSource: String,
                                      muid: String?,
                                      contextName: String?,
                                      serverSession: ServerSession,
                                      csid: String?,
                                      data: String,
                                      resultHandler: ITransmissionResultListener,
                                      private var isMandatory: Boolean = false) :
		WupMessage(id, deviceSource, muid, contextName, serverSession, csid, resultHandler) {

	/**
	 * Runs only after the WupMessage constructor has finished, so setParam is called on a fully
	 * built base.
	 */
	init {
		setData(data)
	}

	private fun setData(data: String) {
		val array = JSONArray()
		// The whole string becomes a single element and is not parsed as JSON. For example, data
		// "abc" gives ["abc"].
		array.put(data)
		setParam("d", array)
	}

	override fun isMandatory(): Boolean {
		return isMandatory
	}

	override fun setMandatory(isMandatory: Boolean) {
		this.isMandatory = isMandatory
	}
}
