/*
 * Setting row that requires both a header and a description string, neither of which may be null.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class TemporaryOverdraftLimitReductionItem(
    val header: String,
    val description: String,
) : SettingItem()
