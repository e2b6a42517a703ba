package com.fenletra.application

import android.content.Context

/**
 * Contract for a single action that is handed the application Context.
 */
interface DebugTools {
    fun apply(appContext: Context)
}
