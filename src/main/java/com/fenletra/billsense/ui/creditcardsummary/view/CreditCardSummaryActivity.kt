/*
 * Shows the statement summary of one credit card passed in through the launching intent, and
 * forwards every user choice to the presenter. onCreate builds the view binding and toolbar, reads
 * the card info extra and hands it to the presenter. The presenter then calls back one of the
 * three show methods for the card's payment state, optionally showOverdueInformation, and the
 * action sheet or transfer methods. Each show method fills the shared header, sets its own amount
 * texts, draws a statement progress bar and rebuilds the accessibility descriptions from the same
 * strings. Action sheet clicks come back through onDialogActionClicked and are mapped to presenter
 * calls by action index.
 */
package com.fenletra.billsense.ui.creditcardsummary.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.billactioning.presenter.Action
import com.fenletra.billsense.ui.common.billactioning.view.BbxActionSheetHelper
import com.fenletra.billsense.ui.common.extensions.getAmountPaid
import com.fenletra.billsense.ui.common.extensions.getClosingAmount
import com.fenletra.billsense.ui.common.extensions.getTotalRemainingToPayAmount
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateFormat
import com.fenletra.billsense.ui.common.utils.getAccessibleDateString
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getCreditCardDueInformation
import com.fenletra.billsense.ui.creditcardsummary.presenter.CreditCardSummaryPresenter
import com.fenletra.billsense.ui.databinding.ActivityCreditCardSummaryBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.business.Format

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditCardSummaryActivity : CreditCardSummaryView,
    Hilt_CreditCardSummaryActivity<CreditCardSummaryView, CreditCardSummaryPresenter>() {
    /**
     * Injected by Hilt and returned from createPresenter, so it is available only once injection
     * has run inside super.onCreate.
     */
    @Inject
    lateinit var creditCardSummaryPresenter: CreditCardSummaryPresenter
    /**
     * Assigned in onCreate; every show method writes through it, so none of them may run before
     * the layout has been inflated.
     */
    private lateinit var viewBinding: ActivityCreditCardSummaryBinding
    /**
     * Built lazily on the first action sheet request, with this activity as its host.
     */
    private val bbxActionSheetHelper by lazy { BbxActionSheetHelper(this) }

    override fun createPresenter(): CreditCardSummaryPresenter = creditCardSummaryPresenter

    /**
     * Returns true, so the base activity applies its authentication requirement to this screen.
     */
    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars; the toolbar
        // then gets matching padding through applyEdgeToEdgePadding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCreditCardSummaryBinding.inflate(layoutInflater).apply {
            toolbar.applyEdgeToEdgePadding()
        }
        setContentView(viewBinding.root)
        setupToolbar()
        // Shows the up arrow and paints the action bar with the background colour resource.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, HoneycombR.color.background)))
        }
        // From API 33 the typed getSerializableExtra overload is used; older versions fall back to
        // the deprecated untyped call with a nullable cast, so a missing extra gives null on both
        // paths.
        val creditCardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CREDIT_CARD_INFO, CreditCardInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(CREDIT_CARD_INFO) as CreditCardInfo?
        }
        // Passes the card info, possibly null, to the presenter, which decides which show method
        // to call.
        presenter.onInitialised(creditCardInfo)
    }

    /**
     * Builds the pay-options sheet from the given amounts and shows it; overdueAmount may be null.
     */
    override fun showPayCreditCardNewActions(
        minimumAmount: CurrencyAmount,
        closingBalance: CurrencyAmount,
        isPartialAmount: Boolean,
        overdueAmount: CurrencyAmount?
    ) {
        bbxActionSheetHelper.getShowPayCreditCardNewActionSheet(
            minimumAmount,
            closingBalance,
            isPartialAmount,
            overdueAmount
        ).show(this)
    }

    override fun showPayCreditCardMinimumPaidActions(closingBalance: CurrencyAmount) {
        bbxActionSheetHelper.getShowPayCreditCardMinimumPaidActionSheet(
            closingBalance
        ).show(this)
    }

    /**
     * Treats actionId as an index into Action.values(); an index outside the enum range, or an
     * action not listed here, is ignored. For example, actionId 0 maps to the first declared
     * Action constant.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (Action.values().getOrNull(actionId)) {
            Action.PayClosingBalance -> presenter.onPayClosingBalanceClicked()
            Action.PayTotalOwing -> presenter.onPayTotalOwingClicked()
            Action.PayMinimumAmount -> presenter.onPayMinimumAmountClicked()
            Action.PayOtherAmount -> presenter.onPayOtherAmountClicked()
            Action.PayOverdueAmount -> presenter.onPayOverdueAmountClicked()
            else -> {}
        }
    }

    /**
     * Minimum-paid state: the minimum line uses a fixed message with no amount, and the regular
     * progress bar is filled.
     */
    override fun showCreditCardMinimumPaid(info: CreditCardInfo) {
        showCreditCardGenericInformation(info)
        val totalOwingToPayLeft = getString(
            R.string.credit_card_total_owing_amount_left,
            getAmount(info.totalRemainingToPay, this)
        )
        val totalOwingToPayAmount = getString(
            R.string.credit_card_total_owing_amount_to_pay,
            getAmount(info.closingAmount, this)
        )
        val minimumPayment = getString(R.string.credit_card_min_payment_paid)
        val amountAlreadyPaid =
            getString(R.string.credit_card_amount_paid_label, Format.formatCurrency(info.getAmountPaid()))

        viewBinding.totalOwingLeft.text = totalOwingToPayLeft
        viewBinding.totalOwingAmount.text = totalOwingToPayAmount
        viewBinding.minPayment.text = minimumPayment
        viewBinding.amountAlreadyPaid.text = amountAlreadyPaid
        setUpProgressBar(info, viewBinding.statementProgressView)
        setTotalOwingInfoContentDescriptions(
            totalOwingToPayLeft, totalOwingToPayAmount,
            minimumPayment, amountAlreadyPaid
        )
    }

    /**
     * Same layout as the minimum-paid state, but the minimum line carries two amounts and the
     * warning-style progress bar is filled instead.
     */
    override fun showCreditCardMinimumPartiallyPaid(info: CreditCardInfo) {
        showCreditCardGenericInformation(info)
        val totalOwingToPayLeft = getString(
            R.string.credit_card_total_owing_amount_left,
            getAmount(info.totalRemainingToPay, this)
        )
        val totalOwingToPayAmount = getString(
            R.string.credit_card_total_owing_amount_to_pay,
            getAmount(info.closingAmount, this)
        )
        // Closing amount minus remaining to pay; for example, closing 500.00 and remaining 420.00
        // give 80.00, which is formatted ahead of minimumAmountDue in the message.
        val amountToPayForMinPaymentLeft =
            info.getClosingAmount() - info.getTotalRemainingToPayAmount()
        val minimumPayment = getString(
            R.string.credit_card_min_payment_left,
            Format.formatCurrency(amountToPayForMinPaymentLeft),
            getAmount(info.minimumAmountDue, this)
        )
        val amountAlreadyPaid =
            getString(R.string.credit_card_amount_paid_label, Format.formatCurrency(info.getAmountPaid()))

        viewBinding.totalOwingLeft.text = totalOwingToPayLeft
        viewBinding.totalOwingAmount.text = totalOwingToPayAmount
        viewBinding.minPayment.text = minimumPayment
        viewBinding.amountAlreadyPaid.text = amountAlreadyPaid
        setUpProgressBar(info, viewBinding.statementProgressViewWarning)
        setTotalOwingInfoContentDescriptions(
            totalOwingToPayLeft, totalOwingToPayAmount,
            minimumPayment, amountAlreadyPaid
        )
    }

    /**
     * Nothing-paid state: the minimum line shows minimumAmountDue and the regular progress bar is
     * filled.
     */
    override fun showCreditCardNothingPaid(info: CreditCardInfo) {
        showCreditCardGenericInformation(info)
        val totalOwingToPayLeft = getString(
            R.string.credit_card_total_owing_amount_left,
            getAmount(info.totalRemainingToPay, this)
        )
        val totalOwingToPayAmount =
            getString(R.string.credit_card_total_owing_amount_to_pay, getAmount(info.closingAmount, this))
        val minimumPayment =
            getString(R.string.credit_card_min_payment, getAmount(info.minimumAmountDue, this))
        val amountAlreadyPaid =
            getString(R.string.credit_card_amount_paid_label, Format.formatCurrency(info.getAmountPaid()))

        viewBinding.totalOwingLeft.text = totalOwingToPayLeft
        viewBinding.totalOwingAmount.text = totalOwingToPayAmount
        viewBinding.minPayment.text = minimumPayment
        viewBinding.amountAlreadyPaid.text = amountAlreadyPaid
        setUpProgressBar(info, viewBinding.statementProgressView)
        setTotalOwingInfoContentDescriptions(
            totalOwingToPayLeft, totalOwingToPayAmount,
            minimumPayment, amountAlreadyPaid
        )
    }

    /**
     * Reveals the overdue block and divider and hides the payment timing note. The overdue text
     * reaches topLayout's content description only if this runs before a show method, because
     * setGeneralInfoContentDescriptions checks visibility at that moment.
     */
    override fun showOverdueInformation() {
        viewBinding.overdueAmountInfo.isVisible = true
        viewBinding.dividerMiddle.isVisible = true
        viewBinding.paymentTakesTime.isGone = true
    }

    /**
     * Builds the transfer screen intent through the app component's transfer navigator and starts
     * it; the schedule date may be null.
     */
    override fun startTransfer(accountId: Int, amount: Double, defaultScheduleDate: String?) {
        val transferIntent =
            uiAppComponent.transferNav.createTransferIntent(accountId, amount, defaultScheduleDate)
        startActivity(transferIntent)
    }

    /**
     * Shared header for all three payment states: card name, statement date and due-date text,
     * plus their spoken description.
     */
    private fun showCreditCardGenericInformation(info: CreditCardInfo) {
        val name = getString(R.string.credit_card_name, info.cardName)
        // A null lastStatementDate passes null as the format argument.
        val date = getString(R.string.credit_card_statement_date, info.lastStatementDate?.convertToPredictedBillDateFormat())
        // The visible due text and its accessible counterpart are built separately from the same
        // due date and day count, both using the total-owing layout's context.
        val dueDate =
            getCreditCardDueInformation(info.dueDate, info.dueInDaysCount, viewBinding.layoutTotalOwing.context, true)
        val contentDescriptionDueDate =
            getAccessibleDateString(info.dueDate, info.dueInDaysCount, viewBinding.layoutTotalOwing.context)

        viewBinding.cardName.text = name
        viewBinding.statementDate.text = date
        viewBinding.dueDateInfo.text = dueDate
        setGeneralInfoContentDescriptions(name, date, contentDescriptionDueDate)

        // The minimum line's icon is removed only when the remaining minimum is exactly 0.0; a
        // null amount keeps it.
        if (info.minimumRemainingToPay?.getAmount() == 0.0) {
            viewBinding.minPayment.setCompoundDrawables(null, null, null, null)
        }

        // Replaces any earlier listener, so the button always pays with the most recently shown
        // info.
        viewBinding.payCreditCardButton.setOnClickListener { presenter.onPayCreditCardClicked(info) }
    }

    /**
     * Bar units are hundredths of the closing amount. For example, closing 1000.00 gives a max of
     * 100000, and a payment of 5.00 gives 500. That is raised to the floor 100000 / 50 = 2000, and
     * secondary progress becomes 2000 + 1000 = 3000. With nothing paid, only secondary progress is
     * cleared, and primary progress keeps its previous value.
     */
    private fun setUpProgressBar(info: CreditCardInfo, progressBar: ProgressBar) {
        progressBar.isVisible = true
        // toInt truncates any fraction; a closing amount of 0 gives a max of 0.
        val maxProgress = (info.getClosingAmount() * HUNDRED_PERCENT).toInt()
        progressBar.max = maxProgress
        if (info.getAmountPaid() > 0.0) {
            // Paint at least a small part of the bar so that small payments stay visible
            val paidProgress =
                (info.getAmountPaid() * HUNDRED_PERCENT).toInt().coerceAtLeast(maxProgress / FIFTY_PERCENT)
            progressBar.progress = paidProgress
            // Secondary progress runs one hundredth of max past the painted paid part.
            progressBar.secondaryProgress = paidProgress + maxProgress / HUNDRED_PERCENT
        } else {
            progressBar.secondaryProgress = 0
        }
    }

    /**
     * Joins the four strings into one spoken description for the total owing layout, in the order
     * left, already paid, total, minimum.
     */
    private fun setTotalOwingInfoContentDescriptions(
        totalOwingLeft: String,
        totalOwingAmount: String,
        minimumPayment: String,
        amountAlreadyPaid: String
    ) {
        viewBinding.layoutTotalOwing.contentDescription =
            getString(
                R.string.content_description,
                totalOwingLeft,
                amountAlreadyPaid,
                totalOwingAmount,
                minimumPayment
            )
    }

    private fun setGeneralInfoContentDescriptions(name: String, date: String, dueDate: String) {
        // Overdue phrases are included only while the overdue block is visible; otherwise an empty
        // string fills that slot.
        val overdueContentDescription = if (viewBinding.overdueAmountInfo.isVisible) {
            getString(
                R.string.content_description_overdue,
                viewBinding.overdueAmountDescription.text,
                viewBinding.overduePaymentTakesTime.text
            )
        } else {
            ""
        }

        viewBinding.topLayout.contentDescription =
            getString(
                R.string.content_description,
                name,
                date,
                dueDate,
                overdueContentDescription
            )
    }

    /**
     * Puts the card info under the key that onCreate reads; a null info makes onCreate pass null
     * to the presenter.
     */
    companion object {
        @JvmStatic
        fun createIntent(context: Context, creditCardInfo: CreditCardInfo?): Intent =
            Intent(context, CreditCardSummaryActivity::class.java).apply {
                putExtra(CREDIT_CARD_INFO, creditCardInfo)
            }
    }
}

/**
 * Intent extra key shared by createIntent and onCreate.
 */
private const val CREDIT_CARD_INFO = "creditCardInfo"

/**
 * Scales amounts into bar units and, used as a divisor, gives the secondary-progress margin of one
 * hundredth of max.
 */
private const val HUNDRED_PERCENT = 100

/**
 * Used as a divisor, it sets the smallest painted paid progress to one fiftieth of max.
 */
private const val FIFTY_PERCENT = 50
