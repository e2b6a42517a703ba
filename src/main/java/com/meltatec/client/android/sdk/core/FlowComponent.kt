/*
 * Lifecycle contract of start, stop, pause and resume; only start declares
 * InvalidOperationException.
 */
package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

interface FlowComponent {
    @Throws(InvalidOperationException::class)
    fun start()

    fun stop()

    fun pause()

    fun resume()
}
