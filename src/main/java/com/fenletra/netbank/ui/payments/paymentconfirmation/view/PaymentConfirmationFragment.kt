/*
 * Drives the payment confirmation screen from a view model. User actions go out as
 * PaymentConfirmationIntention values. The view model answers with PaymentConfirmationState,
 * rendered by handleViewState, and with one-off PaymentConfirmationEvent values, handled by
 * handleEvent. Rendering fills the layout's rows from the validated payment data and hides each
 * optional row whose value is null or empty. Step-up events start a challenge activity through one
 * result launcher, and only a successful result sends ConfirmPayment again. Dialogs are told apart
 * by the integer ids in the companion object, and only the in-doubt dialog's action leads
 * anywhere, to a fresh dashboard task.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.databinding.FragmentPaymentConfirmationBinding
import com.fenletra.netbank.ui.payments.extension.mapToIconRes
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationEvent
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationIntention
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationState
import com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel.PaymentConfirmationViewModel
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The payment confirmation step between the payment details and the receipt: it shows what the
 * validated payment will do and submits it on confirm. Step-up challenges the server asks for run
 * as activities from [paymentsOutbound], and the payment is submitted again once they succeed.
 */
@AndroidEntryPoint
internal class PaymentConfirmationFragment :
    Hilt_PaymentConfirmationFragment<PaymentConfirmationState, PaymentConfirmationEvent, PaymentConfirmationIntention, PaymentConfirmationViewModel>(),
    DialogHandler {

    /**
     * Source of every intent this screen starts: the two step-up challenges and the dashboard.
     */
    @Inject
    lateinit var paymentsOutbound: PaymentsOutbound

    override val viewModel: PaymentConfirmationViewModel by viewModels()

    private lateinit var viewBinding: FragmentPaymentConfirmationBinding

    /**
     * Registered as a property initializer so the launcher exists when the fragment is created, as
     * the Activity Result API requires registration before the fragment is started. A result other
     * than RESULT_OK, such as a cancelled challenge, sends nothing, so the screen stays on
     * confirmation.
     */
    private val stepUpResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Resubmits the same payment now that the challenge has passed; what follows comes
            // back through handleEvent as another event.
            viewModel.onIntention(PaymentConfirmationIntention.ConfirmPayment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated inside a collapsible navigation bar with a back icon; the cast
        // requires the host activity to be an AppCompatActivity and throws ClassCastException
        // otherwise.
        val fragmentNavigationBar = NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = navigationHostActivity as AppCompatActivity,
            layoutId = R.layout.fragment_payment_confirmation,
            titleId = R.string.payment_confirmation_pay_now_title,
            navigationIconType = NavigationIconType.BACK
        )
        fragmentNavigationBar.fragmentNavigationBarCollapsible.root
            .setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.LARGE)
        // The binding wraps only the inflated payment layout, while the view returned below is the
        // bar's root that contains it; viewBinding must be set here because every render method
        // reads it.
        viewBinding = FragmentPaymentConfirmationBinding.bind(fragmentNavigationBar.inflatedView)
        return fragmentNavigationBar.fragmentNavigationBarCollapsible.navigationBarCollapsible.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling is reported to the view model before leaving, so it learns the payment was
        // abandoned rather than confirmed.
        setOnBackPressListener {
            viewModel.onIntention(PaymentConfirmationIntention.CancelPayment)
            navigateBack()
        }
        // The same intention the step-up launcher sends, so a tap and a passed challenge both
        // submit through one path.
        viewBinding.paymentConfirmationNextButton.setOnClickListener {
            viewModel.onIntention(PaymentConfirmationIntention.ConfirmPayment)
        }
    }

    /**
     * Loading is handled before the data checks below, so a loading state with no payment details
     * still shows or hides the progress dialog.
     */
    override fun handleViewState(viewState: PaymentConfirmationState) {
        if (viewState.isLoading) {
            forceShowProgressDialog(this)
        } else {
            hideProgressDialog(this)
        }
        // A state without payment details (the initial loading state) leaves what the screen
        // showed.
        val paymentValidationData = viewState.paymentValidationData ?: return
        // Both values are needed, so a state with details but no schedule type also keeps the
        // previous screen.
        val paymentScheduleType = viewState.paymentScheduleType ?: return
        showPaymentDetails(paymentValidationData, paymentScheduleType)
        // The name check is set from every state that reaches here, so a state without a copy
        // hides that row again.
        showNameCheck(viewState.iconType, viewState.nameCheckLabel, viewState.nameCheckCopy)
    }

    override fun handleEvent(event: PaymentConfirmationEvent) {
        // Both step-up events launch through the same launcher, so either challenge leads back to
        // ConfirmPayment on success.
        when (event) {
            is PaymentConfirmationEvent.NavigateToPaymentReceipt -> navigateToPaymentReceipt(event.paymentReceiptData)
            is PaymentConfirmationEvent.ShowProcessError -> showPaymentErrorDialog(event.errorMessage)
            is PaymentConfirmationEvent.NavigateToPinPasswordStepUp ->
                stepUpResultLauncher.launch(paymentsOutbound.createBiometricStepUpIntent())
            is PaymentConfirmationEvent.NavigateToNetCodeStepUp ->
                stepUpResultLauncher.launch(paymentsOutbound.createNetCodeStepUpIntent())
            PaymentConfirmationEvent.ShowInDoubtError -> showInDoubtPaymentDialog()
        }
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // The API error dialog (id 1, action 2) does not match, so dismissing it leaves the user
        // on this screen with nothing sent to the view model.
        if (dialogId == ID_DIALOG_IN_DOUBT_PAYMENT && actionId == ID_DIALOG_IN_DOUBT_PAYMENT_DISMISS) {
            viewModel.onIntention(PaymentConfirmationIntention.OnInDoubtDialogOkPressed)
            // The payment may have gone through: the user goes back to the dashboard rather than
            // being offered to pay again.
            startActivity(
                paymentsOutbound.createDashboardIntent().apply {
                    // CLEAR_TASK with NEW_TASK finishes the current task's activities and starts
                    // the dashboard as the new root, so back cannot return to this confirmation
                    // screen.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    /**
     * Called on every state that carries details, so each view's text and visibility is set from
     * scratch rather than left from an earlier state.
     */
    private fun showPaymentDetails(data: PaymentValidationData, paymentScheduleType: PaymentScheduleType) {
        with(viewBinding) {
            // Amount and payee name are formatted into a single line.
            paymentConfirmationAmountPayTo.text =
                getString(R.string.payment_confirmation_amount_pay_to_format, data.amount, data.toAccount)
            paymentConfirmationBsbAccountNumber.text = data.toAccountNumber
            paymentConfirmationFromAccountLabel.setText(R.string.payment_confirmation_from_account_label)
            paymentConfirmationFromAccountName.text = data.fromAccount
            paymentConfirmationFromAccountBsbAccountNumber.text = data.fromAccountNumber

            paymentConfirmationDescriptionLabel.setText(R.string.payment_confirmation_description_label)
            showOptionalRow(paymentConfirmationDescriptionLabel, paymentConfirmationDescription, data.description)
            paymentConfirmationReferenceLabel.setText(R.string.payment_confirmation_reference_label)
            showOptionalRow(paymentConfirmationReferenceLabel, paymentConfirmationReference, data.reference)

            // Pay now has no date row; a recurring payment shows its first date and how it ends.
            paymentConfirmationPaymentDateLabel.setText(R.string.payment_confirmation_payment_date_label)
            paymentConfirmationPaymentFrequencyLabel.setText(R.string.payment_confirmation_frequency_label)
            when (paymentScheduleType) {
                PaymentScheduleType.PAY_NOW -> {
                    // Passing null hides both the label and the value of the row.
                    showOptionalRow(paymentConfirmationPaymentDateLabel, paymentConfirmationPaymentDate, null)
                    showOptionalRow(paymentConfirmationPaymentFrequencyLabel, paymentConfirmationPaymentFrequency, null)
                }
                PaymentScheduleType.PAY_LATER -> {
                    showOptionalRow(paymentConfirmationPaymentDateLabel, paymentConfirmationPaymentDate, data.paymentDate)
                    showOptionalRow(paymentConfirmationPaymentFrequencyLabel, paymentConfirmationPaymentFrequency, null)
                }
                PaymentScheduleType.RECURRING_PAYMENT -> {
                    showOptionalRow(
                        paymentConfirmationPaymentDateLabel,
                        paymentConfirmationPaymentDate,
                        data.fromPaymentDate ?: data.paymentDate
                    )
                    // The end prefers lastPaymentDate. Without one, a count such as 12 becomes
                    // "12" and is put into the frequency format. With neither, the frequency row
                    // is hidden.
                    val end = data.lastPaymentDate ?: data.numberOfPayments?.toString()
                    showOptionalRow(
                        paymentConfirmationPaymentFrequencyLabel,
                        paymentConfirmationPaymentFrequency,
                        end?.let { getString(R.string.payment_confirmation_frequency_format, it) }
                    )
                }
            }

            // Visibility and text are both set, so a message that goes away hides the view and
            // clears its old text.
            paymentConfirmationOskoMessage.isVisible = !data.oskoMessage.isNullOrEmpty()
            paymentConfirmationOskoMessage.text = data.oskoMessage

            val info = data.infos
            // Text, icon and divider share one visibility, so the info block shows or hides as a
            // whole.
            paymentConfirmationInfo.isVisible = !info.isNullOrEmpty()
            paymentConfirmationInfoIcon.isVisible = !info.isNullOrEmpty()
            paymentConfirmationInfoDivider.isVisible = !info.isNullOrEmpty()
            paymentConfirmationInfo.text = info

            // Only pay now uses the pay now label; pay later and recurring both show the confirm
            // label.
            paymentConfirmationNextButton.setText(
                if (paymentScheduleType == PaymentScheduleType.PAY_NOW) {
                    R.string.payment_confirmation_pay_now_button
                } else {
                    R.string.payment_confirmation_confirm_button
                }
            )
        }
    }

    /**
     * The name check row shows only when the details screen passed a message; the label comes
     * from the name check content and falls back to the local one.
     */
    private fun showNameCheck(iconType: ScenarioIconType?, nameCheckLabel: String?, nameCheckCopy: String?) {
        with(viewBinding) {
            val visible = !nameCheckCopy.isNullOrEmpty()
            // The label shows whenever the copy does, even when only the local fallback label is
            // available.
            paymentConfirmationNameCheckLabel.isVisible = visible
            paymentConfirmationNameCheckCopy.isVisible = visible
            paymentConfirmationNameCheckLabel.text =
                nameCheckLabel ?: getString(R.string.payment_confirmation_name_check_label)
            paymentConfirmationNameCheckCopy.text = nameCheckCopy
            val iconRes = iconType?.mapToIconRes()
            // The icon needs both a visible row and an icon type that maps to a resource;
            // otherwise it is hidden and its image is left as it was.
            paymentConfirmationNameCheckIcon.isVisible = visible && iconRes != null
            iconRes?.let { paymentConfirmationNameCheckIcon.setImageResource(it) }
        }
    }

    /**
     * Label and value are hidden together; the text is set even when hidden, so a null clears a
     * value shown by an earlier state.
     */
    private fun showOptionalRow(label: TextView, value: TextView, text: String?) {
        val visible = !text.isNullOrEmpty()
        label.isVisible = visible
        value.isVisible = visible
        value.text = text
    }

    private fun navigateToPaymentReceipt(paymentReceiptData: PaymentReceiptData) {
        // The intelligent friction flag is read from the view model's navigation arguments and
        // handed on unchanged to the receipt.
        navigate(
            PaymentConfirmationFragmentDirections.actionPaymentConfirmationToPaymentReceipt(
                receiptData = paymentReceiptData,
                isIntelligentFrictionCompleted = viewModel.args.isIntelligentFrictionCompleted
            ),
            R.id.paymentConfirmationFragment
        )
    }

    /**
     * An empty or null server message falls back to the generic error dialog.
     */
    private fun showPaymentErrorDialog(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            // Uses id 1 with dismiss action 2; onDialogActionClicked ignores these, so the
            // dialog's OK has no follow-up.
            DialogAlert.newInstance(
                ID_DIALOG_PAYMENT_API_ERROR,
                title = getString(R.string.payment_error_dialog_title),
                message = errorMessage,
                dismissiveAction = DialogAction(
                    ID_DIALOG_PAYMENT_API_ERROR_DISMISS,
                    label = getString(BaseResources.string.btn_okay)
                )
            ).show(this)
        } else {
            showGenericErrorAlertDialog(this)
        }
    }

    private fun showInDoubtPaymentDialog() {
        // Ids 3 and 4 are the pair onDialogActionClicked matches to send OnInDoubtDialogOkPressed
        // and open the dashboard.
        DialogAlert.newInstance(
            ID_DIALOG_IN_DOUBT_PAYMENT,
            title = getString(R.string.payment_in_doubt_dialog_title),
            message = getString(R.string.payment_in_doubt_dialog_message),
            dismissiveAction = DialogAction(
                ID_DIALOG_IN_DOUBT_PAYMENT_DISMISS,
                label = getString(BaseResources.string.btn_okay)
            )
        ).show(this)
    }

    /**
     * Dialog and action ids must stay distinct, since onDialogActionClicked compares both to tell
     * the in-doubt OK apart from the error dialog's.
     */
    companion object {
        private const val ID_DIALOG_PAYMENT_API_ERROR = 1
        private const val ID_DIALOG_PAYMENT_API_ERROR_DISMISS = 2
        private const val ID_DIALOG_IN_DOUBT_PAYMENT = 3
        private const val ID_DIALOG_IN_DOUBT_PAYMENT_DISMISS = 4
    }
}
