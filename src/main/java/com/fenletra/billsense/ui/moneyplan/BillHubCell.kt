/*
 * Renders the bill hub card inside the money plan list, switching between loading, error,
 * onboarding, empty and success layouts. bind casts the incoming entity, stores its listener and
 * calls one show method. Each show method sets the visibility of the four panels (content,
 * loading, message and empty) so that only its own panel is visible. The success path rebuilds the
 * bill rows, toggles the see-all button and sets up the calendar section from the month with extra
 * bills. Clicks go to the listener from the most recent bind.
 */
package com.fenletra.billsense.ui.moneyplan

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getEstimatedAmount
import com.fenletra.billsense.ui.databinding.MoneyplanBillhubCellBinding
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.netbank.business.Format

/**
 * Registered under the BILL_HUB cell type; the same binding is reused across binds, so each show
 * method resets the panel visibilities that the others change.
 */
class BillHubCell(private val viewBinding: MoneyplanBillhubCellBinding) : MoneyPlanCell(
    viewBinding.root, MoneyPlanCellType.BILL_HUB
) {

    /**
     * Null until the first bind. Handlers read it through a safe call when clicked, so clicks
     * before binding are ignored and later binds redirect the existing handlers.
     */
    private var eventListener: BillHubCell.EventListener? = null

    init {
        viewBinding.run {
            // Set once here instead of per state because its action never changes; its visibility
            // is set only in the success state.
            seeAllBudgetButton.setOnClickListener {
                eventListener?.onSeeAllClicked()
            }
        }
    }

    interface EventListener {
        fun onCellClicked()

        fun onAddNewBillClicked()

        fun onSeeAllClicked()

        fun onBillClicked(bill: BillType)

        fun onCalenderSectionClicked(billChart: BillChartSummary?, position: Int)
    }

    override fun bind(item: MoneyPlanCellEntity) {
        // Throws ClassCastException if any entity other than BillHubCellEntity is passed.
        val billHubCellEntity = item as BillHubCellEntity
        eventListener = billHubCellEntity.eventListener
        viewBinding.tvBillHubHeader.visibility = View.VISIBLE

        when (val state = billHubCellEntity.state) {
            is BillHubCellState.Success -> showSuccessState(state)
            BillHubCellState.Error -> showErrorState()
            BillHubCellState.Loading -> showLoadingState()
            BillHubCellState.OnBoarding -> showOnBoardingState()
            BillHubCellState.Empty -> showEmptyState()
        }

        // Both titles are hidden only for the success state; every other state shows them.
        val showMoneyPlanHeaders = billHubCellEntity.state is BillHubCellState.Success

        viewBinding.billHubCellTitle.visibility = if(showMoneyPlanHeaders) View.GONE else View.VISIBLE
        viewBinding.contentTitle.visibility = if(showMoneyPlanHeaders) View.GONE else View.VISIBLE

    }

    /**
     * The empty view is hidden by every other state when that state is shown.
     */
    private fun showEmptyState() {
        viewBinding.root.setOnClickListener {
            eventListener?.onCellClicked()
        }
        viewBinding.contentView.visibility = View.GONE
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.messageView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.VISIBLE
        viewBinding.emptyStateSubtitle.setText(
            R.string.moneyplan_empty_subtitle
        )
        viewBinding.addNewBill.setOnClickListener {
            eventListener?.onAddNewBillClicked()
        }
    }

    private fun showErrorState() {
        viewBinding.contentView.visibility = View.GONE
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.messageView.visibility = View.VISIBLE
        viewBinding.emptyView.visibility = View.GONE
        // Error and onboarding share the message panel and getStartedButton, both routing the
        // button to onCellClicked; they differ in texts and in onboarding also making the root
        // clickable.
        viewBinding.messageTitle.setText(R.string.moneyplan_bill_hub_cell_title)
        viewBinding.messageBody.setText(R.string.moneyplan_bill_hub_cell_generic_error)
        viewBinding.getStartedButton.setOnClickListener {
            eventListener?.onCellClicked()
        }
    }

    private fun showLoadingState() {
        viewBinding.contentView.visibility = View.GONE
        viewBinding.loadingView.visibility = View.VISIBLE
        viewBinding.messageView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.loadingTitle.setText(R.string.moneyplan_bill_hub_cell_title)
    }

    private fun showOnBoardingState() {
        viewBinding.root.setOnClickListener {
            eventListener?.onCellClicked()
        }
        viewBinding.contentView.visibility = View.GONE
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.messageView.visibility = View.VISIBLE
        viewBinding.messageTitle.setText(R.string.bill_hub_title)
        viewBinding.messageBody.setText(
            R.string.moneyplan_bill_hub_onboarding_subtitle
        )
        viewBinding.getStartedButton.setOnClickListener {
            eventListener?.onCellClicked()
        }
    }

    private fun showSuccessState(state: BillHubCellState.Success) {

        viewBinding.billHubContainer.setOnClickListener {
            eventListener?.onCellClicked()
        }

        viewBinding.contentView.visibility = View.VISIBLE
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.messageView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.GONE

        updateBillhubContent(state)

        // Clears rows from a previous bind; without this, each rebind would append the bills
        // again.
        viewBinding.billsView.removeAllViews()

        val context = viewBinding.billsView.context
        state.billListItems.forEachIndexed { index, billType ->
            val view: ConstraintLayout
            // Credit cards get their own item view, and every row receives its index and the total
            // count. Example: three bills bind as (bill, 0, 3), (bill, 1, 3) and (bill, 2, 3).
            if (billType is BillType.CreditCard) {
                view = BillHubCellCreditCardBillItemView(context).apply { bind(billType, index, state.billListItems.size) }
            } else {
                view = BillHubCellBillItemView(context).apply { bind(billType, index, state.billListItems.size) }
            }
            view.setOnClickListener {
                eventListener?.onBillClicked(billType)
            }
            viewBinding.billsView.addView(view)
        }
        viewBinding.seeAllBudgetButton.visibility = if (state.showSeeAll) View.VISIBLE else View.GONE

        configureChartSection(state.monthWithExtraBill, state.billHubData.billChart)
    }

    private fun updateBillhubContent(state: BillHubCellState.Success) {
        viewBinding.run {
            contentTitle.visibility = View.GONE
            optimizedBillhubCellView.visibility = View.VISIBLE

            // Uses maxTotalAmount of the current month card, passing null to getEstimatedAmount
            // when that card is absent.
            currentMonthEstimation.text = currentMonthEstimation.context.getString(
                R.string.current_month_estimation,
                getEstimatedAmount(state.billHubData.currentMonthBillsCard?.maxTotalAmount)
            )
        }
    }

    /**
     * Both branches set the title, style, message visibility and click handler, because a reused
     * cell may have been in the other branch before.
     */
    private fun configureChartSection(monthWithExtraBill: MonthWithExtraBill?, billChart: BillChartSummary?) {
        if (monthWithExtraBill != null) {
            updateBillCalenderExtraBillsView(monthWithExtraBill)
            viewBinding.calenderSection.setOnClickListener {
                // Reports the extra-bill month's position in the chart summary; the fallback
                // branch reports position 0.
                eventListener?.onCalenderSectionClicked(billChart, monthWithExtraBill.monthPositionInChartSummary)
            }
        } else {
            viewBinding.calenderTitle.apply {
                text = context.getString(R.string.moneyplan_bill_hub_cell_calendar_title)
                // Style is reset because the extra-bill branch switches the title to an emphasized
                // style.
                TextViewCompat.setTextAppearance(this, com.fenletra.honeycomb.R.style.Text16)
            }
            viewBinding.calenderMessage.visibility = View.GONE
            viewBinding.calenderSection.setOnClickListener {
                eventListener?.onCalenderSectionClicked(billChart, 0)
            }
        }
    }

    private fun updateBillCalenderExtraBillsView(extra: MonthWithExtraBill) {
        viewBinding.calenderTitle.apply {
            // The month fills the title template, and the message formats the amount as currency
            // without decimals.
            text = context.getString(R.string.moneyplan_optimized_bill_hub_cell_month_extra_title, extra.month)
            TextViewCompat.setTextAppearance(this, com.fenletra.honeycomb.R.style.Text16EmphasisLeft)
        }
        viewBinding.calenderMessage.apply {
            text = context.
            getString(R.string.moneyplan_optimized_bill_hub_cell_month_extra_message, Format.formatCurrencyNoDecimals(extra.amount))
            // Undoes the GONE set by the fallback branch of configureChartSection.
            visibility = View.VISIBLE
        }
    }
}
