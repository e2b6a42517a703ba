/*
 * Shows one cycle's rows: a header, date headings and transactions, or an empty, loading or error
 * row, each modelled by a subclass of CategoryChartDrilldownListData. getItemViewType maps the
 * row's subclass to a view-type number, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the four holders that carry data; the empty, loading and error rows
 * are static layouts. setData swaps in a new list and lets DiffUtil dispatch the changes. Clicks
 * on transactions, category icons and budget buttons go to the Listener, and date headings label
 * each day relative to the device's current date.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.business.roundAmountLimit
import com.fenletra.categorybudget.business.roundAmountSpent
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ListItemCategoryCycleItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemCategoryDrilldownEmptyStateItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemCategoryDrilldownLoadTransactionsFailedBinding
import com.fenletra.categorybudget.ui.databinding.ListItemDateItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemHeaderCycleInfoItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemLoadingItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemTransactionItemBinding
import com.fenletra.categorybudget.ui.extensions.getCycleFrequency
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.toDateString
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.smallIconRes
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto48Res
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs

private const val HEADER_ITEM = 1

private const val DATE_ITEM = 2

private const val TRANSACTION_ITEM = 3

private const val EMPTY_STATE_ITEM = 4

private const val LOADING_ITEM = 5

private const val ERROR = 6

private const val HEADER_CYCLE_INFO_ITEM = 7

class CategoryChartDrilldownAdapter(
    val listener: Listener
) :
    RecyclerView.Adapter<CategoryChartDrilldownAdapter.CategoryChartDrilldownViewHolder>() {

    companion object {
        /**
         * Current-year date headings show a day count up to this many days back and the year
         * beyond it, so 30 days ago shows a count and 31 shows the year.
         */
        private const val DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO = 30
    }

    /**
     * Row clicks are reported through this interface; the activity passes its presenter.
     */
    interface Listener {
        fun onTransactionCategoryClicked(transaction: CategoryChartDrilldownListData.TransactionData)
        fun onTransactionClicked(transaction: CategoryChartDrilldownListData.TransactionData)
        fun onSetBudgetButtonClicked(frequency: Frequency)
        fun onEditBudgetButtonClicked()
    }

    /**
     * Owned by the adapter: setData copies the new rows in rather than keeping the caller's list.
     */
    private var listData: MutableList<CategoryChartDrilldownListData> = mutableListOf()

    override fun onBindViewHolder(holder: CategoryChartDrilldownViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder from the same row's
        // subclass. Holders not listed here have nothing to bind.
        when (holder) {
            is HeaderItemHolder -> holder.bind(listData[position] as CategoryChartDrilldownListData.CycleData)
            is HeaderCycleInfoItemHolder -> holder.bind(listData[position] as CategoryChartDrilldownListData.HeaderCycleData)
            is DateItemHolder -> holder.bind(listData[position] as CategoryChartDrilldownListData.DateData)
            is TransactionItemHolder -> holder.bind(listData[position] as CategoryChartDrilldownListData.TransactionData)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryChartDrilldownViewHolder {
        // The numbers match getItemViewType. Inflating with the parent but attachToRoot false
        // gives the row the parent's layout params and leaves attaching it to RecyclerView.
        return when (viewType) {
            1 -> {
                HeaderItemHolder(
                    ListItemCategoryCycleItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            7 -> {
                HeaderCycleInfoItemHolder(
                    ListItemHeaderCycleInfoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                DateItemHolder(
                    ListItemDateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            3 -> {
                TransactionItemHolder(
                    ListItemTransactionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            4 -> {
                EmptyStateItemHolder(
                    ListItemCategoryDrilldownEmptyStateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            5 -> {
                LoadingItemHolder(
                    ListItemLoadingItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            6 -> {
                ErrorItemHolder(
                    ListItemCategoryDrilldownLoadTransactionsFailedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached only if getItemViewType returns a number that has no case here.
                throw Throwable("No ViewHolder defined for item type")
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new row type fails to compile until
        // it gets a number here and a case in onCreateViewHolder.
        return when (listData[position]) {
            is CategoryChartDrilldownListData.CycleData -> 1
            is CategoryChartDrilldownListData.HeaderCycleData -> 7
            is CategoryChartDrilldownListData.DateData -> 2
            is CategoryChartDrilldownListData.TransactionData -> 3
            is CategoryChartDrilldownListData.Empty -> 4
            is CategoryChartDrilldownListData.Loading -> 5
            is CategoryChartDrilldownListData.Error -> 6
        }
    }

    fun setData(data: List<CategoryChartDrilldownListData>) {
        // The diff is calculated before listData is cleared, because the callback compares the old
        // rows still held there with the new list.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return listData.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Both identity and content use data-class equality, so a row whose fields change
            // counts as one removal plus one insertion rather than one change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return listData[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return listData[oldItemPosition] == data[newItemPosition]
            }
        })
        listData.clear()
        listData.addAll(data)
        // Dispatched after the swap, so the notified positions refer to the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Common base so one adapter can hold every row type.
     */
    abstract class CategoryChartDrilldownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class HeaderItemHolder(private val viewBinding: ListItemCategoryCycleItemBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root) {

        init {
            // Set once per holder, since the corner radius does not depend on the row.
            viewBinding.negativeSummary.setCornerRadius(HoneycombR.dimen.corner_radius_rounded_default)
        }

        fun bind(data: CategoryChartDrilldownListData.CycleData) {
            // The sign of the rounded amount picks the wording: 0 or more reads as under-spent,
            // and below 0 reads as over-spent with the sign dropped, so a rounded -42 shows 42 in
            // the over-spent text.
            val amountLeft = data.amountLeft.roundAmountLeft()
            viewBinding.amountLeft.text = if (amountLeft >= 0) {
                itemView.context.getString(
                    R.string.csl_drilldown_amount_under_spent,
                    Format.formatCurrencyNoDecimals(amountLeft)
                )
            } else {
                itemView.context.getString(
                    R.string.csl_drilldown_amount_over_spent,
                    Format.formatCurrencyNoDecimals(abs(amountLeft))
                )
            }
            viewBinding.amountLeft.setCompatAccessibilityHeader(true)
            viewBinding.amountSpent.text = itemView.context.getString(
                R.string.csl_drilldown_amount_spent,
                Format.formatCurrencyNoDecimals(data.amountSpent.roundAmountSpent()),
                Format.formatCurrencyNoDecimals(data.limit.roundAmountLimit())
            )
            // Same "MMM d" pattern as MONTH_DAY_FORMAT.
            viewBinding.period.text = itemView.context.resources.getString(
                R.string.csl_drilldown_cycle_period,
                data.startDate.toDateString("MMM d"),
                data.endDate.toDateString("MMM d")
            )

            // The transaction category's pictogram is preferred; without one, the CategoryDto's
            // smallPicto48Res resource is used.
            data.transactionCategory?.let {
                viewBinding.icon.loadTransactionCategoryPictogram(
                    it.pictogram,
                    PictogramType.Medium
                )
            } ?: run {
                viewBinding.icon.setImageResource(data.category.smallPicto48Res)
            }

            // The text is set even when null, and visibility follows the null check, so a recycled
            // holder hides a summary left from another row.
            data.negativeSummary.let {
                viewBinding.negativeSummary.text = data.negativeSummary
                viewBinding.negativeSummary.visibility =
                    if (data.negativeSummary !== null) View.VISIBLE else View.GONE
            }
        }
    }

    inner class HeaderCycleInfoItemHolder(private val viewBinding: ListItemHeaderCycleInfoItemBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root) {

        fun bind(data: CategoryChartDrilldownListData.HeaderCycleData) {
            with(viewBinding) {
                // The dates go to CycleTimeFrame as LocalDate.toString ISO text (yyyy-MM-dd) for
                // it to format.
                period.text = itemView.context.resources.getString(
                    R.string.csl_drilldown_header_cycle_period,
                    CycleTimeFrame(
                        data.startDate.toString(),
                        data.endDate.toString()
                    ).getFormattedCycleTimeFrame()
                )

                val amountLeft = data.amountLeft.roundAmountLeft()
                // Reset on each bind, since the no-budget branch may have hidden it on a recycled
                // holder.
                amountSpent.visibility = View.VISIBLE
                // A limit of exactly 0.0 takes the no-budget layout: the total spent with
                // decimals, an optional average line and the set-budget button. Any other limit
                // shows the budget figures and the edit button.
                if (data.limit == 0.0) {
                    viewBinding.amountLeft.text = itemView.context.getString(
                        R.string.csl_drilldown_amount,
                        Format.formatCurrency(data.amountSpent)
                    )

                    // The average line needs both values and at least two months. One month or a
                    // null average hides it; three months with an average shows it with that count
                    // and the cycle frequency.
                    if (data.average == null || data.numberOfMonthsAccounted == null ||
                        data.numberOfMonthsAccounted < 2
                    ) {
                        amountSpent.visibility = View.GONE
                    } else {
                        amountSpent.text = itemView.context.getString(
                            R.string.csl_drilldown_average_title,
                            data.numberOfMonthsAccounted,
                            data.frequency.getCycleFrequency(),
                            Format.formatCurrencyNoDecimals(data.average.roundAmountLimit())
                        )
                    }

                    // Each branch sets both buttons' visibility, so a recycled holder never keeps
                    // the other branch's button.
                    editBudgetButton.visibility = View.GONE
                    // Shown only for a defined category outside single-account view.
                    setBudgetButton.visibility =
                        if (!data.isCategoryUndefined && !data.isSingleAccountView) View.VISIBLE else View.GONE
                    setBudgetButton.setOnClickListener {
                        listener.onSetBudgetButtonClicked(data.frequency)
                    }
                } else {
                    setBudgetButton.visibility = View.GONE
                    // Receives the amount left already rounded by bind.
                    updateUserDefinedBudgetData(this, amountLeft, data)
                }
            }
        }

        private fun updateUserDefinedBudgetData(
            binding: ListItemHeaderCycleInfoItemBinding,
            amountLeft: Double,
            data: CategoryChartDrilldownListData.HeaderCycleData
        ) {
            with(binding) {
                amountLeft.let {
                    // Same under/over rule as HeaderItemHolder: 0 or more is under-spent, and
                    // below 0 shows the absolute value as over-spent.
                    binding.amountLeft.text = if (it >= 0) {
                        itemView.context.getString(
                            R.string.csl_drilldown_amount_under_spent,
                            Format.formatCurrencyNoDecimals(it)
                        )
                    } else {
                        itemView.context.getString(
                            R.string.csl_drilldown_amount_over_spent,
                            Format.formatCurrencyNoDecimals(abs(it))
                        )
                    }
                    binding.amountSpent.text = itemView.context.getString(
                        R.string.csl_drilldown_amount_spent,
                        Format.formatCurrencyNoDecimals(data.amountSpent.roundAmountSpent()),
                        Format.formatCurrencyNoDecimals(data.limit.roundAmountLimit())
                    )

                    // Same condition as the set-budget button in the no-budget branch.
                    editBudgetButton.visibility =
                        if (!data.isCategoryUndefined && !data.isSingleAccountView) View.VISIBLE else View.GONE
                    editBudgetButton.setOnClickListener {
                        listener.onEditBudgetButtonClicked()
                    }
                }
            }
        }
    }

    inner class DateItemHolder(private val viewBinding: ListItemDateItemBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root) {

        fun bind(data: CategoryChartDrilldownListData.DateData) {
            viewBinding.label.text = resolveDateHeaderLabel(data.date)

            // Marks the row as an accessibility heading, and the lambda replaces its spoken text
            // with a plain-string form of the date.
            itemView.setCompatAccessibilityHeader(true) { _, info: AccessibilityNodeInfoCompat? ->
                info?.setContentDescription(resolveDateHeaderAccessibilityText(data.date))
            }
        }

        private fun resolveDateHeaderLabel(date: LocalDate): CharSequence =
            if (isCurrentYear(date)) {
                // Days from the date to today, positive for past days. A date 3 days before today
                // gives 3 and the plural text, and today gives 0 and the zero-days text.
                val daysToGo = calculateDaysDifference(date).toInt()
                val dayLabel = date.toDateString(DateFormat.EEE_dd_MMM)
                val daysLabel = if (daysToGo == 0) {
                    itemView.resources.getString(R.string.csl_zero_days_ago)
                } else if (daysToGo <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO) {
                    itemView.resources.getQuantityString(R.plurals.csl_days_ago, daysToGo, daysToGo)
                } else {
                    // Past the 30-day threshold, the suffix is just the year.
                    date.year.toString()
                }

                // Only the day label carries the emphasis text appearance; the gap string and the
                // count or year follow unstyled.
                SpannableStringBuilder()
                    .append(
                        dayLabel,
                        TextAppearanceSpan(itemView.context, HoneycombR.style.Text14EmphasisLeft),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    .append(itemView.resources.getString(R.string.csl_date_and_days_ago_gap))
                    .append(daysLabel)
            } else {
                // Dates in other years show the full date with the year and no relative count.
                date.toDateString(DateFormat.EEE_dd_MMM_yyyy)
            }

        private fun resolveDateHeaderAccessibilityText(date: LocalDate): CharSequence =
            if (isCurrentYear(date)) {
                val daysToGo = calculateDaysDifference(date).toInt()
                // Unlike the visible label, beyond 30 days this speaks the whole date with the
                // year instead of the day followed by the year.
                if (daysToGo <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO) {
                    val dayLabel = date.toDateString(DateFormat.EEE_dd_MMM)
                    val daysLabel = if (daysToGo == 0) {
                        itemView.resources.getString(R.string.csl_zero_days_ago)
                    } else {
                        itemView.resources.getQuantityString(
                            R.plurals.csl_days_ago,
                            daysToGo,
                            daysToGo
                        )
                    }
                    "$dayLabel $daysLabel"
                } else {
                    date.toDateString(DateFormat.EEE_dd_MMM_yyyy)
                }
            } else {
                date.toDateString(DateFormat.EEE_dd_MMM_yyyy)
            }

        /**
         * Computed against LocalDate.now() at bind time, so a label stays as bound until its row
         * is rebound.
         */
        private fun calculateDaysDifference(date: LocalDate): Long =
            ChronoUnit.DAYS.between(date, LocalDate.now())

        /**
         * Only the year is compared, so a date a few days back across New Year shows its full date
         * with the year rather than a day count.
         */
        private fun isCurrentYear(date: LocalDate): Boolean = date.year == LocalDate.now().year
    }

    inner class TransactionItemHolder(private val viewBinding: ListItemTransactionItemBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root) {

        fun bind(data: CategoryChartDrilldownListData.TransactionData) {
            viewBinding.description.text = SpannableStringBuilder().run {
                // The status is matched as the exact lower-case string; only then does a bold
                // prefix come before the description.
                if (data.transactionStatus == "pending") {
                    append(
                        itemView.resources.getString(R.string.csl_drilldown_pending),
                        StyleSpan(Typeface.BOLD),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                append(data.description)
            }

            viewBinding.amount.adjustAmountTextView(data.amount)

            // The transaction category's icon is preferred; without one, the CategoryDto's
            // smallIconRes resource is used.
            data.transactionCategory?.let {
                viewBinding.categoryIcon.loadTransactionCategoryIcon(
                    it.icon
                )
            } ?: run {
                viewBinding.categoryIcon.setImageResource(data.category.smallIconRes)
            }

            // Listeners are replaced on every bind, so a recycled row reports the transaction it
            // now shows.
            itemView.setOnClickListener {
                listener.onTransactionClicked(data)
            }
            viewBinding.categoryIconContainer.setOnClickListener {
                listener.onTransactionCategoryClicked(data)
            }

            // The delegate reads the description view's text when queried, so the spoken text
            // includes any pending prefix. An amount of -25.5 speaks the formatted 25.5 inside the
            // spent text, while 10 speaks only the formatted amount.
            ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val amount = Format.formatCurrency(abs(data.amount))
                    val contentDescription = if (data.amount < 0) {
                        itemView.context.getString(
                            R.string.csl_drilldown_transaction_accessibility_amount_spent,
                            amount
                        )
                    } else {
                        amount
                    }

                    info.contentDescription = "${viewBinding.description.text} $contentDescription"
                }
            })
        }

        /**
         * Positive amounts get the positive-transaction text, a highlight background and the
         * positive style. Zero and negative amounts get plain text with the background cleared,
         * which also resets a recycled view.
         */
        private fun TextView.adjustAmountTextView(transactionAmount: Double) {
            val formattedAmount = Format.formatCurrency(transactionAmount)
            if (transactionAmount > 0) {
                text = itemView.resources.getString(
                    R.string.csl_drilldown_positive_transaction,
                    formattedAmount
                )
                setBackgroundResource(R.drawable.background_rounded_highlight_positive)
                TextViewCompat.setTextAppearance(this, HoneycombR.style.Text14PositiveRight)
            } else {
                text = formattedAmount
                background = null
                TextViewCompat.setTextAppearance(this, HoneycombR.style.Text14Right)
            }
        }
    }

    /**
     * Static rows that onBindViewHolder leaves as inflated.
     */
    class EmptyStateItemHolder(viewBinding: ListItemCategoryDrilldownEmptyStateItemBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root)

    class LoadingItemHolder(viewBinding: ListItemLoadingItemBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root)

    class ErrorItemHolder(viewBinding: ListItemCategoryDrilldownLoadTransactionsFailedBinding) :
        CategoryChartDrilldownViewHolder(viewBinding.root)
}
