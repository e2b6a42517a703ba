/*
 * SettingItem holding display text and a url, equal when both match.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class PayoutAndCloseItem(
    val displayText: String,
    val url: String
) : SettingItem()
