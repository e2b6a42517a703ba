/*
 * Pairs a lock type title with its lock type identifier.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.model

data class SettingsCardLock(
    val lockTypeTitle: String,
    val lockTypeId: String,
)
