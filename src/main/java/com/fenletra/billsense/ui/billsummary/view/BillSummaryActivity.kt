/*
 * Shows the detail screen for one bill, received as a serialized Bill extra under "Bill" and
 * handed to BillSummaryPresenter in onCreate. The presenter decides the bill's kind and calls back
 * one of the show*Summary methods, all of which fill the same views in viewBinding, so whichever
 * one runs sets the layout's final state. User input goes back to the presenter: buttons, the
 * toolbar edit item, back presses, and picks in action dialogs, which return through
 * onDialogActionClicked with an action id and a dialog id. The edit screen is opened for a result,
 * and an edited bill is passed back so the presenter can refresh single fields through the change*
 * methods.
 */
package com.fenletra.billsense.ui.billsummary.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.CardType
import com.fenletra.billsense.data.model.DirectDebitInfo
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.GetBillRequest
import com.fenletra.billsense.data.model.HomeLoanAccountInfo
import com.fenletra.billsense.data.model.LoanDeferralInfoContent
import com.fenletra.billsense.data.model.PersonalLoanInfo
import com.fenletra.billsense.data.model.PredictedBPayInfo
import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billsummary.presenter.BillSummaryPresenter
import com.fenletra.billsense.ui.common.billactioning.presenter.Action
import com.fenletra.billsense.ui.common.billactioning.view.BbxActionSheetHelper
import com.fenletra.billsense.ui.common.extensions.getAccountName
import com.fenletra.billsense.ui.common.extensions.getCardType
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.extensions.getDueInDays
import com.fenletra.billsense.ui.common.extensions.hasOverdueAmount
import com.fenletra.billsense.ui.common.extensions.isOverdueBill
import com.fenletra.billsense.ui.common.extensions.getNextDueDate
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.common.utils.getBillDueInformationForPredictedBillSummary
import com.fenletra.billsense.ui.common.utils.getManualBillAmountWithFrequency
import com.fenletra.billsense.ui.common.utils.getOverdueBillDueInformationPredictedBillSummary
import com.fenletra.billsense.ui.common.utils.getPredictedAmountWithFrequency
import com.fenletra.billsense.ui.databinding.ActivityBillsSummaryBinding
import com.fenletra.billsense.ui.editbill.view.EditBillActivity
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.billsense.ui.navigation.BillSenseOutbound
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.business.Format
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The key strings below have the same text as the launch URI query names read in
 * getPredictedBillDataFromDeeplink and the "Bill" extra key. The numbers have the same values as
 * the action ids and dialog ids used by the delete and dismiss dialogs.
 */
private const val ACCOUNT_ID = "accountIdentifier"
private const val ACTION_ID_DELETE = 1
private const val ACTION_ID_DELETE_ACTION_CANCEL = 3
private const val ACTION_ID_DELETE_CURRENT_OCCURRENCE = 1
private const val ACTION_ID_DELETE_FUTURE_OCCURRENCE = 2
private const val BILL = "Bill"
private const val BILL_SEQ_NUMBER = "billSeqNumber"
private const val BILLER_ID = "billerId"
private const val BPAY_CUSTOMER_NUMBER = "bPayCustomerNo"
private const val CARD_NUMBER = "cardNumber"
private const val DELETE_ACTION_DIALOG = 101
private const val DELETE_LAST_INSTANCE_ACTION_DIALOG = 103
private const val DISMISS_ACTION_DIALOG = 102
private const val PAYMENT_SYSTEM = "paymentSystem"

/**
 * The bill summary/detail view.
 *
 * @see [BillSummaryView]
 */
