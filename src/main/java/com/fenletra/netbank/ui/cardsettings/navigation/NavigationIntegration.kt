package com.fenletra.netbank.ui.cardsettings.navigation

import dagger.Binds
import dagger.Module

/**
 * Binding declaration mapping the interface to its implementation; it takes no other parameters.
 */
@Module
abstract class NavigationIntegration {

    @Binds
    abstract fun bindCardSettingsInbound(
        cardSettingsInboundImpl: CardSettingsInboundImpl
    ): CardSettingsInbound
}
