package com.fenletra.paymentmandates.ui.mandatedetails.view

import android.os.Bundle

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.data.services.payments.dto.CancellationActionStatus
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton.MandateDetailsButtonData
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDeclineReason
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsAdditionalWarning
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import com.fenletra.paymentmandates.ui.mandatedetails.presenter.MandateDetailsPresenter

/**
 * User interface definition for the mandate details screen.
 */
interface MandateDetailsView : BaseMvpView {

    /**
     * Prompts the user to input password for step-up.
     *
     * @param action the [MandateDetailsPresenter.Companion.Action] to perform after successful step-up
     */
    fun showPinPasswordStepup(action: MandateDetailsPresenter.Companion.Action)

    /**
     * Hides the loading state of the screen.
     */
    fun hideLoadingState()

    /**
    * Shows a loading indicator to the user.
    */
    fun showLoadingState()

    /**
     * Shows the confirmation screen placeholder.
     */
    fun showConfirmationScreenPlaceholder()

    /**
     * Shows the warning screen.
     */
    fun showConfirmInterceptScreen()

    /**
     * Shows the mandate pause info screen.
     */
    fun showPauseInfoScreen()

    /**
     * Shows the Contact Us screen.
     */
    fun showContactUsScreen()

    /**
     * Sets up a view for a mandate details
     *
     * @param mandateDetailsDisplayModel The mandate details display data to be populated.
     */
    fun setupMandateDetailsPage(
        mandateDetailsDisplayModel: MandateDetailsDisplayModel,
        paymentMandatesContent: PaymentMandatesContent
    )

    /**
     * Sets up a view with editable account field for active mandates
     *
     * @param mandateDetailsDisplayModel The mandate details display data
     */
    fun setupEditableAccountView(mandateDetailsDisplayModel: MandateDetailsDisplayModel)

    /**
     * Sets up a view with uneditable account field for non active mandates
     *
     * @param mandateDetailsDisplayModel The mandate details display data
     */
    fun setupUneditableAccountView(mandateDetailsDisplayModel: MandateDetailsDisplayModel)

    /**
     * Setup status field data for mandate details status section
     *
     * @param mandateDetailsDisplayModel the mandate details display data
     */
    fun setupStatusField(mandateDetailsDisplayModel: MandateDetailsDisplayModel)

    /**
     * Setup action buttons
     *
     * @param items the action buttons to be populated.
     */
    fun setupActionButtons(items: List<MandateDetailsButtonData>)

    /**
     * Show reauthorise dialog confirmation
     */
    fun showReauthoriseDialogConfirmation()

    /**
     * Sets up the mandate details decline reason dialog and its actions.
     *
     * @param declineReasons The decline reasons to populate in the dialog.
     * @param status The mandate status.
     */
    fun setupDeclineReasonsDialogActions(
        declineReasons: ArrayList<MandateDeclineReason>,
        status: MandateStatus
    )

    /**
     * Sets up the mandate details decline reason dialog and its actions.
     *
     * @param declineReasons The decline reasons to populate in the dialog.
     * @param status The mandate status.
     */
    fun setupDeclineReasonsReauthorisationDialogActions(
        declineReasons: ArrayList<MandateDeclineReason>,
        status: MandateStatus
    )

    /**
     * Show decline reason dialog actions
     */
    fun showDeclineReasonsDialogActions()

    /**
     * Show decline reasons reauthorisation dialog actions
     */
    fun showDeclineReasonsReauthorisationDialogActions()

    /**
     * Sets up the reauthorise dialog confirmation action.
     *
     * @param paymentMandatesContent The payment mandates content.
     * @param status The mandate status.
     * @param party The mandate party.
     */
    fun setUpReauthoriseDialogConfirmation(
        paymentMandatesContent: PaymentMandatesContent,
        status: MandateStatus,
        party: MandateParty
    ): Unit?

    /**
     * Shows the decline dialog confirmation.
     *
     * @param paymentMandatesContent The payment mandates content.
     * @param reasonCode The decline reason code
     * @param reasonMessage The decline reason message
     */
    fun showDeclineDialogConfirmation(
        paymentMandatesContent: PaymentMandatesContent,
        reasonCode: String,
        reasonMessage: String
    ): Unit?

    /**
     * Show reauthorisation decline confirmation dialog
     *
     * @param paymentMandatesContent The payment mandates content.
     * @param status the mandate status
     * @param reasonCode the decline reason code
     * @param reasonMessage the decline reason message
     */
    fun showReauthoriseDeclineDialogConfirmation(
        paymentMandatesContent: PaymentMandatesContent,
        status: MandateStatus,
        reasonCode: String,
        reasonMessage: String
    )

    /**
     * Shows the confirmation screen.
     *
     * @param bundle the [Bundle] passed to the confirmation screen
     */
    fun showConfirmationScreen(bundle: Bundle)

    /**
     * Sets up the screen title for active mandates.
     *
     * @param paymentMandatesContent The payment mandates content.
     */
    fun setActiveTitle(paymentMandatesContent: PaymentMandatesContent)

    /**
     * Sets up the screen title for mandates requiring re-authorisation.
     *
     * @param paymentMandatesContent The payment mandates content.
     */
    fun setReauthorisationTitle(paymentMandatesContent: PaymentMandatesContent)

    /**
     * Sets up the screen title for cancelled mandates.
     *
     * @param cancellationActionStatus The mandate cancelled action status
     * @param paymentMandatesContent The payment mandates content.
     */
    fun setCancelledTitle(
        cancellationActionStatus: CancellationActionStatus,
        paymentMandatesContent: PaymentMandatesContent
    )

    /**
     * Sets up the screen title for paused mandates.
     *
     * @param paymentMandatesContent The payment mandates content.
     */
    fun setPausedTitle(paymentMandatesContent: PaymentMandatesContent)

    /**
     * Sets up the screen title for new mandates requiring confirmation from the customer.
     *
     * @param paymentMandatesContent The payment mandates content.
     */
    fun setNewMandateTitle(paymentMandatesContent: PaymentMandatesContent)

    /**
     * Sets up the warning dialog for mandates that allow unlimited amount and duration.
     *
     * @param additionalWarning The additional warning model, containing content
     * @param confirmationButtonText The button text for confirmation action
     */
    fun setupUnlimitedAmountAndDurationWarningDialog(
        additionalWarning: MandateDetailsAdditionalWarning,
        confirmationButtonText: String
    )

    /**
     * Shows the unlimited amount and duration warning before navigating to the next screen.
     *
     * @param action The [MandateDetailsPresenter.Companion.Action] to perform
     * when user confirms the warning dialog.
     */
    fun showUnlimitedAmountAndDurationWarningConfirmation(
        action: MandateDetailsPresenter.Companion.Action
    )

    /**
     * Shows the mandates agreement
     *
     * @param netbankUrl The netbank url to link to the agreement
     */
    fun showNetbankAgreement(netbankUrl: String)

    /**
     * Show default error view as an overlay e.g. services failure
     *
     * @param paymentMandatesContent PaymentMandatesContent
     */
    fun showErrorView(paymentMandatesContent: PaymentMandatesContent? = null)

    /**
     * Close page
     */
    fun closePage()

    /**
     * Shows an error dialog with the given title and message, as opposed to the overlay from
     * showErrorView.
     */
    fun showErrorDialogView(errorTitle: String, errorMessage: String)
}
