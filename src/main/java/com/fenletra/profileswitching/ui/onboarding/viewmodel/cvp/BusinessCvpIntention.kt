/*
 * The user actions the screen sends to the view model: a dismiss click, a setup click, or a
 * request to open a given url.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

import com.fenletra.core.viewmodel.Intention

sealed class BusinessCvpIntention : Intention {
    object DismissButtonClicked : BusinessCvpIntention()
    object SetUpButtonClicked : BusinessCvpIntention()
    data class OpenExternalLinkIntention(
        val url: String
    ) : BusinessCvpIntention()
}
