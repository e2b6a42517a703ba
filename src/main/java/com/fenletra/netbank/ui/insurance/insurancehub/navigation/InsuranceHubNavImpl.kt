/*
 * Builds the intent that launches the insurance hub in the shared Compose host activity, with the
 * hub's navigation graph set up for one policy.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class InsuranceHubNavImpl @Inject constructor() : InsuranceHubNav {

    override fun createInsuranceHubIntent(
        insurancePolicyNumber: String,
        activityContext: Context
    ): Intent {
        // A new graph is created on each call, so each intent carries its own policy number.
        val navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
            componentNavigation = InsuranceHubComponentNavigation(insurancePolicyNumber)
        )
        return ComposeNavigationHostActivity.createIntent(activityContext, navigationParameters)
    }
}
