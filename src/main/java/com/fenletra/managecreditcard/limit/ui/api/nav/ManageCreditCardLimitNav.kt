/*
 * Dispatches a credit-limit navigation request to the outbound handler, passing the context and
 * the destination's account number.
 */
package com.fenletra.managecreditcard.limit.ui.api.nav

import android.content.Context

import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditLimitNavigation

fun ManageCreditLimitNavigation.navigate(context: Context, outbound: ManageCreditCardLimitOutbound) {
    return when (this) {
        is ManageCreditLimitNavigation.ManageCreditLimit -> {
            outbound.navigateToManageCreditLimit(context, accountNumber)
        }
    }
}
