/*
 * Contract that BillSummaryActivity implements for BillSummaryPresenter. The show*Summary methods
 * render a Bill according to its kind. The change* methods update single fields after an edit. The
 * get*FromDeeplink methods ask the view to read its launch URI and report back. The remaining
 * methods open dialogs, other screens, or the deferral panel.
 */
package com.fenletra.billsense.ui.billsummary.view

import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.LoanDeferralInfoContent
import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.netbank.base.BaseMvpView

/**
 * This interface provides methods for the Bill Summary view.
 */
interface BillSummaryView : BaseMvpView {
    /**
     * The implementation refreshes the options menu when this is set.
     */
    var showEditOption: Boolean
    fun showManualBillSummary(bill: Bill)
    fun showCardOnFileBillSummary(bill: Bill)
    fun showDirectDebitBillSummary(bill: Bill)
    fun showHomeLoanBillSummary(bill: Bill)
    /**
     * Calls back checkBillSummaryFromDeeplink with the URI path.
     */
    fun getDataFromDeeplink()
    fun getManualBillDataFromDeeplink()
    fun getPredictedBillDataFromDeeplink()
    fun closeSummary()
    fun changeNickName(nickName: String)
    /**
     * Also hides the loan overdue block in the activity.
     */
    fun changeDueDate(nextDueDate: String?, dueInDays: Int)
    fun changeDescription(amount: String?, frequency: Frequency?)
    fun showConfirmDismissAllRemindersDialog(type: Type?)
    fun showConfirmDismissThisReminderDialog()
    fun showEditBillScreen(bill: Bill?)
    fun startTransfer(accountId: Int)
    fun setOverdueLook(bill: Bill)
    fun showExternalPage(link: CharSequence)
    fun setTitleForPredictedBill()
    fun showPredictedBPaySummary(bill: Bill)
    fun showDismissActionDialog()
    fun showDeleteActionDialog()
    fun showDeleteActionDialogForLastInstance()
    fun showBPayAddressBook()
    fun showPersonalLoanSummary(bill: Bill)
    fun showGenericErrorDialog()
    fun extendDeferralInfo()
    fun setupDeferralInfo()
    fun showPersonalLoanDeferralInfo(content: LoanDeferralInfoContent?)
    fun showHomeLoanDeferralInfo(content: LoanDeferralInfoContent?)
    fun showHelpScreen(helpContent: PredictionsHelpContent)
}
