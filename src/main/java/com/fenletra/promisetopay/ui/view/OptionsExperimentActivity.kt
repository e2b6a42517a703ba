/*
 * Runs the arrears options screen for one account. onCreate reads the Account and Arrear
 * parcelables that newIntent packs and passes them, with the intent's data URI, to the presenter.
 * The presenter replies with showPage, whose listeners send taps back to the presenter, and the
 * presenter then calls the show methods. Pay and promise flows start for a result, and
 * onActivityResult closes this screen when they succeed. Dialog buttons arrive in
 * onDialogActionClicked as the action-id constants. optionsExperimentContent and
 * accessibilityRequest carry state from showPage to later taps and layouts.
 */
package com.fenletra.promisetopay.ui.view

import android.view.View
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountarrears.OptionsExperimentContent
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.PromiseToPayNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.ActivityOptionsExperimentBinding
import javax.inject.Inject

internal const val DEFAULT_SHOWING_PROMISE_COUNT = 2

private fun View.gone() {
    this.visibility = View.GONE
}

private fun View.visible() {
    this.visibility = View.VISIBLE
}

class OptionsExperimentActivity : Hilt_OptionsExperimentActivity<OptionsExperimentView,
    OptionsExperimentPresenter>(), OptionsExperimentView, DialogHandler {

    @Inject
    lateinit var transferNav: TransferNav

    @Inject
    lateinit var promiseToPayNav: PromiseToPayNav

    @Inject
    lateinit var optionsExperimentPresenter: OptionsExperimentPresenter

    override var arrear: Arrear? = null
    override var account: Account? = null
    private var optionsExperimentContent: OptionsExperimentContent? = null
    private lateinit var viewBinding: ActivityOptionsExperimentBinding
    /**
     * Set by the Show more button and cleared by the layout manager, so focus moves just once,
     * after the expanded list has been laid out.
     */
    private var accessibilityRequest = false

    /**
     * Focus can only move after layout, because the row at position 2 has no view holder until the
     * enlarged list has been laid out.
     */
    private val linearLayoutManager = object : LinearLayoutManager(this) {
        override fun onLayoutCompleted(state: RecyclerView.State) {
            super.onLayoutCompleted(state)
            // Moves accessibility focus once the expanded promise list has been laid out
            if (accessibilityRequest) {
                accessibilityRequest = false
                setAccessibilityFocusToVisibleListItem()
            }
        }
    }

    companion object {
        private const val TO_ACCOUNT_KEY = "toAccount"
        private const val ACCOUNT_ARREAR = "AccountArrear"
        /**
         * These two request codes let onActivityResult tell the transfer result from the
         * promise-to-pay result.
         */
        private const val REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT = 256
        private const val REQUEST_CODE_ACCOUNT_PROMISE_PAYMENT = 257
        /**
         * These are the action ids handled in onDialogActionClicked. Value 12 is used as the
         * pay-soon dialog's dialogId, and it is also matched as an actionId.
         */
        private const val actionIdPayFirstPromiseAmount = 1
        private const val actionIdPayFullArrearsAmount = 2
        private const val actionIdPayOtherAmount = 3
        private const val actionIdErrorDialog = 4
        private const val actionIdMaintenanceDialog = 5
        private const val actionIdCancelDialog = 12
        @JvmStatic
        fun newIntent(context: Context, arrear: Arrear?, account: Account?) =
            Intent(context, OptionsExperimentActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra. A null arrear is stored as
                // a null extra.
                putExtra(ACCOUNT_ARREAR, arrear as Parcelable?)
                putExtra(TO_ACCOUNT_KEY, account)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOptionsExperimentBinding.bind(
            setContentViewWithToolbar(R.layout.activity_options_experiment)
        )

        // BundleCompat gives a typed read on every API level. A missing extra leaves account or
        // arrear null, and the flows below then do nothing.
        account = intent?.extras?.let { BundleCompat.getParcelable(it, TO_ACCOUNT_KEY, Account::class.java) }
        arrear = intent?.extras?.let { BundleCompat.getParcelable(it, ACCOUNT_ARREAR, Arrear::class.java) }

        // Uri.EMPTY replaces a missing data URI, so the presenter always receives a non-null Uri.
        presenter.initialize(arrear, account, intent?.data ?: Uri.EMPTY)
    }

    private fun getErrorMessage(isArrearPaidAlready: Boolean): String {
        return if (isArrearPaidAlready) {
            getString(R.string.already_paid_arrear_msg)
        } else {
            getString(R.string.error_please_try_again)
        }
    }

    override fun showPage(
        optionsExperimentContent: OptionsExperimentContent,
        cardType: String,
        cardNumber: String,
        isPromiseToPayIndustrialisationEnabled: Boolean
    ) {
        this.optionsExperimentContent = optionsExperimentContent
        presenter.trackPageForViewOptions()
        viewBinding.alertIcon.visible()
        viewBinding.arrearsOptionsCardType.text = cardType
        viewBinding.arrearsOptionsCardNumber.text = cardNumber
        viewBinding.arrearsOptionsCardNumber.contentDescription =
            getString(R.string.ui_shared_accountdetails_card_number_accessibility, cardNumber)

        // Each optional text is set and made visible only when the content supplies it. A null
        // field leaves the view as the layout defines it.
        optionsExperimentContent.title?.let {
            viewBinding.arrearsOptionsTitle.text = it
            viewBinding.arrearsOptionsTitle.visible()
        }
        optionsExperimentContent.description?.let {
            viewBinding.arrearsOptionsTitleDesc.text = it
            viewBinding.arrearsOptionsTitleDesc.visible()
        }

        optionsExperimentContent.paidHintTitle?.let {
            viewBinding.arrearsOptionsSubtitleDesc.text = it
            viewBinding.arrearsOptionsSubtitleDesc.visible()
        }
        optionsExperimentContent.paidHintDescription?.let {
            viewBinding.arrearsOptionsSubtitle.text = it
            viewBinding.arrearsOptionsSubtitle.visible()
        }

        optionsExperimentContent.bpayHintTitle?.let {
            viewBinding.arrearsOptionsBpaySubtitle.text = it
            viewBinding.arrearsOptionsBpaySubtitle.visible()
        }
        optionsExperimentContent.bpayHintDescription?.let {
            viewBinding.arrearsOptionsBpaySubtitleDesc.text = it
            viewBinding.arrearsOptionsBpaySubtitleDesc.visible()
        }

        // The listener is attached whenever a title exists, but whether the button is visible is
        // decided further down.
        optionsExperimentContent.payNowButtonTitle?.let { urlText ->
            viewBinding.arrearsOptionsPay.text = urlText
            viewBinding.arrearsOptionsPay.setOnClickListener {
                presenter.onPayNowClicked()
                presenter.trackInteractionForViewOptionsPage("pay-now")
            }
        }
        if (isPromiseToPayIndustrialisationEnabled) {
            optionsExperimentContent.existingPromises?.promises?.let { list ->
                viewBinding.existingPromiseList.layoutManager = LinearLayoutManager(this)

                // Only the first two promises are shown at first. For example, 5 promises give
                // endIndex 2 and slice 0..1, 1 promise gives slice 0..0, and an empty list gives
                // 0..-1, which is empty.
                val endIndex = minOf(list.size, 2)
                val promises = list.slice(0..endIndex - 1)

                val adapter = ArrearsPromiseListAdapter(promises, this)
                viewBinding.existingPromiseList.adapter = adapter
                viewBinding.existingPromiseList.visible()
                // Replaces the plain manager set above with the one whose onLayoutCompleted moves
                // accessibility focus.
                viewBinding.existingPromiseList.layoutManager = linearLayoutManager

                // Show more swaps in the full promise list and hides itself. The flag makes the
                // next completed layout focus the first row that has just appeared.
                viewBinding.showMorePromiseButton.setOnClickListener {
                    optionsExperimentContent.existingPromises?.promises?.let {
                        accessibilityRequest = true
                        adapter.updateData(it)
                        viewBinding.showMorePromiseButton.visibility = View.GONE
                    }
                }

                // The button appears only when there are more than two promises, because that is
                // the only case where rows were hidden.
                viewBinding.showMorePromiseButton.isVisible = list.size > 2
            }

            optionsExperimentContent.existingPromises?.info?.let {
                viewBinding.recurringPaymentDescriptionLabel.text = it
                viewBinding.recurringPaymentDescriptionContainer.visible()
            }

            optionsExperimentContent.existingPromises?.payButtonTitle?.let { text ->
                viewBinding.arrearsPaySoonButton.text = text
                viewBinding.arrearsPaySoonButton.setOnClickListener {
                    presenter.onPaySoonClicked(optionsExperimentContent)
                    presenter.trackInteractionForViewOptionsPage("make-payment")
                }
                viewBinding.arrearsPaySoonButton.visible()
            }

            // The pay-now button appears only when no pay-soon button was shown, so it is still
            // GONE, and a pay-now title exists. This way the two pay buttons are never both
            // visible.
            if (viewBinding.arrearsPaySoonButton.visibility == View.GONE
                && optionsExperimentContent.payNowButtonTitle != null) {
                viewBinding.arrearsOptionsPay.visibility = View.VISIBLE
            } else {
                viewBinding.arrearsOptionsPay.visibility = View.GONE
            }
        } else {
            // Without industrialisation, pay-now visibility depends on its title alone.
            viewBinding.arrearsOptionsPay.isVisible = optionsExperimentContent.payNowButtonTitle != null
        }

        optionsExperimentContent.callHintTitle?.let {
            viewBinding.arrearsOptionsCallusSubtitle.text = it
            viewBinding.arrearsOptionsCallusSubtitle.visible()
        }
        optionsExperimentContent.callHintDescription?.let {
            viewBinding.arrearsOptionsCallusTimes.text = it
            viewBinding.arrearsOptionsCallusTimes.visible()
        }

        optionsExperimentContent.arrangementTitle?.let {
            viewBinding.arrearsOptionsPaymentArrangementSubtitle.text = it
            viewBinding.arrearsOptionsPaymentArrangementSubtitle.visible()
        }
        optionsExperimentContent.arrangementDescription?.let {
            viewBinding.arrearsOptionsPaymentArrangementSubtitleDesc.text = it
            viewBinding.arrearsOptionsPaymentArrangementSubtitleDesc.visible()
        }

        // The OK button is offered only when industrialisation is off. A tap closes the screen,
        // then tracks the tap.
        if (!isPromiseToPayIndustrialisationEnabled) {
            optionsExperimentContent.okButtonTitle?.let {
                viewBinding.arrearsOptionsOk.text = it
                viewBinding.arrearsOptionsOk.setOnClickListener {
                    finish()
                    presenter.trackInteractionForViewOptionsPage("ok")
                }
                viewBinding.arrearsOptionsOk.visible()
            }
        }

        optionsExperimentContent.callUsButtonTitle?.let { urlText ->
            viewBinding.arrearsOptionsCallus.text = urlText
            viewBinding.arrearsOptionsCallus.visible()
            viewBinding.arrearsOptionsCallus.setOnClickListener {
                presenter.onCallUsClicked()
                presenter.trackInteractionForViewOptionsPage("call-us")
            }
        }

        // With a title but an inactive promise-to-pay, the button is hidden and gets no listener.
        optionsExperimentContent.promiseButtonTitle?.let { urlText ->
            viewBinding.arrearsOptionsPayLater.text = urlText
            if (presenter.isPromiseToPayActive()) {
                viewBinding.arrearsOptionsPayLater.visible()
                viewBinding.arrearsOptionsPayLater.setOnClickListener {
                    presenter.onPayLaterClicked()
                    presenter.trackInteractionForViewOptionsPage("pay-later")
                }
            } else {
                viewBinding.arrearsOptionsPayLater.gone()
            }
        }
        // The button becomes visible and clickable only when both a title and a link exist. A
        // title alone only sets the text.
        optionsExperimentContent.assistanceButtonTitle?.let {
            viewBinding.arrearsOptionsNeedAssistance.text = it
            optionsExperimentContent.assistanceButtonLink?.let { assistanceButtonLink ->
                viewBinding.arrearsOptionsNeedAssistance.setOnClickListener {
                    takeToLink(assistanceButtonLink)
                    presenter.trackInteractionForViewOptionsPage("need-financial-assistance")
                }
                viewBinding.arrearsOptionsNeedAssistance.visible()
            }
        }
    }

    private fun handleErrorDialogButtonAction() {
        presenter.trackErrorPageInteraction()
        finish()
    }

    /**
     * Both buttons share actionIdErrorDialog, so either one tracks the interaction and closes the
     * screen.
     */
    override fun showErrorDialog(isArrearPaidAlready: Boolean) {
        presenter.trackErrorPageState()
        DialogAlert.newInstance(
            title = getString(BaseResources.string.generic_error_title),
            message = getErrorMessage(isArrearPaidAlready),
            affirmativeAction = DialogAction(
                id = actionIdErrorDialog,
                label = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok)
            ),
            dismissiveAction = DialogAction(
                id = actionIdErrorDialog,
                label = getString(BaseResources.string.btn_okay)
            )
        ).show(this)
    }

    /**
     * Position 2 is the third row, which is the first row added by Show more. If that row is not
     * laid out, nothing happens.
     */
    private fun setAccessibilityFocusToVisibleListItem() {
        val viewHolder = viewBinding.existingPromiseList.findViewHolderForAdapterPosition(2)
        viewHolder?.itemView?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Nothing starts unless arrear, account and the arrear amount are all non-null. rawAmount is
     * passed alongside the full arrear amount, and the promise description text is added only for
     * MySpend credit card accounts.
     */
    private fun showTransferFlow(rawAmount: Double) {
        arrear?.let { arrear ->
            account?.let { account ->
                arrear.amount?.let { arrearAmount ->
                    startActivityForResult(
                        transferNav.createTransferToArrearsIntent(
                            account.id,
                            arrearAmount,
                            arrear.bucket,
                            rawAmount,
                            arrear.showPromise,
                            if (account.isMySpendCCAccount) {
                                getString(R.string.text_description_promise_to_pay)
                            } else {
                                ""
                            }
                        ),
                        REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT
                    )
                }
            }
        }
    }

    override fun showPayNowFlow() {
        // The return inside the elvis leaves showPayNowFlow when the arrear has no amount.
        arrear?.let { arrear -> showTransferFlow(arrear.amount?.toDouble() ?: return) }
    }

    override fun showPaySoonFlow(optionsExperimentContent: OptionsExperimentContent) {
        val arrear = arrear ?: return
        val arrearAmount = arrear.amount?.toDouble() ?: return
        // The first existing promise's amount is used, or the arrear amount when there is none.
        // Equal amounts go straight to the transfer. Otherwise a chooser opens: for example,
        // arrear 300.0 and promise 100.0 give a first label built from "100.0". The comparison is
        // an exact Double equality.
        val promiseAmount = optionsExperimentContent.existingPromises?.promises?.firstOrNull()?.promisedAmount?.amount?.toDouble() ?: arrearAmount
        if (promiseAmount == arrearAmount) {
            showTransferFlow(arrearAmount)
        } else {
            presenter.trackMakeAPaymentPageState()
            val dialogFirstAction = String.format(
                getString(R.string.account_arrears_existing_promise_amount),
                promiseAmount.toString())
            // The second label formats arrear.amount itself rather than the Double used in the
            // comparison.
            val dialogSecondAction = String.format(
                getString(R.string.account_arrears_existing_promise_amount),
                arrear.amount.toString())

            val dialogThirdAction = getString(R.string.account_arrears_pay_soon_dialog_other_amount_action)
            // This dialogId lets onDialogCancelled recognise this chooser when it is dismissed.
            DialogActions.newInstance(
                dialogId = actionIdCancelDialog,
                title = getString(R.string.account_arrears_pay_soon_dialog_title),
                actions = arrayListOf(
                    DialogAction(
                        id = actionIdPayFirstPromiseAmount,
                        label = dialogFirstAction
                    ),
                    DialogAction(
                        id = actionIdPayFullArrearsAmount,
                        label = dialogSecondAction
                    ),
                    DialogAction(
                        id = actionIdPayOtherAmount,
                        label = dialogThirdAction
                    )
                )
            ).show(
                this
            )
        }
    }

    private fun takeToLink(link: String) {
        uiDeepLink.openDeepLink(this, link)
    }

    override fun showMaintenanceMessage() {
        presenter.trackMaintenanceDialogPageState()
        DialogAlert.newInstance(
            title = getString(R.string.unavailable_pay_to_later_title),
            message = getString(R.string.unavailable_pay_to_later_desc),
            affirmativeAction = DialogAction(
                id = actionIdMaintenanceDialog,
                label = getString(R.string.unavailable_pay_to_later_button_test)
            ),
            dismissiveAction = DialogAction(
                id = actionIdMaintenanceDialog,
                label = getString(R.string.unavailable_pay_to_later_button_test)
            )
        ).show(this)
    }

    /**
     * The promise-to-pay flow opens on keyViewAfford, and only when arrear, account and arrear
     * amount are all present. A successful result closes this screen.
     */
    override fun showPromiseToPayView() {
        arrear?.let { arrear ->
            account?.let { account ->
                arrear.amount?.let { arrearAmount ->
                    promiseToPayNav.createPromiseToPayIntent(
                        arrearAmount = arrearAmount,
                        accountID = account.id,
                        accountHash = account.accountNumberHash,
                        accountProductCode = account.productCode,
                        arrearBucket = arrear.bucket,
                        accountNumber = account.accountNumberWithoutBsb,
                        viewToLoad = promiseToPayNav.keyViewAfford
                    ).let {
                        startActivityForResult(it, REQUEST_CODE_ACCOUNT_PROMISE_PAYMENT)
                    }
                }
            }
        }
    }

    override fun showDialler(telNumber: String) {
        try {
            // telNumber is parsed directly as the dial URI, so it needs a scheme such as tel:. A
            // device with nothing to handle it is ignored.
            openExternalApp(Intent(Intent.ACTION_DIAL, Uri.parse(telNumber)), true)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful transfer is passed back to the caller only when its data flags
        // accountArrearsPayment as true. A successful promise closes the screen without setting a
        // result. super runs in every case.
        if (requestCode == REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT && resultCode == RESULT_OK && data?.getBooleanExtra("accountArrearsPayment", false) == true) {
            setResult(RESULT_OK, data)
            finish()
        } else if (requestCode == REQUEST_CODE_ACCOUNT_PROMISE_PAYMENT && resultCode == RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A missing amount falls back to 0.0. For example, choosing the first-promise action when the
     * content has no promises starts the same transfer as the other-amount action.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when (actionId) {
            actionIdPayFirstPromiseAmount -> {
                presenter.trackPromiseArrearAmountInteraction()
                showTransferFlow(optionsExperimentContent?.existingPromises?.promises?.firstOrNull()?.promisedAmount?.amount?.toDouble() ?: 0.0)
            }
            actionIdPayFullArrearsAmount -> {
                presenter.trackPromiseArrearAmountInteraction()
                showTransferFlow(arrear?.amount?.toDouble() ?: 0.0)
            }
            actionIdPayOtherAmount -> {
                presenter.trackOtherAmountInteraction()
                showTransferFlow(0.0)
            }
            actionIdMaintenanceDialog -> presenter.trackMaintenanceDialogButtonInteraction()
            actionIdErrorDialog -> handleErrorDialogButtonAction()
            // Matching 12 as an actionId tracks a cancel that arrives as a button action rather
            // than through onDialogCancelled.
            actionIdCancelDialog -> presenter.trackDialogCancel()
        }
    }

    override fun activityRequiresAuthentication() = true

    override fun createPresenter() = optionsExperimentPresenter

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        // Only cancelling the pay-soon chooser is tracked. Error and maintenance dismissals are
        // not.
        if (dialogId == actionIdCancelDialog) {
            presenter.trackDialogCancel()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home-up arrow is tracked as "back", and then default handling runs either way.
        return if (item.itemId == android.R.id.home) {
            presenter.trackInteractionForViewOptionsPage("back")
            super.onOptionsItemSelected(item)
        } else super.onOptionsItemSelected(item)
    }
}
