/*
 * Turns insurance requests into intents for the compose host activity, each carrying a type-safe
 * navigation object. Details intents require authentication and start-claim intents do not. The
 * URI entry point picks a screen by path alone and then calls one of the two direct builders.
 */
package com.fenletra.netbank.ui.insurance.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

internal class InsuranceNavImpl @Inject constructor(
    private val appContext: Context,
) : InsuranceNav {
    override fun createInsuranceDetailsIntent(accountHash: String, productCode: String, policyNumber: String): Intent =
        ComposeNavigationHostActivity.createIntent(
            appContext,
            ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                InsuranceDetailsNavigation(accountHash, productCode, policyNumber),
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(isActivityRequiresAuthentication = true),
        )

    override fun createStartClaimIntent(): Intent =
        ComposeNavigationHostActivity.createIntent(
            appContext,
            ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                StartClaimNavigation(),
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(isActivityRequiresAuthentication = false),
        )

    override fun createInsuranceIntent(uri: Uri?): Intent? =
        when (uri?.path) {
            PATH_DETAILS_SCREEN -> {
                // requireNotNull throws IllegalArgumentException if a parameter is missing, so an
                // incomplete details URI fails instead of returning null.
                val accountHash = requireNotNull(uri?.getQueryParameter(PARAM_ACCOUNT_HASH))
                val productCode = requireNotNull(uri?.getQueryParameter(PARAM_PRODUCT_CODE))
                val policyNumber = requireNotNull(uri?.getQueryParameter(PARAM_POLICY_NUMBER))
                createInsuranceDetailsIntent(accountHash, productCode, policyNumber)
            }
            PATH_START_CLAIM_SCREEN -> {
                createStartClaimIntent()
            }

            else -> null
        }
}
