/*
 * Shows one month of the bills calendar as a RecyclerView list built from the item list of a
 * BillsCalendarData. getItemViewType maps each item's class to a BillsCalendarViewType ordinal,
 * onCreateViewHolder turns that ordinal back into a matching holder, and onBindViewHolder hands
 * the item at the same position to that holder's populate. The list items are shared, mutable
 * state: the usual-bills header's button sets isVisible on every UsualBillItem and isExpandedView
 * on the header, calls notifyDataSetChanged so the count and rows are rebuilt, then reports to
 * Behaviour.
 */
package com.fenletra.billsense.ui.billscalendar.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getRoundedVariableAndFixedAmount
import com.fenletra.billsense.ui.common.utils.getTotalEstimate
import com.fenletra.billsense.ui.common.utils.getVariableAmountContentDescriptionNoDecimals
import com.fenletra.billsense.ui.databinding.CalendarItemBillBinding
import com.fenletra.billsense.ui.databinding.CalendarItemFooterBinding
import com.fenletra.billsense.ui.databinding.CalendarItemHeaderBinding
import com.fenletra.billsense.ui.databinding.CalendarItemHeaderWithActionBinding
import com.fenletra.billsense.ui.databinding.CalendarItemMonthlyEstimateBinding
import com.fenletra.netbank.business.Format

/**
 * viewpagerData is read on every count, type and bind call, so changes the holders make to its
 * items show up on the next refresh.
 */
