/*
 * Chooses, as the first argument to create, between plain data and flush messages.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging.dataWupMessageFactory

internal enum class DataWupMessageType
{
    DATA_WUP_MESSAGE,
    FLUSH_DATA_WUP_MESSAGE
}
