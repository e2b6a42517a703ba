/*
 * Fills a RecyclerView with a budget spend-limit summary built from a list of
 * SpendLimitSummaryListData items. Assigning listData redraws the whole list. getItemViewType maps
 * each item's subtype to an integer code, onCreateViewHolder inflates the binding and holder for
 * that code, and onBindViewHolder casts the item back to the subtype its holder expects. Header
 * holders format the amounts left, spent and limit, and the days left in the cycle, through string
 * and plural resources. Category rows pass their item to a custom limit view and set the divider
 * spacing, and one Behaviour object given to the adapter receives taps on category rows and on the
 * add-category row.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.business.roundAmountLimit
import com.fenletra.categorybudget.business.roundAmountSpent
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ListItemSpendSummaryAddCategoryItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSpendSummaryCategoryItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSpendSummaryHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSpendSummaryNoCategoryItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSpendSummaryTotalSpendHeaderItemBinding
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.business.Format
import kotlin.math.abs

/**
 * View type codes shared by getItemViewType and onCreateViewHolder; each must be distinct, or two
 * item kinds would share one holder and the cast in onBindViewHolder would fail.
 */
private const val CYCLE_ITEM = 0
private const val CATEGORY_ITEM = 1
private const val ADD_CATEGORY_ITEM = 2
private const val SPEND_AND_CYCLE_ITEM = 3
private const val NO_CATEGORY_ITEM = 4

