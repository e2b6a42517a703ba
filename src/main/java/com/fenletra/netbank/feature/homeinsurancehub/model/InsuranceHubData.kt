/*
 * Pairs the ordered hub items with an optional targeted offer.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.fenletra.helix.services.content.TargetedOffer

class InsuranceHubData (
    val data: List<InsuranceHubBaseItem>,
    val targetedOffer: TargetedOffer?
) {}
