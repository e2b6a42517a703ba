/*
 * Gets YelloOutbound through a Hilt entry point on the given context. The entry point is resolved
 * once, at construction, and each read of the getter calls it again.
 */
package com.fenletra.yello.ui.di

import dagger.hilt.EntryPoints

import android.content.Context

import com.fenletra.yello.ui.nav.YelloOutbound

internal class YelloHubDependenciesProvider(
    appContext: Context
) {
    private val yelloEntryPoint = EntryPoints.get(
        appContext, YelloHubDependencies::class.java
    )

    val yelloOutbound: YelloOutbound
        get() = yelloEntryPoint.yelloOutbound()

    interface YelloHubDependencies {
        fun yelloOutbound(): YelloOutbound
    }
}
