/*
 * Looks up a Hilt entry point installed in the singleton component from the given context, and
 * exposes the ZPO progressive onboarding flag through it.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.di

import android.content.Context
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZPOProgressiveOnboardingFlag
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class ZPODependencyProvider(
    appContext: Context,
) {
    private val entryPoint: Dependency =
        EntryPoints.get(appContext, Dependency::class.java)

    /**
     * This is a getter, so each read asks the entry point again instead of keeping the first flag
     * instance.
     */
    val zpoProgressiveOnboardingFlag: ZPOProgressiveOnboardingFlag
        get() = entryPoint.zpoProgressiveOnboardingFlag()

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface Dependency {
        fun zpoProgressiveOnboardingFlag(): ZPOProgressiveOnboardingFlag
    }
}
