/*
 * Tells Hilt, app-wide, to hand out EssentialSuperInboundImpl wherever EssentialSuperInbound is
 * injected.
 */
package com.fenletra.netbank.ui.essentialsuper.inject

import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInbound
import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class EssentialSuperBindModule {
    /**
     * Hilt builds the implementation through its injected constructor.
     */
    @Binds
    abstract fun bindEssentialSuperBindInbound(impl: EssentialSuperInboundImpl): EssentialSuperInbound
}
