/*
 * Two heading variants: Large allows an optional subheading, while Small has only a heading.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components

sealed class HeadingConfiguration {
    data class Large(
        val heading: String,
        val subheading: String?
    ) : HeadingConfiguration()

    data class Small(
        val heading: String
    ) : HeadingConfiguration()
}
