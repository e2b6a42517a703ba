/*
 * Two flush subtypes, each with its own code: SDK_FLUSH_DATA_WUP_MESSAGE is 1 and
 * CLIENT_FLUSH_DATA_WUP_MESSAGE is 2.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.dataWupMessageFactory

internal enum class FlushDataWupMessageSubType(private val code:Int) : IDataWupMessageSubType
{
    SDK_FLUSH_DATA_WUP_MESSAGE(1),
    CLIENT_FLUSH_DATA_WUP_MESSAGE(2);

    override fun code(): Int {
        return code
    }
}
