/*
 * Builds CommSec content from the app's bundled string resources, with no actions attached.
 */
package com.fenletra.netbank.ui.commsec

import android.content.Context
import com.fenletra.netbank.business.commsec.CommSecLocalContentProvider
import com.fenletra.netbank.business.commsec.dto.CommSecContent
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import javax.inject.Inject

internal class CommSecLocalContentProviderImpl @Inject constructor(context: Context) : CommSecLocalContentProvider {

    /**
     * The resources are taken once from the injected context, and every string is resolved through
     * them.
     */
    private val resources =
        context.resources

    /**
     * Each call builds a new CommSecContent. The three texts are looked up again each time, and
     * actions is always null.
     */
    override fun getLocalContent(): CommSecContent = CommSecContent(
        importantInformation = resources.getString(CommSecResources.string.commsec_important_information),
        accountDetailsDisclaimer = resources.getString(CommSecResources.string.commsec_account_details_disclaimer),
        accountHoldingsDisclaimer = resources.getString(CommSecResources.string.commsec_account_holdings_disclaimer),
        actions = null
    )
}
