/*
 * Adds no parameters of its own. It passes all of its arguments, including csid, to WupMessage and
 * keeps only a mandatory flag, which defaults to false.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession

internal class UpdateCsidWupMessage constructor(id: Long,
                                                deviceSource: String,
                                                muid: String?,
                                                contextName: String?,
                                                serverSession: ServerSession,
                                                csid: String?,
                                                resultHandler: ITransmissionResultListener,
                                                private var isMandatory: Boolean = false) :
		WupMessage(id, deviceSource, muid, contextName, serverSession, csid, resultHandler) {

	/**
	 * Returns the value given to the constructor, or the value from the most recent setMandatory
	 * call.
	 */
	override fun isMandatory(): Boolean {
		return isMandatory
	}

	override fun setMandatory(isMandatory: Boolean) {
		this.isMandatory = isMandatory
	}
}
