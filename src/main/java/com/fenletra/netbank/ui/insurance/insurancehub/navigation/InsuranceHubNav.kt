/*
 * Contract for building an Intent that opens the insurance hub for a single policy number.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.navigation

import android.content.Context
import android.content.Intent

interface InsuranceHubNav {

    fun createInsuranceHubIntent(insurancePolicyNumber: String, activityContext: Context): Intent
}
