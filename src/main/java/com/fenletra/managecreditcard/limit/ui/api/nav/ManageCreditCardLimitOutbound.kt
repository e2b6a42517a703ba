/*
 * Declares the callback that performs navigation to the credit-limit screen.
 */
package com.fenletra.managecreditcard.limit.ui.api.nav

import android.content.Context

interface ManageCreditCardLimitOutbound {
    fun navigateToManageCreditLimit(context: Context, accountNumber: String)
}
