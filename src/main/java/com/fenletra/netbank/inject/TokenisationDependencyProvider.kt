/*
 * Lets code outside Hilt injection reach the TapAndPayNav binding: the constructor fetches a Hilt
 * entry point from the context once, and every property read calls it again.
 */
package com.fenletra.netbank.inject

import dagger.hilt.EntryPoints

import android.content.Context

import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav

class TokenisationDependencyProvider(appContext: Context) {
    private val tokenisationEntryPoint = EntryPoints.get(
        appContext,
        TokenisationDependencies::class.java
    )

    val tapAndPayNav: TapAndPayNav
        get() = tokenisationEntryPoint.tapAndPayNav()

    interface TokenisationDependencies {
        fun tapAndPayNav(): TapAndPayNav
    }
}
