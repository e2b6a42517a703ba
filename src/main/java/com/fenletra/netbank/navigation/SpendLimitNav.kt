package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

/**
 * Provider of the Spend Limit journey.
 */
interface SpendLimitNav {

    /**
     * Creates an intent for navigating to the Spend Limit (Credit Limit Temporary Change) journey.
     *
     * @param accountNumber: The account number of the credit card of which the Credit Limit will be changed.
     * @param creditLimitChange: The [CreditLimitChange] object that contains the Credit Limit tile UI information.
     * @param isFromSettings: Indicates if the launch of the Spend Limit journey was from the Settings screen or not.
     * @returns An intent that can be used to launch the Spend Limit activity.
     */
    fun createSpendLimitIntent(
        accountNumber: String,
        creditLimitChange: CreditLimitChange,
        isFromSettings: Boolean
    ): Intent
}
