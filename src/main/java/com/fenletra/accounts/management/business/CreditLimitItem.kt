/*
 * Settings entry for the credit limit. Every field has a default, so CreditLimitItem() yields no
 * pending change, a value of 0.0 and all three flags false.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

data class CreditLimitItem(
    val creditLimitChange: CreditLimitChange? = null,
    val value: Double = 0.0,
    val isProductSupported: Boolean = false,
    val isPrimaryCardHolder: Boolean = false,
    val isCorporateCard: Boolean = false
) : SettingItem()
