/*
 * Holds one card's settings screen content: its title, analytics, view state, locks, limits and
 * server-driven UI components.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardsettings

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.analytics.ScreenAnalytics
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class CardSettingsDto(
    val id: String?,
    val title: String?,
    val screenAnalytics: ScreenAnalytics?,
    val cardViewState: String?,
    val locks: List<Lock>?,
    val limits: List<Limit>?,
    val contentVersion: String?,
    val components: List<Component>?
)
