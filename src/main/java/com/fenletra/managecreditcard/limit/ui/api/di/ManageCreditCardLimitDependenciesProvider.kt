/*
 * Gets the outbound navigation dependency from Hilt's singleton graph, for callers that cannot use
 * constructor injection.
 */
package com.fenletra.managecreditcard.limit.ui.api.di

import android.content.Context
import com.fenletra.managecreditcard.limit.ui.api.nav.ManageCreditCardLimitOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class ManageCreditCardLimitDependenciesProvider(appContext: Context) {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ManageCreditCardLimitUiDependencies {
        fun manageCreditCardLimitOutbound(): ManageCreditCardLimitOutbound
    }

    /**
     * The lookup runs once, at construction, so appContext must come from a Hilt application.
     */
    private val creditCardLimitEntryPoint: ManageCreditCardLimitUiDependencies =
        EntryPoints.get(
            appContext,
            ManageCreditCardLimitUiDependencies::class.java
        )

    /**
     * Each read asks the entry point again, so the binding's own scope decides whether instances
     * repeat.
     */
    val manageCreditCardLimit: ManageCreditCardLimitOutbound
        get() = creditCardLimitEntryPoint.manageCreditCardLimitOutbound()
}
