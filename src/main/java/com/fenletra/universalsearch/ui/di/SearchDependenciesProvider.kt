/*
 * Gives code outside Hilt injection access to the UiDeepLink binding by pulling it from a
 * singleton-component entry point resolved from the given context.
 */
package com.fenletra.universalsearch.ui.di

import android.content.Context
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provider class for dependencies that are required within the Search.
 */
class SearchDependenciesProvider(appContext: Context) {

    private val searchEntryPoint: SearchUiDependencies =
        EntryPoints.get(appContext, SearchUiDependencies::class.java)

    /**
     * Each read calls deepLink() on the entry point again rather than caching the result in this
     * class.
     */
    val deepLink
        get() = searchEntryPoint.deepLink()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SearchUiDependencies {

        fun deepLink(): UiDeepLink
    }
}
