/*
 * Disclosure screen analytics; each implementation picks the page states reported.
 */
package com.fenletra.assistant.ui.analytics

interface InfoAnalytics {
    fun trackDisclosureAgreedAction()

    fun trackDisclosureCancelAction()

    fun trackDisclosureErrorPageLoad()

    fun trackDisclosurePageLoad()
}
