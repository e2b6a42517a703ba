/*
 * Settings row holding display text and a URL, both required and non-null.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal data class ChangeDirectDebitItem(
    val displayText: String,
    val url: String
) : SettingItem()
