/*
 * Names the two card settings actions that the CardsNav factories accept. Both of those parameters
 * are optional.
 */
package com.fenletra.netbank.navigation.cardsettings

enum class CardSettingsAction {
    ReportLostStolenDamage, LockTemporarily
}
