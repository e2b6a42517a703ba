package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails

/**
 * Navigation contract for the Manage Account.
 */
interface InvestingCommSecManageAccountNav {
    /**
     * Create an intent for Manage Account activity.
     *
     * @param context the calling context.
     * @param accountDetails that can be used to load user's commsec data.
     * @return the [Intent] that opens the Manage Account screen.
     */
    fun createManageAccountIntent(
        context: Context,
        accountDetails: InvestmentAccountDetails
    ): Intent
}
