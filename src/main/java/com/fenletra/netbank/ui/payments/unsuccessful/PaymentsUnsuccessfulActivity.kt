/*
 * Shows the details of a payment that did not go through and routes the user's next step. onCreate
 * wraps the layout in a fading navigation bar, binds it, then passes the receipt number from the
 * launching URI to the presenter's onLoad. The presenter answers through the view callbacks:
 * showPaymentUnsuccessfulPage fills and reveals the detail fields, showErrorPage shows a fixed
 * reason, and showPaymentRetry opens a prefilled payment details screen and finishes. Back presses
 * and the action button are forwarded to the presenter, while closePage and any dialog action
 * finish the activity.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenletra.formatters.DateFormatter
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.navigationbar.NavigationBarFadeInLayout
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.databinding.ActivityPaymentsUnsuccessfulDetailsBinding
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Query parameter key read from the intent's data URI in onCreate; with no URI or no such
 * parameter, onLoad receives null.
 */
private const val PARAM_RECEIPT_NUMBER: String = "receiptnumber"
/**
 * Sent as paymentType when showPaymentRetry opens the payment details screen.
 */
private const val PAYMENT_TYPE_OTHER = 1

@AndroidEntryPoint
class PaymentsUnsuccessfulActivity : Hilt_PaymentsUnsuccessfulActivity<PaymentsUnsuccessfulView,
        PaymentsUnsuccessfulPresenter>(), PaymentsUnsuccessfulView {
    @Inject
    lateinit var paymentsUnsuccessfulPresenter: PaymentsUnsuccessfulPresenter

    @Inject
    lateinit var paymentsInbound: PaymentsInbound

    private lateinit var viewBinding: ActivityPaymentsUnsuccessfulDetailsBinding

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun closePage() {
        finish()
    }

    /**
     * Returns the injected instance rather than building a new one.
     */
    override fun createPresenter(): PaymentsUnsuccessfulPresenter {
        return paymentsUnsuccessfulPresenter
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navBar = NavigationBarFadeInLayout(this)
        navBar.backgroundPreset = NavigationBarFadeInLayout.BackgroundPreset.BACKGROUND

        val ret = navBar.setActivityContentView(
            this,
            R.layout.activity_payments_unsuccessful_details,
            R.string.payments_unsuccessful_title
        )
        // The binding is created before onLoad, since the presenter's callbacks write through
        // viewBinding and would throw on an uninitialised lateinit.
        viewBinding = ActivityPaymentsUnsuccessfulDetailsBinding.bind(ret)
        presenter.onLoad(intent?.data?.getQueryParameter(PARAM_RECEIPT_NUMBER))
    }

    /**
     * Every dialog action, whatever its id or type, closes the screen.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogConfig: Bundle?, actionType: Int, data: Bundle?) {
        finish()
    }

    /**
     * The label shows only for a non-empty value; the value view is shown or removed by the
     * two-argument overload.
     */
    private fun setTextOrHide(label: TextView, view: TextView, textValue: String?) {
        label.isVisible = textValue.isNullOrEmpty().not()
        setTextOrHide(view, textValue)
    }

    /**
     * Null and empty both set the view to GONE so it takes no layout space; otherwise it is made
     * visible and filled.
     */
    private fun setTextOrHide(view: TextView, textValue: String?) {
        if (textValue != null && textValue.isNotEmpty()) {
            view.isVisible = true
            view.text = textValue
        } else {
            view.isGone = true
        }
    }

    private fun setTextOrHide(
        label: TextView,
        view1: TextView,
        textValue1: String?,
        view2: TextView,
        textValue2: String?
    ) {
        // The shared label stays visible if either value is present, e.g. a name with a null
        // number shows the label and name but removes the number view.
        label.isVisible = textValue1.isNullOrEmpty().not() || textValue2.isNullOrEmpty().not()
        setTextOrHide(view1, textValue1)
        setTextOrHide(view2, textValue2)
    }

    private fun setViewContent(paymentsData: PaymentsUnsuccessfulData) {
        // A null amount stays null so the amount view is hidden instead of the template being
        // formatted.
        val amount: String? = paymentsData.amount?.let { amount ->
            getString(R.string.payments_unsuccessful_amount, amount)
        }
        setTextOrHide(viewBinding.amount, amount)
        setTextOrHide(viewBinding.reason, paymentsData.reasonMessage)
        setTextOrHide(
            viewBinding.toAccountLabel,
            viewBinding.toAccountName,
            paymentsData.toAccountName,
            viewBinding.toAccountNumber,
            paymentsData.toFormattedAccountNumber
        )
        // Screen readers get the unformatted account number spoken as words, not the formatted
        // text shown.
        viewBinding.toAccountNumber
            .contentDescription = AccessibilityUtils.convertNumberToWords(paymentsData.toAccountNumber)
        val fromAccount = paymentsData.fromAccount
        val fromFormattedNumber = fromAccount?.getFormattedNumber()
        val fromName = fromAccount?.accountName
        setTextOrHide(
            viewBinding.fromAccountLabel,
            viewBinding.fromAccountName,
            fromName,
            viewBinding.fromAccountNumber,
            fromFormattedNumber
        )
        // When the data is masked, a masked-mobile description is used instead of reading the
        // digits.
        viewBinding.fromAccountNumber
            .contentDescription = if (paymentsData.isMasked) {
            AccessibilityUtils.getMaskedMobileNumberContentDescription(
                this,
                fromFormattedNumber
            )
        } else {
            AccessibilityUtils.convertNumberToWords(fromFormattedNumber)

        }
        setTextOrHide(
            viewBinding.receiptNumberLabel,
            viewBinding.receiptNumber,
            paymentsData.receiptNumber
        )
        // getString always returns a string here, so the date row is hidden only if the formatted
        // template is empty.
        val paymentDate = getString(
            R.string.payment_receipt_date_template,
            paymentsData.displayDateTimeStamp?.let { formatDate ->
                DateFormatter.toPaymentsDateFormat(formatDate)
            }
        )
        setTextOrHide(viewBinding.paymentDateLabel, viewBinding.paymentDate, paymentDate)
        setTextOrHide(
            viewBinding.toDescriptionLabel,
            viewBinding.toDescription,
            paymentsData.description
        )
        setTextOrHide(
            viewBinding.toReferenceLabel,
            viewBinding.toReference,
            paymentsData.reference
        )
        setupActionButton(paymentsData)
    }

    /**
     * When canPayNow is false the button keeps its layout text and only reports a plain click.
     */
    private fun setupActionButton(paymentsData: PaymentsUnsuccessfulData) {
        if (paymentsData.canPayNow) {
            viewBinding.actionButton.text = getString(R.string.payments_unsuccessful_pay_now)
            viewBinding.actionButton.setOnClickListener {
                presenter.actionButtonPayNowClicked(paymentsData)
            }
        } else {
            viewBinding.actionButton.setOnClickListener {
                presenter.actionButtonClicked()
            }
        }
    }

    /**
     * Used by both showPaymentUnsuccessfulPage and showErrorPage to reveal the alert icon, header
     * and action button.
     */
    private fun setViewVisibility() {
        viewBinding.alertIcon.isVisible = true
        viewBinding.header.isVisible = true
        viewBinding.actionButton.isVisible = true
    }

    /**
     * Only the reason text is set; the other fields keep their layout state, and the button always
     * takes the plain action.
     */
    override fun showErrorPage() {
        viewBinding.reason.text = getString(R.string.payments_unsuccessful_failed_reason_message)
        setViewVisibility()
        viewBinding.actionButton.setOnClickListener {
            presenter.actionButtonClicked()
        }
    }

    override fun showPaymentRetry(paymentsData: PaymentsUnsuccessfulData) {
        startActivity(
            paymentsInbound.createPaymentDetailsIntent(
                PaymentDetailsLaunchParams(
                    paymentType = PAYMENT_TYPE_OTHER,
                    accountName = paymentsData.toAccountName,
                    bsb = paymentsData.toAccountBsb,
                    accountNumber = paymentsData.toAccountNumber?.removePrefix(paymentsData.toAccountBsb ?: ""),
                    accountIdHash = paymentsData.fromAccount?.accountNumberHash,
                    cachedAmount = paymentsData.amount,
                    cachedDescription = paymentsData.description,
                    cachedReference = paymentsData.reference
                )
            )
        )

        // Finishing keeps this screen from staying beneath the retry flow on the back stack.
        finish()
    }

    override fun showPaymentUnsuccessfulPage(paymentsData: PaymentsUnsuccessfulData) {
        // Content is filled before the views are made visible.
        setViewContent(paymentsData)
        setViewVisibility()
    }
}
