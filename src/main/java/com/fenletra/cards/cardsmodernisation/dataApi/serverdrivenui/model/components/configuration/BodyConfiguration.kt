/*
 * Holds a component body's text: a required title and optional subtitle.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration

data class BodyConfiguration(
    val title: String,
    val subtitle: String?
)
