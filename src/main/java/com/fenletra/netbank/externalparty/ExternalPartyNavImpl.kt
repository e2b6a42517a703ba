/*
 * Turns an incoming deep-link intent into an intent that opens NavigationHostActivity with the
 * matching navigation graph, start destination and arguments. createExternalPartyIntent reads the
 * path of the intent's data URI and picks one of five private builders. Each builder copies chosen
 * query parameters from that URI into a Bundle. Every built intent uses the no-toolbar theme and
 * the context given to the constructor.
 */
package com.fenletra.netbank.externalparty

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.navigation.externalparty.ExternalPartyNav
import com.fenletra.partnerships.ui.R

class ExternalPartyNavImpl(private val appContext: Context) : ExternalPartyNav {

    override fun createExternalPartyIntent(intent: Intent): Intent {
        // Lowercasing makes the match case-insensitive, so "/Services" reaches the same branch as
        // "/services". A missing data URI or path gives null.
        val deepLinkPath = intent.data?.path?.lowercase()

        // Paths must match exactly, so "/services/management" opens management rather than account
        // details. Any unmatched path, including null, falls through to the link-new-service flow.
        return when (deepLinkPath) {
            PATH_EXTERNAL_PARTY_SERVICE_SUMMARY -> createExternalPartyServiceSummaryIntent(intent.data)
            PATH_EXTERNAL_PARTY_ACCOUNT_DETAILS -> createExternalPartyAccountDetailsIntent(intent.data)
            PATH_EXTERNAL_PARTY_LINK_EXISTING_ACCOUNT -> createExternalPartyLinkExistingAccountIntent(intent.data)
            PATH_EXTERNAL_PARTY_ACCOUNT_MANAGEMENT -> createExternalPartyAccountManagementIntent(intent.data)
            else -> createExternalPartyLinkServiceIntent(intent.data)
        }
    }

    /**
     * bundleOf keeps camelCase keys. A query parameter that is absent is still stored under its
     * key, with a null value.
     */
    private fun createExternalPartyAccountDetailsIntent(dataUri: Uri?) = NavigationHostActivity.createIntent(
        appContext, NavigationParameters(
            navGraph = R.navigation.nav_graph_external_party_account_details,
            args = bundleOf(
                "displayTitle" to dataUri?.getQueryParameter("displayTitle"),
                "displayText" to dataUri?.getQueryParameter("displayText"),
                "logoUrl" to dataUri?.getQueryParameter("logoUrl"),
                "accountId" to dataUri?.getQueryParameter("accountId"),
                "productId" to dataUri?.getQueryParameter("productId"),
                "partnerReference" to dataUri?.getQueryParameter("partnerReference")
            ),
            theme = Theme.NO_TOOLBAR
        )
    )

    private fun createExternalPartyLinkServiceIntent(dataUri: Uri?) = NavigationHostActivity.createIntent(
        appContext, NavigationParameters(
            navGraph = R.navigation.nav_graph_external_party_link_new_service,
            args = Bundle().apply {
                putString("contentnodepath", dataUri?.getQueryParameter("contentnodepath"))
            },
            theme = Theme.NO_TOOLBAR
        )
    )

    /**
     * Uses the same graph as the default link-service builder, but opens at the
     * link-existing-account destination instead of the graph's own start.
     */
    private fun createExternalPartyLinkExistingAccountIntent(dataUri: Uri?) = NavigationHostActivity.createIntent(
        appContext, NavigationParameters(
            startDest = R.id.external_party_link_existing_account,
            navGraph = R.navigation.nav_graph_external_party_link_new_service,
            args = Bundle().apply {
                putString("contentnodepath", dataUri?.getQueryParameter("contentnodepath"))
            },
            theme = Theme.NO_TOOLBAR
        )
    )

    private fun createExternalPartyServiceSummaryIntent(dataUri: Uri?) = NavigationHostActivity.createIntent(
        appContext, NavigationParameters(
            navGraph = R.navigation.nav_graph_external_party_service_summary,
            args = Bundle().apply {
                // Keys here are all lowercase, unlike the camelCase keys of the account builders.
                // "suspended" is passed on as a string, not parsed to a boolean.
                putString("accountidentifier", dataUri?.getQueryParameter("accountidentifier"))
                putString("suspended", dataUri?.getQueryParameter("suspended"))
                putString("template", dataUri?.getQueryParameter("template"))
                putString("partnerreference", dataUri?.getQueryParameter("partnerreference"))
                putString("query", dataUri?.getQueryParameter("query"))

            },
            theme = Theme.NO_TOOLBAR
        )
    )

    /**
     * Reuses the account-details graph but opens at the management fragment, passing only
     * productId and partnerReference.
     */
    private fun createExternalPartyAccountManagementIntent(dataUri: Uri?) = NavigationHostActivity.createIntent(
        appContext, NavigationParameters(
            startDest = R.id.external_party_account_management_fragment,
            navGraph = R.navigation.nav_graph_external_party_account_details,
            args = bundleOf(
                "productId" to dataUri?.getQueryParameter("productId"),
                "partnerReference" to dataUri?.getQueryParameter("partnerReference")
            ),
            theme = Theme.NO_TOOLBAR
        )
    )

}
