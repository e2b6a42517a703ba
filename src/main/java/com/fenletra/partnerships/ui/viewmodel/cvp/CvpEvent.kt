/*
 * Sealed set of CVP screen events, so a `when` over them can be exhaustive: a received targeted
 * offer, an action string to open, and show or hide progress.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp

import com.fenletra.core.viewmodel.Event
import com.fenletra.helix.services.content.TargetedOffer

sealed class CvpEvent : Event {
    class OfferReceivedEvent(val offer: TargetedOffer) : CvpEvent()
    class OpenActionEvent(val action: String): CvpEvent()
    object ShowProgressEvent: CvpEvent()
    object HideProgressEvent: CvpEvent()
}
