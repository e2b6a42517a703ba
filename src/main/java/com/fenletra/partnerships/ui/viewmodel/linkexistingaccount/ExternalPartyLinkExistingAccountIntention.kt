/*
 * Lists the actions the link-existing-account view model reacts to: button taps that are only
 * logged, starting a link, checking the result afterwards, and dismissing a failure message.
 */
package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount

import com.fenletra.core.viewmodel.Intention

sealed class ExternalPartyLinkExistingAccountIntention : Intention {
    data class ButtonClickIntention(val pageTitle: String, val actionName: String) :
        ExternalPartyLinkExistingAccountIntention()

    /**
     * Carries the url template and the callback that opens it; the view model fills in the
     * customer id before it calls the handler.
     */
    data class LinkingIntention(
        val actionName: String,
        val actionUrl: String,
        val linkHandler: (String) -> Unit
    ) :
        ExternalPartyLinkExistingAccountIntention()

    object CheckLinkExistingResultLinkingIntention : ExternalPartyLinkExistingAccountIntention()

    object DismissFailureMessageIntention : ExternalPartyLinkExistingAccountIntention()
}
