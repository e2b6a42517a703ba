/*
 * Lists the two primary divider styles, small and large.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.styles

enum class DividerStyle {
    PRIMARY_SMALL,
    PRIMARY_LARGE
}
