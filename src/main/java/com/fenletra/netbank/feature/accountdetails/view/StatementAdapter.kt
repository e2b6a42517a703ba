/*
 * Drives the statement-summary list on the account details screen: the show methods put list items
 * into a DataModel, and RecyclerView reads that model back through getItemCount, getItemViewType
 * and onBindViewHolder. The list starts with a single spinner item. Methods built on setFirst
 * replace slot 0 with the main summary, methods built on insertMiddleOrLast put extra cards at
 * index 1, and the awards method appends at the end. Each item's modelType.viewType decides which
 * view holder onCreateViewHolder builds, so a holder receives models whose view type matches the
 * one it was built for. Every change is followed by notifyDataSetChanged, so the whole list is
 * rebound rather than updated per item.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.databinding.ViewHolderStatementSummaryBasicBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardAllPaidBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardAwardsBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardErrorBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardOverdueBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardOwingBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryEmptyBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryEssentialSuperBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryHomeLoanBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryHomeLoanInformationBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryPersonalLoanBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummarySpendTrackerBinding
import com.fenletra.netbank.databinding.ViewHolderStatementSummarySpendingBinding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.inflate
import com.fenletra.netbank.feature.accountdetails.model.BasicStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.CreditCardAwardsStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryErrorListItem
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryNoOwingListItem
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryOverdueListItem
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryOwingListItem
import com.fenletra.netbank.feature.accountdetails.model.EmptyStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.EssentialSuperStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.HomeLoanInformationStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.HomeLoanStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.PersonalLoanStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.SpendTrackerStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.SpendingStatementSummaryErrorListItem
import com.fenletra.netbank.feature.accountdetails.model.SpendingStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.model.SpinnerStatementSummaryListItem
import com.fenletra.statements.data.api.model.Statement
import com.fenletra.statements.data.api.model.StatementDetailsResponse

import java.util.Date

/**
 * account is used only by showLoanRepaymentSummary, while showHomeLoanSummary takes its own
 * account argument. behaviour is passed to most view holders as their callback.
 */
