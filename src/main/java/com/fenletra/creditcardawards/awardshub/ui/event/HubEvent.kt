/*
 * One-off events the hub screen reacts to: open a deep link, or show a generic error.
 */
package com.fenletra.creditcardawards.awardshub.ui.event

import com.fenletra.core.viewmodel.Event

sealed class HubEvent : Event {
    data class OpenDeepLink(val deepLink: String) : HubEvent()
    object ShowGenericError : HubEvent()
}
