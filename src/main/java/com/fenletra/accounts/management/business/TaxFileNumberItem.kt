/*
 * Setting row with an optional tax profile status string that stays null unless one is passed.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

data class TaxFileNumberItem(
    val taxProfileStatus: String? = null,
) : SettingItem()
