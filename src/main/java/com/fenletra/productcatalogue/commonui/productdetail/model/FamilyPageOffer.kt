package com.fenletra.productcatalogue.commonui.productdetail.model

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.commonbusiness.FamilyPageItem

/**
 * Represents an offer defined in the [TargetedOffer].
 */
data class FamilyPageOffer(
    /**
     * The label for the offer.
     */
    val label: String,
    /**
     * The [TargetedOffer] for the offer.
     */
    val targetedOffer: TargetedOffer?
) : FamilyPageItem
