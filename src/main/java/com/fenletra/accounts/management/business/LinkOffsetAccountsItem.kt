/*
 * Defines a setting entry that pairs display text with a URL, and data-class equality compares
 * both.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class LinkOffsetAccountsItem(
    val displayText: String,
    val url: String
) : SettingItem()
