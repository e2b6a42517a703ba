package com.fenletra.paymentmandates.ui.mandatedetails.presenter

import android.content.Context
import androidx.core.os.bundleOf
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.DeclineReason
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.services.payments.dto.AllowedAction
import com.fenletra.netbank.data.services.payments.dto.ConfirmDeclineRequest
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.SecondaryLink
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.MandateDetailsParsedResponse
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton.MandateDetailsButtonData
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDeclineReason
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsAdditionalWarning
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayMapper
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import com.fenletra.paymentmandates.ui.mandatedetails.view.MandateDetailsView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Results handed to the confirmation screen under "mandateResult"; ConfirmationScreenPresenter and
 * the analytics match on these exact strings.
 */
private const val DECLINE_CONFIRMED = "declineConfirmed"
private const val AUTHORISE_AMENDMENT_CONFIRMED = "authoriseAmendmentConfirmed"
private const val DECLINE_AMENDMENT_CONFIRMED = "declineAmendmentConfirmed"

/**
 * The app has no pause, resume or cancel call of its own: those actions open the agreement in
 * NetBank, at this address followed by the mandate id.
 */
private const val NETBANK_AGREEMENT_URL = "netbank://netbank/dp2app/retail/payto/agreement?mandateId="

/**
 * Presenter of the mandate details screen. It loads the mandate and the content, sets the page
 * up through [MandateDetailsView], and runs the actions the mandate allows: authorise (through the
 * confirm intercept screen), decline, authorise or decline changes (here, then the confirmation
 * screen), pause, resume and cancel (in NetBank).
 */
class MandateDetailsPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    private val mandateDetailsDisplayMapper: MandateDetailsDisplayMapper,
    private val paymentMandatesMapper: PaymentMandatesMapper,
    private val uiAuthTools: UiAuthTools,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<MandateDetailsView>(coroutineSupport) {

    private var mandateId: String? = null
    private var mandateDetailsData: MandateDetailsData? = null
    private var mandateDetailsDisplayModel: MandateDetailsDisplayModel? = null
    private var paymentMandatesContent: PaymentMandatesContent? = null
    private var additionalWarning: MandateDetailsAdditionalWarning? = null

    /**
     * Any exception while fetching, mapping or showing the mandate ends in the full error view.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        showErrorView(paymentMandatesContent)
        Timber.e(exception)
    }

    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    /**
     * Used for the decline and reauthorisation calls: the page comes back and the generic error
     * shows.
     */
    private val errorDialogApiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        view.hideLoadingState()
        view.showGenericErrorAlertDialog()
        Timber.e(throwable)
    }

    /**
     * Loads the mandate [mandateId] and the content side by side, then sets the page up. The
     * [context] is only given to the display mapper, for its labels.
     */
    fun onLoad(context: Context, mandateId: String?) {
        this.mandateId = mandateId
        view.showLoadingState()
        if (mandateId == null) {
            showErrorView()
            return
        }
        with(presenterScope) {
            // A content failure is only logged and leaves the content null.
            var content: PaymentMandatesContent? = null
            val contentJob = launch(aemExceptionHandler) {
                content = model.getPaymentMandatesContent()
            }
            launch(apiExceptionHandler) {
                val response = model.getMandateDetails(mandateId)
                contentJob.join()
                paymentMandatesContent = content
                val loadedContent = content
                when {
                    response !is MandateDetailsParsedResponse.Success -> showErrorView(loadedContent)
                    // Every part of the page and its dialogs is set up from the content.
                    loadedContent == null -> showErrorView()
                    else -> displayMandateDetails(context, response.mandateDetailsResponse, loadedContent)
                }
            }
        }
    }

    private fun displayMandateDetails(
        context: Context,
        mandateDetailsResponse: MandateDetailsResponse,
        content: PaymentMandatesContent
    ) {
        // Throws for an incomplete response; the handler then shows the error view.
        val data = paymentMandatesMapper.mapMandateDetailsResponseToMandateDetails(mandateDetailsResponse, content)
        val displayModel =
            mandateDetailsDisplayMapper.mapMandateDetailsDataToMandateDetailsDisplayData(data, content, context)
        mandateDetailsData = data
        mandateDetailsDisplayModel = displayModel

        setTitleAndTrackPage(data, content)
        view.setupMandateDetailsPage(displayModel, content)
        if (data.status == MandateStatus.ACTIVE) {
            view.setupEditableAccountView(displayModel)
        } else {
            view.setupUneditableAccountView(displayModel)
        }
        view.setupStatusField(displayModel)
        view.setupActionButtons(mapActionButtons(data.allowedActions, content))

        if (AllowedAction.DECLINE in data.allowedActions) {
            view.setupDeclineReasonsDialogActions(mapDeclineReasons(content.declineReasons), data.status)
        }
        if (AllowedAction.DECLINE_AMENDMENT in data.allowedActions) {
            view.setupDeclineReasonsReauthorisationDialogActions(
                mapDeclineReasons(content.declineReasonsReauthorisation),
                data.status
            )
        }
        if (AllowedAction.AUTHORISE_AMENDMENT in data.allowedActions) {
            view.setUpReauthoriseDialogConfirmation(content, data.status, data.statusChangedBy ?: MandateParty.UNKNOWN)
        }

        // The warning only exists for mandates without an amount limit and/or an end date.
        additionalWarning =
            mandateDetailsDisplayMapper.mapMandateDetailsDataToMandateDetailsAdditionalWarningData(data, content)
        additionalWarning?.let {
            view.setupUnlimitedAmountAndDurationWarningDialog(it, getWarningConfirmationButtonText(context, data, content))
        }

        view.hideLoadingState()
    }

    /**
     * A new mandate and one with changes to authorise have their own titles and pages; the others
     * are titled by their status.
     */
    private fun setTitleAndTrackPage(data: MandateDetailsData, content: PaymentMandatesContent) {
        val cancellationActionStatus = data.cancellationActionInformation?.actionStatus
        when {
            data.status == MandateStatus.CREATED -> {
                view.setNewMandateTitle(content)
                analytics.trackAuthorisationMandateDetailsPage()
            }
            data.actionRequired &&
                (data.status == MandateStatus.ACTIVE || data.status == MandateStatus.SUSPENDED) -> {
                view.setReauthorisationTitle(content)
                analytics.trackReauthorisationMandateDetailsPage()
            }
            else -> {
                when (data.status) {
                    MandateStatus.ACTIVE -> view.setActiveTitle(content)
                    MandateStatus.SUSPENDED -> view.setPausedTitle(content)
                    MandateStatus.CANCELLED -> cancellationActionStatus?.let { view.setCancelledTitle(it, content) }
                    MandateStatus.CREATED -> Unit
                }
                analytics.trackMandateDetailsPage(data.status, cancellationActionStatus)
            }
        }
    }

    /**
     * One button per allowed action the button list can show; changing the linked account is done
     * from the account tile instead.
     */
    private fun mapActionButtons(
        allowedActions: List<AllowedAction>,
        content: PaymentMandatesContent
    ): List<MandateDetailsButtonData> =
        allowedActions.mapNotNull { action ->
            val onButtonClicked: (() -> Unit)? = when (action) {
                AllowedAction.AUTHORISE -> ::onAuthoriseButtonClicked
                AllowedAction.DECLINE -> ::onDeclineButtonClicked
                AllowedAction.AUTHORISE_AMENDMENT -> ::onAuthoriseChangesButtonClicked
                AllowedAction.DECLINE_AMENDMENT -> ::onDeclineChangesButtonClicked
                AllowedAction.SUSPEND -> ::onPauseButtonClicked
                AllowedAction.RESUME -> ::onResumeButtonClicked
                AllowedAction.CANCEL -> ::onCancelButtonClicked
                AllowedAction.CHANGE_LINKED_ACCOUNT -> null
            }
            onButtonClicked?.let { MandateDetailsButtonData(action, it, content) }
        }

    /**
     * The content's decline reasons are keyed by their reason code; reasons without a message are
     * left out.
     */
    private fun mapDeclineReasons(declineReasons: Map<String, DeclineReason>?): ArrayList<MandateDeclineReason> =
        ArrayList(
            declineReasons.orEmpty().mapNotNull { (code, reason) ->
                reason.message?.let { MandateDeclineReason(code = code, message = it) }
            }
        )

    private fun getWarningConfirmationButtonText(
        context: Context,
        data: MandateDetailsData,
        content: PaymentMandatesContent
    ): String =
        if (data.status == MandateStatus.CREATED) {
            content.agreementDetails?.buttonLabelAuthorise ?: context.getString(R.string.authorise_button_label)
        } else {
            content.agreementDetails?.buttonLabelAuthoriseChanges
                ?: context.getString(R.string.authorise_button_label_reauthorisation)
        }

    fun onAuthoriseButtonClicked() {
        analytics.trackAuthoriseButtonPressed()
        warnOrProceed(Action.AUTHORISE)
    }

    fun onAuthoriseChangesButtonClicked() {
        analytics.trackAuthoriseChangesButtonPressed()
        warnOrProceed(Action.REAUTHORISE)
    }

    /**
     * A mandate without an amount limit or an end date is warned about before it is authorised.
     */
    private fun warnOrProceed(action: Action) {
        if (additionalWarning != null) {
            analytics.trackUnlimitedAmountAndDurationWarningDialog(action)
            view.showUnlimitedAmountAndDurationWarningConfirmation(action)
        } else {
            stepUpOrProceed(action)
        }
    }

    fun onUnlimitedAmountAndDurationWarningConfirmed(action: Action) {
        analytics.trackConfirmUnlimitedAmountAndDurationWarningDialog()
        stepUpOrProceed(action)
    }

    fun onUnlimitedAmountAndDurationWarningCancelled() {
        analytics.trackCancelUnlimitedAmountAndDurationWarningDialog()
    }

    /**
     * Authorising needs a stepped-up session: without one the view asks for the PIN or password
     * first and comes back through [onStepUpSuccess].
     */
    private fun stepUpOrProceed(action: Action) {
        if (uiAuthTools.userIsSteppedUp()) {
            proceed(action)
        } else {
            view.showPinPasswordStepup(action)
        }
    }

    fun onStepUpSuccess(action: Action) {
        proceed(action)
    }

    private fun proceed(action: Action) {
        when (action) {
            // The confirm intercept screen asks for the authorisation and confirms it.
            Action.AUTHORISE -> view.showConfirmInterceptScreen()
            Action.REAUTHORISE -> {
                analytics.trackConfirmReauthorisationDialog()
                view.showReauthoriseDialogConfirmation()
            }
        }
    }

    fun onReauthoriseConfirmed() {
        analytics.trackConfirmReauthorisationPressed()
        val id = mandateId ?: return
        view.showConfirmationScreenPlaceholder()
        presenterScope.launch(errorDialogApiExceptionHandler) {
            val result = model.confirmAuthoriseAmendment(meltaTecSessionManager.sessionId, id)
            handleConfirmResult(result, AUTHORISE_AMENDMENT_CONFIRMED)
        }
    }

    fun onReauthoriseCancelled() {
        analytics.trackCancelReauthorisationPressed()
    }

    fun onDeclineButtonClicked() {
        analytics.trackDeclineButtonPressed()
        analytics.trackDeclineReasonsActionSheetAuthorisation()
        view.showDeclineReasonsDialogActions()
    }

    fun onDeclineChangesButtonClicked() {
        analytics.trackDeclineChangesButtonPressed()
        analytics.trackDeclineReasonsActionSheetReauthorisation()
        view.showDeclineReasonsReauthorisationDialogActions()
    }

    fun onDeclineReasonSelected(reasonCode: String, reasonMessage: String) {
        analytics.trackDeclineReasonSelected(reasonMessage)
        val content = paymentMandatesContent ?: return
        analytics.trackDeclineAuthorisationDialog()
        view.showDeclineDialogConfirmation(content, reasonCode, reasonMessage)
    }

    fun onReauthorisationDeclineReasonSelected(reasonCode: String, reasonMessage: String) {
        analytics.trackDeclineReasonSelected(reasonMessage)
        val content = paymentMandatesContent ?: return
        val status = mandateDetailsData?.status ?: return
        analytics.trackDeclineReauthorisationDialog()
        view.showReauthoriseDeclineDialogConfirmation(content, status, reasonCode, reasonMessage)
    }

    fun onDeclineConfirmed(reasonCode: String, reasonMessage: String) {
        analytics.trackYesDeclinePressed()
        val id = mandateId ?: return
        view.showConfirmationScreenPlaceholder()
        presenterScope.launch(errorDialogApiExceptionHandler) {
            val result = model.confirmDecline(
                meltaTecSessionManager.sessionId,
                id,
                ConfirmDeclineRequest(reasonCode = reasonCode, reasonDescription = reasonMessage)
            )
            handleConfirmResult(result, DECLINE_CONFIRMED)
        }
    }

    fun onDeclineCancelled() {
        analytics.trackCancelDeclineAuthorisationDialogPressed()
    }

    fun onReauthoriseDeclineConfirmed(reasonCode: String, reasonMessage: String) {
        analytics.trackYesDeclineReauthorisationPressed()
        val id = mandateId ?: return
        view.showConfirmationScreenPlaceholder()
        presenterScope.launch(errorDialogApiExceptionHandler) {
            val result = model.confirmDeclineAmendment(
                meltaTecSessionManager.sessionId,
                id,
                ConfirmDeclineRequest(reasonCode = reasonCode, reasonDescription = reasonMessage)
            )
            handleConfirmResult(result, DECLINE_AMENDMENT_CONFIRMED)
        }
    }

    fun onReauthoriseDeclineCancelled() {
        analytics.trackCancelDeclineReauthorisationDialogPressed()
    }

    /**
     * A confirmed action goes to the confirmation screen with the same arguments the confirm
     * intercept screen gives it; a refused one brings the page back with its error dialog.
     */
    private fun handleConfirmResult(confirmResult: Result<Nothing?, ReasonStatus>, mandateResult: String) {
        if (confirmResult.isSuccessful) {
            view.showConfirmationScreen(
                bundleOf(
                    "mandateDetailsData" to mandateDetailsDisplayModel,
                    "mandateResult" to mandateResult
                )
            )
        } else {
            view.hideLoadingState()
            showErrorDialogFromErrorData(confirmResult.reason, mandateResult)
        }
    }

    /**
     * The content's error dialog for the reason's code, when it has both a title and a message;
     * otherwise the generic error.
     */
    private fun showErrorDialogFromErrorData(reason: ReasonStatus?, mandateResult: String) {
        val code = reason?.errorData?.code
        val error = code?.let { paymentMandatesContent?.agreementDetailsErrorDialog?.get(it) }
        val title = error?.errorDialogTitle.orEmpty()
        val message = error?.errorDialogMessage.orEmpty()
        val isDecline = mandateResult != AUTHORISE_AMENDMENT_CONFIRMED

        if (code != null && title.isNotBlank() && message.isNotBlank()) {
            if (isDecline) {
                analytics.trackMandateDetailsDeclineErrorCode(code)
            } else {
                analytics.trackMandateDetailsAuthorisationErrorCode(code)
            }
            view.showErrorDialogView(title, message)
        } else {
            if (isDecline) {
                analytics.trackMandateDetailsDeclineErrorGeneric()
            } else {
                analytics.trackMandateDetailsAuthorisationErrorGeneric()
            }
            view.showGenericErrorAlertDialog()
        }
    }

    fun onErrorDialogDismissed() {
        analytics.trackMandateDetailsAuthorisationErrorOk()
    }

    fun onPauseButtonClicked() {
        analytics.trackPauseButtonPressed()
        showNetbankAgreement()
    }

    fun onResumeButtonClicked() {
        analytics.trackResumeButtonPressed()
        showNetbankAgreement()
    }

    fun onCancelButtonClicked() {
        analytics.trackCancelButtonPressed()
        showNetbankAgreement()
    }

    fun onUpdateAccountClicked() {
        analytics.trackUpdateAccountPressed()
        showNetbankAgreement()
    }

    private fun showNetbankAgreement() {
        mandateId?.let { view.showNetbankAgreement(NETBANK_AGREEMENT_URL + it) }
    }

    /**
     * The status field's link is either the contact link or the link to what a pause means.
     */
    fun onStatusLinkClicked() {
        when (mandateDetailsData?.statusSecondaryInformation?.furtherInformationLink) {
            SecondaryLink.CONTACT_LINK -> {
                analytics.trackContactUsPauseMandatePressed()
                view.showContactUsScreen()
            }
            SecondaryLink.FURTHER_INFO -> {
                analytics.trackWhatDoesThisMeanPressed()
                view.showPauseInfoScreen()
            }
            null -> Unit
        }
    }

    fun onErrorViewOkClicked() {
        analytics.trackMandateDetailsFullErrorOk()
        view.closePage()
    }

    private fun showErrorView(paymentMandatesContent: PaymentMandatesContent? = null) {
        analytics.trackMandateDetailsFullError()
        view.showErrorView(paymentMandatesContent)
    }

    companion object {

        /** The action to perform after a successful step-up. */
        enum class Action {
            AUTHORISE,
            REAUTHORISE,
        }
    }
}
