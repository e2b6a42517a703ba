package com.fenletra.assistant.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

/**
 * Disclosure screen analytics: the agree and cancel actions share the interaction events used by
 * the help screen, while page loads use the disclosure page states.
 */
class DisclosureInfoAnalytics @Inject constructor(private val analytics: Analytics) : InfoAnalytics {
    /**
     * This function is used to tag key interaction event
     *
     * @param interaction the page interaction object to be tagged
     */
    private fun tagInteraction(interaction: InteractionAnalytics) {
        analytics.trackInteractionV2(interaction.getTrackInteractionDto())
    }

    /**
     * This function is used to tag key state event
     *
     * @param page the page state object to be tagged
     */
    private fun tagState(page: PageAnalytics) {
        analytics.trackPageV2(page.trackPageDto)
    }

    /**
     * This function is used to track a agree button interaction event
     */
    override fun trackDisclosureAgreedAction() {
        tagInteraction(InteractionAnalytics.DisclosureAgreedInteraction)
    }

    /**
     * This function is used to track a cancel button interaction event
     */
    override fun trackDisclosureCancelAction() {
        tagInteraction(InteractionAnalytics.DisclosureCancelInteraction)
    }

    /**
     * This function is used to track a disclosure error page state event
     */
    override fun trackDisclosureErrorPageLoad() {
        // Uses the disclosure error page state, where the help variant uses the information
        // disclosure error page.
        tagState(PageAnalytics.DisclosureErrorPage)
    }

    /**
     * This function is used to track a disclosure page state event
     */
    override fun trackDisclosurePageLoad() {
        // Uses the disclosure page state, so these loads are kept apart from information
        // disclosure loads.
        tagState(PageAnalytics.DisclosurePage)
    }
}
