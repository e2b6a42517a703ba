/*
 * Models the rows of an accounts customisation list as one sealed hierarchy, so a `when` over
 * `DisplayItem` can cover every row kind. Both account rows keep name, hidden flag and position
 * mutable so they can be changed in place.
 */
package com.fenletra.netbank.ui.accounts.customisation

import com.fenletra.business.dto.CurrencyAmount

sealed class DisplayItem {
    /**
     * Both account rows default to `MIDDLE` unless given `TOP` or `BOTTOM`.
     */
    enum class Position { TOP, MIDDLE, BOTTOM }

    data class Header(val text: String) : DisplayItem()
    data class Account(
        val id: String,
        val accountNumber: String,
        var name: String,
        val amount: CurrencyAmount?,
        val productName: String,
        var isHidden: Boolean,
        var position: Position = Position.MIDDLE
    ) : DisplayItem()
    data class SectionHeader(val text: String?) : DisplayItem()
    /**
     * These rows carry no data, so each is a single shared instance.
     */
    object Empty : DisplayItem()
    object Spacing : DisplayItem()
    object Footer : DisplayItem()
    data class ErrorMessage(val text: String) : DisplayItem()
    data class CorporateCardsAccount(
        val id: String,
        var name: String,
        val amount: CurrencyAmount?,
        val productName: String,
        var isHidden: Boolean,
        var size: Int,
        var position: Position = Position.MIDDLE
    ) : DisplayItem()
}
