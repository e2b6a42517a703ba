/*
 * SettingItem with display text and a url, a type distinct from PayoutAndCloseItem.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class RefixYourLoanItem(
    val displayText: String,
    val url: String
) : SettingItem()
