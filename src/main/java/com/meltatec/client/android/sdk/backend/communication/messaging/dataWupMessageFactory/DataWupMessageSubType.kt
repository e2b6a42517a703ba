/*
 * Provides a single subtype, NONE, whose code() returns 0.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.dataWupMessageFactory

internal enum class DataWupMessageSubType (private val code:Int) :
	IDataWupMessageSubType {

	NONE(0);

	override fun code(): Int {
		return code
	}
}
