/*
 * Settings row for the selected account's optional number and name, with a flag, false by default,
 * saying whether the number is masked.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal data class BuyNowPayLaterPaymentMethodItem(
    val currentlySelectedAccountNumber: String? = null,
    val currentlySelectedAccountName: String? = null,
    val currentlySelectedAccountNumberIsMasked: Boolean = false,
) : SettingItem()
