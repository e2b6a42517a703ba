package com.fenletra.assistant.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

/**
 * Help screen analytics: the agree and cancel events are the same as for the disclosure screen, so
 * only the page loads tell the two screens apart.
 */
class HelpInfoAnalytics @Inject constructor(private val analytics: Analytics) : InfoAnalytics {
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
        // Sends the same agreed interaction as the disclosure screen, so agree actions from the
        // two screens are recorded alike.
        tagInteraction(InteractionAnalytics.DisclosureAgreedInteraction)
    }

    /**
     * This function is used to track a cancel button interaction event
     */
    override fun trackDisclosureCancelAction() {
        tagInteraction(InteractionAnalytics.DisclosureCancelInteraction)
    }

    /**
     * This function is used to track an information disclosure error page state event
     */
    override fun trackDisclosureErrorPageLoad() {
        // Uses the information disclosure error page state, which keeps this error page separate
        // from the plain disclosure error page.
        tagState(PageAnalytics.InformationDisclosureErrorPage)
    }

    /**
     * This function is used to track an information disclosure page state event
     */
    override fun trackDisclosurePageLoad() {
        // Uses the information disclosure page state, so the help screen loads are counted apart
        // from the disclosure screen.
        tagState(PageAnalytics.InformationDisclosurePage)
    }
}
