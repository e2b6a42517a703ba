/*
 * Builds the intent that opens the awards hub for an account, choosing between two screens by a
 * feature flag. With the uplift switch on, it starts the shared navigation host activity on the
 * uplift graph, beginning at the hub screen with the account number as an argument. With it off,
 * it delegates to the legacy navigator, so callers never need to know which screen they get.
 */
package com.fenletra.creditcardawards.awardshub.ui.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.creditcardawards.awardshub.ui.R
import com.fenletra.netbank.navigation.AwardsHubNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/* Constants. */
const val ACCOUNT_NUMBER = "accountNumber"

/* Implementation of AwardsHubInbound based on feature flag. */
class AwardsHubInboundImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val switch: AwardsHubUpliftSwitch,
    private val legacyNav: AwardsHubNav,
) : AwardsHubInbound {
    /**
     * The flag is read on every call, so a change in its value applies to the next intent created.
     */
    override fun createAwardsHubIntent(accountNumber: String): Intent =
        if (switch.isAwardsHubUpliftEnabled) {
            NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = R.navigation.awards_hub_uplift_nav_graph,
                    startDest = R.id.awardsHubScreen,
                    args = bundleOf(ACCOUNT_NUMBER to accountNumber),
                    theme = Theme.NO_TOOLBAR
                )
            )
        } else {
            // The legacy path receives the same account number unchanged.
            legacyNav.createAwardsHubIntent(accountNumber)
        }
}
