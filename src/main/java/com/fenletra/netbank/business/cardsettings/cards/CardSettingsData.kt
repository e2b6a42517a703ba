/*
 * Pairs a card with the setting list items shown for it.
 */
package com.fenletra.netbank.business.cardsettings.cards

import com.fenletra.netbank.domain.Card

data class CardSettingsData(
    val card: Card,
    val settingListItems: List<CardSettingListItem>
)
