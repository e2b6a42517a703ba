/*
 * Wraps one nullable page string attached to screen analytics data.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.analytics

data class ScreenAnalytics (
    val page: String?
)
