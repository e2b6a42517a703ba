/*
 * Common type for both subtype enums, exposing each value's integer code.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.dataWupMessageFactory

internal interface IDataWupMessageSubType {
	fun code(): Int
}
