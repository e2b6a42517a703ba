package com.fenletra.paymentmandates.ui.analytics

import com.fenletra.netbank.data.services.payments.dto.CancellationActionStatus
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.ui.mandatedetails.presenter.MandateDetailsPresenter

/**
 * One method per screen view, button press or error shown in the mandates flows, so every new
 * screen or action needs its own method here and in each implementation.
 */
public interface PaymentMandatesAnalytics {

    /** Should be tracked when opening the payment mandates hub page */
    public fun trackMandateHubPage()
    /** Should be tracked when the user presses on a mandate in mandate hub page (ie. mandate details page) */
    public fun trackMandateDetailsPage(
        mandateStatus: MandateStatus,
        cancellationActionStatus: CancellationActionStatus?,
    )

    /** Should be tracked when the user is on the reauthorisation page */
    public fun trackReauthorisationMandateDetailsPage()

    /** Should be tracked when the user opens the authorisation mandate details page */
    public fun trackAuthorisationMandateDetailsPage()

    /** Should be tracked when the user successfully confirms the authorisation */
    public fun trackAuthorisationConfirmationSuccessPage()

    /** Should be tracked when the user presses "Decline" button */
    public fun trackDeclineButtonPressed()

    /** Should be tracked when the authorisation decline success page is shown */
    public fun trackAuthorisationDeclineSuccessPage()

    /** Should be tracked when the user presses "Authorise" button */
    public fun trackAuthoriseButtonPressed()

    /** Should be tracked when the user presses the "Cancel" button */
    public fun trackCancelButtonPressed()

    /**
     * Should be tracked when the user "pause" mandate button pressed
     */
    public fun trackPauseButtonPressed()

    /**
     * Should be tracked when the user "resume" mandate button pressed
     */
    public fun trackResumeButtonPressed()

    /** Should be tracked when the user "decline changes" button in reauthorisation page */
    public fun trackDeclineChangesButtonPressed()

    /** Should be tracked when the reauthorisation confirmation success page is shown */
    public fun trackReauthorisationConfirmationSuccessPage()

    /** Should be tracked when the reauthorisation decline success page is shown */
    public fun trackReauthorisationDeclineSuccessPage()

    /** Should be tracked when the user "Authorise" button in the reauthorisation page */
    public fun trackAuthoriseChangesButtonPressed()

    /** Should be tracked when the user presses "Authorise" button in the confirmation page */
    public fun trackConfirmAuthorisePressed()

    /** Should be tracked when the user presses "Okay, got it" button in the Authorisation success page */
    public fun trackOkGotItPressed(actionResult: String)

    /** Should be tracked when the user press the error alert messages ok button */
    public fun trackMandateDetailsAuthorisationErrorOk()

    /** Should be tracked when the user press the error alert messages ok button */
    public fun trackMandateHubFullErrorOk()

    /** Should be tracked when the user press the error alert messages ok button */
    public fun trackMandateDetailsFullErrorOk()

    /** Should be tracked when the full page error is shown on the mandate hub */
    public fun trackMandateHubFullError()

    /** Should be tracked when the full page error is shown on the mandate details page */
    public fun trackMandateDetailsFullError()

    /** Should be tracked when an authorisation error with an error code is shown */
    public fun trackMandateDetailsAuthorisationErrorCode(errorCode: String)

    /** Should be tracked when the mandate hub shows the missing mandates error */
    public fun trackMandateHubMissingMandatesError()

    /**
     * Should be tracked when the mandate hub shows the missing pending actions error.
     */
    public fun trackMandateHubMissingPendingActionsError()

    /**
     * Should be tracked when the archived agreements hub shows the missing mandates error.
     */
    public fun trackArchivedHubMissingMandatesError()

    /**
     * Should be tracked when the archived agreements hub shows the missing pending actions error.
     */
    public fun trackArchivedHubMissingPendingActionsError()

    /**
     * Should be tracked when the mandate hub shows the invalid mandates error.
     */
    public fun trackMandateHubInvalidMandatesError()

    /** Should be tracked when a generic authorisation error is shown */
    public fun trackMandateDetailsAuthorisationErrorGeneric()

    /** Should be tracked when a generic decline error is shown */
    public fun trackMandateDetailsDeclineErrorGeneric()

    /** Should be tracked when a decline error with an error code is shown */
    public fun trackMandateDetailsDeclineErrorCode(errorCode: String)

    /**
     * Tracked when user presses on Pay To Merchant Reference link. (ie. transaction receipt)
     * @param transactionReceiptPage: Account Name
     * @param transactionReceiptSection: BPAY Crn Code or MasterCard Dynamic Name or BSB & Account number
     * */
    public fun trackMandateDetailsPageFromTransactionHistory(
        transactionReceiptPage: String,
        transactionReceiptSection: String,
    )

