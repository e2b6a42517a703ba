/*
 * Wraps one non-null Component, so every trailing configuration carries a nested component.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component

data class TrailingConfiguration(
    val component: Component
)
