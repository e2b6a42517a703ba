/*
 * Builds the intents that open the SurePay navigation graph, either from a deep link or from a
 * direct call with an account number. The eligible-purchases flag is read first and wins: when it
 * is on, the flow starts on the plans screen with a starting tab and tracking id. Otherwise the
 * onboarding switch decides whether to start on the onboarding screen with only the account
 * number. When neither applies the result is null, so callers must cope with getting no intent.
 */
package com.fenletra.surepay.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound
import com.fenletra.netbank.navigation.SurePayStartingTab
import com.fenletra.netbank.navigation.Theme
import com.fenletra.surepay.business.featureflagging.SurePaySwitch
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag
import com.fenletra.surepay.ui.R
import javax.inject.Inject

class SurePayOnboardingNavImpl @Inject constructor(
    private val appContext: Context,
    private val surepaySwitch: SurePaySwitch,
    private val surePayEligiblePurchasesFlag: SurePayEligiblePurchasesFlag
) : SurePayOnboardingNavigationInbound {

    override fun createSurePayOnboardingDeepLinkIntent(data: Uri?): Intent? {
        // Both values come from query parameters, so a null Uri or a missing parameter gives null.
        val accountNumber = data?.accountNumber()
        val transactionTrackingId = data?.transactionTrackingID()

        // A link without an account number never opens anything: with the flag on, it falls
        // through to the else branch, whose check also needs the account number, and ends in null.
        if (surePayEligiblePurchasesFlag.variation() && accountNumber != null) {
            // A deep link always opens the eligible purchases tab; the tracking id may be null and
            // is still put in the bundle under its key.
            return NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = R.navigation.surepay_navigation,
                    startDest = R.id.SurePayPlansScreen,
                    args = bundleOf(
                        ACCOUNT_NUMBER to accountNumber,
                        SUREPAY_STARTING_TAB to SurePayStartingTab.ELIGIBLE_PURCHASES,
                        TRANSACTION_TRACKING_ID to transactionTrackingId
                    ),
                    theme = Theme.NO_TOOLBAR
                )
            )
        } else {
            // This branch passes only the account number, so any tracking id in the link is
            // dropped.
            if (surepaySwitch.isSurePayOnboardingEnabled() && accountNumber != null) {
                return NavigationHostActivity.createIntent(
                    context = appContext,
                    parameters = NavigationParameters(
                        navGraph = R.navigation.surepay_navigation,
                        startDest = R.id.SurePayOnboardingScreen,
                        args = bundleOf(ACCOUNT_NUMBER to accountNumber),
                        theme = Theme.NO_TOOLBAR
                    )
                )
            } else {
                return null
            }
        }
    }

    /**
     * Here the account number is non-null, so only the flag and the switch decide the result, and
     * null comes back only when both are off.
     */
    override fun createSurePayOnboardingIntent(
        accountNumber: String,
        transactionTrackingId: String?,
        surePayStartingTab: SurePayStartingTab
    ): Intent? {
        // The caller's starting tab is passed through as is.
        if (surePayEligiblePurchasesFlag.variation()) {
            return NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = R.navigation.surepay_navigation,
                    startDest = R.id.SurePayPlansScreen,
                    args = bundleOf(
                        ACCOUNT_NUMBER to accountNumber,
                        SUREPAY_STARTING_TAB to surePayStartingTab,
                        TRANSACTION_TRACKING_ID to transactionTrackingId
                    ),
                    theme = Theme.NO_TOOLBAR
                )
            )
        } else {
            // This fallback ignores the starting tab and the tracking id, because the onboarding
            // screen is given only the account number.
            if (surepaySwitch.isSurePayOnboardingEnabled()) {
                return NavigationHostActivity.createIntent(
                    context = appContext,
                    parameters = NavigationParameters(
                        navGraph = R.navigation.surepay_navigation,
                        startDest = R.id.SurePayOnboardingScreen,
                        args = bundleOf(ACCOUNT_NUMBER to accountNumber),
                        theme = Theme.NO_TOOLBAR
                    )
                )
            } else {
                return null
            }
        }
    }
}
