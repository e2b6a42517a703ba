/*
 * Generic pairing of a name with a route value of any type T.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation

data class CardSettingsRoute<T>(
  val name: String,
  val route: T
)
