/*
 * Declares the screen states and user events of a multi-step flow for requesting terminal closure,
 * from eligibility checks through terminal selection, contact details, reasons and review to
 * confirmation. States are immutable values in one sealed hierarchy, and events are objects or
 * small data carriers in another. Because both are sealed, a `when` over either can be exhaustive.
 * Adding a member then breaks every exhaustive `when` until it handles the new case. Only the
 * terminal selection and review states expose the error dialog flag through a shared interface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.shared.ui.api.view.MerchantsDateFormat

object MerchantsTerminalClosureContract {

  /**
   * Lets callers read the error dialog flag from either state that implements it without matching
   * on the concrete type.
   */
  interface DialogSupport {
    val shouldShowErrorDialog: Boolean
  }

  /**
   * The states split into result states (loading, ineligible, all terminals active, error, open
   * request) and Proceed states for each step of the flow.
   */
  sealed interface MerchantsTerminalClosureViewState : ViewState {

    data object Loading : MerchantsTerminalClosureViewState

    data object ClosureInEligible : MerchantsTerminalClosureViewState

    data object AllTerminalsActive : MerchantsTerminalClosureViewState

    data object Error : MerchantsTerminalClosureViewState

    /**
     * creationDate is expected in the dd_MMM_yyyy pattern, because dateForAccessibility parses it
     * with that pattern.
     */
    data class HasOpenRequest(
        val referenceNumber: String,
        val creationDate: String,
    ): MerchantsTerminalClosureViewState {
      /**
       * This is a getter, so it reconverts creationDate from dd_MMM_yyyy to d_MMMM_yyyy on each
       * read. Since it is not a constructor property, data class equality, hashCode and copy
       * ignore it.
       */
      val dateForAccessibility: String
        get() = MerchantsDateFormat.convert(
            creationDate,
            MerchantsDateFormat.dd_MMM_yyyy,
            MerchantsDateFormat.d_MMMM_yyyy
        )
    }

    /**
     * Each pair holds a string and a selected flag. Equality is structural, so a copy that changes
     * only selectionUpdated or terminalSelectionValidated is unequal to the original.
     * ineligibleTerminalList is nullable and has no default, so callers must pass it explicitly,
     * even when it is null.
     */
    data class ProceedToTerminalSelection(
        override val shouldShowErrorDialog: Boolean,
        val terminalSelections: List<Pair<String, Boolean>>,
        val selectionUpdated: Boolean = false,
        val terminalSelectionValidated: Boolean = false,
        val ineligibleTerminalList: List<String>?,
    ) : MerchantsTerminalClosureViewState, DialogSupport

    data object ProceedToTerminalClosureInform : MerchantsTerminalClosureViewState

    data object ProceedToPrepareTerminalInfo : MerchantsTerminalClosureViewState

    data object ProceedToQueryForBestContact : MerchantsTerminalClosureViewState

    /**
     * nominatedContact defaults to null, so this step can be entered before any contact is
     * captured.
     */
    data class ProceedToNominateBestContact(
        val nominatedContact: NominatedContact? = null,
    ) : MerchantsTerminalClosureViewState

    /**
     * email may be null but phoneNumber may not. hasNominatedContact defaults to false when
     * omitted.
     */
    data class ProceedToContactDetails(val email: String?,
        val phoneNumber: String,
        val hasNominatedContact: Boolean = false,): MerchantsTerminalClosureViewState

    /**
     * Holds the reference number of the submitted request, plus the same nominated contact flag
     * with a false default.
     */
    data class ProceedToClosureConfirmation(
        val requestReferenceNumber: String,
        val hasNominatedContact: Boolean = false,
    ) : MerchantsTerminalClosureViewState

    data class ProceedToClosureReasons(val reasons: List<String>) : MerchantsTerminalClosureViewState
    /**
     * Gathers everything shown for review. businessName and email may be null, and the error
     * dialog flag defaults to false.
     */
    data class ProceedToClosureReview(val email: String?,
      val phoneNumber: String,
      val selectedTerminals: List<String>,
      val businessName: String?,
      val merchantID: String,
      val nominatedContact: NominatedContact? = null,
      override val shouldShowErrorDialog: Boolean = false,
    ) : MerchantsTerminalClosureViewState, DialogSupport
  }

  /**
   * Each event is either a singleton object with no data or a data class carrying the user's
   * input.
   */
  sealed interface MerchantsTerminalClosureUIEvents : BaseUiEvent {
    data object OnInProgressScreenLoad: MerchantsTerminalClosureUIEvents

    data object OnInEligibleScreenLoad: MerchantsTerminalClosureUIEvents

    data object OnTapInEligibilityMessageUs: MerchantsTerminalClosureUIEvents

    data object OnTapInProgressMessageUs: MerchantsTerminalClosureUIEvents

    data object OnNavigateToTerminalSelection: MerchantsTerminalClosureUIEvents

    /**
     * Carries both the terminal id and its new selected value, so a receiver can set the value
     * rather than toggle it.
     */
    data class OnTerminalSelected(val terminalId: String, val selected: Boolean) : MerchantsTerminalClosureUIEvents

    data object OnTerminalSelectionComplete: MerchantsTerminalClosureUIEvents

    data object OnDismissErrorDialog : MerchantsTerminalClosureUIEvents

    data object OnDismissNoTerminalsSelectedDialog : MerchantsTerminalClosureUIEvents

    data object OnNavigateToTerminalClosureInform : MerchantsTerminalClosureUIEvents

    data object OnNavigateToPrepareTerminalInfo : MerchantsTerminalClosureUIEvents

    data object OnNavigateToReviewClosure : MerchantsTerminalClosureUIEvents

    data object OnQueryForBestContact: MerchantsTerminalClosureUIEvents

    data object OnNominateBestContact: MerchantsTerminalClosureUIEvents

    data object OnNominateBestContactPageLoad: MerchantsTerminalClosureUIEvents

    data object OnNominateBestContactSubmit: MerchantsTerminalClosureUIEvents

    data object OnNavigateToContactDetails: MerchantsTerminalClosureUIEvents

    data object ClearNominatedContact: MerchantsTerminalClosureUIEvents

    data object OnNavigateToClosureReasons: MerchantsTerminalClosureUIEvents

    /**
     * Unlike OnNominateBestContactSubmit, this event carries the captured contact itself.
     */
    data class OnAlternateContactDetailsCaptured(val nominatedContact: NominatedContact): MerchantsTerminalClosureUIEvents

    data class OnReasonSelected(val reason: String): MerchantsTerminalClosureUIEvents

    data object SubmitClosureRequest : MerchantsTerminalClosureUIEvents

    data object OnTerminalClosureTapInfoButton : MerchantsTerminalClosureUIEvents

    /**
     * The remaining events carry no data and only report which tap, page load or server error
     * occurred.
     */
    data object OnTerminalClosureQueryForBestContactYesTapped : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureQueryForBestContactNoTapped : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureContactDetailsNextTapped : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureContactDetailsMessageUsTapped : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosurePreparePageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureInformPageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureInfoNextTapped : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosurePrepareOKTapped : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureChooseTerminalPageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureAllTerminalsActivePageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureSubmitSuccessPageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureQueryForBestContactPageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureContactDetailsPageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureReviewPageLoad : MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureReasonsPageLoad: MerchantsTerminalClosureUIEvents
    data object OnTerminalClosureServerError: MerchantsTerminalClosureUIEvents
  }
}
