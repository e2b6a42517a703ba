/*
 * Declares a single dashboard Intent factory taking display texts, a drawable id, optional
 * account, product and application id arrays, a warning flag and an account number to name map.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import java.util.HashMap

interface EcvDashboardNav {
    /**
     * Returns ECV dashboard intent based on dashboard items.
     */
    fun createEcvDashboardIntent(
        title: String,
        drawableId: Int,
        buttonTitle: String,
        accountNumbers: Array<String>?,
        netBankId: String?,
        productIds: Array<String>?,
        applicationIds: Array<String>?,
        hasWarning: Boolean,
        accountNumberNameMap: HashMap<String, String>?,
    ): Intent
}
