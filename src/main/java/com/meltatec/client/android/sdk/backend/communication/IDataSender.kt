/*
 * Generic contract for handing one item of type T to a sender.
 */
package com.meltatec.client.android.sdk.backend.communication

internal interface IDataSender<T> {
    fun sendData(data: T)
}
