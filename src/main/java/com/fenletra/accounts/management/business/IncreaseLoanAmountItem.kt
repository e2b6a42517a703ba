/*
 * Defines a setting entry with display text and a URL, where isHomeLoan is false unless the caller
 * sets it.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class IncreaseLoanAmountItem(
    val displayText: String,
    val url: String,
    val isHomeLoan: Boolean = false
) : SettingItem()
