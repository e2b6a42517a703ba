/*
 * Sealed set of consent-screen user intentions, each carrying a title: submit consent, skip it, or
 * open a link.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

import com.fenletra.core.viewmodel.Intention

sealed class ConsentIntention : Intention {
    /**
     * Submit and skip carry the same fields. Their ssoLink, like OpenLinkIntention's linkUrl, may
     * be null, so handlers must cope with a missing link.
     */
    class SubmitConsentIntention(
        val title: String, val externalParty: String,
        val ssoLink: String?) : ConsentIntention()
    class SkipConsentIntention(
        val title: String, val externalParty: String,
        val ssoLink: String?) : ConsentIntention()
    class OpenLinkIntention(val title: String, val linkUrl: String?) : ConsentIntention()
}
