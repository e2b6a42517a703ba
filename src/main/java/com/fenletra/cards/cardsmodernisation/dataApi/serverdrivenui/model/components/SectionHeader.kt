/*
 * Pairs a required HeadingConfiguration with an optional TrailingConfiguration; only the trailing
 * part may be null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.TrailingConfiguration

data class SectionHeader(
    val headingConfiguration: HeadingConfiguration,
    val trailingConfiguration: TrailingConfiguration?
)
