/*
 * No-op DebugTools implementation: apply accepts the context and does nothing with it.
 */
package com.fenletra.netbank.application

import android.content.Context

import com.fenletra.application.DebugTools

internal class EmptyDebugToolsImpl : DebugTools {

    override fun apply(appContext: Context) {
        // Intentionally left blank
    }
}
