/*
 * Lists the analytics events raised across the terminal closure flow, from preparation, contact
 * details, reasons and terminal selection through review and submission. It also covers the
 * ineligible, in-progress, declined and server-error outcomes. Every event takes the sales product
 * code, and only the outcome events for a finished submission take more.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure

interface MerchantsTerminalClosureAnalytics {
    fun onTerminalClosurePreparePageLoad(salesProductCode: String)
    fun onTerminalClosureContactDetailsPageLoad(salesProductCode: String)
    fun onTerminalClosureReasonsPageLoad(salesProductCode: String)
    fun onTerminalClosureReviewPageLoad(salesProductCode: String)
    fun onTerminalClosureInEligiblePageLoad(salesProductCode: String)
    fun onTerminalClosureInProgressPageLoad(salesProductCode: String)
    fun onTerminalClosureQueryForBestContactPageLoad(salesProductCode: String)
    fun onTerminalClosureNominateBestContactScreenLoad(salesProductCode: String)
    fun onTerminalClosurePrepareOKTapped(salesProductCode: String)
    fun onTerminalClosureTapInfoButton(salesProductCode: String)
    fun onTerminalClosureQueryForBestContactNoTapped(salesProductCode: String)
    fun onTerminalClosureQueryForBestContactYesTapped(salesProductCode: String)
    /**
     * Declined and submit-success are the only events that also receive a ClosureSubmissionInfo.
     * From it, the closure type, terminal count, nomination status and reason can be reported.
     */
    fun onTerminalClosureDeclinedPageLoad(
        salesProductCode: String,
        closureSubmissionInfo: ClosureSubmissionInfo
    )

    fun onTerminalClosureReviewSubmitTapped(salesProductCode: String)
    /**
     * The three MessageUs events are kept separate so that contact taps from the contact details,
     * ineligible and in-progress screens stay distinguishable.
     */
    fun onTerminalClosureContactDetailsMessageUsTapped(salesProductCode: String)
    fun onTerminalClosureInEligibleMessageUs(salesProductCode: String)
    fun onTerminalClosureInProgressMessageUs(salesProductCode: String)
    fun onTerminalClosureServerError(salesProductCode: String)
    fun onTerminalClosureContactDetailsNextTapped(salesProductCode: String)
    fun onTerminalClosureNominateBestContactNextTapped(salesProductCode: String)
    fun onTerminalClosureSubmitSuccessPageLoad(
        salesProductCode: String,
        closureSubmissionInfo: ClosureSubmissionInfo
    )

    /**
     * These events cover choosing terminals. Both the all-terminals-active page and the
     * no-terminal-selected case are reported separately from the normal next tap.
     */
    fun onTerminalClosureChooseTerminalPageLoad(salesProductCode: String)
    fun onTerminalClosureAllTerminalsActivePageLoad(salesProductCode: String)
    fun onTerminalClosureTerminalSelectionNextTapped(salesProductCode: String)
    fun onTerminalClosureInfoPageLoad(salesProductCode: String)
    fun onTerminalClosureInfoNextTapped(salesProductCode: String)
    fun onTerminalClosureNoTerminalSelected(salesProductCode: String)
}
