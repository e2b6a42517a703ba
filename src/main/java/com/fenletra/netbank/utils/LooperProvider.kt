package com.fenletra.netbank.utils

import android.os.Looper

/**
 * Provides the current thread's looper, falling back to the main looper.
 */
object LooperProvider {
    /**
     * Get either the current looper if it exists else get the main.
     */
    @JvmStatic
    fun getCurrentOrMainLooper(): Looper = Looper.myLooper() ?: Looper.getMainLooper()
}
