package com.fenletra.netbank.ui.commsec.view.viewutil

import android.content.Context
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import javax.inject.Inject

/**
 * Utility for accessing string resources.
 */
class CommSecResourceUtil @Inject constructor(context: Context) {

    /**
     * Resources are read on each call, so strings follow the context's current configuration.
     */
    private val resources = context.resources

    fun getGenericErrorInfoBody(): String =
        resources.getString(CommSecResources.string.generic_error_info_body)

    /**
     * The button label comes from the shared honeycomb resources, not from the commsec module.
     */
    fun getGenericErrorInfoBtn(): String =
        resources.getString(R.string.honeycomb_cta_ok)

    /**
     * Title, body and button together make up the generic error dialog text.
     */
    fun getGenericErrorInfoTitle(): String =
        resources.getString(CommSecResources.string.generic_error_info_title)

    /**
     * Get label for `contributed` for a holding.
     */
    fun getHoldingContributedLabel(): String =
        resources.getString(CommSecResources.string.commsec_contributed)

    /**
     * Get label for `current price` for a holding.
     */
    fun getHoldingCurrentPriceLabel(): String =
        resources.getString(CommSecResources.string.commsec_current_price)

    /**
     * Get label for `purchase price` for a holding.
     */
    fun getHoldingPurchasePriceLabel(): String =
        resources.getString(CommSecResources.string.commsec_purchase_price)

    /**
     * Get label for `units owned` for a holding.
     */
    fun getHoldingUnitsOwnedLabel(): String =
        resources.getString(CommSecResources.string.commsec_units_owned)
}
