package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.domain.Account

/**
 * Provider of the redraw journey.
 */
interface RedrawNav {
    /**
     * Creates an intent for navigating to the redraw journey.<br>
     * <br>
     * @param warningMessage: The warning message to be displayed to the customer.
     * @param contentResponse: The contents of the warning message.
     * @param toAccount: The account to redraw the money to.
     * @returns An intent that can be used to launch the Redraw activity.
     */
    fun createRedrawIntent(
        warningMessage: String,
        contentResponse: HomeLoanRedrawWarningContentResponse,
        toAccount: Account
    ): Intent

    /**
     * Creates an intent for navigating to the redraw journey.<br>
     * <br>
     * @param warningMessage: The warning message to be displayed to the customer.
     * @param contentResponse: The contents of the warning message.
     * @param productId: The product id of the account.
     * @returns An intent that can be used to launch the Redraw activity.
     */
    fun createRedrawIntent(
        warningMessage: String,
        contentResponse: HomeLoanRedrawWarningContentResponse,
        productId: String
    ): Intent
}
