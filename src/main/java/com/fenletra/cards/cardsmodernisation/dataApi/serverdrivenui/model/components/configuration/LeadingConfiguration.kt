/*
 * Carries a component's leading icon name, which may be null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration

data class LeadingConfiguration(
    val iconName: String?
)