@AndroidEntryPoint
class BillSummaryActivity :
    Hilt_BillSummaryActivity<BillSummaryView, BillSummaryPresenter>(),
    BillSummaryView {

    /**
     * Drives whether the toolbar edit item is visible; onPrepareMenu in setToolbarMenu reads it.
     */
    override var showEditOption = false
        set(value) {
            field = value
            // Forces the menu to be prepared again, so onPrepareMenu runs and shows or hides the
            // edit item to match the new value.
            invalidateOptionsMenu()
        }

    /**
     * Set only in setupView; any access before onCreate reaches setupView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityBillsSummaryBinding

    /**
     * Lazy so the helper is built on first use, when a dismiss-confirmation sheet is first
     * requested, rather than while the activity is being constructed.
     */
    private val actionSheetHelper by lazy { BbxActionSheetHelper(this) }

    @Inject
    lateinit var billSummaryPresenter: BillSummaryPresenter

    /**
     * Returns the Hilt-injected instance, so the presenter's own dependencies come from the
     * injection graph.
     */
    override fun createPresenter(): BillSummaryPresenter {
        return billSummaryPresenter
    }

    /**
     * True: this screen shows account details and asks the base activity to enforce
     * authentication.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    @Inject
    lateinit var billSenseOutbound: BillSenseOutbound

    /**
     * Receives every action-dialog pick. The same actionId goes through three dispatches in turn:
     * a lookup in Action by ordinal, then the delete-dialog handler, then the dismiss-dialog
     * handler.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        // getOrNull maps the actionId to the Action at that ordinal, whatever dialogId the pick
        // came from. An id outside the enum's range gives null and falls to the no-op branch.
        when (Action.values().getOrNull(actionId)) {
            Action.DismissReminder -> presenter.onDismissReminderClicked()
            Action.DismissThisReminder -> presenter.onDismissThisReminderClicked()
            Action.ConfirmDismissThisReminder -> presenter.onConfirmDismissThisReminderClicked()
            Action.DismissAllReminders -> presenter.onDismissAllRemindersClicked()
            Action.ConfirmDismissAllReminders -> presenter.onConfirmDismissAllRemindersClicked()
            else -> Unit
        }
        // Acts only for dialog ids 101 and 103; for any other id it does nothing.
        onDeleteActionDialogClicked(dialogId, actionId)
        // Acts only for dialog id 102.
        onDismissActionDialogClicked(dialogId, actionId)
    }

    /**
     * The order matters. Edge-to-edge is enabled before super.onCreate. The layout is inflated
     * before the presenter gets the bill, because the presenter's callbacks write straight into
     * viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupView()
        setBackPressListener()
        // Passes the Bill extra, or null if the intent has none, so the presenter can fall back to
        // the deep-link paths.
        presenter.onViewCreated(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload exists from API 33 (Tiramisu). Older releases need the
                // deprecated untyped call plus a cast.
                intent.getSerializableExtra("Bill", Bill::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("Bill") as Bill?
            },
        )
    }

    /**
     * Calls onScreenVisible on every resume, including the return from the edit screen or the BPay
     * address book.
     */
    override fun onResume() {
        super.onResume()
        presenter.onScreenVisible()
    }

    override fun setTitleForPredictedBill() {
        supportActionBar?.title = getString(R.string.bill_summary_title_predicted_bill)
    }

    /**
     * Renders a home loan. It does nothing when the bill has no homeLoanAccountInfo. The general
     * info must be set first: the direct-debit and manual setters read billDescription and
     * dueDateDescription back to build their content descriptions.
     */
    override fun showHomeLoanBillSummary(bill: Bill) {
        bill.homeLoanAccountInfo?.let { homeLoanInfo ->
            setHomeLoanGeneralInfo(homeLoanInfo)
            // The separate overdue-amount block appears only when the bill as a whole is not
            // overdue but still carries an overdue amount.
            if (!bill.isOverdueBill() && bill.hasOverdueAmount()) {
                setLoanOverdueInformation(homeLoanInfo.overdueAmount)
            }
            // A null isDirectDebit counts as manual repayment.
            if (homeLoanInfo.isDirectDebit == true) {
                setDirectDebitHomeLoanFields(homeLoanInfo)
            } else {
                setManualHomeLoanFields()
            }
            setPayableHomeLoanInfo(homeLoanInfo)
        }
    }

    /**
     * Each text uses the server content when it is present and falls back to the bundled string
     * resource when the content or that field is null.
     */
    override fun showHomeLoanDeferralInfo(content: LoanDeferralInfoContent?) {
        viewBinding.deferralTitle.text = content?.homeLoanDeferralTitle ?: getString(R.string.homeLoanDeferralTitle)
        viewBinding.deferralLine1.text =
            content?.homeLoanDeferralBodyText1 ?: getString(R.string.homeLoanDeferralBodyText1)
        viewBinding.deferralLine2.text =
            content?.homeLoanDeferralBodyText2 ?: getString(R.string.homeLoanDeferralBodyText2)
        viewBinding.deferralLine3.text =
            content?.homeLoanDeferralBodyText3 ?: getString(R.string.homeLoanDeferralBodyText3)
        viewBinding.externalLink.label = content?.homeLoanUrlCopy ?: getString(R.string.homeLoanUrlCopy)
        // The link is resolved at click time, with the same fallback rule as the labels, and is
        // handed to the presenter rather than opened here.
        viewBinding.externalLink.setOnClickListener {
            val link = content?.homeLoanUrlLink ?: getString(R.string.homeLoanUrlLink)
            presenter.onHomeLoanLinkClicked(link)
        }
    }

    /**
     * Personal-loan twin of showHomeLoanDeferralInfo. It writes to the same views, so the last one
     * called decides the text.
     */
    override fun showPersonalLoanDeferralInfo(content: LoanDeferralInfoContent?) {
        viewBinding.deferralTitle.text = content?.personalLoanDeferralTitle ?: getString(R.string.personalLoanDeferralTitle)
        viewBinding.deferralLine1.text =
            content?.personalLoanDeferralBodyText1 ?: getString(R.string.personalLoanDeferralBodyText1)
        viewBinding.deferralLine2.text =
            content?.personalLoanDeferralBodyText2 ?: getString(R.string.personalLoanDeferralBodyText2)
        viewBinding.deferralLine3.text =
            content?.personalLoanDeferralBodyText3 ?: getString(R.string.personalLoanDeferralBodyText3)
        viewBinding.externalLink.label = content?.personalLoanUrlCopy ?: getString(R.string.personalLoanUrlCopy)
        viewBinding.externalLink.setOnClickListener {
            val link = content?.personalLoanUrlLink ?: getString(R.string.personalLoanUrlLink)
            presenter.onPersonalLoanLinkClicked(link)
        }
    }

    override fun extendDeferralInfo() {
        viewBinding.showMoreButton.visibility = GONE
        viewBinding.deferralLine2.visibility = VISIBLE
        viewBinding.deferralLine3.visibility = VISIBLE
        viewBinding.externalLink.visibility = VISIBLE
        viewBinding.deferralLine2.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
    }

    /**
     * Makes the collapsed deferral panel visible. "Show more" only notifies the presenter, which
     * decides whether to expand.
     */
    override fun setupDeferralInfo() {
        viewBinding.deferralInfoContent.visibility = VISIBLE
        viewBinding.dividerDeferralTop.visibility = VISIBLE
        viewBinding.dividerDeferralBottom.visibility = VISIBLE
        viewBinding.showMoreButton.setOnClickListener { presenter.onMoreDeferralInfoRequested() }
    }

    /**
     * Same flow as showHomeLoanBillSummary, using personalLoanInfo. It does nothing when that info
     * is null.
     */
    override fun showPersonalLoanSummary(bill: Bill) {
        bill.personalLoanInfo?.let { personalLoanInfo ->
            setPersonalLoanGeneralInfo(personalLoanInfo)
            if (!bill.isOverdueBill() && bill.hasOverdueAmount()) {
                setLoanOverdueInformation(personalLoanInfo.overdueAmount)
            }
            if (personalLoanInfo.isDirectDebit == true) {
                setDirectDebitPersonalLoanFields(personalLoanInfo)
            } else {
                setManualPersonalLoanFields()
            }
            setPayablePersonalLoanInfo(personalLoanInfo)
        }
    }

    /**
     * Renders a predicted BPay bill. It does nothing without predictedBPayInfo. It fills the
     * biller, the min-to-total amount range, the due text, the card pictogram and the paying
     * account, then sets up the action buttons.
     */
    override fun showPredictedBPaySummary(bill: Bill) {
        bill.predictedBPayInfo?.let { predictedBPayInfo ->
            viewBinding.billerAccountName.text = bill.getDisplayName()
            // The customer reference number is formatted into a resource string and made visible.
            // The other predicted-bill kinds hide this field.
            viewBinding.billerAccountNumber.run {
                text = getString(
                    R.string.bill_summary_crn,
                    bill.predictedBPayInfo?.customerReferenceNumber,
                )
                visibility = VISIBLE
            }
            viewBinding.billType.text = getString(R.string.bill_summary_predicted_bill)
            viewBinding.billDescription.text = getPredictedAmountWithFrequency(
                predictedBPayInfo.minimumAmountDue,
                predictedBPayInfo.totalAmountDue,
                predictedBPayInfo.frequency,
                this,
            )
            viewBinding.dueDateTitle.text = getString(R.string.bill_summary_predicted_due_date_title)
            viewBinding.dueDateDescription.text = getBillDueInformationForPredictedBillSummary(
                predictedBPayInfo.dueDate,
                predictedBPayInfo.dueInDaysCount,
                this,
            )
            viewBinding.accountPictogram.setImageResource(getCreditCardPictogram(bill.getCardType()))
            viewBinding.paymentTypeTitle.text = getString(R.string.bpay)
            viewBinding.payAccountName.text = bill.getAccountName()
            viewBinding.payAccountNumber.text = predictedBPayInfo.fromAccount?.accountNumberFormatted
            // Adds the dismiss button and the pay button only where their flags are true. The help
            // button is always added.
            manageActions(predictedBPayInfo)
        }
    }

    /**
     * Renders a user-entered (manual) bill. The direct-debit repayment group and the biller number
     * are hidden, and the manual label is shown.
     */
    override fun showManualBillSummary(bill: Bill) {
        bill.manualBillInfo?.let { manualBillInfo ->
            viewBinding.directDebitRepaymentGroup.visibility = GONE
            viewBinding.billerAccountName.text = bill.getDisplayName()
            viewBinding.billerAccountNumber.visibility = GONE
            viewBinding.billType.text = getString(R.string.bill_summary_predicted_bill)
            viewBinding.billDescription.text = getManualBillAmountWithFrequency(
                manualBillInfo.amount,
                manualBillInfo.frequency,
                this,
            )
            viewBinding.dueDateTitle.text = getString(R.string.bill_summary_predicted_due_date_title)
            viewBinding.dueDateDescription.text = getBillDueInformationForPredictedBillSummary(
                manualBillInfo.nextDueDate,
                manualBillInfo.dueInDaysCount,
                this,
            )
            viewBinding.manualBillLabel.visibility = VISIBLE
            // The delete button appears only when both flags are exactly true; a null flag counts
            // as false.
            if (manualBillInfo.showEditOption == true && manualBillInfo.isFirstInstance == true) {
                viewBinding.manualBillDivider.visibility = VISIBLE
                viewBinding.deletePredictedBillButton.run {
                    visibility = VISIBLE
                    setOnClickListener {
                        presenter.onDeletePredictedBillClicked()
                    }
                }
            }
            // The disclaimer card appears only for a bill that cannot be edited and is marked
            // REMOVED. A null showEditOption matches neither this branch nor the delete branch
            // above.
            if (manualBillInfo.showEditOption == false && manualBillInfo.status == BillStatus.REMOVED) {
                viewBinding.disclaimerCard.visibility = VISIBLE
            }
        }
    }

    /**
     * Renders a card-on-file bill. Its amount range is minimum to maximum, and it is labelled as a
     * card debit. It does nothing without cardOnFileInfo.
     */
    override fun showCardOnFileBillSummary(bill: Bill) {
        bill.cardOnFileInfo?.let { cardOnFileInfo ->
            viewBinding.billerAccountName.text = bill.getDisplayName()
            viewBinding.billerAccountNumber.visibility = GONE
            viewBinding.accountPictogram.setImageResource(getCreditCardPictogram(bill.getCardType()))
            viewBinding.billType.text = getString(R.string.bill_summary_predicted_bill)
            viewBinding.billDescription.text = getPredictedAmountWithFrequency(
                cardOnFileInfo.minimumAmountDue,
                cardOnFileInfo.maximumAmountDue,
                cardOnFileInfo.frequency,
                this,
            )
            viewBinding.dueDateTitle.text = getString(R.string.bill_summary_predicted_due_date_title)
            viewBinding.dueDateDescription.text = getBillDueInformationForPredictedBillSummary(
                cardOnFileInfo.dueDate,
                cardOnFileInfo.dueInDaysCount,
                this,
            )
            viewBinding.paymentTypeTitle.text = getString(R.string.card_debit)
            viewBinding.payAccountName.text = bill.getAccountName()
            viewBinding.payAccountNumber.text = cardOnFileInfo.accountInfo?.accountNumberFormatted

            // The dismiss button is shown only when showDismissReminder is true. Otherwise it
            // keeps whatever state the layout gave it.
            if (cardOnFileInfo.showDismissReminder == true) {
                viewBinding.actionButton.visibility = VISIBLE
                viewBinding.actionButton.text = getString(R.string.action_dismiss_reminder)
                with(viewBinding.actionButton) {
                    setOnClickListener {
                        presenter.onDismissReminderClicked()
                    }
                }
            }
            // The help button is added on this path even though no pay button is.
            showHelpNeededButton()
        }
    }

    /**
     * Renders a direct-debit bill from directDebitInfo, with the same field layout as card-on-file
     * but labelled as direct debit. It does nothing when that info is null.
     */
    override fun showDirectDebitBillSummary(bill: Bill) {
        bill.directDebitInfo?.let { directDebitInfo ->
            viewBinding.billerAccountName.text = bill.getDisplayName()
            viewBinding.billerAccountNumber.visibility = GONE
            viewBinding.billType.text = getString(R.string.bill_summary_predicted_bill)
            viewBinding.billDescription.text = getPredictedAmountWithFrequency(
                directDebitInfo.minimumAmountDue,
                directDebitInfo.maximumAmountDue,
                directDebitInfo.frequency,
                this,
            )
            viewBinding.dueDateTitle.text = getString(R.string.bill_summary_predicted_due_date_title)
            viewBinding.dueDateDescription.text = getBillDueInformationForPredictedBillSummary(
                directDebitInfo.dueDate,
                directDebitInfo.dueInDaysCount,
                this,
            )
            viewBinding.accountPictogram.setImageResource(getCreditCardPictogram(bill.getCardType()))
            viewBinding.paymentTypeTitle.text = getString(R.string.direct_debit)
            viewBinding.payAccountName.text = bill.getAccountName()
            viewBinding.payAccountNumber.text = directDebitInfo.accountInfo?.accountNumberFormatted
            manageDirectDebitBillActions(directDebitInfo)
        }
    }

    override fun showConfirmDismissThisReminderDialog() {
        // Builds the confirmation sheet through the lazy helper; the user's pick returns through
        // onDialogActionClicked.
        actionSheetHelper.getConfirmDismissThisReminderDialog().show(this)
    }

    override fun showConfirmDismissAllRemindersDialog(type: Type?) {
        // The type is passed to the helper to build the sheet; the pick returns through
        // onDialogActionClicked.
        actionSheetHelper.getConfirmDismissAllRemindersDialog(type).show(this)
    }

    /**
     * The callback is created enabled, so it takes every system back press. The presenter is told
     * first and the activity then finishes, whatever the presenter does.
     */
    private fun setBackPressListener() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.onBackPressed()
                    finish()
                }
            },
        )
    }

    /**
     * Sets up the buttons for a predicted BPay bill. Dismiss needs showDismissReminder == true and
     * Pay needs isFirstInstance == true; a null flag leaves that button alone.
     */
    private fun manageActions(predictedBPayInfo: PredictedBPayInfo) {
        if (predictedBPayInfo.showDismissReminder == true) {
            viewBinding.actionButton.visibility = VISIBLE
            viewBinding.actionButton.text = getString(R.string.action_dismiss_reminder)
            with(viewBinding.actionButton) {
                setOnClickListener {
                    presenter.onDismissReminderClicked()
                }
            }
        }
        if (predictedBPayInfo.isFirstInstance == true) {
            viewBinding.payBillActionButton.visibility = VISIBLE
            viewBinding.payBillActionButton.text = getString(R.string.action_make_a_payment)
            with(viewBinding.payBillActionButton) {
                setOnClickListener {
                    presenter.onPayBPAYClicked()
                }
            }
            // Adds spacing above actionButton whenever the pay button is shown, even if
            // actionButton itself stays hidden.
            setActionButtonMargin()
        }
        showHelpNeededButton()
    }

    /**
     * The click listener is attached only when showDismissReminder is true. The help button is
     * shown in every case.
     */
    private fun manageDirectDebitBillActions(directDebitInfo: DirectDebitInfo) {
        if (directDebitInfo.showDismissReminder == true) {
            viewBinding.actionButton.visibility = VISIBLE
            viewBinding.actionButton.text = getString(R.string.action_dismiss_reminder)
            directDebitInfo.showDismissReminder?.let { isAvailable ->
                if (isAvailable) {
                    viewBinding.actionButton.visibility = VISIBLE
                    viewBinding.actionButton.text = getString(R.string.action_dismiss_reminder)
                    with(viewBinding.actionButton) {
                        setOnClickListener { presenter.onDismissReminderClicked() }
                    }
                }
            }
        }
        showHelpNeededButton()
    }

    override fun getDataFromDeeplink() {
        // Sends the deep-link URI path, or null when the activity was not started from a URI, so
        // the presenter can choose which fetch to run.
        presenter.checkBillSummaryFromDeeplink(intent.data?.path)
    }

    override fun getPredictedBillDataFromDeeplink() {
        // Each field comes from a query parameter of the launch URI. A missing or non-numeric
        // billSeqNumber becomes 0 and every other missing value stays null.
        val request = GetBillRequest(
            intent.data?.getQueryParameter("accountIdentifier"),
            intent.data?.getQueryParameter("billSeqNumber")?.toIntOrNull() ?: 0,
            intent.data?.getQueryParameter("billerId"),
            intent.data?.getQueryParameter("bPayCustomerNo"),
            intent.data?.getQueryParameter("cardNumber"),
            intent.data?.getQueryParameter("paymentSystem"),
        )
        // The presenter loads the predicted bill from this request.
        presenter.onDataFromDeeplinkReceived(request)
    }

    override fun getManualBillDataFromDeeplink() {
        // Passes the raw query value, which may be null or non-numeric; parsing is left to the
        // presenter.
        presenter.getManualBillDataFromDeeplinkReceived(intent.data?.getQueryParameter("billSeqNumber"))
    }

    /**
     * The provider stays registered for the activity's lifetime. Its onPrepareMenu reruns after
     * each invalidateOptionsMenu, which the showEditOption setter triggers.
     */
    private fun setToolbarMenu() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.edit_summary_menu, menu)
                }
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning true for the edit item consumes the event. False lets other
                    // handlers, such as the home/up button, process the item.
                    return when (menuItem.itemId) {
                        R.id.edit -> {
                            presenter.onEditBillClicked()
                            true
                        }
                        else -> false
                    }
                }
                override fun onPrepareMenu(menu: Menu) {
                    // The safe call keeps this harmless if the inflated menu has no edit item.
                    menu.findItem(R.id.edit)?.isVisible = showEditOption
                }
            },
        )
    }

    /**
     * Offers three choices under dialog id 101. Action 1 (this occurrence) goes to
     * onDeleteThisOccurrenceClicked and action 2 (future occurrences) to
     * onDeleteAllOccurrencesClicked. The cancel action 3 has no handler in
     * onDeleteActionDialogClicked.
     */
    override fun showDeleteActionDialog() {
        val thisOccurrence = DialogAction(
            id = 1,
            label = getString(R.string.bill_action_delete_occurrence),
        )

        val futureOccurrences = DialogAction(
            id = 2,
            label = getString(R.string.bill_action_delete_future_occurrences),
        )

        val cancel = DialogAction(
            id = 3,
            label = getString(R.string.action_cancel),
            actionType = DialogAction.ActionType.CANCEL,
        )

        // Shown with this activity as host, so the pick arrives at onDialogActionClicked along
        // with dialogId 101.
        DialogActions.newInstance(
            title = getString(R.string.bill_action_delete_dialog_title),
            description = getString(R.string.bill_action_delete_dialog_description),
            actions = arrayListOf(thisOccurrence, futureOccurrences, cancel),
            dialogId = 101,
        ).show(this)
    }

    /**
     * Uses the same title, description and labels as the delete dialog; only dialog id 102 sets it
     * apart. onDismissActionDialogClicked maps action 1 to confirming "dismiss this reminder" and
     * action 2 to confirming "dismiss all reminders".
     */
    override fun showDismissActionDialog() {
        val thisOccurrence = DialogAction(
            id = 1,
            label = getString(R.string.bill_action_delete_occurrence),
        )
        val futureOccurrences = DialogAction(
            id = 2,
            label = getString(R.string.bill_action_delete_future_occurrences),
        )
        val cancel = DialogAction(
            id = 3,
            label = getString(R.string.action_cancel),
            actionType = DialogAction.ActionType.CANCEL,
        )
        DialogActions.newInstance(
            title = getString(R.string.bill_action_delete_dialog_title),
            description = getString(R.string.bill_action_delete_dialog_description),
            actions = arrayListOf(thisOccurrence, futureOccurrences, cancel),
            dialogId = 102,
        ).show(this)
    }

    /**
     * A two-choice dialog under id 103. Action 1 calls onDeleteAllOccurrencesClicked, and cancel
     * (3) has no handler.
     */
    override fun showDeleteActionDialogForLastInstance() {
        val deleteOptions = DialogAction(
            id = 1,
            label = getString(R.string.action_delete_options_title),
        )
        val cancel = DialogAction(
            id = 3,
            label = getString(R.string.action_cancel),
            actionType = DialogAction.ActionType.CANCEL,
        )
        DialogActions.newInstance(
            title = getString(R.string.bill_action_delete_dialog_title),
            description = getString(R.string.bill_action_delete_dialog_description),
            actions = arrayListOf(deleteOptions, cancel),
            dialogId = 103,
        ).show(this)
    }

    /**
     * Swaps the normal due text for the overdue text and icon. The text comes from the bill's next
     * due date and days-until-due.
     */
    override fun setOverdueLook(bill: Bill) {
        viewBinding.dueDateDescription.visibility = GONE
        viewBinding.dueDateOverdueDescription.visibility = VISIBLE
        viewBinding.imageOverdue.visibility = VISIBLE
        viewBinding.dueDateOverdueDescription.text = getOverdueBillDueInformationPredictedBillSummary(
            bill.getNextDueDate(),
            bill.getDueInDays(),
            this,
        )
    }

    /**
     * Inflates and attaches the layout before anything touches viewBinding. The toolbar gets
     * edge-to-edge padding because onCreate enabled edge-to-edge drawing.
     */
    private fun setupView() {
        viewBinding = ActivityBillsSummaryBinding.inflate(layoutInflater)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)
        setupToolbar()
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // The action bar gets the theme background colour as a solid drawable.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, HoneycombR.color.background)))
        }
        setToolbarMenu()
        // Marks the biller name as an accessibility heading, so screen readers can jump to it.
        viewBinding.billerAccountName.setCompatAccessibilityHeader(true)
    }

    /**
     * Shows the help button and routes clicks to presenter.onHelpNeeded. The presenter answers
     * through showHelpScreen with the content to display.
     */
    private fun showHelpNeededButton() {
        viewBinding.showHelpScreenButton.visibility = VISIBLE
        viewBinding.showHelpScreenButton.setOnClickListener {
            presenter.onHelpNeeded()
        }
    }

    /**
     * Applies only when the button's layout params support margins; otherwise the safe cast leaves
     * them unchanged. getDimension returns pixels as a Float and toInt truncates, so 16.8 px
     * becomes 16.
     */
    private fun setActionButtonMargin() {
        (viewBinding.actionButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            viewBinding.actionButton.resources.getDimension(HoneycombR.dimen.spacing2x).toInt()
    }

    /**
     * Hides the overdue-amount block and the middle divider and shows the normal due text again;
     * changeDueDate calls it.
     */
    private fun hideLoanOverdueInformation() {
        viewBinding.overdueAmountInfo.visibility = GONE
        viewBinding.overdueInformation.visibility = GONE
        viewBinding.dividerMiddle.visibility = GONE
        viewBinding.dueDateDescription.visibility = VISIBLE
    }

    /**
     * Matches the card type string against each CardType's cardName. Null or any other value gives
     * the generic accounts pictogram.
     */
    private fun getCreditCardPictogram(cardType: String?): Int {
        return when (cardType) {
            CardType.MASTERCARD.cardName -> HoneycombR.drawable.logo_mastercard40
            CardType.VISA.cardName -> HoneycombR.drawable.logo_visa48
            else -> HoneycombR.drawable.pictogram_accounts48
        }
    }

    override fun showHelpScreen(helpContent: PredictionsHelpContent) {
        // The origin SUMMARY makes the help screen use its summary title.
        startActivity(PredictedBillsHelpActivity.createIntent(this, helpContent, HelpPageOrigin.SUMMARY))
    }

    /**
     * A null isPayable counts as not payable and hides the pay button. When payable, clicks go to
     * onPayBillClicked and the action button gets its top margin.
     */
    private fun setPayableHomeLoanInfo(homeLoanAccountInfo: HomeLoanAccountInfo) {
        if (homeLoanAccountInfo.isPayable == true) {
            viewBinding.payBillActionButton.run {
                text = getString(R.string.bill_action_pay_home_loan_title)
                visibility = VISIBLE
                setOnClickListener { presenter.onPayBillClicked() }
            }
            setActionButtonMargin()
        } else {
            viewBinding.payBillActionButton.visibility = GONE
        }
    }

    /**
     * Same rule as setPayableHomeLoanInfo, with the personal-loan button title.
     */
    private fun setPayablePersonalLoanInfo(personalLoanInfo: PersonalLoanInfo) {
        if (personalLoanInfo.isPayable == true) {
            viewBinding.payBillActionButton.run {
                text = getString(R.string.bill_action_pay_personal_loan_title)
                visibility = VISIBLE
                setOnClickListener { presenter.onPayBillClicked() }
            }
            setActionButtonMargin()
        } else {
            viewBinding.payBillActionButton.visibility = GONE
        }
    }

    /**
     * Labels the home loan as direct debit. Each content description embeds the visible text set
     * earlier by setHomeLoanGeneralInfo, so this must run after that call.
     */
    private fun setDirectDebitHomeLoanFields(homeLoanAccountInfo: HomeLoanAccountInfo) {
        viewBinding.billType.text = getString(R.string.bill_summary_due_amount_direct_debit_title)
        viewBinding.billType.contentDescription = getString(
            R.string.bill_summary_due_amount_direct_debit_title_accessibility,
            viewBinding.billDescription.text,
        )
        viewBinding.dueDateTitle.text = getString(R.string.bill_summary_next_due_date)
        viewBinding.dueDateTitle.contentDescription =
            getString(R.string.bill_summary_next_due_date_accessibility, viewBinding.dueDateDescription.text)
        viewBinding.paymentTypeTitle.text = getString(R.string.direct_debit)
        // The account nickname is preferred; the account name is used only when the nickname is
        // null.
        viewBinding.payAccountName.text =
            homeLoanAccountInfo.directDebitAccountNickname ?: homeLoanAccountInfo.directDebitAccountName
        viewBinding.payAccountNumber.text = homeLoanAccountInfo.directDebitAccount
        viewBinding.payAccountNumber.contentDescription =
            AccessibilityUtils.getBsbAndAccountNumberContentDescription(this, homeLoanAccountInfo.directDebitAccount ?: "")
    }

    /**
     * Personal-loan twin of setDirectDebitHomeLoanFields, with the same order requirement relative
     * to setPersonalLoanGeneralInfo.
     */
    private fun setDirectDebitPersonalLoanFields(personalLoanInfo: PersonalLoanInfo) {
        viewBinding.billType.text = getString(R.string.bill_summary_due_amount_direct_debit_title)
        viewBinding.billType.contentDescription =
            getString(R.string.bill_summary_due_amount_direct_debit_title_accessibility, viewBinding.billDescription.text)
        viewBinding.dueDateTitle.text = getString(R.string.bill_summary_next_due_date)
        viewBinding.dueDateTitle.contentDescription =
            getString(R.string.bill_summary_next_due_date_accessibility, viewBinding.dueDateDescription.text)
        viewBinding.paymentTypeTitle.text = getString(R.string.direct_debit)
        viewBinding.payAccountName.text =
            personalLoanInfo.directDebitAccountNickname ?: personalLoanInfo.directDebitAccountName
        viewBinding.payAccountNumber.text = personalLoanInfo.directDebitAccount
        viewBinding.payAccountNumber.contentDescription =
            AccessibilityUtils.getBsbAndAccountNumberContentDescription(this, personalLoanInfo.directDebitAccount ?: "")
    }

    /**
     * Labels a manual-repayment home loan and hides the direct-debit group. As with the
     * direct-debit setter, the content descriptions embed text already written to billDescription
     * and dueDateDescription.
     */
    private fun setManualHomeLoanFields() {
        viewBinding.billType.text = getString(R.string.bill_summary_due_amount_manual_repayment_title)
        viewBinding.billType.contentDescription =
            getString(R.string.bill_summary_due_amount_manual_payment_title_accessibility, viewBinding.billDescription.text)
        viewBinding.dueDateTitle.text = getString(R.string.bill_summary_next_due_date_manual)
        viewBinding.dueDateTitle.contentDescription =
            getString(R.string.bill_summary_next_due_date_manual_accessibility, viewBinding.dueDateDescription.text)
        viewBinding.directDebitRepaymentGroup.visibility = GONE
    }

    /**
     * Personal-loan version of setManualHomeLoanFields, with the same reliance on text written
     * earlier.
     */
    private fun setManualPersonalLoanFields() {
        viewBinding.billType.text = getString(R.string.bill_summary_due_amount_manual_payment_title)
        viewBinding.billType.contentDescription =
            getString(R.string.bill_summary_due_amount_manual_payment_title_accessibility, viewBinding.billDescription.text)
        viewBinding.dueDateTitle.text = getString(R.string.bill_summary_next_due_date_manual)
        viewBinding.dueDateTitle.contentDescription =
            getString(R.string.bill_summary_next_due_date_manual_accessibility, viewBinding.dueDateDescription.text)
        viewBinding.directDebitRepaymentGroup.visibility = GONE
    }

    /**
     * Fills the fields that both home-loan repayment modes share and sets the activity title.
     */
    private fun setHomeLoanGeneralInfo(homeLoanAccountInfo: HomeLoanAccountInfo) {
        title = getString(R.string.bill_summary_screen_title)
        viewBinding.billerAccountName.text = homeLoanAccountInfo.billName
        viewBinding.billDescription.text = this.getString(
            R.string.bill_summary_home_loan_repayment,
            getAmount(homeLoanAccountInfo.amount, this),
            homeLoanAccountInfo.frequency?.lowercase(Locale.US),
        )
        // Screen readers skip this view. Its text is read through billType's content description,
        // which the repayment-mode setters build.
        viewBinding.billDescription.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO

        viewBinding.billerAccountNumber.text = homeLoanAccountInfo.accountNumber
        viewBinding.billerAccountNumber.contentDescription =
            AccessibilityUtils.getBsbAndAccountNumberContentDescription(this, homeLoanAccountInfo.accountNumber ?: "")

        viewBinding.dueDateDescription.text =
            getBillDueInformation(homeLoanAccountInfo.dueDate, homeLoanAccountInfo.dueInDaysCount, this, true)
        // Likewise hidden from accessibility; its text is read through dueDateTitle's content
        // description.
        viewBinding.dueDateDescription.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Personal-loan version of setHomeLoanGeneralInfo. It uses the same repayment string and the
     * same accessibility hiding.
     */
    private fun setPersonalLoanGeneralInfo(personalLoanInfo: PersonalLoanInfo) {
        title = getString(R.string.bill_summary_screen_title)
        viewBinding.billerAccountName.text = personalLoanInfo.billName
        viewBinding.billerAccountNumber.text = personalLoanInfo.accountNumber
        viewBinding.billDescription.text = this.getString(
            R.string.bill_summary_home_loan_repayment,
            getAmount(personalLoanInfo.amount, this),
            personalLoanInfo.frequency?.lowercase(Locale.US),
        )
        viewBinding.billDescription.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        viewBinding.billerAccountNumber.contentDescription =
            AccessibilityUtils.getBsbAndAccountNumberContentDescription(this, personalLoanInfo.accountNumber ?: "")

        viewBinding.dueDateDescription.text =
            getBillDueInformation(personalLoanInfo.dueDate, personalLoanInfo.dueInDaysCount, this, true)
        viewBinding.dueDateDescription.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Shows the overdue block only when the amount string parses as a Double. A null amount or
     * text such as "n/a" leaves the block as it was, while "120.5" is formatted as currency.
     */
    private fun setLoanOverdueInformation(overdueAmount: CurrencyAmount?) {
        val formattedAmount = overdueAmount?.amount?.toDoubleOrNull()
        formattedAmount?.let {
            viewBinding.overdueAmountInfo.visibility = VISIBLE
            viewBinding.dividerMiddle.visibility = VISIBLE
            viewBinding.overdueAmountDescription.text = this.getString(R.string.overdue_payment, Format.formatCurrency(it))
            viewBinding.overduePaymentTakesTime.text = this.getString(R.string.credit_card_payment_may_take_time)
        }
    }

    /**
     * Finishing returns control to the previous screen.
     */
    override fun closeSummary() {
        finish()
    }

    /**
     * Routes picks from dialogs 101 and 103 to the matching delete call; any other dialog or
     * action id is ignored.
     */
    private fun onDeleteActionDialogClicked(dialogId: Int, actionId: Int) {
        when (dialogId) {
            101 -> {
                when (actionId) {
                    1 -> {
                        presenter.onDeleteThisOccurrenceClicked()
                    }

                    2 -> {
                        presenter.onDeleteAllOccurrencesClicked()
                    }
                }
            }

            103 -> {
                when (actionId) {
                    1 -> {
                        presenter.onDeleteAllOccurrencesClicked()
                    }
                }
            }
        }
    }

    /**
     * Routes picks from dialog 102 to the confirm-dismiss calls; any other dialog or action id is
     * ignored.
     */
    private fun onDismissActionDialogClicked(dialogId: Int, actionId: Int) {
        when (dialogId) {
            102 -> {
                when (actionId) {
                    1 -> {
                        presenter.onConfirmDismissThisReminderClicked()
                    }
                    2 -> {
                        presenter.onConfirmDismissAllRemindersClicked()
                    }
                }
            }
        }
    }

    /**
     * A null bill opens nothing. Otherwise the edit screen opens in SINGLE mode through the result
     * launcher, so the outcome comes back to handleEditSingleBillResult.
     */
    override fun showEditBillScreen(bill: Bill?) {
        bill?.let {
            val intent = EditBillActivity.createIntent(this, bill, UpdateMode.SINGLE)
            editSingleBillResultLauncher.launch(intent)
        }
    }

    override fun showBPayAddressBook() {
        // Opens the BPay address book through the outbound navigation helper.
        startActivity(billSenseOutbound.createBPayAddressBookIntent())
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started, which is what the Activity Result API requires.
     */
    private val editSingleBillResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditSingleBillResult(result)
        }

    /**
     * RESULT_OK with an "editedBill" extra forwards the bill to the presenter. A missing extra or
     * any other result code, such as cancel, leaves the screen unchanged.
     */
    private fun handleEditSingleBillResult(result: ActivityResult?) {
        when (result?.resultCode) {
            // Result code 3 means the bill was deleted on the edit screen
            3 -> {
                finish()
            }
            Activity.RESULT_OK -> {
                val editedBill = result?.data?.let { data: Intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("editedBill", Bill::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("editedBill") as Bill?
                    }
                }
                editedBill?.let { presenter.onBillDetailedChanged(it) }
            }
        }
    }

    override fun showExternalPage(link: CharSequence) {
        // Converts the link to String for the base activity's openLink.
        openLink(link.toString())
    }

    override fun showGenericErrorDialog() {
        // The lambda calls presenter.onDismissErrorDialog.
        showErrorDialog(
            getString(HoneycombR.string.honeycomb_error_somethings_gone_wrong),
            getString(HoneycombR.string.honeycomb_error_try_again_a_little_later),
        ) {
            presenter.onDismissErrorDialog()
        }
    }

    override fun startTransfer(accountId: Int) {
        // Starts the transfer flow with accountId and 0.0.
        startActivity(
            uiAppComponent.transferNav.createTransferIntent(
                accountId,
                0.0,
            ),
        )
    }

    override fun changeNickName(nickName: String) {
        // Overwrites only the header name, for example after an edit renamed the bill.
        viewBinding.billerAccountName.text = nickName
    }

    /**
     * Rewrites the due text with the predicted-bill formatter, then hides the loan overdue block
     * and makes the due text visible again.
     */
    override fun changeDueDate(nextDueDate: String?, dueInDays: Int) {
        viewBinding.dueDateDescription.text =
            getBillDueInformationForPredictedBillSummary(
                nextDueDate,
                dueInDays,
                this,
            )
        hideLoanOverdueInformation()
    }

    override fun changeDescription(amount: String?, frequency: Frequency?) {
        // Uses the two-argument form of getPredictedAmountWithFrequency.
        viewBinding.billDescription.text = getPredictedAmountWithFrequency(amount, frequency, this)
    }

    companion object {
        /**
         * Use this to open the screen: the "Bill" key here is the one onCreate reads back.
         */
        fun createIntent(context: Context, bill: Bill): Intent {
            return Intent(context, BillSummaryActivity::class.java).apply {
                putExtra("Bill", bill)
            }
        }
    }
}