class StatementAdapter(
    private val account: Account,
    private val behaviour: StatementAdapterBehaviour
) : RecyclerView.Adapter<BaseStatementSummaryViewHolder<BaseModel>>() {
    /**
     * Backs every adapter callback. It must never be empty, because setFirst writes index 0 and
     * insertMiddleOrLast inserts at index 1.
     */
    private var dataModel = DataModel()

    init {
        // Seeds index 0 with a spinner so the list holds one item before any data arrives.
        // setFirst later overwrites this item, and it would throw IndexOutOfBoundsException on an
        // empty list.
        dataModel.addLast(SpinnerStatementSummaryListItem())
    }

    override fun onBindViewHolder(holder: BaseStatementSummaryViewHolder<BaseModel>, position: Int) {
        // RecyclerView supplies positions in 0 until getItemCount, so the lookup stays within the
        // list.
        val model = dataModel[position]
        holder.bind(model)
    }

    /**
     * Builds a holder for the view type returned by getItemViewType. Each binding is inflated with
     * attachToParent false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStatementSummaryViewHolder<BaseModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Declared with a star projection because each branch creates a holder for a different
        // model type; the cast at the end widens it to BaseModel.
        val statementSummaryViewHolder: BaseStatementSummaryViewHolder<*>

        if (viewType == ModelType.BASIC.viewType) {
            val binding = ViewHolderStatementSummaryBasicBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = BasicStatementSummaryViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.HOME_LOAN.viewType) {
            val binding = ViewHolderStatementSummaryHomeLoanBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = HomeLoanStatementSummaryViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.HOME_LOAN_INFORMATION.viewType) {
            val binding = ViewHolderStatementSummaryHomeLoanInformationBinding.inflate(
                layoutInflater, parent, false
            )
            // This holder, like the spending, spending-error, credit card error, spend tracker and
            // spinner holders, is built without behaviour.
            statementSummaryViewHolder = HomeLoanInformationStatementSummaryViewHolder(
                binding
            )
        } else if (viewType == ModelType.PERSONAL_LOAN.viewType) {
            val binding = ViewHolderStatementSummaryPersonalLoanBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = PersonalLoanStatementSummaryViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.ESSENTIAL_SUPER.viewType) {
            val binding = ViewHolderStatementSummaryEssentialSuperBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = EssentialSuperStatementSummaryViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.CREDIT_CARD.viewType) {
            val binding = ViewHolderStatementSummaryCreditCardBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = CreditCardStatementSummaryViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.SPINNER.viewType) {
            // Spinner and spending-error holders are inflated through the inflate extension with
            // the view type value itself, not through a generated binding.
            val itemView = parent.inflate(viewType)
            statementSummaryViewHolder = SpinnerStatementSummaryViewHolder(itemView)
        } else if (viewType == ModelType.CREDIT_CARD_AWARDS.viewType) {
            val binding = ViewHolderStatementSummaryCreditCardAwardsBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = CreditCardAwardsStatementSummaryViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.SPENDING.viewType) {
            val binding = ViewHolderStatementSummarySpendingBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = SpendingStatementSummaryViewHolder(binding)
        } else if (viewType == ModelType.SPENDING_ERROR.viewType) {
            val itemView = parent.inflate(viewType)
            statementSummaryViewHolder = SpendingStatementSummaryErrorViewHolder(itemView)
        } else if (viewType == ModelType.CREDIT_CARD_NO_OWING.viewType) {
            val binding = ViewHolderStatementSummaryCreditCardAllPaidBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = CreditCardStatementSummaryNoOwingViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.CREDIT_CARD_OWING.viewType) {
            val binding = ViewHolderStatementSummaryCreditCardOwingBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = CreditCardStatementSummaryOwingViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.CREDIT_CARD_OVERDUE.viewType) {
            val binding = ViewHolderStatementSummaryCreditCardOverdueBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = CreditCardStatementSummaryOverdueViewHolder(
                binding, behaviour
            )
        } else if (viewType == ModelType.CREDIT_CARD_ERROR.viewType) {
            val binding = ViewHolderStatementSummaryCreditCardErrorBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = CreditCardStatementSummaryErrorViewHolder(
                binding
            )
        } else if (viewType == ModelType.SPEND_TRACKER.viewType) {
            val binding = ViewHolderStatementSummarySpendTrackerBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = SpendTrackerComposeViewHolder(
                binding
            )
        } else {
            // Any view type not matched above gets the empty-state holder.
            val binding = ViewHolderStatementSummaryEmptyBinding.inflate(layoutInflater, parent, false)
            statementSummaryViewHolder = EmptyStatementSummaryViewHolder(
                binding, behaviour
            )
        }

        // The cast relies on RecyclerView pairing a holder only with positions whose
        // getItemViewType produced that holder's view type.
        @Suppress("UNCHECKED_CAST")
        return statementSummaryViewHolder as BaseStatementSummaryViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        // Includes the seed spinner or whatever replaced it, so the count is at least one.
        return dataModel.getSize()
    }

    override fun getItemViewType(position: Int): Int {
        // The model's own modelType picks the holder. A new item kind therefore needs a ModelType
        // entry and a branch in onCreateViewHolder.
        return dataModel[position].modelType.viewType
    }

    fun setEmptyMessage(message: String, drawableRes: Int, viewStatementEnabled: Boolean) {
        // Replaces only index 0, which starts as the spinner; items at index 1 onward stay.
        dataModel.setFirst(EmptyStatementSummaryListItem(message, drawableRes, viewStatementEnabled))
        notifyDataSetChanged()
    }

    fun showCreditCardAwardsPoints(awardsPointsBalance: Long, shouldShowPoints: Boolean) {
        // Appends after any items inserted at index 1. Each call adds another awards card rather
        // than replacing one.
        dataModel.addLast(CreditCardAwardsStatementSummaryListItem(awardsPointsBalance, shouldShowPoints))
        notifyDataSetChanged()
    }

    fun showCreditCardSummary(
        issueDate: String,
        closingBalance: String,
        minimumDue: String,
        dueDate: String
    ) {
        // Like the other credit card summaries, this replaces index 0, so whichever of these
        // methods runs last decides the head card.
        dataModel.setFirst(
            CreditCardStatementSummaryListItem(
                issueDate,
                closingBalance,
                minimumDue,
                dueDate
            )
        )
        notifyDataSetChanged()
    }

    fun showCreditCardSummaryNoOwing(
        description: String,
        lastStatementDate: String,
        nextStatementDate: String
    ) {
        dataModel.setFirst(CreditCardStatementSummaryNoOwingListItem(description, lastStatementDate, nextStatementDate))
        notifyDataSetChanged()
    }

    fun showCreditCardSummaryOverdue(
        lastStatementDate: Date,
        totalOwingReducingAmount: Double,
        totalOwingAmount: Double,
        minimumDueReducingAmount: Double,
        paymentDueDate: Date,
        pastDueReducingAmount: Double
    ) {
        dataModel.setFirst(
            CreditCardStatementSummaryOverdueListItem(
                lastStatementDate, totalOwingReducingAmount, totalOwingAmount, minimumDueReducingAmount, paymentDueDate, pastDueReducingAmount
            )
        )
        notifyDataSetChanged()
    }

    fun showCreditCardSummaryOwing(
        lastStatementDate: Date,
        totalOwingReducing: Double?,
        totalOwing: Double,
        minPayment: Double,
        dueDate: Date,
        showGeneralOwingMessage: Boolean
    ) {
        // totalOwingReducing may be null and is passed into the item unchanged.
        dataModel.setFirst(
            CreditCardStatementSummaryOwingListItem(
                lastStatementDate,
                totalOwingReducing,
                totalOwing,
                minPayment,
                dueDate,
                showGeneralOwingMessage
            )
        )
        notifyDataSetChanged()
    }

    fun showDDAStatementSummary(response: StatementDetailsResponse) {
        // Puts the whole response into a basic summary item at index 0.
        dataModel.setFirst(BasicStatementSummaryListItem(response))
        notifyDataSetChanged()
    }

    fun showEssentialSuperStatementDetails(statement: Statement) {
        dataModel.setFirst(EssentialSuperStatementSummaryListItem(statement))
        notifyDataSetChanged()
    }

    /**
     * Uses the account passed in here, not the adapter's field. Trace from the seed: [spinner]
     * becomes [info] after setFirst, then [info, home loan] after the insert. A second call gives
     * [info, home loan, home loan], because only index 0 is replaced.
     */
    fun showHomeLoanSummary(account: Account, response: StatementDetailsResponse) {
        dataModel.setFirst(HomeLoanInformationStatementSummaryListItem(response))
        dataModel.insertMiddleOrLast(HomeLoanStatementSummaryListItem(account, response))
        notifyDataSetChanged()
    }

    fun showLoanRepaymentSummary(response: StatementDetailsResponse) {
        // Builds the item with the account given to the constructor.
        dataModel.setFirst(PersonalLoanStatementSummaryListItem(account, response))
        notifyDataSetChanged()
    }

    fun showRemainingToPayError(creditCardListener: CreditCardStatementSummaryCallback) {
        // The listener travels inside the item rather than through behaviour, since the error
        // holder is built without it.
        dataModel.setFirst(CreditCardStatementSummaryErrorListItem(creditCardListener))
        notifyDataSetChanged()
    }

    fun showSpendSinceLastStatement(spend: Double, sinceDate: String) {
        // Inserts at index 1, ahead of earlier middle items: [owing, awards] becomes [owing,
        // spending, awards].
        dataModel.insertMiddleOrLast(SpendingStatementSummaryListItem(sinceDate, spend))
        notifyDataSetChanged()
    }

    fun showSpendSinceLastStatementError() {
        // Uses the same index-1 slot and removes nothing, so a spending card inserted earlier
        // stays below the error card.
        dataModel.insertMiddleOrLast(SpendingStatementSummaryErrorListItem())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun showSpendTracker(model: SpendTrackerStatementSummaryListItem) {
        // Same index-1 insertion, so of the spend tracker and spending cards, whichever was
        // inserted later sits higher in the list.
        dataModel.insertMiddleOrLast(model)
        notifyDataSetChanged()
    }

    /**
     * Extends StatementSummaryCallback, so implementers handle both paying the card and viewing a
     * statement.
     */
    interface CreditCardStatementSummaryCallback : StatementSummaryCallback {
        fun onPayCreditCard()
    }

    /**
     * Single object that the adapter hands to its holders, combining the credit card callbacks
     * with the awards callback.
     */
    interface StatementAdapterBehaviour :
        CreditCardStatementSummaryCallback,
        CreditCardAwardsStatementSummaryViewHolder.CreditCardAwardsCallback

    interface StatementSummaryCallback {
        fun onViewStatement()
    }

    /**
     * Wraps an ArrayList and exposes only index-0 replacement, index-1 insertion and append, which
     * fixes where each kind of card can land.
     */
    class DataModel {
        private var list = ArrayList<BaseModel>()

        operator fun get(index: Int): BaseModel {
            // An out-of-range index throws IndexOutOfBoundsException from ArrayList.
            return list[index]
        }

        fun setFirst(model: BaseModel) {
            // Throws IndexOutOfBoundsException on an empty list; the adapter's init seed keeps the
            // list non-empty.
            list[0] = model
        }

        fun addLast(model: BaseModel) {
            list.add(model)
        }

        // Inserts right after the first item
        fun insertMiddleOrLast(model: BaseModel) {
            // With exactly one item this appends, which is where the name comes from; with no
            // items it throws.
            list.add(1, model)
        }

        fun getSize(): Int {
            return list.size
        }
    }
}
