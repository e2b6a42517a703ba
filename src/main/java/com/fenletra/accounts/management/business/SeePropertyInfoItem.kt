/*
 * Setting row holding display text and a URL string, with value-based equality from the data
 * class.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class SeePropertyInfoItem(
    val displayText: String,
    val url: String,
) : SettingItem()
