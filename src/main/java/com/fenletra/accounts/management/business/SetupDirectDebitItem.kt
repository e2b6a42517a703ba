/*
 * Setting row carrying display text and a URL string; two rows with the same values are equal.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class SetupDirectDebitItem(
    val displayText: String,
    val url: String,
) : SettingItem()
