/*
 * User intentions for the CVP screen: open a targeted offer or an action.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp

import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.content.TargetedOffer

sealed class CvpIntention : Intention {
    class OpenOfferIntention(val offer: TargetedOffer) : CvpIntention()
    /**
     * actionName defaults to an empty string, so callers may pass only the action.
     */
    class OpenActionIntention(val action: String, val actionName: String = "") : CvpIntention()
}
