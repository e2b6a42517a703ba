package com.fenletra.netbank.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's coroutines run on, injected so that they can be replaced where needed.
 * [IO] and [Default] are the same dispatchers as [io] and [default] under the names older callers use.
 */
open class CoroutinesDispatcherProvider(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default,
) {
    val IO: CoroutineDispatcher
        get() = io

    val Default: CoroutineDispatcher
        @JvmName("getDefaultDispatcher")
        get() = default
}
