package com.fenletra.billsense.ui.manualbill.navigation

import android.content.Intent
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments

/**
 * Inbound navigation into the manual bill flow.
 */
interface ManualBillInboundNavigation {

    /**
     * Returns an intent only; the caller decides how to start it.
     */
    fun createIntentForManualBill(eligibleAccountsArguments: EligibleAccountsArguments): Intent
}
