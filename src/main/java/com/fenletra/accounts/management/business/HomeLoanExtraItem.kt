/*
 * List entry pairing display text with a url string, built on AccountManageListItem instead of
 * SettingItem.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class HomeLoanExtraItem(
    val displayText: String,
    val urlString: String
) : AccountManageListItem()
