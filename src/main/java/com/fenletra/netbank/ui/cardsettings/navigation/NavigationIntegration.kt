package com.fenletra.netbank.ui.cardsettings.navigation

/**
 * Binding declaration mapping the interface to its implementation; it takes no other parameters.
 */
abstract class NavigationIntegration {

    abstract fun bindCardSettingsInbound(
        cardSettingsInboundImpl: CardSettingsInboundImpl
    ): CardSettingsInbound
}