internal class SpendLimitSummaryAdapter(
    private val behaviour: SpendLimitSummaryAdapter.SpendLimitSummaryListViewHolder.Behaviour
) : RecyclerView.Adapter<SpendLimitSummaryAdapter.SpendLimitSummaryListViewHolder>() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows are
     * rebound with no item diffing or change animations.
     */
    var listData = listOf<SpendLimitSummaryListData>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = listData.size

    override fun getItemViewType(position: Int): Int {
        // The item's subtype alone picks the layout code, so two items of the same subtype always
        // share a holder type whatever their contents.
        return when (listData[position]) {
            is SpendLimitSummaryListData.CycleData -> CYCLE_ITEM
            is SpendLimitSummaryListData.SpendAndCycleData -> SPEND_AND_CYCLE_ITEM
            is SpendLimitSummaryListData.CategoryData -> CATEGORY_ITEM
            is SpendLimitSummaryListData.AddCategoryData -> ADD_CATEGORY_ITEM
            // Matched by equality with this value rather than by an is type check.
            SpendLimitSummaryListData.NoCategoryData -> NO_CATEGORY_ITEM
        }
    }

    override fun onBindViewHolder(holder: SpendLimitSummaryListViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder pairing subtype and holder; a
        // mismatch throws ClassCastException. The add-category and no-category rows take nothing
        // from their item, so they bind nothing here.
        when (holder) {
            is SpendLimitSummaryListViewHolder.CycleViewHolder ->
                holder.bind((listData[position] as SpendLimitSummaryListData.CycleData))

            is SpendLimitSummaryListViewHolder.SpendAndCycleViewHolder ->
                holder.bind((listData[position] as SpendLimitSummaryListData.SpendAndCycleData))

            is SpendLimitSummaryListViewHolder.CategoryViewHolder ->
                holder.bind((listData[position] as SpendLimitSummaryListData.CategoryData))

            is SpendLimitSummaryListViewHolder.AddCategoryViewHolder -> {
            }

            is SpendLimitSummaryListViewHolder.NoCategoryViewHolder -> {
            }
        }
    }

    /**
     * viewType comes from getItemViewType; any code not listed reaches the else branch and throws.
     * Only the category and add-category holders receive behaviour.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        SpendLimitSummaryListViewHolder = when (viewType) {
        CYCLE_ITEM -> {
            SpendLimitSummaryListViewHolder.CycleViewHolder(
                ListItemSpendSummaryHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        SPEND_AND_CYCLE_ITEM -> {
            SpendLimitSummaryListViewHolder.SpendAndCycleViewHolder(
                ListItemSpendSummaryTotalSpendHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        CATEGORY_ITEM -> {
            SpendLimitSummaryListViewHolder.CategoryViewHolder(
                ListItemSpendSummaryCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                behaviour
            )
        }
        ADD_CATEGORY_ITEM -> {
            SpendLimitSummaryListViewHolder.AddCategoryViewHolder(
                ListItemSpendSummaryAddCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                behaviour
            )
        }
        NO_CATEGORY_ITEM -> {
            SpendLimitSummaryListViewHolder.NoCategoryViewHolder(
                ListItemSpendSummaryNoCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else -> throw NoWhenBranchMatchedException("No ViewHolder defined for item type")
    }

    sealed class SpendLimitSummaryListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Read from itemView on each access, so it follows the current view's configuration.
         */
        val resources: Resources
            get() = itemView.resources

        /**
         * Declared inside the holder base class, so only holders can call it. The when returns
         * without an else, so these three branches must cover every Frequency value for the code
         * to compile.
         */
        fun com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency.getDisplayString(
            context: Context
        ): String {
            return when (this) {
                com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency.WEEKLY ->
                    context.getString(
                        R.string.csl_frequency_week
                    )

                com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency.FORTNIGHTLY ->
                    context.getString(
                        R.string.csl_frequency_fortnight
                    )

                com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency.MONTHLY ->
                    context.getString(
                        R.string.csl_frequency_month
                    )
            }
        }

        /**
         * Header row showing totals for the whole cycle.
         */
        class SpendAndCycleViewHolder(private val binding: ListItemSpendSummaryTotalSpendHeaderItemBinding) :
            SpendLimitSummaryListViewHolder(binding.root) {
            fun bind(data: SpendLimitSummaryListData.SpendAndCycleData) {
                // Zero counts as under-spent; for example, a rounded value of -42 shows the
                // over-spent string with 42, because abs strips the sign.
                val roundedAmountLeft = data.totalLeft.roundAmountLeft()

                binding.spendSummary.text =
                    if (roundedAmountLeft >= 0)
                        resources.getString(
                            R.string.csl_summary_amount_under_spent,
                            Format.formatCurrencyNoDecimals(roundedAmountLeft)
                        )
                    else {
                        resources.getString(
                            R.string.csl_summary_amount_over_spent,
                            Format.formatCurrencyNoDecimals(abs(roundedAmountLeft))
                        )
                    }
                // Spent and limit go through their own rounding helpers before formatting without
                // decimals.
                binding.spendDetail.text =
                    resources.getString(
                        R.string.csl_summary_spent_detail,
                        Format.formatCurrencyNoDecimals(data.totalSpend.roundAmountSpent()),
                        Format.formatCurrencyNoDecimals(data.totalLimit.roundAmountLimit())
                    )
                // cycleDaysLeft is passed twice: once to pick the plural form, and again as the
                // first format argument, followed by the frequency word.
                binding.cycleDetail.text =
                    resources.getQuantityString(
                        R.plurals.csl_summary_cycle_detail,
                        data.cycleDaysLeft,
                        data.cycleDaysLeft,
                        data.frequency.getDisplayString(itemView.context)
                    )
            }
        }

        /**
         * Header row showing only the days left and the cycle frequency.
         */
        class CycleViewHolder(private val viewBinding: ListItemSpendSummaryHeaderItemBinding) :
            SpendLimitSummaryListViewHolder(viewBinding.root) {
            fun bind(
                data:
                SpendLimitSummaryListData.CycleData
            ) {
                viewBinding.cycleDaysLeft.text = itemView.resources.getQuantityString(
                    R.plurals.csl_summary_days_to_go,
                    data.cycleDaysLeft,
                    data.cycleDaysLeft
                )
                // The plural form is chosen by cycleDaysLeft, but the only format argument is the
                // frequency word.
                viewBinding.frequency.text =
                    itemView.resources.getQuantityString(
                        R.plurals.csl_summary_frequency,
                        data.cycleDaysLeft,
                        data.frequency.getDisplayString(itemView.context)
                    )
            }
        }

        /**
         * One row per category; its click callback reads the category captured in bind.
         */
        class CategoryViewHolder(
            private val viewBinding: ListItemSpendSummaryCategoryItemBinding,
            private val behaviour: Behaviour
        ) : SpendLimitSummaryListViewHolder(viewBinding.root) {

            /**
             * transactionCategory may be null and is passed on as it is.
             */
            interface Behaviour {
                fun onClickOnCategoryItem(category: CategoryDto, transactionCategory: Category?)
            }

            /**
             * data.animate is read here and then cleared at the end, so only the first bind of an
             * item passes true to the limit view.
             */
            fun bind(data: SpendLimitSummaryListData.CategoryData) {
                viewBinding.categoryLimitView.bind(
                    data.categorySummary,
                    data.cycleProportionComplete,
                    data.isTopCategory,
                    data.animate
                )

                // The top category gets wider spacing above the divider unless its cycle is complete
                val dividerTopMargin =
                    if (data.isTopCategory &&
                        (!data.isTopCategory || data.cycleProportionComplete != 1.0)
                    ) {
                        // For example, a top category at 0.4 of its cycle gets spacing3x, while
                        // the same category at 1.0, or any non-top category, gets spacing1x.
                        itemView.resources.getDimensionPixelOffset(com.fenletra.honeycomb.R.dimen.spacing3x)
                    } else {
                        itemView.resources.getDimensionPixelOffset(com.fenletra.honeycomb.R.dimen.spacing1x)
                    }

                // Only ConstraintLayout params get the new top margin; any other params type
                // leaves the divider's margin unchanged.
                viewBinding.divider.layoutParams.let {
                    if (it is ConstraintLayout.LayoutParams) {
                        val marginParams: ViewGroup.MarginLayoutParams = it
                        marginParams.topMargin = dividerTopMargin
                    }
                }

                // The lambda captures this call's data, so it refers to the item bound here rather
                // than to an adapter position.
                c.C(itemView) {
                    behaviour.onClickOnCategoryItem(
                        category = data.categorySummary.category,
                        transactionCategory = data.categorySummary.transactionCategory
                    )
                }
                // Mutates the shared list item, so a later rebind of the same item, as when it
                // scrolls back into view, passes false and does not replay the animation.
                data.animate = false
            }
        }

        /**
         * Joins both row callbacks, so the adapter takes one object that serves category rows and
         * the add-category row.
         */
        interface Behaviour : CategoryViewHolder.Behaviour, AddCategoryViewHolder.Behaviour

        /**
         * Static action row; its callback needs no item data.
         */
        class AddCategoryViewHolder(
            viewBinding: ListItemSpendSummaryAddCategoryItemBinding,
            private val behaviour: Behaviour
        ) : SpendLimitSummaryListViewHolder(viewBinding.root) {

            interface Behaviour {
                fun onClickOnAddCategoryItem()
            }

            /**
             * Runs once at construction rather than in bind, because onBindViewHolder binds
             * nothing for this row; the lambda calls onClickOnAddCategoryItem with no arguments.
             */
            init {
                c.C(viewBinding.root) { behaviour.onClickOnAddCategoryItem() }
            }
        }

        /**
         * Static row; it has no bind method and no callback.
         */
        class NoCategoryViewHolder(
            viewBinding: ListItemSpendSummaryNoCategoryItemBinding
        ) : SpendLimitSummaryListViewHolder(viewBinding.root)
    }
}
