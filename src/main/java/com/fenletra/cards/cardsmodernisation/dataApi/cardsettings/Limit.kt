/*
 * Holds a card's limit amounts and a min/max range, all nullable.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardsettings

data class Limit(
    val dailyWithdraw: Int?,
    val spend: Int?,
    val credit: Int?,
    val min: Int?,
    val max: Int?
)
