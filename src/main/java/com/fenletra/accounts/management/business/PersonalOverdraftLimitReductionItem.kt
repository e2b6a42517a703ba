/*
 * SettingItem carrying a header and a description string, equal when both match.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class PersonalOverdraftLimitReductionItem(
    val header: String,
    val description: String
) : SettingItem()
