/*
 * Turns payment-mandate screen views and taps into analytics events by building TrackPageV2Dto and
 * TrackInteractionV2Dto objects and handing them to the injected Analytics. Page views are built
 * inline with section, page name, product id and, where needed, a context-data map that carries
 * either a request status or a pagedetail error code. Most interactions instead pass a DTO holding
 * only the interaction name, and sometimes a milestone, to a private per-page helper, which fills
 * in section, page and product id before sending. The class keeps no state beyond the Analytics
 * reference, so its methods need no particular call order.
 */
package com.fenletra.paymentmandates.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.data.services.payments.dto.CancellationActionStatus
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.ui.mandatedetails.presenter.MandateDetailsPresenter

/**
 * Each public method sends one event, except the three methods that route on actionResult, which
 * send one or none. Every event carries PAYMENT_MANDATES_PRODUCT_ID. Every event except the one
 * from trackMandateDetailsPageFromTransactionHistory uses PAYMENT_MANDATES_SECTION_NAME as its
 * section.
 */
class PaymentMandatesAnalyticsImpl(
    private val analytics: Analytics
) : PaymentMandatesAnalytics {

    /**
     * The values here are the literal strings that appear in sent events. Changing a value changes
     * what reporting receives, while renaming a constant does not.
     */
    companion object {

        /**
         * Left public, unlike most constants here, so code outside this class can refer to the
         * same section string.
         */
        const val PAYMENT_MANDATES_SECTION_NAME = "mandated-payment-services"

        /**
         * Authorisation and decline error codes are built by appending to a prefix. A known code
         * goes after the prefix, and the generic variant appends "error": code "E12" gives
         * "mps-authorise-E12", and the generic case gives "mps-authorise-error".
         */
        private const val ERROR_AUTHORISE_PREFIX = "mps-authorise-"
        private const val ERROR_AUTHORISE_GENERIC = ERROR_AUTHORISE_PREFIX + "error"

        private const val ERROR_DECLINE_PREFIX = "mps-decline-"
        private const val ERROR_DECLINE_GENERIC = ERROR_DECLINE_PREFIX + "error"

        /**
         * Values sent under the requeststatus key. The first two mark whether a page belongs to
         * the authorisation or the reauthorisation flow. The rest are produced only through the
         * status mapping at the bottom of the class.
         */
        private const val STATUS_AUTHORISATION_REQUEST = "payment-authorisation-request"
        private const val STATUS_REAUTHORISATION_REQUEST = "payment-reauthorisation-request"
        private const val STATUS_ACTIVE = "payment-active"
        private const val STATUS_PAUSED = "payment-paused"
        private const val STATUS_CANCELLED = "payment-cancelled"
        private const val STATUS_TIMED_OUT = "payment-timed-out"
        private const val STATUS_RECALLED = "payment-recalled"
        private const val STATUS_DECLINED = "payment-declined"

        /**
         * Sent under the pagedetail key on an otherwise normal hub page view. A partial failure is
         * therefore reported as the same page with extra detail, not as a separate error page.
         */
        private const val PARTIAL_ERROR_MISSING_MANDATES = "mps-missing-mandates-error"
        private const val PARTIAL_ERROR_INVALID_MANDATES = "mps-invalid-data-error"
        private const val PARTIAL_ERROR_MISSING_PENDING_ACTIONS = "mps-missing-actions-error"

        /**
         * Interaction names. Several are shared across pages (cancel, ok, close,
         * view-all-agreements), and only the page set by the sending method or helper tells those
         * events apart.
         */
        private const val ACTION_ACTION_REQUIRED_AGREEMENT = "action-required"
        private const val ACTION_ACTIVE_AGREEMENT = "active-agreement"
        private const val ACTION_PAUSED_AGREEMENT = "paused-agreement"
        private const val ACTION_ARCHIVED_AGREEMENTS = "archived-agreements"
        private const val ACTION_UPDATE_ACCOUNT = "update-account"
        private const val ACTION_VIEW_ALL_AGREEMENTS = "view-all-agreements"
        private const val ACTION_OK_GOT_IT = "ok"
        private const val ACTION_CLOSE = "close"
        private const val ACTION_AUTHORISE = "authorise"
        private const val ACTION_DECLINE = "decline"
        private const val ACTION_CANCEL_AGREEMENT = "cancel-agreement"
        private const val ACTION_PAUSE_AGREEMENT = "pause-agreement"
        private const val ACTION_RESUME_AGREEMENT = "resume-agreement"
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_CONFIRM = "confirm"
        private const val ACTION_TRAN_HISTORY_VIEW_AGREEMENT = "tran-history-view-agreement"
        /**
         * Holds the same string as ACTION_DECLINE. The decline confirmations on the authorisation
         * and reauthorisation dialogs therefore send the same interaction value and differ only by
         * page name.
         */
        private const val ACTION_CONFIRM_DECLINE = "decline"
        private const val ACTION_AUTHORISE_CHANGES = "authorise-changes"
        private const val ACTION_DECLINE_CHANGES = "decline-changes"
        private const val ACTION_CONFIRM_CHANGES = "confirm-changes"
        private const val ACTION_TERMS_AND_CONDITIONS = "view-terms-conditions"
        private const val ACTION_EXPAND_DETAILS = "expand-details"
        private const val ACTION_COLLAPSE_DETAILS = "collapse-details"
        private const val ACTION_PAST_AGREEMENTS = "past-agreements"
        private const val ACTION_FIND_OUT_MORE = "find-out-more"
        private const val ACTION_CONTACT_US = "contact-us"
        private const val ACTION_CANCELLED_AGREEMENT = "cancelled-agreement"
        private const val ACTION_MORE_INFO = "more-info"
        private const val ACTION_PAUSED_MORE_INFO = "paused-more-info"
        private const val ACTION_I_UNDERSTAND = "i-understand"

        /**
         * Page names. Dialogs and error screens are reported as pages of their own, so a view and
         * the button taps on that view share the same page value.
         */
        private const val MANDATE_DETAILS_PAUSE_INFO_PAGE_NAME = "pause-information"
        private const val MANDATE_HUB_PAGE_NAME = "mandate-hub"
        private const val NEW_TO_PAY_TO_MANDATE_HUB_PAGE_NAME = "mandate-hub-new-to-payto"
        private const val ARCHIVED_HUB_PAGE_NAME = "archived-hub"
        private const val EMPTY_MANDATE_HUB_PAGE_NAME = "mandate-hub-no-active"
        private const val MANDATE_DETAILS_PAGE_NAME = "mandate-details"
        private const val MANDATE_DETAILS_AUTHORISATION_ERROR_PAGE_NAME =
            "mandate-details-authorisation-error"
        private const val MANDATE_DETAILS_ERROR_PAGE_NAME = "mandate-details-error"
        private const val MANDATE_HUB_ERROR_PAGE_NAME = "mandate-hub-error"
        /**
         * Public like the section name. trackTermsAndConditions also uses it as the page for the
         * terms-and-conditions tap.
         */
        const val CONFIRM_AUTHORISATION_PAGE_NAME = "confirm-authorisation"
        private const val CONFIRM_REAUTHORISATION_PAGE_NAME = "confirm-reauthorisation"
        private const val CONFIRMATION_SUCCESS_PAGE_NAME = "confirmation-success"
        private const val DECLINE_AUTHORISATION_PAGE_NAME = "decline-authorisation"
        private const val DECLINE_REAUTHORISATION_PAGE_NAME = "decline-reauthorisation"
        private const val DECLINE_SUCCESS_PAGE_NAME = "decline-success"
        private const val DECLINE_REASONS_PAGE_NAME = "decline-reasons"
        private const val UNLIMITED_AMOUNT_AND_DURATION_PAGE_NAME = "no-limit-authorise-warning"

        /**
         * The start milestone is attached to the authorise and decline taps and their changes
         * variants on the details page. The complete milestone is attached to the four success
         * page views, so together they mark both ends of a self-service flow.
         */
        private const val MILESTONE_SELFSERVICE_START = "selfservice-start"
        private const val MILESTONE_SELFSERVICE_COMPLETE = "selfservice-complete"

        // For mapping mandate status codes to their unique status string for context data
        private val CONTEXT_DATA_KEY_MANDATE_STATUS = ContextDataKey("requeststatus")

        // For mapping partial error keys to pagedetail error code
        private val CONTEXT_DATA_KEY_PAGEDETAIL = ContextDataKey("pagedetail")

        /**
         * Attached to every event this class sends. That includes the transaction-history event,
         * which takes its page and section from the caller.
         */
        private const val PAYMENT_MANDATES_PRODUCT_ID = "FE093"
    }

    /**
     * Hub list taps build a DTO holding only the interaction name. trackMandateHubInteraction
     * supplies section, page and product id.
     */
    override fun trackActionRequiredAgreementPressed() {
        trackMandateHubInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_ACTION_REQUIRED_AGREEMENT
            )
        )
    }

    override fun trackActiveAgreementPressed() {
        trackMandateHubInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_ACTIVE_AGREEMENT
            )
        )
    }

    /**
     * Built inline because no interaction helper exists for the archived hub page. The interaction
     * value is cancelled-agreement, not the archived-agreements value that the main hub sends.
     */
    override fun trackArchivedAgreementPressed() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = ARCHIVED_HUB_PAGE_NAME,
                interaction = ACTION_CANCELLED_AGREEMENT,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * A plain view of the archived hub with no context data. The two methods below report the same
     * page with a pagedetail error added.
     */
    override fun trackArchivedAgreementsHubPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = ARCHIVED_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Reported against the main hub page name, not the archived hub page name.
     */
    override fun trackArchivedAgreementsPressed() {
        trackMandateHubInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_ARCHIVED_AGREEMENTS
            )
        )
    }

    /**
     * Sent as an archived-hub page view whose pagedetail carries mps-missing-mandates-error. The
     * next method does the same with the missing-actions key.
     */
    override fun trackArchivedHubMissingMandatesError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = ARCHIVED_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to PARTIAL_ERROR_MISSING_MANDATES
                )
            )
        )
    }

    override fun trackArchivedHubMissingPendingActionsError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = ARCHIVED_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to PARTIAL_ERROR_MISSING_PENDING_ACTIONS
                )
            )
        )
    }

    /**
     * Ends the authorisation self-service flow. The complete milestone pairs with the start
     * milestone sent by the authorise tap. The authorisation status separates this event from the
     * reauthorisation success view, which uses the same page name.
     */
    override fun trackAuthorisationConfirmationSuccessPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = CONFIRMATION_SUCCESS_PAGE_NAME,
                milestone = MILESTONE_SELFSERVICE_COMPLETE,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * Follows the same page-and-status pattern under decline-success. The reauthorisation
     * counterpart differs only in its requeststatus value.
     */
    override fun trackAuthorisationDeclineSuccessPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_SUCCESS_PAGE_NAME,
                milestone = MILESTONE_SELFSERVICE_COMPLETE,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * A fixed-status view of the details page for the authorisation flow. trackMandateDetailsPage
     * instead derives the status from the mandate.
     */
    override fun trackAuthorisationMandateDetailsPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * Reported on the details page, and opens the self-service flow by carrying the start
     * milestone.
     */
    override fun trackAuthoriseButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_AUTHORISE,
                milestone = MILESTONE_SELFSERVICE_START
            )
        )
    }

    /**
     * The changes variant of the authorise tap. It has its own interaction name but the same start
     * milestone.
     */
    override fun trackAuthoriseChangesButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_AUTHORISE_CHANGES,
                milestone = MILESTONE_SELFSERVICE_START
            )
        )
    }

    /**
     * Uses cancel-agreement, not the plain cancel value that the dialog methods below send.
     */
    override fun trackCancelButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CANCEL_AGREEMENT
            )
        )
    }

    /**
     * This tap and the cancel taps on the next dialogs all send the same cancel interaction. Only
     * the helper chosen, and so the page name, differs between them.
     */
    override fun trackCancelConfirmAuthorisationDialogPressed() {
        trackConfirmAuthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CANCEL
            )
        )
    }

    override fun trackCancelDeclineAuthorisationDialogPressed() {
        trackDeclineAuthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CANCEL
            )
        )
    }

    override fun trackCancelDeclineReauthorisationDialogPressed() {
        trackDeclineReauthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CANCEL
            )
        )
    }

    override fun trackCancelReauthorisationPressed() {
        trackConfirmReauthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CANCEL
            )
        )
    }

    override fun trackCancelUnlimitedAmountAndDurationWarningDialog() {
        trackUnlimitedAmountAndDurationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CANCEL
            )
        )
    }

    /**
     * Routes on the result string. Both authorise results go to confirmation-success and both
     * decline results go to decline-success. Any other string matches no branch, so nothing is
     * sent. For example, "declineAmendmentConfirmed" sends close on decline-success. The same
     * routing is repeated in trackOkGotItPressed and trackViewAllAgreementsPressed, so a new
     * result value has to be added in all three.
     */
    override fun trackCloseConfirmationPagePressed(actionResult: String) {

        when (actionResult) {

            "authoriseConfirmed",
            "authoriseAmendmentConfirmed" ->
                trackConfirmationSuccessInteraction(
                    TrackInteractionV2Dto(
                        interaction = ACTION_CLOSE
                    )
                )

            "declineConfirmed",
            "declineAmendmentConfirmed" ->
                trackDeclineSuccessInteraction(
                    TrackInteractionV2Dto(
                        interaction = ACTION_CLOSE
                    )
                )
        }
    }

    /**
     * Reported on the details page, like its counterpart trackExpandDetails.
     */
    override fun trackCollapseDetails() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_COLLAPSE_DETAILS
            )
        )
    }

    /**
     * A view of the confirm dialog tagged with the authorisation status. The reauthorisation
     * dialog has its own page name and status.
     */
    override fun trackConfirmAuthorisationDialog() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = CONFIRM_AUTHORISATION_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * Sends plain confirm, while the reauthorisation dialog's confirm tap sends confirm-changes.
     */
    override fun trackConfirmAuthorisePressed() {
        trackConfirmAuthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CONFIRM
            )
        )
    }

    override fun trackConfirmReauthorisationDialog() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = CONFIRM_REAUTHORISATION_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST
                )
            )
        )
    }

    override fun trackConfirmReauthorisationPressed() {
        trackConfirmReauthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CONFIRM_CHANGES
            )
        )
    }

    /**
     * The acknowledgement is sent as i-understand on the warning page. The warning's page view
     * records the flow, but this tap carries no status.
     */
    override fun trackConfirmUnlimitedAmountAndDurationWarningDialog() {
        trackUnlimitedAmountAndDurationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_I_UNDERSTAND
            )
        )
    }

    /**
     * Built inline although it targets the details page. The sent fields are the same ones
     * trackMandateDetailsInteraction would set.
     */
    override fun trackContactUsPauseMandatePressed() {

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_PAGE_NAME,
                interaction = ACTION_CONTACT_US,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Tagged with the authorisation status. The reauthorisation decline dialog has a separate page
     * name, so each flow reports under its own page.
     */
    override fun trackDeclineAuthorisationDialog() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_AUTHORISATION_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * Starts the decline flow with the start milestone, mirroring trackAuthoriseButtonPressed.
     */
    override fun trackDeclineButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_DECLINE,
                milestone = MILESTONE_SELFSERVICE_START
            )
        )
    }

    override fun trackDeclineChangesButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_DECLINE_CHANGES,
                milestone = MILESTONE_SELFSERVICE_START
            )
        )
    }

    /**
     * Turns free reason text into a slug in three steps: lowercase it, drop every character that
     * is not an ASCII letter, digit or space, then replace each space with a hyphen. For example,
     * "Don't need it!" gives "dont-need-it". Spaces are not collapsed, so "a  b" gives "a--b".
     * Letters outside ASCII, such as é, are removed.
     */
    override fun trackDeclineReasonSelected(reasonMessage: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_REASONS_PAGE_NAME,
                interaction = reasonMessage
                    ?.lowercase()
                    ?.replace("[^a-zA-Z0-9 ]".toRegex(), "")
                    ?.replace(" ", "-"),
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * The reason sheet uses one page name for both flows. Only the requeststatus value separates
     * them: authorisation here and reauthorisation in the next method.
     */
    override fun trackDeclineReasonsActionSheetAuthorisation() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_REASONS_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST
                )
            )
        )
    }

    override fun trackDeclineReasonsActionSheetReauthorisation() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_REASONS_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST
                )
            )
        )
    }

    override fun trackDeclineReauthorisationDialog() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_REAUTHORISATION_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * Reported under its own page name instead of mandate-hub, so the empty state is counted
     * separately from the populated hub.
     */
    override fun trackEmptyHubPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = EMPTY_MANDATE_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Goes through the empty-hub helper, so this tap is tagged with the empty hub's page name.
     */
    override fun trackEmptyHubPastAgreementsPressed() {
        trackEmptyHubInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_PAST_AGREEMENTS
            )
        )
    }

    override fun trackExpandDetails() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_EXPAND_DETAILS
            )
        )
    }

    /**
     * Reported on the page named by NEW_TO_PAY_TO_MANDATE_HUB_PAGE_NAME via
     * trackNewToPayToHubInteraction.
     */
    override fun trackFindOutMorePressed() {
        trackNewToPayToHubInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_FIND_OUT_MORE
            )
        )
    }

    /**
     * The caller's code is appended to the authorise prefix as it is, so "E12" gives pagedetail
     * "mps-authorise-E12". The generic variant below sends "mps-authorise-error" instead.
     */
    override fun trackMandateDetailsAuthorisationErrorCode(errorCode: String) {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_AUTHORISATION_ERROR_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to ERROR_AUTHORISE_PREFIX + errorCode
                )
            )
        )
    }

    override fun trackMandateDetailsAuthorisationErrorGeneric() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_AUTHORISATION_ERROR_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to ERROR_AUTHORISE_GENERIC
                )
            )
        )
    }

    /**
     * Sent with the authorisation error page name, the same page name that the decline error views
     * below use.
     */
    override fun trackMandateDetailsAuthorisationErrorOk() {

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_AUTHORISATION_ERROR_PAGE_NAME,
                interaction = ACTION_OK_GOT_IT,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Reported on the same page name as the authorisation errors. Only the mps-decline- prefix in
     * pagedetail marks the failure as a decline.
     */
    override fun trackMandateDetailsDeclineErrorCode(errorCode: String) {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_AUTHORISATION_ERROR_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to ERROR_DECLINE_PREFIX + errorCode
                )
            )
        )
    }

    override fun trackMandateDetailsDeclineErrorGeneric() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_AUTHORISATION_ERROR_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to ERROR_DECLINE_GENERIC
                )
            )
        )
    }

    /**
     * A full-page details error with no context data, unlike the authorisation and decline errors,
     * which carry a pagedetail code.
     */
    override fun trackMandateDetailsFullError() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_ERROR_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    override fun trackMandateDetailsFullErrorOk() {

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_ERROR_PAGE_NAME,
                interaction = ACTION_OK_GOT_IT,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * The status value is derived from the mandate itself through
     * getMandateContextDataFromMandateStatus. The cancellation status matters only when the
     * mandate is CANCELLED, and it may be null.
     */
    override fun trackMandateDetailsPage(
        mandateStatus: MandateStatus,
        cancellationActionStatus: CancellationActionStatus?
    ) {

        val mandateContextDataStatus =
            getMandateContextDataFromMandateStatus(mandateStatus, cancellationActionStatus)

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to mandateContextDataStatus
                )
            )
        )
    }

    /**
     * Page and section are passed in by the caller, so this event is attributed to the caller's
     * screen rather than to the mandate section. Only the interaction and product id are fixed
     * here.
     */
    override fun trackMandateDetailsPageFromTransactionHistory(
        transactionReceiptPage: String,
        transactionReceiptSection: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                page = transactionReceiptPage,
                section = transactionReceiptSection,
                interaction = ACTION_TRAN_HISTORY_VIEW_AGREEMENT,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * A full hub error reported under its own error page name with no detail code. By contrast,
     * the partial errors below reuse mandate-hub with a pagedetail value.
     */
    override fun trackMandateHubFullError() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_HUB_ERROR_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    override fun trackMandateHubFullErrorOk() {

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_HUB_ERROR_PAGE_NAME,
                interaction = ACTION_OK_GOT_IT,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Partial hub errors reuse the normal hub page name with a pagedetail key. Invalid data, for
     * example, sends page mandate-hub with pagedetail mps-invalid-data-error.
     */
    override fun trackMandateHubInvalidMandatesError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to PARTIAL_ERROR_INVALID_MANDATES
                )
            )
        )
    }

    override fun trackMandateHubMissingMandatesError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to PARTIAL_ERROR_MISSING_MANDATES
                )
            )
        )
    }

    override fun trackMandateHubMissingPendingActionsError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_PAGEDETAIL to PARTIAL_ERROR_MISSING_PENDING_ACTIONS
                )
            )
        )
    }

    /**
     * A plain hub view with no context data. The same page name with a pagedetail value marks a
     * partial error.
     */
    override fun trackMandateHubPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Reported on the pause-information page, unlike trackWhatDoesThisMeanPressed, which reports
     * on the details page.
     */
    override fun trackMoreInfoPressed() {

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_PAUSE_INFO_PAGE_NAME,
                interaction = ACTION_MORE_INFO,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    override fun trackNewToPayToPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = NEW_TO_PAY_TO_MANDATE_HUB_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Same result routing as trackCloseConfirmationPagePressed, but sends ok instead of close.
     */
    override fun trackOkGotItPressed(actionResult: String) {

        when (actionResult) {
            "authoriseConfirmed",
            "authoriseAmendmentConfirmed" ->
                trackConfirmationSuccessInteraction(
                    TrackInteractionV2Dto(
                        interaction = ACTION_OK_GOT_IT
                    )
                )

            "declineConfirmed",
            "declineAmendmentConfirmed" ->
                trackDeclineSuccessInteraction(
                    TrackInteractionV2Dto(
                        interaction = ACTION_OK_GOT_IT
                    )
                )
        }
    }

    override fun trackPauseButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_PAUSE_AGREEMENT
            )
        )
    }

    /**
     * A hub tap like the active and action-required taps, differing only in its interaction name.
     */
    override fun trackPausedAgreementPressed() {
        trackMandateHubInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_PAUSED_AGREEMENT
            )
        )
    }

    /**
     * The reauthorisation counterpart of the authorisation success view. It has the same page name
     * and milestone but the reauthorisation status.
     */
    override fun trackReauthorisationConfirmationSuccessPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = CONFIRMATION_SUCCESS_PAGE_NAME,
                milestone = MILESTONE_SELFSERVICE_COMPLETE,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST
                )
            )
        )
    }

    override fun trackReauthorisationDeclineSuccessPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = DECLINE_SUCCESS_PAGE_NAME,
                milestone = MILESTONE_SELFSERVICE_COMPLETE,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST
                )
            )
        )
    }

    /**
     * Uses the same details page name as the other details views. The status value is the only
     * difference.
     */
    override fun trackReauthorisationMandateDetailsPage() {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST
                )
            )
        )
    }

    override fun trackResumeButtonPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_RESUME_AGREEMENT
            )
        )
    }

    /**
     * Reported on the confirm-authorisation page, because trackTermsAndConditions sets that page
     * name.
     */
    override fun trackTermsAndConditionsPressed() {
        trackTermsAndConditions(
            TrackInteractionV2Dto(
                interaction = ACTION_TERMS_AND_CONDITIONS
            )
        )
    }

    /**
     * Chooses the status from the action. AUTHORISE gives the authorisation request status, and
     * every other Action value gives the reauthorisation status.
     */
    override fun trackUnlimitedAmountAndDurationWarningDialog(action: MandateDetailsPresenter.Companion.Action) {

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = UNLIMITED_AMOUNT_AND_DURATION_PAGE_NAME,
                productId = PAYMENT_MANDATES_PRODUCT_ID,
                contextData = if (action == MandateDetailsPresenter.Companion.Action.AUTHORISE) {
                    mapOf(CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_AUTHORISATION_REQUEST)
                } else {
                    mapOf(CONTEXT_DATA_KEY_MANDATE_STATUS to STATUS_REAUTHORISATION_REQUEST)
                }
            )
        )
    }

    override fun trackUpdateAccountPressed() {
        trackMandateDetailsInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_UPDATE_ACCOUNT
            )
        )
    }

    /**
     * The third copy of the result routing, sending view-all-agreements. Unmatched results send
     * nothing.
     */
    override fun trackViewAllAgreementsPressed(actionResult: String) {

        when (actionResult) {
            "authoriseConfirmed",
            "authoriseAmendmentConfirmed" ->
                trackConfirmationSuccessInteraction(
                    TrackInteractionV2Dto(
                        interaction = ACTION_VIEW_ALL_AGREEMENTS
                    )
                )

            "declineConfirmed",
            "declineAmendmentConfirmed" ->
                trackDeclineSuccessInteraction(
                    TrackInteractionV2Dto(
                        interaction = ACTION_VIEW_ALL_AGREEMENTS
                    )
                )
        }
    }

    /**
     * Sends paused-more-info on the details page. Its pause-information counterpart is
     * trackMoreInfoPressed.
     */
    override fun trackWhatDoesThisMeanPressed() {

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PAYMENT_MANDATES_SECTION_NAME,
                page = MANDATE_DETAILS_PAGE_NAME,
                interaction = ACTION_PAUSED_MORE_INFO,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    /**
     * Sends decline on the decline-authorisation page. The reauthorisation version below sends the
     * equal ACTION_CONFIRM_DECLINE value on its own page.
     */
    override fun trackYesDeclinePressed() {
        trackDeclineAuthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_DECLINE
            )
        )
    }

    override fun trackYesDeclineReauthorisationPressed() {
        trackDeclineReauthorisationInteraction(
            TrackInteractionV2Dto(
                interaction = ACTION_CONFIRM_DECLINE
            )
        )
    }

    /**
     * Maps a mandate status to its requeststatus string: SUSPENDED gives payment-paused and
     * CREATED gives payment-authorisation-request. The when is an expression without else, so the
     * compiler requires it to cover every MandateStatus value, and a new status will not build
     * until a branch is added here.
     */
    private fun getMandateContextDataFromMandateStatus(
        mandateStatus: MandateStatus,
        cancellationActionStatus: CancellationActionStatus?
    ): String {

        return when (mandateStatus) {
            MandateStatus.CREATED -> STATUS_AUTHORISATION_REQUEST
            MandateStatus.ACTIVE -> STATUS_ACTIVE
            MandateStatus.SUSPENDED -> STATUS_PAUSED
            MandateStatus.CANCELLED -> getCancelledMandateStatusCode(cancellationActionStatus)
        }
    }

    /**
     * Splits cancelled mandates by how they ended. RECALLED, DECLINED and TIMED_OUT get their own
     * strings, and null or any other cancellation status falls to payment-cancelled. For example,
     * CANCELLED with null gives payment-cancelled, while CANCELLED with TIMED_OUT gives
     * payment-timed-out.
     */
    private fun getCancelledMandateStatusCode(cancellationActionStatus: CancellationActionStatus?): String {

        return when (cancellationActionStatus) {
            CancellationActionStatus.RECALLED -> STATUS_RECALLED
            CancellationActionStatus.DECLINED -> STATUS_DECLINED
            CancellationActionStatus.TIMED_OUT -> STATUS_TIMED_OUT
            else -> STATUS_CANCELLED
        }
    }

    /**
     * Each helper below overwrites section, page and productId on the DTO it receives, then sends
     * it. Any value a caller set for those three is lost, while interaction and milestone pass
     * through. The DTO is changed in place, and callers build a new one per call, so no fields
     * carry over between events.
     */
    private fun trackConfirmAuthorisationInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        // apply writes to the given object itself, so it must run before the send for the event to
        // carry these fields.
        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = CONFIRM_AUTHORISATION_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Tags events with confirm-reauthorisation. Used for both the cancel and confirm-changes taps
     * on that dialog.
     */
    private fun trackConfirmReauthorisationInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = CONFIRM_REAUTHORISATION_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Receives the authorise results from the three result-routed methods.
     */
    private fun trackConfirmationSuccessInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = CONFIRMATION_SUCCESS_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Used by the cancel and yes-decline taps on the authorisation decline dialog.
     */
    private fun trackDeclineAuthorisationInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = DECLINE_AUTHORISATION_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Used by the cancel and yes-decline taps on the reauthorisation decline dialog.
     */
    private fun trackDeclineReauthorisationInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = DECLINE_REAUTHORISATION_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Receives the decline results from the three result-routed methods.
     */
    private fun trackDeclineSuccessInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = DECLINE_SUCCESS_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Only trackEmptyHubPastAgreementsPressed calls this helper.
     */
    private fun trackEmptyHubInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = EMPTY_MANDATE_HUB_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * The most-used helper. Every tap it reports gets the mandate-details page, and any milestone
     * the caller set is kept.
     */
    private fun trackMandateDetailsInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = MANDATE_DETAILS_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Used for taps on the main hub, including the archived-agreements tap.
     */
    private fun trackMandateHubInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = MANDATE_HUB_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Only trackFindOutMorePressed calls this helper.
     */
    private fun trackNewToPayToHubInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = NEW_TO_PAY_TO_MANDATE_HUB_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Sets the confirm-authorisation page name rather than a page of its own, so the terms tap is
     * counted with that dialog's events.
     */
    private fun trackTermsAndConditions(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = CONFIRM_AUTHORISATION_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Used for both buttons on the warning. Unlike the warning's page view, these taps carry no
     * requeststatus, so they do not record the flow.
     */
    private fun trackUnlimitedAmountAndDurationInteraction(trackInteractionDto: TrackInteractionV2Dto) {

        trackInteractionDto.apply {
            section = PAYMENT_MANDATES_SECTION_NAME
            page = UNLIMITED_AMOUNT_AND_DURATION_PAGE_NAME
            productId = PAYMENT_MANDATES_PRODUCT_ID
        }

        analytics.trackInteractionV2(trackInteractionDto)
    }
}
