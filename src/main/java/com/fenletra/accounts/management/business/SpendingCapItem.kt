/*
 * Setting row for a spending cap whose four properties all have defaults (null change, 0.0 value,
 * both flags false), so SpendingCapItem() alone is valid.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

data class SpendingCapItem(
    val creditLimitChange: CreditLimitChange? = null,
    val value: Double = 0.0,
    val isProductSupported: Boolean = false,
    val isPrimaryCardHolder: Boolean = false,
) : SettingItem()
