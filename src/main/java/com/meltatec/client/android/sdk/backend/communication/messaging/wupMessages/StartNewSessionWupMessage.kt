/*
 * Builds a session-start message that carries no data and is mandatory by default. It overrides
 * setServerStateParameters to false. When asked, it adds a configuration parameter.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession

internal class StartNewSessionWupMessage constructor(id: Long,
                                                     deviceSource: String,
                                                     muid: String?,
                                                     contextName: String?,
                                                     serverSession: ServerSession,
                                                     csid: String?,
                                                     requestConfigurations: Boolean,
                                                     resultHandler: ITransmissionResultListener,
                                                     private var isMandatory: Boolean = true) :
		WupMessage(id, deviceSource, muid, contextName, serverSession, csid, resultHandler) {

	/**
	 * Overrides the base property with a fixed false for every instance of this message.
	 */
	override val setServerStateParameters: Boolean = false

	init {
		// Only when requestConfigurations is true is parameter "c" set, with the value "android".
		// Otherwise setConfigKey is never called.
		if (requestConfigurations)
			setConfigKey("android")
	}

	private fun setConfigKey(configKey: String) {
		setParam("c", configKey)
	}

	override fun isMandatory(): Boolean {
		return isMandatory
	}

	override fun setMandatory(isMandatory: Boolean) {
		this.isMandatory = isMandatory
	}
}
