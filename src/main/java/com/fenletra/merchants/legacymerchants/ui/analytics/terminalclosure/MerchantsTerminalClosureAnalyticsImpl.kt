/*
 * Reports each screen view and button tap of the terminal closure flow to analytics, turning one
 * interface callback into one call to a shared tracking helper. Screen views go through
 * trackMerchantsPage and taps go through trackMerchantsInteraction. Each call is tagged with a
 * Page constant, the caller's sales product code and the terminal closure feature ID. The class
 * keeps no state of its own, because the injected Analytics instance is handed straight to the
 * base class. Only the declined, server error and submission success screens add a milestone and
 * extra context data.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure

import com.fenletra.merchants.legacymerchants.ui.analytics.common.ContextKey
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Error
import com.fenletra.merchants.legacymerchants.ui.analytics.common.FeatureID
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Interaction
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantAnalyticsBase
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Milestone
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Page
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/**
 * The analytics dependency is not kept as a property here. It is passed directly to
 * MerchantAnalyticsBase, whose tracking helpers every method below calls.
 */
class MerchantsTerminalClosureAnalyticsImpl @Inject constructor(analytics: Analytics):
  MerchantAnalyticsBase(analytics),MerchantsTerminalClosureAnalytics {

  /* ineligible page load */

  override fun onTerminalClosureAllTerminalsActivePageLoad(salesProductCode: String) {
    // The all-terminals-active case is reported under the ineligible active terminals page. This
    // keeps it separate from the general ineligible page tracked in
    // onTerminalClosureInEligiblePageLoad.
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_INELIGIBLE_ACTIVE_TERMINALS,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  override fun onTerminalClosureChooseTerminalPageLoad(salesProductCode: String) {
    // This load event shares the selection page with the info button tap and the Next tap further
    // down. All three carry the same Page constant and are told apart by event kind and
    // Interaction.
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_SELECTION,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Message Us and Next on the contact details page report the same page and differ only in their
   * Interaction constant.
   */
  override fun onTerminalClosureContactDetailsMessageUsTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.MESSAGE_US,
        page = Page.MERCHANT_TERMINAL_CLOSURE_CONTACT_DETAILS,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  override fun onTerminalClosureContactDetailsNextTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.NEXT,
        page = Page.MERCHANT_TERMINAL_CLOSURE_CONTACT_DETAILS,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  /**
   * Page view for contact details, which pairs with the two tap events above for the same page.
   */
  override fun onTerminalClosureContactDetailsPageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_CONTACT_DETAILS,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Unlike most load callbacks, this one takes the submission details, because the closure type
   * and reason are attached to the event.
   */
  override fun onTerminalClosureDeclinedPageLoad(
        salesProductCode: String,
        closureSubmissionInfo: ClosureSubmissionInfo,
    ) {
    // Marked as an error milestone with a backend error type and the closure submission error
    // message. It then adds the same four page detail entries as the success event: each fixed
    // name is paired with a value derived from closureSubmissionInfo, giving six entries in all.
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_SUBMISSION_DECLINED,
        salesProductCode = salesProductCode,
        milestone = Milestone.ERROR_OCCURRED,
        featureID = FeatureID.TERMINAL_CLOSURE,
        contextData = mapOf(
          ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
          ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_CLOSURE_SUBMISSION.value,
          ContextDataKey(ContextKey.CONTEXT_KEY_PAGE_DETAIL_NAME.value) to "merchant-closure-type",
          ContextDataKey(ContextKey.CONTEXT_KEY_PAGE_DETAIL_VALUE.value) to closureSubmissionInfo.toPageDetailValue(),
          ContextDataKey(ContextKey.CONTEXT_KEY_ADDITIONAL_PAGE_DETAIL_NAME.value) to "closure-reason",
          ContextDataKey(ContextKey.CONTEXT_KEY_ADDITIONAL_PAGE_DETAIL_VALUE.value) to closureSubmissionInfo.getReasonAnalyticsValue(),
        )
    )
  }

  /**
   * Message Us taps on the ineligible and in-progress pages use the same MESSAGE_US interaction
   * and are separated only by their Page constant.
   */
  override fun onTerminalClosureInEligibleMessageUs(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.MESSAGE_US,
        page = Page.MERCHANT_TERMINAL_CLOSURE_INELIGIBLE,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  /**
   * General ineligible page view, distinct from the active-terminals variant tracked at the top of
   * the class.
   */
  override fun onTerminalClosureInEligiblePageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_INELIGIBLE,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Tap on Message Us while a closure is already in progress. The page load for that screen is
   * tracked next.
   */
  override fun onTerminalClosureInProgressMessageUs(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.MESSAGE_US,
        page = Page.MERCHANT_TERMINAL_CLOSURE_IN_PROGRESS,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  /* in progress page load */

  override fun onTerminalClosureInProgressPageLoad(salesProductCode: String) {
    // In-progress page view, which carries no milestone, unlike the submission success and
    // declined events.
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_IN_PROGRESS,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Next tap on the info page. The matching page load event follows.
   */
  override fun onTerminalClosureInfoNextTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.NEXT,
        page = Page.MERCHANT_TERMINAL_CLOSURE_INFO,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  override fun onTerminalClosureInfoPageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_INFO,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Reports the OK tap on the screen shown when no terminal was picked. It is recorded under its
   * own NO_SELECTION page rather than the selection page.
   */
  override fun onTerminalClosureNoTerminalSelected(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.OK,
        page   = Page.MERCHANT_TERMINAL_CLOSURE_NO_SELECTION,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  override fun onTerminalClosureNominateBestContactNextTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.NEXT,
        page = Page.MERCHANT_TERMINAL_CLOSURE_NOMINATE_BEST_CONTACT,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  /**
   * Named ScreenLoad rather than PageLoad, but reported through the same page-view helper as the
   * other load events.
   */
  override fun onTerminalClosureNominateBestContactScreenLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_NOMINATE_BEST_CONTACT,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * OK on the prepare page is tracked with the OK interaction, the same one used on the
   * no-selection page.
   */
  override fun onTerminalClosurePrepareOKTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.OK,
        page = Page.MERCHANT_TERMINAL_CLOSURE_PREPARE,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  override fun onTerminalClosurePreparePageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_PREPARE,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * The Yes and No answers on the best contact query share one page and are told apart only by
   * BEST_CONTACT_YES and BEST_CONTACT_NO.
   */
  override fun onTerminalClosureQueryForBestContactNoTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.BEST_CONTACT_NO,
        page = Page.MERCHANT_TERMINAL_CLOSURE_QUERY_FOR_BEST_CONTACT,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  override fun onTerminalClosureQueryForBestContactPageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_QUERY_FOR_BEST_CONTACT,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  override fun onTerminalClosureQueryForBestContactYesTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction   = Interaction.BEST_CONTACT_YES,
        page  = Page.MERCHANT_TERMINAL_CLOSURE_QUERY_FOR_BEST_CONTACT,
        featureID  = FeatureID.TERMINAL_CLOSURE,
        salesProductCode  = salesProductCode
    )
  }

  /**
   * Page view for the closure reason step. The chosen reason itself is reported only later,
   * through closureSubmissionInfo on the outcome events.
   */
  override fun onTerminalClosureReasonsPageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_REASON,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  override fun onTerminalClosureReviewPageLoad(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_REVIEW,
        salesProductCode = salesProductCode,
        featureID = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Submit on the review page is recorded as a tap. Its outcome is reported separately by the
   * success or declined page callbacks.
   */
  override fun onTerminalClosureReviewSubmitTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.SUBMIT,
        page = Page.MERCHANT_TERMINAL_CLOSURE_REVIEW,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }

  /**
   * Tracked as a page view of the eligibility error page, not as an interaction, with an error
   * milestone and two context entries: the backend error type and the eligibility API error
   * message. It takes no closure details, so no page detail entries are sent.
   */
  override fun onTerminalClosureServerError(salesProductCode: String) {
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_ELIGIBILITY_ERROR,
        salesProductCode = salesProductCode,
        milestone = Milestone.ERROR_OCCURRED,
        featureID = FeatureID.TERMINAL_CLOSURE,
        contextData = mapOf(
          ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
          ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_CLOSURE_ELIGIBILITY_API_ERROR.value,
        )
    )
  }

  /**
   * Takes the same submission details as the declined callback, so both outcomes report matching
   * closure type and reason values.
   */
  override fun onTerminalClosureSubmitSuccessPageLoad(
        salesProductCode: String,
        closureSubmissionInfo: ClosureSubmissionInfo,
    ) {
    // Uses the self-service complete milestone instead of the error milestone. The context map
    // holds only the four page detail entries, with no error type or message.
    trackMerchantsPage(
        page = Page.MERCHANT_TERMINAL_CLOSURE_SUBMISSION_SUCCESS,
        salesProductCode = salesProductCode,
        milestone = Milestone.SELF_SERVICE_COMPLETE,
        featureID = FeatureID.TERMINAL_CLOSURE,
        contextData = mapOf(
          ContextDataKey(ContextKey.CONTEXT_KEY_PAGE_DETAIL_NAME.value) to "merchant-closure-type",
          ContextDataKey(ContextKey.CONTEXT_KEY_PAGE_DETAIL_VALUE.value) to closureSubmissionInfo.toPageDetailValue(),
          ContextDataKey(ContextKey.CONTEXT_KEY_ADDITIONAL_PAGE_DETAIL_NAME.value) to "closure-reason",
          ContextDataKey(ContextKey.CONTEXT_KEY_ADDITIONAL_PAGE_DETAIL_VALUE.value) to closureSubmissionInfo.getReasonAnalyticsValue(),
        )
    )
  }

  /**
   * The arguments are listed in a different order from the other interaction calls, which has no
   * effect because they are named.
   */
  override fun onTerminalClosureTapInfoButton(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction   = Interaction.TERMINAL_SELECTION_INFO_BUTTON,
        page  = Page.MERCHANT_TERMINAL_CLOSURE_SELECTION,
        salesProductCode  = salesProductCode,
        featureID  = FeatureID.TERMINAL_CLOSURE
    )
  }

  /**
   * Next on the selection page is tracked as the NEXT interaction, the same one used on the info,
   * contact details and nominate best contact pages.
   */
  override fun onTerminalClosureTerminalSelectionNextTapped(salesProductCode: String) {
    trackMerchantsInteraction(
        interaction = Interaction.NEXT,
        page = Page.MERCHANT_TERMINAL_CLOSURE_SELECTION,
        featureID = FeatureID.TERMINAL_CLOSURE,
        salesProductCode = salesProductCode
    )
  }
}
