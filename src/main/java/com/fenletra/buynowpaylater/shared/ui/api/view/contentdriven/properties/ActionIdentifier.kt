/*
 * Lists the card activation actions, each tied to a lowercase snake_case string in value.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Action Identifier.
 */
enum class ActionIdentifier(val value: String) {
    CARD_ACTIVATION_ACTIVATE("card_activation_activate"),
    CARD_ACTIVATION_CANCEL("card_activation_cancel")
}
