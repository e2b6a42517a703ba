/*
 * Settings entry for changing the repayment account, holding a label, a url, and a value text and
 * subtext that may each be null.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class ChangeRepaymentAccountItem(
    val displayText: String,
    val displayValueText: String?,
    val displaySubText: String?,
    val url: String
) : SettingItem()
