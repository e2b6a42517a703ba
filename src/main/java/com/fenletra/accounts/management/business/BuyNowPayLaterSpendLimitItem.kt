/*
 * Settings row for an optional spend limit amount, with flags for product support and a failed API
 * call.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal data class BuyNowPayLaterSpendLimitItem(
    val spendLimitValue: Double? = null,
    val isSupportedProduct: Boolean = false,
    val isApiFailed: Boolean = false,
) : SettingItem()