    /**
     * Should be tracked when user selects a decline reason from the decline authorisation dialog.
     *
     * @param reasonMessage Text representation of decline reason
     */
    public fun trackDeclineReasonSelected(reasonMessage: String)

    /** Should be tracked when the decline reasons action sheet is shown in the authorisation flow */
    public fun trackDeclineReasonsActionSheetAuthorisation()

    /** Should be tracked when the decline reasons action sheet is shown in the reauthorisation flow */
    public fun trackDeclineReasonsActionSheetReauthorisation()

    /** Should be tracked when the user presses on the an authorisation required agreement action card */
    public fun trackActionRequiredAgreementPressed()

    /** Should be tracked when the user presses on the an active agreement action card */
    public fun trackActiveAgreementPressed()

    /** Should be tracked when the user presses on the an archived/cancelled agreement action card */
    public fun trackArchivedAgreementPressed()

    /** Should be tracked when the user presses on the a paused agreement action card */
    public fun trackPausedAgreementPressed()

    /** Should be tracked when the user presses on the find out more button */
    public fun trackFindOutMorePressed()

    /** Should be tracked when the user has no payment mandates */
    public fun trackEmptyHubPage()

    /** Should be tracked when the user presses on the i want to view past agreements link in the empty state page */
    public fun trackEmptyHubPastAgreementsPressed()

    /** Should be tracked when the user expands the details */
    public fun trackExpandDetails()

    /** Should be tracked when the user collapses the details in the confirmation dialog page */
    public fun trackCollapseDetails()

    /** Should be tracked when the user confirms the decline in the dialog */
    public fun trackYesDeclinePressed()

    /** Should be tracked when the user confirms the decline reauthorisation in the dialog */
    public fun trackYesDeclineReauthorisationPressed()

    /** Should be tracked when the user cancels the decline dialog */
    public fun trackCancelDeclineAuthorisationDialogPressed()

    /** Should be tracked when the user press the cancel button in the switching merchant dialog in reauthorisation page */
    public fun trackCancelReauthorisationPressed()

    /** Should be tracked when the user confirms the authorisation in the dialog */
    public fun trackConfirmAuthorisationDialog()

    /** Should be tracked when the user confirms the reauthorisation in the switching merchant dialog */
    public fun trackConfirmReauthorisationPressed()

    /** Should be tracked when the user closes the confirmation page */
    public fun trackCloseConfirmationPagePressed(actionResult: String)

    /** Should be tracked when the user confirms the decline */
    public fun trackDeclineAuthorisationDialog()

    /** Should be tracked when the user confirms the reauthorisation decline */
    public fun trackDeclineReauthorisationDialog()

    /** Should be tracked when the user wants to see more information on the new to pay to page */
    public fun trackMoreInfoPressed()

    /** Should be tracked when the user is on the new to pay to page */
    public fun trackNewToPayToPage()

    /** Should be tracked when the user cancels the confirm authorisation dialog */
    public fun trackCancelConfirmAuthorisationDialogPressed()

    /** Should be tracked when the user cancels the decline confirmation in the reauthorisation flow */
    public fun trackCancelDeclineReauthorisationDialogPressed()

    /** Should be tracked when the user confirms the reauthorisation in the dialog */
    public fun trackConfirmReauthorisationDialog()

    /** Should be tracked when the user cancels the static notification dialog */
    public fun trackCancelUnlimitedAmountAndDurationWarningDialog()

    /** Should be tracked when the user confirms the close action on the static notification dialog */
    public fun trackConfirmUnlimitedAmountAndDurationWarningDialog()

    /** Should be tracked when the user opens the archived agreements hub page */
    public fun trackArchivedAgreementsHubPage()

    /** Should be tracked when the user presses the view all agreements button */
    public fun trackViewAllAgreementsPressed(actionResult: String)

    /** Should be tracked when user presses the contact your bank button */
    public fun trackContactUsPauseMandatePressed()

    /** Should be tracked when the user presses the "What does this mean" link */
    public fun trackWhatDoesThisMeanPressed()

    /** Should be tracked when the user presses the archived agreements button */
    public fun trackArchivedAgreementsPressed()

    /** Should be tracked when the user presses the terms and conditions link */
    public fun trackTermsAndConditionsPressed()

    /** Should be tracked when the user presses on the update account link */
    public fun trackUpdateAccountPressed()

    /**
     * Should be tracked when any action (decline/authorise/reauthorise/cancel) is taken on
     * mandates with unlimited amount and/or duration.
     */
    public fun trackUnlimitedAmountAndDurationWarningDialog(action: MandateDetailsPresenter.Companion.Action)
}
