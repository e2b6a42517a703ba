package com.fenletra.paymentmandates.ui.mandatedetails.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.data.services.payments.dto.CancellationActionStatus
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton.MandateDetailsButtonAdapter
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton.MandateDetailsButtonData
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsfield.MandateDetailsFieldAdapter
import com.fenletra.paymentmandates.ui.databinding.FragmentMandateDetailsBinding
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDeclineReason
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsAdditionalWarning
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import com.fenletra.paymentmandates.ui.mandatedetails.presenter.MandateDetailsPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys for the decline reason and status. Changing them breaks reading back values saved
 * under the old keys.
 */
private const val KEY_DECLINE_REASON_CODE = "reasoncode"
private const val KEY_DECLINE_REASON_MESSAGE = "reasonmessage"
private const val KEY_MANDATE_STATUS = "status"

/**
 * Dialog and action IDs are compared against each other, so every value must stay distinct.
 */
private const val ID_DIALOG_AUTHORISE = 10
private const val ID_DIALOG_DECLINE = 11
private const val ID_DIALOG_ACTIVE_REAUTHORISE = 12
private const val ID_DIALOG_SUSPENDED_REAUTHORISE = 13
private const val ID_DIALOG_ACTIVE_REAUTHORISE_DECLINE = 14
private const val ID_DIALOG_SUSPENDED_REAUTHORISE_DECLINE = 15
private const val ID_ACTION_CONFIRM = 20
private const val ID_ACTION_CANCEL = 21
private const val ID_DIALOG_ACTIONS_DECLINE = 30
private const val ID_DIALOG_ACTION_REASON = 31
private const val ID_DIALOG_ACTION_OTHER = 32
private const val ID_DIALOG_ACTIONS_REAUTHORISATION_DECLINE = 40
private const val ID_DIALOG_ERROR = 50
private const val ID_DIALOG_ERROR_DISMISS = 51
private const val ID_DIALOG_UNLIMITED_AMOUNT_AND_DURATION_WARNING = 52

private const val CLICK_TO_CALL_DEEPLINK_URL = "example.phone://clicktocall"
private const val CONTACT_US = "contact"
private const val CLICK_TO_CALL_TOPIC_ID = "15"
private const val CLICK_TO_CALL_PLIA_TOPIC_ID = "31"

/**
 * Mandate details screen. Arguments "mandateId" and "hubEntryPoint" (as the hub's mandate cell
 * passes them) are read in onViewCreated. What the screen shows is set by the presenter through
 * [MandateDetailsView]; the dialogs it builds are kept until the presenter asks to show them.
 */
