/*
 * Sealed set of consent events, so a `when` over them can be exhaustive: a registration URL, a
 * link to open, and progress shown by type or hidden.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

import com.fenletra.core.viewmodel.Event

sealed class ConsentEvent : Event {
    class SubscriptionEvent(val externalPartyRegistrationUrl: String) : ConsentEvent()
    class ShowProgressEvent(val progressType: ProgressType) : ConsentEvent()
    class OpenLinkEvent(val linkUrl: String) : ConsentEvent()
    object HideProgressEvent : ConsentEvent()
}
