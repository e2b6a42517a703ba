/*
 * Declares the contract for building a DataWupMessage from a message type, a subtype, a collection
 * of DataItem and an optional result listener.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.dataWupMessageFactory

import com.meltatec.client.android.sdk.backend.DataItem
import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.messaging.wupMessages.DataWupMessage
import org.json.JSONException
import java.io.IOException

internal interface IDataWupMessageFactory {
    /**
     * These checked exceptions are declared so that callers, including Java ones, must handle
     * IOException and JSONException from create.
     */
    @Throws(IOException::class, JSONException::class)
    fun create(dataWupMessageType: DataWupMessageType,
               dataWupMessageSubType: IDataWupMessageSubType,
               resultHandler: ITransmissionResultListener?, data: Collection<DataItem>): DataWupMessage
}
