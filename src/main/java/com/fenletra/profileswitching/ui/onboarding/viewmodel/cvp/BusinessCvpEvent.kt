/*
 * The one-off events the view model fires to the screen: dismiss, go to setup, or open a link with
 * its url.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

import com.fenletra.core.viewmodel.Event

sealed class BusinessCvpEvent : Event {
    object Dismiss : BusinessCvpEvent()
    object NavigateToSetUp : BusinessCvpEvent()
    data class OpenExternalLinkEvent(
        val url: String
    ) : BusinessCvpEvent()
}
