/*
 * Only DEEPLINK, EXTERNAL and SSO CTA behaviours count as supported for partner offers.
 */
package com.fenletra.offershub.util.extensions

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.CtaBehaviour

internal fun CtaBehaviour.isSupportedPartnerOfferBehavior(): Boolean {
    return this in listOf(CtaBehaviour.DEEPLINK, CtaBehaviour.EXTERNAL, CtaBehaviour.SSO)
}
