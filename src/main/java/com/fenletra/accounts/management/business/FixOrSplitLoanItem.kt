/*
 * Settings entry pairing display text with a url, compared by value as a data class.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class FixOrSplitLoanItem(
    val displayText: String,
    val url: String
) : SettingItem()
