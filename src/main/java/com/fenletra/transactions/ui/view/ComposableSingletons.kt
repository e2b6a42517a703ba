/*
 * Holds one composable lambda, created once inside a singleton object, that renders
 * TransactionLogo with a fixed Travel label and Category.Icon.
 */
package com.fenletra.transactions.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

object ComposableSingletons {

    /**
     * lambda1 is an internal var, so any code in this module can replace it, and later uses then
     * get the new lambda.
     */
    object TransactionLogoKt {
        // Sample logo content with a fixed "Travel" category icon
        internal var lambda1: @Composable () -> Unit = {
            TransactionLogo(
                "Travel",
                Category.Icon(
                    "1",
                    "",
                    "",
                    "Travel",
                ),
            )
        }
    }
}
