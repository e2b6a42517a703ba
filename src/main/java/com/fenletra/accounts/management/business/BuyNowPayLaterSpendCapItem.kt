/*
 * Settings row for an optional spend cap amount plus flags; only availability defaults to true,
 * the others to false.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal data class BuyNowPayLaterSpendCapItem(
    val spendCapValue: Double? = null,
    val isSupportedProduct: Boolean = false,
    val isAvailable: Boolean = true,
    val isApiFailed: Boolean = false,
) : SettingItem()
