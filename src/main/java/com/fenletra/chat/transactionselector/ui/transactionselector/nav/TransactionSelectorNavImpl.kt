/*
 * Turns the selector's launch values into an Intent for the shared Compose host activity. The
 * values are wrapped in a TransactionSelectorNavigation, which defines the review and confirm
 * screens, and are handed over as its navigation parameters.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

import javax.inject.Inject

class TransactionSelectorNavImpl @Inject constructor() : TransactionSelectorNav {

    @SuppressWarnings("LongParameterList")
    override fun createTransactionSelectorIntent(
        context: Context,
        displayAccountName: String,
        accountNumber: String,
        productCode: String,
        productSubCode: String,
        formattedAccountNumber: String,
        productName: String,
        maxSelection: Int,
        numberOfDays: Int
    ): Intent {
        // Default configuration parameters, with none of the host-activity options overridden for
        // this screen.
        val composeConfig = ComposeNavigationHostActivity.ConfigurationParameters()
        // The values are passed positionally, so their order must match the
        // TransactionSelectorNavigation constructor; swapping two String arguments would still
        // compile but mislabel the data.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                TransactionSelectorNavigation(
                    displayAccountName,
                    accountNumber,
                    productCode,
                    productSubCode,
                    formattedAccountNumber,
                    productName,
                    maxSelection,
                    numberOfDays
                )
            ),
            configurationParameters = composeConfig
        )

    }

}
