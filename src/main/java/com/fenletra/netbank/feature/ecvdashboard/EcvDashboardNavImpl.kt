/*
 * Implements the dashboard navigation contract by forwarding every argument unchanged to
 * EcvDashboardActivity.createIntent, using the context given at construction.
 */
package com.fenletra.netbank.feature.ecvdashboard

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.EcvDashboardNav

/**
 * Callers can build the dashboard intent through this context without holding an activity of their
 * own.
 */
class EcvDashboardNavImpl(private val appContext: Context) : EcvDashboardNav {

    override fun createEcvDashboardIntent(
        title: String,
        drawableId: Int,
        buttonTitle: String,
        accountNumbers: Array<String>?,
        netBankId: String?,
        productIds: Array<String>?,
        applicationIds: Array<String>?,
        hasWarning: Boolean,
        accountNumberNameMap: HashMap<String, String>?
    ): Intent {
        return EcvDashboardActivity.createIntent(
            appContext,
            title,
            drawableId,
            buttonTitle,
            accountNumbers,
            netBankId,
            productIds,
            applicationIds,
            hasWarning,
            accountNumberNameMap
        )
    }
}
