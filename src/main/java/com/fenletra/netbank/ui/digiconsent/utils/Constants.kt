/*
 * Groups the test tags for the description text of the Digi Consent result pages, so UI tests can
 * find each description node by a fixed string.
 */
package com.fenletra.netbank.ui.digiconsent.utils

internal object Constants {
    const val TAG_DIGI_CONSENT_ACCEPT_PAGE_DESCRIPTION = "DigiConsentAcceptPageDescription"

    const val TAG_DIGI_CONSENT_CANCEL_PAGE_DESCRIPTION = "DigiConsentCancelPageDescription"

    const val TAG_DIGI_CONSENT_DECLINE_PAGE_DESCRIPTION = "DigiConsentDeclinePageDescription"

    const val TAG_DIGI_CONSENT_ERROR_PAGE_DESCRIPTION = "DigiConsentErrorPageDescription"
}
