/*
 * Sends the customisation page's page view and interactions, all under the "simple-balance"
 * section and "customise-accounts" page. The caller supplies the interaction name.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION = "simple-balance"
private const val PAGE = "customise-accounts"

/**
 * Analytics of the simple balance customisation page.
 */
class SimpleBalanceCustomisationAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackPage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE))
    }

    /**
     * Toolbar interactions carry no product id.
     */
    fun trackInteractionInToolbar(interaction: String) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(section = SECTION, page = PAGE, interaction = interaction))
    }

    /**
     * [accountType] is the account's sales product code.
     */
    fun trackInteractionInList(interaction: String, accountType: String?) {
        // A null accountType is passed on as a null productId.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SECTION, page = PAGE, interaction = interaction, productId = accountType)
        )
    }
}