class BillsCalendarMonthAdapter(
    private var viewpagerData: BillsCalendarData,
    val behaviour: Behaviour
) : RecyclerView.Adapter<BillsCalendarMonthAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal produced by getItemViewType, and first throws if no enum
        // constant has that ordinal. EXTRA_BILL_ITEM and USUAL_BILL_ITEM share the bill layout and
        // holder, and NO_EXTRA_BILLS_HEADER reuses the extra-bills header holder, which checks the
        // item type when it populates.
        return BillsCalendarViewType.values().first { it.ordinal == viewType }.let {
            when (it) {
                BillsCalendarViewType.MONTHLY_TOTAL_ESTIMATE -> MonthTotalEstimationItemViewHolder(
                    CalendarItemMonthlyEstimateBinding.inflate(inflater, parent, false)
                )
                BillsCalendarViewType.EXTRA_BILLS_HEADER -> ExtraBillsHeaderItemViewHolder(
                    CalendarItemHeaderBinding.inflate(inflater, parent, false)
                )
                BillsCalendarViewType.USUAL_BILLS_HEADER -> UsualBillsHeaderItemViewHolder(
                    CalendarItemHeaderWithActionBinding.inflate(inflater, parent, false)
                )
                BillsCalendarViewType.EXTRA_BILL_ITEM -> BillItemViewHolder(
                    CalendarItemBillBinding.inflate(inflater, parent, false)
                )
                BillsCalendarViewType.USUAL_BILL_ITEM -> BillItemViewHolder(
                    CalendarItemBillBinding.inflate(inflater, parent, false)
                )
                BillsCalendarViewType.NO_EXTRA_BILLS_HEADER -> ExtraBillsHeaderItemViewHolder(
                    CalendarItemHeaderBinding.inflate(inflater, parent, false)
                )
                else -> NoBillsFoundItemHolder(
                    CalendarItemFooterBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // Indexes the full item list, hidden items included, and passes the adapter's behaviour so
        // header holders can report clicks.
        viewHolder.populate((viewpagerData.billsCalendarListItems[position]), position, behaviour)
    }

    /**
     * Counts only items whose isVisible is true; for example, with four visible rows and three
     * hidden usual bills the count is 4, and it becomes 7 once showUsualBills makes them visible.
     */
    override fun getItemCount(): Int = viewpagerData.billsCalendarListItems.filter { it.isVisible }.size

    /**
     * Returns an ordinal rather than the enum, so onCreateViewHolder has to look the constant up
     * again; any item class not listed here, NoBillsFoundItem among them, falls to NO_BILL_ITEM.
     */
    override fun getItemViewType(position: Int) =
        viewpagerData.billsCalendarListItems[position].let {
            when (it) {
                is MonthTotalEstimateItem -> BillsCalendarViewType.MONTHLY_TOTAL_ESTIMATE
                is ExtraBillsHeaderItem -> BillsCalendarViewType.EXTRA_BILLS_HEADER
                is UsualBillsHeaderItem -> BillsCalendarViewType.USUAL_BILLS_HEADER
                is ExtraBillItem -> BillsCalendarViewType.EXTRA_BILL_ITEM
                is UsualBillItem -> BillsCalendarViewType.USUAL_BILL_ITEM
                is NoExtraBillsHeaderItem -> BillsCalendarViewType.NO_EXTRA_BILLS_HEADER
                else -> BillsCalendarViewType.NO_BILL_ITEM
            }
        }.ordinal

    /**
     * Each row holder implements populate, which takes the generic item, checks its concrete type
     * itself and does nothing for items of other types.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun populate(item: BillsCalendarListItem, position: Int, behaviour: Behaviour?)
    }

    inner class MonthTotalEstimationItemViewHolder(
        private val viewBinding: CalendarItemMonthlyEstimateBinding
    ) : BaseViewHolder(viewBinding.root) {
        override fun populate(item: BillsCalendarListItem, position: Int, behaviour: Behaviour?) {
            if (item is MonthTotalEstimateItem) {
                // The month name is placed into a formatted string resource, and the amount text
                // comes from getTotalEstimate over the minimum and maximum estimates.
                viewBinding.month.text = itemView.context.getString(
                    R.string.bills_calendar_month_estimate,
                    item.month
                )
                viewBinding.monthlyEstimatedAmount.text = getTotalEstimate(itemView.context,
                    item.minEstimatedAmount,
                    item.maxEstimatedAmount
                )
            }
        }
    }

    inner class ExtraBillsHeaderItemViewHolder(
        private val viewBinding: CalendarItemHeaderBinding
    ) : BaseViewHolder(viewBinding.root) {
        override fun populate(item: BillsCalendarListItem, position: Int, behaviour: Behaviour?) {
            // This holder serves both kinds of extra-bills header: with extra bills it shows the
            // rounded min–max range plus a spoken description, and with none it shows zero as
            // currency and hides the divider.
            when (item) {
                is ExtraBillsHeaderItem -> {
                    with(viewBinding) {
                        titleIcon.setImageDrawable(
                            ContextCompat
                                .getDrawable(
                                    itemView.context,
                                    R.drawable.ic_iconbillchartextra
                                )
                        )
                        headerTitle.text = itemView.context.getString(
                            R.string.bills_calendar_extra_bills_title
                        )
                        headerAmount.text = getRoundedVariableAndFixedAmount(
                            item.minAmount,
                            item.maxAmount
                        )
                        headerAmount.contentDescription = getVariableAmountContentDescriptionNoDecimals(
                            itemView.context,
                            item.minAmount,
                            item.maxAmount
                        )
                    }
                }
                is NoExtraBillsHeaderItem -> {
                    with(viewBinding) {
                        titleIcon.setImageDrawable(
                            ContextCompat
                                .getDrawable(
                                    itemView.context,
                                    R.drawable.ic_iconbillchartextra
                                )
                        )
                        headerTitle.text = itemView.context.getString(
                            R.string.bills_calendar_extra_bills_title
                        )
                        headerAmount.text = Format.formatCurrency(0.0)
                        headerDivider.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class UsualBillsHeaderItemViewHolder(
        private val viewBinding: CalendarItemHeaderWithActionBinding
    ) : BaseViewHolder(viewBinding.root) {

        override fun populate(item: BillsCalendarListItem, position: Int, behaviour: Behaviour?) {
            if (item is UsualBillsHeaderItem) {
                viewBinding.apply {
                    title.text = itemView.context.getString(R.string.bills_calendar_usual_bills_title)
                    subtitle.text = itemView.context.getString(R.string.bills_calendar_usual_bills_subtitle)
                    detailsIcon.setImageDrawable(
                        ContextCompat
                            .getDrawable(
                                itemView.context,
                                R.drawable.ic_iconbillchartusual
                            )
                    )
                    usualAmount.text = getRoundedVariableAndFixedAmount(
                        item.minAmount,
                        item.maxAmount
                    )
                    usualAmount.contentDescription = getVariableAmountContentDescriptionNoDecimals(
                        itemView.context,
                        item.minAmount,
                        item.maxAmount
                    )
                    showUsualBillsButton.text =
                        itemView.context.getString(R.string.bills_calendar_action_show_usual_bills)
                    // The header's isExpandedView, which showUsualBills sets, decides whether the
                    // show button is hidden.
                    if (item.isExpandedView) {
                        showUsualBillsButton.visibility = View.GONE
                    }
                    // The group's content description joins the title, the subtitle and the
                    // amount's spoken description, not the rounded amount text.
                    headingGroup.contentDescription =
                        itemView.context.getString(R.string.bills_calendar_usual_bills_header_content_desc,
                            title.text, subtitle.text, usualAmount.contentDescription)
                    // The block given here reads itemCount before showUsualBills runs, so
                    // onSeeAllBillsClicked receives the number of rows that were visible before
                    // expansion; notifyDataSetChanged in between makes the list recount and rebind
                    // with the usual bills shown.
                    c.C(showUsualBillsButton) {
                        val itemsVisible = itemCount
                        showUsualBills()
                        notifyDataSetChanged()
                        behaviour?.onSeeAllBillsClicked(itemsVisible)
                    }
                }
            }
        }

        /**
         * Changes the shared items in place: every UsualBillItem becomes visible and every
         * UsualBillsHeaderItem is marked expanded, so later getItemCount and populate calls see
         * the expanded state.
         */
        private fun showUsualBills() {
            viewpagerData.billsCalendarListItems.forEach {
                if (it is UsualBillItem) {
                    it.isVisible = true
                }
                if (it is UsualBillsHeaderItem) {
                    it.isExpandedView = true
                }
            }
        }
    }

    inner class BillItemViewHolder(
        private val viewBinding: CalendarItemBillBinding
    ) : BaseViewHolder(viewBinding.root) {

        /**
         * Read once when the holder is built, from the freshly inflated layout, so the divider's
         * original start constraint can be restored after a last-bill row has changed it; it is
         * null when the divider's params are not ConstraintLayout params.
         */
        private val defaultDividerStartToStart =
            (viewBinding.divider.layoutParams as? ConstraintLayout.LayoutParams)?.startToStart

        override fun populate(item: BillsCalendarListItem, position: Int, behaviour: Behaviour?) {
            when (item) {
                is ExtraBillItem -> setupExtraBillItem(viewBinding, item)
                is UsualBillItem -> setupUsualBillItem(viewBinding, item)
            }
        }

        /**
         * Extra bills show the name and display text, and they toggle the divider's visibility
         * rather than moving its start constraint as usual bills do.
         */
        private fun setupExtraBillItem(viewBinding: CalendarItemBillBinding, item: ExtraBillItem) {
            viewBinding.billTitle.text = item.monthCalendarSummary.name
            viewBinding.billSubtitle.text = item.monthCalendarSummary.displayText
            // Hides the divider for the last bill and shows it for every other bill.
            viewBinding.divider.visibility = if (item.isLastBill) View.GONE else View.VISIBLE
        }

        private fun setupUsualBillItem(viewBinding: CalendarItemBillBinding, item: UsualBillItem) {
            viewBinding.apply {
                // Hidden usual bills set their row to GONE instead of binding text; visible ones
                // bind the name and display text.
                if (item.isVisible) {
                    billTitle.text = item.monthCalendarSummary.name
                    billSubtitle.text = item.monthCalendarSummary.displayText
                    if (item.isLastBill) {
                        // For the last usual bill the divider's start is tied to mainView; for
                        // other bills the inflated start constraint is restored, because a
                        // recycled holder may still carry the last-bill constraint.
                        val params =
                            viewBinding.divider.layoutParams as? ConstraintLayout.LayoutParams
                        // Here we set the constraint to be mainView.
                        params?.startToStart = mainView.id
                        // Assigning layoutParams again requests a new layout, so the changed
                        // constraint takes effect.
                        viewBinding.divider.layoutParams = params
                    } else if (defaultDividerStartToStart != null) {
                        val params =
                            viewBinding.divider.layoutParams as? ConstraintLayout.LayoutParams
                        params?.startToStart = defaultDividerStartToStart
                        viewBinding.divider.layoutParams = params
                    }
                } else {
                    itemView.visibility = View.GONE
                }
            }
        }
    }

    inner class NoBillsFoundItemHolder(
        private val viewBinding: CalendarItemFooterBinding
    ) : BaseViewHolder(viewBinding.root) {
        override fun populate(item: BillsCalendarListItem, position: Int, behaviour: Behaviour?) {
            // Only NoBillsFoundItem rows touch the footer, and its text is cleared rather than
            // filled from the item.
            if (item is NoBillsFoundItem) {
                viewBinding.footer.text = ""
            }
        }
    }

    /**
     * Implemented by the host to learn of expansion; the argument of onSeeAllBillsClicked is the
     * visible item count taken before the usual bills were shown, not an adapter position.
     */
    interface Behaviour {
        fun onSeeAllBillsClicked(position: Int)
    }
}
