/*
 * Settings list item that holds only a header text and a description text.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal data class AdvancePayLimitReductionItem(
    val header: String,
    val description: String
) : SettingItem()
