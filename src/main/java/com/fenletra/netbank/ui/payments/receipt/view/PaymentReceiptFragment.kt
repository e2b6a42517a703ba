/*
 * Shows the receipt for a finished or scheduled payment and lets the user share it as plain text.
 * onCreateView puts the receipt layout under a fade-in navigation bar, reads a PaymentReceiptData
 * from the fragment arguments into paymentReceiptData, and sends an OnLoad intention to the view
 * model. The view model answers through handleViewState, for loading and content, and through
 * handleEvent, which fills the receipt, shows or hides the offer view, opens the share sheet or
 * finishes the screen. Every view write goes through viewBinding, so it must not run before
 * onCreateView has bound it. The share action goes through the view model, which sends back an
 * OpenShareSheet event.
 */
package com.fenletra.netbank.ui.payments.receipt.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.navigationbar.NavigationBarFadeInLayout
import com.fenletra.honeycomb.navigationbar.NavigationBarFadeInLayoutPair
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.databinding.FragmentPaymentReceiptBinding
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType.PAY_LATER
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType.PAY_NOW
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType.RECURRING_PAYMENT
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import com.fenletra.netbank.ui.payments.receipt.events.PaymentReceiptEvent
import com.fenletra.netbank.ui.payments.receipt.events.PaymentReceiptIntention
import com.fenletra.netbank.ui.payments.receipt.events.PaymentReceiptState
import com.fenletra.netbank.ui.payments.receipt.viewmodel.PaymentReceiptViewModel
import com.fenletra.netbank.utils.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
internal class PaymentReceiptFragment :
    Hilt_PaymentReceiptFragment<PaymentReceiptState, PaymentReceiptEvent, PaymentReceiptIntention, PaymentReceiptViewModel>() {

    /**
     * Scoped to this fragment, so the view model lives across configuration changes and is shared
     * by all intentions sent from here.
     */
    override val viewModel: PaymentReceiptViewModel by viewModels()

    @Inject
    lateinit var paymentsOutbound: PaymentsOutbound

    @Inject
    lateinit var feedbackBarBuilder: FeedbackBarBuilder

    /**
     * Bound in onCreateView; any method that writes to views before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPaymentReceiptBinding

    /**
     * Copy read from the arguments by loadData. It is what OnLoad, OnShareClicked and showContent
     * use, and it may be null when no argument was supplied.
     */
    private var paymentReceiptData: PaymentReceiptData? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the share item that onOptionsItemSelected handles. This callback only fires because
        // setHasOptionsMenu(true) is called in onCreateView.
        inflater.inflate(com.fenletra.honeycomb.R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns a pair: inflatedView holds the receipt layout and is bound to viewBinding, while
        // navigationBarFadeInBinding.root wraps it and is the view returned to the framework.
        val navigationBarBinding: NavigationBarFadeInLayoutPair = NavigationBarFadeInLayout
            .inflateFragment(
                inflater = inflater, // The LayoutInflater object that can be used to inflate any views in the fragment
                container = container, // If non-null, this is the parent view that the fragment's UI should be attached
                // to. The fragment should not add the view itself, but this can be used to generate
                // the LayoutParams of the view.
                navigationHostActivity = navigationHostActivity as AppCompatActivity,
                res = R.layout.fragment_payment_receipt,
                titleRes = R.string.payment_receipt_title,
                navigationIconType = NavigationIconType.CLOSE,
            )
        viewBinding = FragmentPaymentReceiptBinding.bind(navigationBarBinding.inflatedView)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // active, it replaces the default back action with closePage.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closePage()
                }
            },
        )
        // Must run before the OnLoad intention below, which passes the field it fills. With
        // missing arguments, null is passed on.
        loadData()
        setHasOptionsMenu(true)
        // Both timing values come from integer resources, so they can be tuned per configuration
        // without changing code.
        viewModel.onIntention(
            PaymentReceiptIntention.OnLoad(
                paymentReceiptData = paymentReceiptData,
                mboxMinLoadingTime = resources.getInteger(R.integer.mbox_minimum_loading_time),
                mboxTimeout = resources.getInteger(R.integer.mbox_timeout),
            ),
        )

        return navigationBarBinding.navigationBarFadeInBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the receipt straight from the arguments, without waiting for the view model.
        // setReceiptData also hides any progress dialog.
        paymentReceiptData?.let {
            setReceiptData(paymentReceiptData = it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.fenletra.honeycomb.R.id.shareNavigationItem -> {
                // Sends the fragment's own copy, not data from the last SetReceiptData event. The
                // view model answers with OpenShareSheet.
                viewModel.onIntention(PaymentReceiptIntention.OnShareClicked(paymentReceiptData))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun handleViewState(viewState: PaymentReceiptState) {
        when (viewState) {
            is PaymentReceiptState.Content -> {
                // Content does not carry receipt data, so the receipt is drawn again from the
                // argument copy each time this state arrives.
                showContent(viewState.feedbackConfig)
            }
            is PaymentReceiptState.Loading -> {
                // Cleared again by the hideProgressDialog call at the start of setReceiptData.
                showProgressDialog(this)
            }
        }
    }

    override fun handleEvent(event: PaymentReceiptEvent) {
        when (event) {
            is PaymentReceiptEvent.FinishPaymentTask -> finishPaymentTask()
            is PaymentReceiptEvent.SetReceiptData -> setReceiptData(event.paymentReceiptData)
            is PaymentReceiptEvent.HideMbox -> hideMbox()
            is PaymentReceiptEvent.OpenShareSheet -> openShareSheet(paymentReceiptData = event.paymentReceiptData)
            is PaymentReceiptEvent.SetMboxOffer -> setMboxOffer(targetedOffer = event.targetedOffer)
        }
    }

    private fun showContent(feedbackConfig: FeedbackBarConfiguration?) {
        setReceiptData(paymentReceiptData = paymentReceiptData)
        if (feedbackConfig != null) {
            buildFeedbackToast(feedbackConfig = feedbackConfig)
        }
    }

    private fun showMbox() {
        // Both showMbox and hideMbox remove the shimmer placeholder; they differ only in whether
        // the offer view becomes visible.
        viewBinding.mboxShimmerContainer.visibility = View.GONE
        viewBinding.paymentReceiptMboxView.visibility = View.VISIBLE
    }

    private fun hideMbox() {
        viewBinding.mboxShimmerContainer.visibility = View.GONE
        viewBinding.paymentReceiptMboxView.visibility = View.GONE
    }

    private fun buildFeedbackToast(feedbackConfig: FeedbackBarConfiguration) {
        // build may return null, for example when the configuration yields no bar. In that case no
        // ShowFeedback intention is sent.
        val feedbackBar = feedbackBarBuilder.build(
            activity = requireActivity(),
            container = viewBinding.receiptListLayout,
            config = feedbackConfig,
        )

        feedbackBar?.let {
            // The view model receives the display action as a lambda and decides whether and when
            // to call it. Once called, the bar appears after a further two seconds.
            viewModel.onIntention(
                PaymentReceiptIntention.ShowFeedback {
                    feedbackBar.showAfter(2.toDuration(DurationUnit.SECONDS))
                },
            )
        }
    }

    /**
     * With null data this only hides the progress dialog and leaves the views unchanged.
     */
    private fun setReceiptData(paymentReceiptData: PaymentReceiptData?) {
        hideProgressDialog(this)

        paymentReceiptData?.let { paymentReceiptData ->
            val paymentScheduleType: PaymentScheduleType = PaymentScheduleType.valueOf(
                paymentReceiptData.paymentScheduleTypeName,
            )

            // The two branches set the headline amount, the status icon and the check-payment
            // message. The fields set below are shared by both cases.
            if (paymentReceiptData.isInDoubt) {
                setInDoubtData(paymentReceiptData)
            } else {
                setSuccessfulData(paymentReceiptData, paymentScheduleType)
            }

            viewBinding.paidToNameTextView.text = paymentReceiptData.paidToName

            viewBinding.accountDetailsTextView.apply {
                text = paymentReceiptData.paidToAccountDetails
                // The fragment's context is null once it is detached, and then the content
                // description is left null.
                contentDescription = this@PaymentReceiptFragment.context?.let {
                    AccessibilityUtils.getBsbAndAccountNumberContentDescription(
                        context = it,
                        formattedNumber = paymentReceiptData.paidToAccountDetails,
                    )
                }
            }

            viewBinding.receiptNumberTextView.apply {
                text = getString(
                    R.string.payment_receipt_number,
                    paymentReceiptData.receiptNumber,
                )
                contentDescription = getString(
                    R.string.payment_receipt_number_description,
                    paymentReceiptData.receiptNumber,
                )
            }

            val fromDescription = getString(
                R.string.payment_receipt_from_description,
                paymentReceiptData.fromAccountName,
            )

            viewBinding.fromAccountNameTextView.text = paymentReceiptData.fromAccountName
            viewBinding.paidFromContainer.contentDescription = fromDescription

            viewBinding.fromAccountDetailsTextView.apply {
                text = getString(
                    R.string.payment_account_number_format,
                    paymentReceiptData.fromAccountDetails,
                )
                contentDescription = this@PaymentReceiptFragment.context?.let {
                    AccessibilityUtils.getBsbAndAccountNumberContentDescription(
                        context = it,
                        formattedNumber = paymentReceiptData.fromAccountDetails,
                    )
                }
            }

            viewBinding.descriptionTextView.apply {
                text = paymentReceiptData.description
                contentDescription = paymentReceiptData.description
            }

            // The reference row is shown only for PAY_NOW with a non-empty reference. Otherwise
            // both its title and value are hidden, for example for PAY_LATER even when a reference
            // exists.
            if (paymentScheduleType != PAY_NOW || paymentReceiptData.reference.isNullOrEmpty()) {
                viewBinding.referenceTitleTextView.visibility = View.GONE
                viewBinding.referenceTextView.visibility = View.GONE
            } else {
                viewBinding.referenceTextView.apply {
                    text = paymentReceiptData.reference
                    contentDescription = paymentReceiptData.reference
                }
            }

            // The same title is reused in setDateContentDescription so that spoken and visible
            // labels match.
            val transactionDateTitle = getString(getTransactionDateTitleId(paymentScheduleType))
            viewBinding.transactionDateTitleTextView.text = transactionDateTitle
            viewBinding.transactionDateTextView.text = getTransactionDateInfo(
                paymentReceiptData = paymentReceiptData,
                paymentScheduleType = paymentScheduleType,
            )
            setDateContentDescription(paymentScheduleType, paymentReceiptData, transactionDateTitle)

            val infoMessage = paymentReceiptData.infoMessage
            if (infoMessage.isNullOrEmpty()) {
                viewBinding.infoMessageTextView.visibility = View.GONE
            } else {
                viewBinding.infoMessageTextView.apply {
                    text = paymentReceiptData.infoMessage
                    contentDescription = paymentReceiptData.infoMessage
                }
            }

            // Set in both directions, so drawing the receipt again always reflects the current
            // flag.
            viewBinding.oskoMessageContainer.visibility = if (paymentReceiptData.isOskoCertified) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * For PAY_NOW the amount uses the paid-to template; any other type uses the scheduled-to
     * template. The container's description appends the payee name after a space.
     */
    private fun setSuccessfulData(paymentReceiptData: PaymentReceiptData, paymentScheduleType: PaymentScheduleType) {
        val paidAmountString = getString(
            getPaidAmountTemplateId(paymentScheduleType),
            paymentReceiptData.paidAmountText,
        )
        viewBinding.paidAmountTextView.text = paidAmountString
        viewBinding.paidToContainer.contentDescription = paidAmountString + " " + paymentReceiptData.paidToName

        // Hides the in-doubt icon and message that setInDoubtData may have shown, so the views
        // stay correct if the receipt is drawn again.
        viewBinding.paymentInDoubtInfoIcon.visibility = View.GONE
        viewBinding.paymentSuccessLottie.visibility = View.VISIBLE

        viewBinding.checkPaymentMessage.visibility = View.GONE
    }

    private fun setInDoubtData(paymentReceiptData: PaymentReceiptData) {
        val paidAmountInDoubtString = getString(
            R.string.payment_receipt_check_payment_to,
            paymentReceiptData.paidAmountText,
        )
        viewBinding.paidAmountTextView.text = paidAmountInDoubtString
        viewBinding.paidToContainer.contentDescription =
            "$paidAmountInDoubtString ${paymentReceiptData.paidToName}"

        viewBinding.paymentSuccessLottie.visibility = View.GONE
        viewBinding.paymentInDoubtInfoIcon.visibility = View.VISIBLE

        val isInDoubtMessage = paymentReceiptData.isInDoubtMessage
        // With no in-doubt message the check-payment view keeps its current visibility; only a
        // non-null message makes it visible.
        if (isInDoubtMessage != null) {
            viewBinding.checkPaymentMessage.apply {
                setText(isInDoubtMessage)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only PAY_NOW counts as already paid; PAY_LATER and RECURRING_PAYMENT both get the scheduled
     * wording.
     */
    private fun getPaidAmountTemplateId(paymentScheduleType: PaymentScheduleType): Int =
        if (paymentScheduleType == PAY_NOW) {
            R.string.payment_receipt_paid_to
        } else {
            R.string.payment_receipt_scheduled_to
        }

    private fun getTransactionDateTitleId(paymentScheduleType: PaymentScheduleType): Int =
        if (paymentScheduleType == PAY_NOW) {
            R.string.payment_receipt_transaction_date
        } else {
            R.string.payment_receipt_scheduled_date
        }

    /**
     * Builds the visible date text. The date field depends on the type: transactionDate,
     * payLaterPaymentDate, or frequency for recurring payments. For RECURRING_PAYMENT the
     * recurring summary is added after a newline. For example, a frequency plus a start date and
     * three payments gives the templated frequency, then the start line, then the occurrences
     * line.
     */
    private fun getTransactionDateInfo(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType,
    ): String {
        val date = when (paymentScheduleType) {
            PAY_NOW -> paymentReceiptData.transactionDate
            PAY_LATER -> paymentReceiptData.payLaterPaymentDate
            RECURRING_PAYMENT -> paymentReceiptData.frequency
        }

        var transactionDateInfo = date?.let { getString(R.string.payment_receipt_date_template, date) }

        if (paymentScheduleType == RECURRING_PAYMENT) {
            val recurringInfo = context?.let {
                createRecurringPaymentInfo(
                    fromPaymentDate = paymentReceiptData.fromPaymentDate,
                    lastPaymentDate = paymentReceiptData.lastPaymentDate,
                    numberOfPayments = paymentReceiptData.numberOfPayments,
                    context = it,
                )
            }

            // With no frequency, only the recurring summary is shown, without a leading blank
            // line.
            transactionDateInfo = if (transactionDateInfo == null) {
                "$recurringInfo"
            } else {
                "$transactionDateInfo\n$recurringInfo"
            }
        }

        // PAY_NOW or PAY_LATER with a null date gives an empty string, leaving the date text
        // blank.
        return transactionDateInfo.orEmpty()
    }

    /**
     * Follows the same date choice as getTransactionDateInfo but builds spoken text. It puts the
     * title first, uses the description template, and joins the recurring summary with ". "
     * instead of a newline.
     */
    private fun setDateContentDescription(
        paymentScheduleType: PaymentScheduleType,
        paymentReceiptData: PaymentReceiptData,
        transactionDateTitle: String,
    ) {
        val date = when (paymentScheduleType) {
            PAY_NOW -> paymentReceiptData.transactionDate
            PAY_LATER -> paymentReceiptData.payLaterPaymentDate
            RECURRING_PAYMENT -> paymentReceiptData.frequency
        }

        var dateDescription = date?.run {
            "$transactionDateTitle ${getString(R.string.payment_receipt_date_description_template, date)}"
        }

        if (paymentScheduleType == RECURRING_PAYMENT) {
            val recurringInfo = context?.let {
                createRecurringPaymentInfo(
                    fromPaymentDate = paymentReceiptData.fromPaymentDate,
                    lastPaymentDate = paymentReceiptData.lastPaymentDate,
                    numberOfPayments = paymentReceiptData.numberOfPayments,
                    context = it,
                )
            }
            // Without a frequency the result is the title, a space, and the recurring summary;
            // with one, the described frequency ends in a full stop before the summary.
            val tempDateDescription = if (dateDescription == null) {
                "$transactionDateTitle "
            } else {
                "$dateDescription. "
            }
            dateDescription = "$tempDateDescription$recurringInfo"
        }

        // Null for PAY_NOW or PAY_LATER without a date, which leaves the container with no
        // description.
        viewBinding.transactionDateContainer.contentDescription = dateDescription
    }

    private fun getReceiptShareEmailSubject(): String = getString(R.string.payment_receipt_share_email_subject)

    private fun getReceiptShareText(paymentReceiptData: PaymentReceiptData?): String =
        createReceiptShareText(paymentReceiptData)

    /**
     * Builds a text intent with a fixed email subject and the receipt text; openShareSheet starts
     * it directly.
     */
    private fun getTextSharingIntent(paymentReceiptData: PaymentReceiptData?) =
        IntentUtils.getTextSharingIntent(
            emailSubject = getReceiptShareEmailSubject(),
            text = getReceiptShareText(paymentReceiptData),
        )

    private fun getShareTitle(paymentScheduleType: PaymentScheduleType): String {
        return if (paymentScheduleType == PAY_NOW) {
            getString(R.string.payment_receipt_share_payment_made)
        } else {
            getString(R.string.payment_receipt_share_payment_scheduled)
        }
    }

    /**
     * With a PayID type the payee details are shared unmasked, next to that type; otherwise the
     * masked account details are used.
     */
    private fun getShareCoreData(paymentReceiptData: PaymentReceiptData): String {
        if (paymentReceiptData.payIdType != null) {
            return getString(
                R.string.payment_receipt_share_base_content_pay_id,
                paymentReceiptData.paidAmountText,
                paymentReceiptData.receiptNumber,
                paymentReceiptData.paidToName,
                paymentReceiptData.payIdType,
                paymentReceiptData.paidToAccountDetails,
            )
        } else {
            return getString(
                R.string.payment_receipt_share_base_content,
                paymentReceiptData.paidAmountText,
                paymentReceiptData.receiptNumber,
                paymentReceiptData.paidToName,
                paymentReceiptData.maskedPaidToAccountDetails,
            )
        }
    }

    /**
     * Each getShare helper below returns null when its field is null or the schedule type does not
     * match. Only lines relevant to the type are therefore added to the shared text.
     */
    private fun getSharePayLaterPayment(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType,
    ): String? {
        return paymentReceiptData.payLaterPaymentDate?.let {
            if (paymentScheduleType == PAY_LATER) {
                getString(R.string.payment_receipt_share_payment_date, it)
            } else {
                null
            }
        }
    }

    private fun getShareFirstPayment(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType,
    ): String? {
        return paymentReceiptData.fromPaymentDate?.let {
            if (paymentScheduleType == RECURRING_PAYMENT) {
                getString(R.string.payment_receipt_share_first_payment, it)
            } else {
                null
            }
        }
    }

    private fun getShareLastPayment(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType,
    ): String? {
        return paymentReceiptData.lastPaymentDate?.let {
            if (paymentScheduleType == RECURRING_PAYMENT) {
                getString(R.string.payment_receipt_share_last_payment, it)
            } else {
                null
            }
        }
    }

    private fun getShareNumberOfPayments(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType,
    ): String? {
        return paymentReceiptData.numberOfPayments?.let {
            if (paymentScheduleType == RECURRING_PAYMENT) {
                getString(R.string.payment_receipt_share_number_of_payments, it.toInt())
            } else {
                null
            }
        }
    }

    private fun getShareFrequency(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType,
    ): String? {
        return paymentReceiptData.frequency?.let {
            if (paymentScheduleType == RECURRING_PAYMENT) {
                getString(R.string.payment_receipt_share_frequency, it)
            } else {
                null
            }
        }
    }

    /**
     * Not limited by schedule type: a transaction date is shared whenever it is present.
     */
    private fun getShareDate(paymentReceiptData: PaymentReceiptData): String? {
        return paymentReceiptData.transactionDate?.let {
            getString(R.string.payment_receipt_share_date, it)
        }
    }

    /**
     * Fixed order: title, core data, pay-later date, first and last payment, count, frequency,
     * description, reference, then date. Each piece is appended without a separator, so any
     * spacing must come from the string resources. Null data gives an empty string.
     */
    private fun createReceiptShareText(paymentReceiptData: PaymentReceiptData?): String {
        return if (paymentReceiptData != null) {
            val stringBuilder: StringBuilder = StringBuilder()

            val paymentScheduleType: PaymentScheduleType = PaymentScheduleType.valueOf(
                paymentReceiptData.paymentScheduleTypeName,
            )

            stringBuilder.append(getShareTitle(paymentScheduleType))
            stringBuilder.append(getShareCoreData(paymentReceiptData))
            getSharePayLaterPayment(paymentReceiptData, paymentScheduleType)?.let {
                stringBuilder.append(it)
            }
            getShareFirstPayment(paymentReceiptData, paymentScheduleType)?.let {
                stringBuilder.append(it)
            }
            getShareLastPayment(paymentReceiptData, paymentScheduleType)?.let {
                stringBuilder.append(it)
            }
            getShareNumberOfPayments(paymentReceiptData, paymentScheduleType)?.let {
                stringBuilder.append(it)
            }
            getShareFrequency(paymentReceiptData, paymentScheduleType)?.let {
                stringBuilder.append(it)
            }

            stringBuilder.append(
                getString(
                    R.string.payment_receipt_share_description,
                    paymentReceiptData.description,
                ),
            )
            // Unlike the screen, which shows the reference only for PAY_NOW, the shared text
            // includes any non-null reference for every schedule type.
            paymentReceiptData.reference?.let {
                getString(R.string.payment_receipt_share_reference, it)?.let {
                    stringBuilder.append(it)
                }
            }
            getShareDate(paymentReceiptData)?.let {
                stringBuilder.append(it)
            }
            stringBuilder.toString()
        } else {
            ""
        }
    }

    /**
     * Builds up to two lines: a start line from fromPaymentDate, then an end line. For the end
     * line, numberOfPayments wins over lastPaymentDate, and with neither the no-end-date text is
     * used. For example, a start date, a last date and 3 payments give the start line, a newline
     * and the plural for 3; the last date is dropped.
     */
    private fun createRecurringPaymentInfo(
        fromPaymentDate: String?,
        lastPaymentDate: String?,
        numberOfPayments: Int?,
        context: Context,
    ): String? {
        val fromDate = fromPaymentDate?.let {
            context.getString(R.string.payment_recurring_info_from_date, fromPaymentDate)
        }
        val toDate = numberOfPayments?.let {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            context.resources.getQuantityString(
                R.plurals.payment_recurring_info_occurrences,
                numberOfPayments,
                numberOfPayments,
            )
        } ?: lastPaymentDate?.let {
            context.getString(
                R.string.payment_recurring_info_to_date,
                lastPaymentDate,
            )
        } ?: context.getString(R.string.payment_recurring_info_no_end_date)

        // The end line always falls back to a string, so null comes back only if the built text is
        // empty.
        return StringBuilder()
            .apply {
                fromDate?.let { append(it) }
                toDate?.let {
                    // A newline is added only when a start line came first, so a lone end line has
                    // no leading break.
                    if (isNotEmpty()) { append("\n") }
                    append(it)
                }
            }
            .toString()
            .takeIf { it.isNotEmpty() }
    }

    private fun finishPaymentTask() {
        finishActivity()
    }

    private fun closePage() {
        // Back does not pop the back stack; it opens the dashboard through the outbound intent and
        // suppresses the transition animation.
        startActivity(paymentsOutbound.createDashboardIntent().apply { flags = Intent.FLAG_ACTIVITY_NO_ANIMATION })
    }

    private fun openShareSheet(paymentReceiptData: PaymentReceiptData?) {
        startActivity(getTextSharingIntent(paymentReceiptData))
    }

    private fun setMboxOffer(targetedOffer: TargetedOffer) {
        // Fills the offer, registers its action info under the page-info key with the host
        // activity, and reports a "View" action. It then removes the container's click listener
        // before the view is revealed.
        viewBinding.paymentReceiptMboxView.apply {
            setOfferInfo(targetedOffer)

            setActionInfo(
                OMNITURE_PAGE_INFO_KEY,
                navigationHostActivity as AppCompatActivity,
            ).onTargetedOfferAction("View")
            removeContainerOnClickListener()
        }
        showMbox()
    }

    private fun loadData() {
        // Null when the fragment has no arguments or no parcelable under RECEIPT_DATA.
        // BundleCompat reads the parcelable the same way across API levels.
        paymentReceiptData = arguments?.let {
            BundleCompat.getParcelable(it, RECEIPT_DATA, PaymentReceiptData::class.java)
        }
    }

    companion object {
        /**
         * Key under which callers must put the PaymentReceiptData when they build this fragment's
         * arguments.
         */
        const val RECEIPT_DATA = "receiptData"
        /**
         * Passed to setActionInfo when an offer is set up in setMboxOffer.
         */
        const val OMNITURE_PAGE_INFO_KEY = "omniturePage"
    }
}
