/*
 * Holds an optional action identifier and URL; either may be null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.action

data class Action (
    val actionIdentifier: String?,
    val url: String?
)
