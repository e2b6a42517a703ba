/*
 * Hilt module in the singleton component that supplies CardSettingsInboundImpl wherever
 * CardSettingsInbound is injected.
 */
package com.fenletra.netbank.ui.cardsettings.navigation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationIntegration {

    @Binds
    abstract fun bindCardSettingsInbound(
        cardSettingsInboundImpl: CardSettingsInboundImpl
    ): CardSettingsInbound
}