@AndroidEntryPoint
class MandateDetailsFragment :
    Hilt_MandateDetailsFragment<MandateDetailsView, MandateDetailsPresenter>(),
    MandateDetailsView,
    DialogHandler {

    @Inject
    lateinit var mandateDetailsPresenter: MandateDetailsPresenter

    private var viewBinding: FragmentMandateDetailsBinding by viewBinding()

    private val shortViewAdapter = MandateDetailsFieldAdapter()
    private val longViewAdapter = MandateDetailsFieldAdapter()
    private val buttonAdapter = MandateDetailsButtonAdapter()

    private var mandateId: String? = null
    private var hubEntryPoint: Boolean = false
    private var mandateDetailsDisplayModel: MandateDetailsDisplayModel? = null
    private var paymentMandatesContent: PaymentMandatesContent? = null

    private var declineReasons: ArrayList<MandateDeclineReason> = arrayListOf()
    private var declineReasonsStatus: MandateStatus? = null
    private var declineReasonsReauthorisation: ArrayList<MandateDeclineReason> = arrayListOf()
    private var declineReasonsReauthorisationStatus: MandateStatus? = null
    private var reauthoriseDialog: DialogConfirmation? = null
    private var unlimitedAmountAndDurationWarning: MandateDetailsAdditionalWarning? = null
    private var unlimitedAmountAndDurationConfirmationText: String? = null
    private var pendingAction: MandateDetailsPresenter.Companion.Action? = null

    /**
     * pendingAction is set just before every launch; a cancelled or failed step-up drops it.
     */
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val action = pendingAction
        if (result.resultCode == Activity.RESULT_OK && action != null) {
            presenter.onStepUpSuccess(action)
        }
    }

    override fun createPresenter(): MandateDetailsPresenter = mandateDetailsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMandateDetailsBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mandateId = arguments?.getString("mandateId")
        hubEntryPoint = arguments?.getBoolean("hubEntryPoint") ?: false
        mandateDetailsDisplayModel = arguments?.let {
            BundleCompat.getParcelable(it, "mandateDetailsDisplayModel", MandateDetailsDisplayModel::class.java)
        }

        viewBinding.mandateDetailsShortViewRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shortViewAdapter
        }
        viewBinding.mandateDetailsButtonRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = buttonAdapter
        }
        viewBinding.mandateDetailsFullDetailsExpandableTile.contentLayoutResourceId =
            R.layout.fragment_full_details_content
        viewBinding.mandateDetailsViewAccountEditableCard.setOnClickListener {
            presenter.onUpdateAccountClicked()
        }

        presenter.onLoad(requireContext(), mandateId)
    }

    override fun showPinPasswordStepup(action: MandateDetailsPresenter.Companion.Action) {
        pendingAction = action
        stepUpResult.launch(uiAppComponent.stepUpNav.createBiometricStepUpIntent())
    }

    override fun hideLoadingState() {
        viewBinding.mandateDetailsPlaceholder.root.isVisible = false
        viewBinding.detailsToConfirmationPlaceholder.root.isVisible = false
        viewBinding.mandateDetailsLayout.isVisible = true
    }

    override fun showLoadingState() {
        viewBinding.mandateDetailsLayout.isVisible = false
        viewBinding.mandateDetailsPlaceholder.root.isVisible = true
    }

    override fun showConfirmationScreenPlaceholder() {
        viewBinding.mandateDetailsLayout.isVisible = false
        viewBinding.detailsToConfirmationPlaceholder.root.isVisible = true
    }

    override fun showConfirmInterceptScreen() {
        findNavController().navigate(
            R.id.actionMandateDetailsToIntercept,
            bundleOf(
                "mandateId" to mandateId,
                "mandateDetailsDisplayModel" to mandateDetailsDisplayModel,
                "hubEntryPoint" to hubEntryPoint
            )
        )
    }

    override fun showPauseInfoScreen() {
        findNavController().navigate(R.id.actionMandateDetailsToPauseInfo)
    }

    override fun showContactUsScreen() {
        openLink(
            "$CLICK_TO_CALL_DEEPLINK_URL?category=$CONTACT_US" +
                "&topicId=$CLICK_TO_CALL_TOPIC_ID&pliaTopicId=$CLICK_TO_CALL_PLIA_TOPIC_ID"
        )
    }

    override fun setupMandateDetailsPage(
        mandateDetailsDisplayModel: MandateDetailsDisplayModel,
        paymentMandatesContent: PaymentMandatesContent
    ) {
        this.mandateDetailsDisplayModel = mandateDetailsDisplayModel
        this.paymentMandatesContent = paymentMandatesContent
        with(viewBinding) {
            actionRequiredDueDateContainer.isVisible = mandateDetailsDisplayModel.displayBanner
            actionRequiredLabel.text = mandateDetailsDisplayModel.bannerMessage.orEmpty()
            actionRequiredDueDate.text = mandateDetailsDisplayModel.bannerDueDate.orEmpty()
            mandateDetailsMerchantName.text = mandateDetailsDisplayModel.merchantName
            mandateDetailsMerchantSubname.isVisible = !mandateDetailsDisplayModel.merchantSubName.isNullOrBlank()
            mandateDetailsMerchantSubname.text = mandateDetailsDisplayModel.merchantSubName.orEmpty()
            mandateDetailsOnBehalfOf.isVisible = !mandateDetailsDisplayModel.merchantSubName.isNullOrBlank()
            mandateDetailsOnBehalfOf.text = paymentMandatesContent.agreementDetails?.labelOnBehalfOf
                ?: getString(R.string.on_behalf_of)
            mandateDetailsSubCopy.text = mandateDetailsDisplayModel.descriptionSubtitle
            mandateDetailsLinkedAccountLabel.text = mandateDetailsDisplayModel.linkedAccountHeader
            mandateDetailsFullDetailsExpandableTile.title =
                paymentMandatesContent.agreementDetails?.labelViewFullDetails
                    ?: getString(R.string.mandate_view_full_details_label)
            mandateDetailsFullDetailsExpandableTile
                .findViewById<RecyclerView>(R.id.mandateDetailsLongViewRecyclerView)
                ?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = longViewAdapter
                }
        }
        shortViewAdapter.populate(mandateDetailsDisplayModel.shortViewFields)
        longViewAdapter.populate(mandateDetailsDisplayModel.longViewFields)
    }

    override fun setupEditableAccountView(mandateDetailsDisplayModel: MandateDetailsDisplayModel) {
        viewBinding.mandateDetailsViewAccountEditableCard.isVisible = true
        viewBinding.mandateDetailsViewAccountUneditableTile.isVisible = false
        viewBinding.mandateDetailsViewAccountEditableTile.apply {
            accountPictogramIdentifier = mandateDetailsDisplayModel.linkedAccountPictogramIdentifier
            accountName = mandateDetailsDisplayModel.linkedAccountName
            accountNumber = mandateDetailsDisplayModel.linkedAccountId
            accountAvailableFunds = mandateDetailsDisplayModel.linkedAccountBalance.orEmpty()
        }
    }

    override fun setupUneditableAccountView(mandateDetailsDisplayModel: MandateDetailsDisplayModel) {
        viewBinding.mandateDetailsViewAccountEditableCard.isVisible = false
        viewBinding.mandateDetailsViewAccountUneditableTile.apply {
            isVisible = true
            accountPictogramIdentifier = mandateDetailsDisplayModel.linkedAccountPictogramIdentifier
            accountName = mandateDetailsDisplayModel.linkedAccountName
            accountNumber = mandateDetailsDisplayModel.linkedAccountId
            accountAvailableFunds = mandateDetailsDisplayModel.linkedAccountBalance.orEmpty()
        }
    }

    override fun setupStatusField(mandateDetailsDisplayModel: MandateDetailsDisplayModel) {
        val statusField = mandateDetailsDisplayModel.statusField
        with(viewBinding.mandateDetailsStatusField) {
            root.isVisible = statusField != null
            if (statusField == null) return
            mandateDetailsStatusLabel.text = statusField.label
            mandateDetailsStatusValue.text = statusField.value.orEmpty()
            mandateDetailsStatusSecondaryValue.isVisible = !statusField.secondaryValue.isNullOrBlank()
            mandateDetailsStatusSecondaryValue.text = statusField.secondaryValue.orEmpty()
            mandateDetailsStatusLinkValue.isVisible = !statusField.link.isNullOrBlank()
            mandateDetailsStatusLinkValue.text = statusField.link.orEmpty()
            // The link is the contact link or the further information (pause) link.
            mandateDetailsStatusLinkValue.setOnClickListener { presenter.onStatusLinkClicked() }
        }
    }

    override fun setupActionButtons(items: List<MandateDetailsButtonData>) {
        buttonAdapter.populate(items)
    }

    override fun showReauthoriseDialogConfirmation() {
        reauthoriseDialog?.show(this)
    }

    override fun setupDeclineReasonsDialogActions(
        declineReasons: ArrayList<MandateDeclineReason>,
        status: MandateStatus
    ) {
        this.declineReasons = declineReasons
        declineReasonsStatus = status
    }

    override fun setupDeclineReasonsReauthorisationDialogActions(
        declineReasons: ArrayList<MandateDeclineReason>,
        status: MandateStatus
    ) {
        declineReasonsReauthorisation = declineReasons
        declineReasonsReauthorisationStatus = status
    }

    override fun showDeclineReasonsDialogActions() {
        DialogActions.newInstance(
            dialogId = ID_DIALOG_ACTIONS_DECLINE,
            title = paymentMandatesContent?.agreementDetails?.titleLabelDeclineReasons
                ?: getString(R.string.decline_reason_dialog_title),
            actions = declineReasonActions(declineReasons, declineReasonsStatus)
        ).show(this)
    }

    override fun showDeclineReasonsReauthorisationDialogActions() {
        DialogActions.newInstance(
            dialogId = ID_DIALOG_ACTIONS_REAUTHORISATION_DECLINE,
            title = paymentMandatesContent?.agreementDetails?.titleLabelDeclineReasonsReauthorisation
                ?: getString(R.string.decline_reason_dialog_reauthorisation_title),
            actions = declineReasonActions(declineReasonsReauthorisation, declineReasonsReauthorisationStatus)
        ).show(this)
    }

    private fun declineReasonActions(
        reasons: List<MandateDeclineReason>,
        status: MandateStatus?
    ): ArrayList<DialogAction> = ArrayList(
        reasons.map { reason ->
            DialogAction(
                id = if (reason.message == getString(R.string.decline_reason_other)) {
                    ID_DIALOG_ACTION_OTHER
                } else {
                    ID_DIALOG_ACTION_REASON
                },
                bundle = bundleOf(
                    KEY_DECLINE_REASON_CODE to reason.code,
                    KEY_DECLINE_REASON_MESSAGE to reason.message,
                    KEY_MANDATE_STATUS to status?.name
                ),
                label = reason.message
            )
        }
    )

    override fun setUpReauthoriseDialogConfirmation(
        paymentMandatesContent: PaymentMandatesContent,
        status: MandateStatus,
        party: MandateParty
    ): Unit? {
        val content = paymentMandatesContent.agreementDialogReauthorise
        val message = when {
            status == MandateStatus.ACTIVE -> content?.activeMessage
                ?: getString(R.string.confirmation_dialog_active_reauthorise_description)
            party == MandateParty.CUSTOMER -> content?.suspendedByCustomerMessage
                ?: getString(R.string.confirmation_dialog_suspended_by_customer_reauthorise_description)
            party == MandateParty.PAYMENT_INITIATOR -> content?.suspendedByMerchantMessage
                ?: getString(R.string.confirmation_dialog_suspended_by_merchant_reauthorise_description)
            else -> content?.suspendedByOtherMessage
                ?: getString(R.string.confirmation_dialog_suspended_default_reauthorise_description)
        }
        reauthoriseDialog = DialogConfirmation.newInstance(
            dialogId = if (status == MandateStatus.ACTIVE) ID_DIALOG_ACTIVE_REAUTHORISE else ID_DIALOG_SUSPENDED_REAUTHORISE,
            dialogBundle = bundleOf(KEY_MANDATE_STATUS to status.name),
            title = content?.title ?: getString(R.string.confirmation_dialog_reauthorise_title),
            description = message,
            confirmationAction = DialogAction(
                ID_ACTION_CONFIRM,
                label = content?.buttonConfirm
                    ?: getString(R.string.confirmation_dialog_reauthorise_confirm_button_label)
            ),
            cancellationAction = DialogAction(
                ID_ACTION_CANCEL,
                label = getString(R.string.confirmation_dialog_reauthorise_cancel_button_label)
            )
        )
        return Unit
    }

    override fun showDeclineDialogConfirmation(
        paymentMandatesContent: PaymentMandatesContent,
        reasonCode: String,
        reasonMessage: String
    ): Unit? {
        val content = paymentMandatesContent.agreementDialogDecline
        DialogConfirmation.newInstance(
            dialogId = ID_DIALOG_DECLINE,
            dialogBundle = bundleOf(
                KEY_DECLINE_REASON_CODE to reasonCode,
                KEY_DECLINE_REASON_MESSAGE to reasonMessage
            ),
            title = content?.title ?: getString(R.string.confirmation_dialog_decline_title),
            description = content?.messageFormat ?: getString(R.string.confirmation_dialog_decline_description),
            confirmationAction = DialogAction(
                ID_ACTION_CONFIRM,
                label = content?.buttonConfirm
                    ?: getString(R.string.confirmation_dialog_decline_confirm_button_label)
            ),
            cancellationAction = DialogAction(
                ID_ACTION_CANCEL,
                label = getString(R.string.confirmation_dialog_decline_cancel_button_label)
            )
        ).show(this)
        return Unit
    }

    override fun showReauthoriseDeclineDialogConfirmation(
        paymentMandatesContent: PaymentMandatesContent,
        status: MandateStatus,
        reasonCode: String,
        reasonMessage: String
    ) {
        val content = paymentMandatesContent.agreementDialogReauthoriseDecline
        val isActive = status == MandateStatus.ACTIVE
        DialogConfirmation.newInstance(
            dialogId = if (isActive) ID_DIALOG_ACTIVE_REAUTHORISE_DECLINE else ID_DIALOG_SUSPENDED_REAUTHORISE_DECLINE,
            dialogBundle = bundleOf(
                KEY_DECLINE_REASON_CODE to reasonCode,
                KEY_DECLINE_REASON_MESSAGE to reasonMessage,
                KEY_MANDATE_STATUS to status.name
            ),
            title = content?.title ?: getString(R.string.confirmation_dialog_reauthorise_decline_title),
            description = if (isActive) {
                content?.activeMessage
                    ?: getString(R.string.confirmation_dialog_active_reauthorise_decline_description)
            } else {
                content?.suspendedMessage
                    ?: getString(R.string.confirmation_dialog_suspended_reauthorise_decline_description)
            },
            confirmationAction = DialogAction(
                ID_ACTION_CONFIRM,
                label = content?.buttonConfirm
                    ?: getString(R.string.confirmation_dialog_reauthorise_decline_confirm_button_label)
            ),
            cancellationAction = DialogAction(
                ID_ACTION_CANCEL,
                label = getString(R.string.confirmation_dialog_reauthorise_decline_cancel_button_label)
            )
        ).show(this)
    }

    /**
     * Adds hubEntryPoint to the presenter's bundle, as the confirm intercept screen does.
     */
    override fun showConfirmationScreen(bundle: Bundle) {
        bundle.putBoolean("hubEntryPoint", hubEntryPoint)
        findNavController().navigate(R.id.actionMandateDetailsToConfirmationScreen, bundle)
    }

    override fun setActiveTitle(paymentMandatesContent: PaymentMandatesContent) {
        setTitle(paymentMandatesContent.agreementDetails?.titleLabelActive ?: getString(R.string.mandate_active_title))
    }

    override fun setReauthorisationTitle(paymentMandatesContent: PaymentMandatesContent) {
        setTitle(
            paymentMandatesContent.agreementDetails?.titleLabelActionRequiredReauthorisation
                ?: getString(R.string.mandate_action_required_title_reauthorisation)
        )
    }

    override fun setCancelledTitle(
        cancellationActionStatus: CancellationActionStatus,
        paymentMandatesContent: PaymentMandatesContent
    ) {
        val details = paymentMandatesContent.agreementDetails
        setTitle(
            when (cancellationActionStatus) {
                CancellationActionStatus.DECLINED -> details?.titleLabelCancelledDeclined
                    ?: getString(R.string.mandate_cancelled_title_declined)
                CancellationActionStatus.RECALLED -> details?.titleLabelCancelledRecalled
                    ?: getString(R.string.mandate_cancelled_title_recalled)
                CancellationActionStatus.TIMED_OUT -> details?.titleLabelCancelledTimedOut
                    ?: getString(R.string.mandate_cancelled_title_timed_out)
                else -> details?.titleLabelCancelled ?: getString(R.string.mandate_cancelled_title)
            }
        )
    }

    override fun setPausedTitle(paymentMandatesContent: PaymentMandatesContent) {
        setTitle(paymentMandatesContent.agreementDetails?.titleLabelPaused ?: getString(R.string.mandate_paused_title))
    }

    override fun setNewMandateTitle(paymentMandatesContent: PaymentMandatesContent) {
        setTitle(
            paymentMandatesContent.agreementDetails?.titleLabelActionRequired
                ?: getString(R.string.mandate_action_required_title)
        )
    }

    private fun setTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    override fun setupUnlimitedAmountAndDurationWarningDialog(
        additionalWarning: MandateDetailsAdditionalWarning,
        confirmationButtonText: String
    ) {
        unlimitedAmountAndDurationWarning = additionalWarning
        unlimitedAmountAndDurationConfirmationText = confirmationButtonText
    }

    override fun showUnlimitedAmountAndDurationWarningConfirmation(
        action: MandateDetailsPresenter.Companion.Action
    ) {
        pendingAction = action
        val warning = unlimitedAmountAndDurationWarning
        DialogConfirmation.newInstance(
            dialogId = ID_DIALOG_UNLIMITED_AMOUNT_AND_DURATION_WARNING,
            title = warning?.title.orEmpty(),
            description = warning?.message,
            confirmationAction = DialogAction(
                ID_ACTION_CONFIRM,
                label = warning?.confirmationButtonLabel ?: unlimitedAmountAndDurationConfirmationText.orEmpty()
            ),
            cancellationAction = DialogAction(
                ID_ACTION_CANCEL,
                label = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_cancel)
            )
        ).show(this)
    }

    override fun showNetbankAgreement(netbankUrl: String) {
        openLink(netbankUrl)
    }

    override fun showErrorView(paymentMandatesContent: PaymentMandatesContent?) {
        viewBinding.mandateDetailsLayout.isVisible = false
        viewBinding.mandateDetailsPlaceholder.root.isVisible = false
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.errorView.templateData = TemplateResultViewData(
            state = TemplateState.ERROR,
            heading = paymentMandatesContent?.agreementDetailError?.errorPageTitleDefault
                ?: getString(R.string.mandate_error_title_details),
            body = paymentMandatesContent?.agreementDetailError?.errorPageMessageDefault
                ?: getString(R.string.mandate_error_message_details),
            templateActions = TemplateActionsDataCenter(
                primaryActionText = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok_got_it),
                onClickPrimaryAction = { presenter.onErrorViewOkClicked() }
            )
        )
    }

    override fun closePage() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    override fun showErrorDialogView(errorTitle: String, errorMessage: String) {
        DialogAlert.newInstance(
            dialogId = ID_DIALOG_ERROR,
            title = errorTitle,
            message = errorMessage,
            dismissiveAction = DialogAction(
                ID_DIALOG_ERROR_DISMISS,
                label = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok_got_it)
            )
        ).show(this)
    }

    /**
     * A picked decline reason and every confirmation or cancellation goes to the presenter. The
     * decline confirmations carry their reason in the dialog bundle.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        val confirmed = actionId == ID_ACTION_CONFIRM
        when (dialogId) {
            ID_DIALOG_ACTIONS_DECLINE -> presenter.onDeclineReasonSelected(
                actionBundle?.getString(KEY_DECLINE_REASON_CODE).orEmpty(),
                actionBundle?.getString(KEY_DECLINE_REASON_MESSAGE).orEmpty()
            )
            ID_DIALOG_ACTIONS_REAUTHORISATION_DECLINE -> presenter.onReauthorisationDeclineReasonSelected(
                actionBundle?.getString(KEY_DECLINE_REASON_CODE).orEmpty(),
                actionBundle?.getString(KEY_DECLINE_REASON_MESSAGE).orEmpty()
            )
            ID_DIALOG_UNLIMITED_AMOUNT_AND_DURATION_WARNING -> {
                val action = pendingAction
                if (confirmed && action != null) {
                    presenter.onUnlimitedAmountAndDurationWarningConfirmed(action)
                } else {
                    presenter.onUnlimitedAmountAndDurationWarningCancelled()
                }
            }
            ID_DIALOG_DECLINE ->
                if (confirmed) {
                    presenter.onDeclineConfirmed(
                        dialogBundle?.getString(KEY_DECLINE_REASON_CODE).orEmpty(),
                        dialogBundle?.getString(KEY_DECLINE_REASON_MESSAGE).orEmpty()
                    )
                } else {
                    presenter.onDeclineCancelled()
                }
            ID_DIALOG_ACTIVE_REAUTHORISE, ID_DIALOG_SUSPENDED_REAUTHORISE ->
                if (confirmed) presenter.onReauthoriseConfirmed() else presenter.onReauthoriseCancelled()
            ID_DIALOG_ACTIVE_REAUTHORISE_DECLINE, ID_DIALOG_SUSPENDED_REAUTHORISE_DECLINE ->
                if (confirmed) {
                    presenter.onReauthoriseDeclineConfirmed(
                        dialogBundle?.getString(KEY_DECLINE_REASON_CODE).orEmpty(),
                        dialogBundle?.getString(KEY_DECLINE_REASON_MESSAGE).orEmpty()
                    )
                } else {
                    presenter.onReauthoriseDeclineCancelled()
                }
            ID_DIALOG_ERROR -> presenter.onErrorDialogDismissed()
        }
    }
}
