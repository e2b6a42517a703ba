package com.meltatec.android.commonsdk.backend

import com.meltatec.client.android.sdk.core.exceptions.SDKException

/**
 * Registration point for backend listeners; failure to register is reported by exception.
 */
interface BackendEventRegistry {

    /**
     * Add a backend event listener.
     *
     * @throws SDKException if the listener cannot be registered.
     */
    @Throws(SDKException::class)
    fun addEventListener(listener: BackendEventListener)
}
