/*
 * Turns a flat list of TransactionsListItemBase rows into views for a RecyclerView.
 * getItemViewType maps each row subtype to an integer view type, and onCreateViewHolder maps that
 * integer to an inflated binding and view holder. The click and toggle lambdas from the
 * constructor go to the transaction, category and toggle holders. The categorisation switch and
 * isLargeFontScale choose layouts and holder flags when a holder is created. updateItems replaces
 * the whole list and redraws everything, and onBindViewHolder passes each row to its holder's
 * bind.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.ItemDateHeadingBinding
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionBinding
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionCategoryBinding
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionsCategoryToggleBinding
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionsHeadingBinding
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionsNoItemsBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListCategoryItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListDateHeadingItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListGroupByCategoryToggle
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListHeading
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListNoItems
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListCategoryItemViewHolder
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListCategoryToggleViewHolder
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListDateHeadingItemViewHolder
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListHeadingViewHolder
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListItemViewHolder
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListItemViewHolderBase
import com.fenletra.businesscashflow.ui.period.transactions.view.viewholder.BusinessCashFlowTransactionListNoItemsViewHolder

import timber.log.Timber

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder; each must be
 * distinct, since two row kinds sharing a code would get the wrong holder.
 */
private const val HEADER_ITEM = 1

private const val TRANSACTION_DATE_HEADER_ITEM = 2

private const val TRANSACTION_ITEM = 3

private const val NO_ITEMS = 4

private const val GROUP_BY_CATEGORY_TOGGLE = 5

private const val CATEGORY_ITEM = 6

/**
 * Adapter for the transactions list.
 *
 * @param onTransactionClick Lambda for the transaction clickable action
 */
internal class BusinessCashFlowTransactionsListAdapter(
    private val onTransactionClick: (TransactionsListItem) -> Unit,
    private val onCategoryClick: (TransactionsListCategoryItem) -> Unit,
    private val onGroupByCategoryToggle: (Boolean) -> Unit,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val isLargeFontScale: Boolean,
) : RecyclerView.Adapter<BusinessCashFlowTransactionListItemViewHolderBase>() {

    /**
     * Rows backing the adapter, changed only through updateItems; adapter positions index straight
     * into this list.
     */
    private val items = mutableListOf<TransactionsListItemBase>()

    override fun onBindViewHolder(
        holder: BusinessCashFlowTransactionListItemViewHolderBase,
        position: Int
    ) {
        // The holder was created for this same row's view type, so each holder's bind receives the
        // row kind it was built for.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BusinessCashFlowTransactionListItemViewHolderBase {
        return when (viewType) {
            HEADER_ITEM -> {
                val binding = ItemTransactionsHeadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                BusinessCashFlowTransactionListHeadingViewHolder(binding)
            }

            TRANSACTION_DATE_HEADER_ITEM -> {
                val binding = ItemDateHeadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // The categorisation flag is read once when the holder is created, so a recycled
                // holder keeps the value it was built with.
                BusinessCashFlowTransactionListDateHeadingItemViewHolder(
                    binding,
                    businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()
                )
            }

            TRANSACTION_ITEM -> getBusinessCashFlowTransactionListItemViewHolder(parent)

            GROUP_BY_CATEGORY_TOGGLE -> {
                BusinessCashFlowTransactionListCategoryToggleViewHolder(
                    ItemTransactionsCategoryToggleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), onGroupByCategoryToggle
                )
            }

            NO_ITEMS -> {
                val binding = ItemTransactionsNoItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BusinessCashFlowTransactionListNoItemsViewHolder(binding)
            }

            CATEGORY_ITEM -> {
                // Category rows switch layout on font scale alone, while transaction rows also
                // need categorisation enabled. Both category layouts are bound through
                // ItemTransactionCategoryBinding, so they must share the view ids it expects.
                val layout = if (isLargeFontScale) {
                    R.layout.item_transaction_category_large
                } else {
                    R.layout.item_transaction_category
                }

                BusinessCashFlowTransactionListCategoryItemViewHolder(
                    viewBinding = ItemTransactionCategoryBinding.bind(
                        LayoutInflater.from(
                            parent.context
                        ).inflate(
                            layout,
                            parent,
                            false
                        )
                    ),
                    onClick = onCategoryClick
                )
            }

            else -> {
                val message = "No ViewHolder defined for view item type $viewType"

                // The exception is logged through Timber before it is thrown, so an unknown view
                // type both reaches the log and stops view creation.
                IllegalStateException(message).also { Timber.e(it) }.let { throw it }
            }
        }
    }

    /**
     * Create the transaction item view holder, using the large layout when the font scale
     * is large and categorisation is enabled.
     *
     * @param parent Parent of the [BusinessCashFlowTransactionListItemViewHolder]
     *
     * @return [BusinessCashFlowTransactionListItemViewHolder]
     */
    private fun getBusinessCashFlowTransactionListItemViewHolder(
        parent: ViewGroup,
    ): BusinessCashFlowTransactionListItemViewHolder {
        // Worked case: a large font with categorisation off still gives item_transaction; only
        // both conditions true give item_transaction_large. Either layout is bound through
        // ItemTransactionBinding, so the two must share its view ids.
        val layout = if (isLargeFontScale && businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()) {
            R.layout.item_transaction_large
        } else {
            R.layout.item_transaction
        }

        val binding = ItemTransactionBinding.bind(
            LayoutInflater.from(
                parent.context
            ).inflate(
                layout,
                parent,
                false
            )
        )

        return BusinessCashFlowTransactionListItemViewHolder(
            binding,
            businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled(),
            onTransactionClick
        )
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // This when expression has no else branch, so it compiles only because its branches cover
        // every subtype of TransactionsListItemBase. A new subtype needs a branch here and a
        // matching constant handled in onCreateViewHolder.
        return when (items[position]) {
            is TransactionsListHeading -> HEADER_ITEM
            is TransactionsListGroupByCategoryToggle -> GROUP_BY_CATEGORY_TOGGLE
            is TransactionsListDateHeadingItem -> TRANSACTION_DATE_HEADER_ITEM
            is TransactionsListItem -> TRANSACTION_ITEM
            is TransactionsListNoItems -> NO_ITEMS
            is TransactionsListCategoryItem -> CATEGORY_ITEM
        }
    }

    /**
     * Update items list and refresh view.
     *
     * @param listItems New list items
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(listItems: List<TransactionsListItemBase>) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // alter the rows shown; clearing first drops rows that are absent from the new list.
        items.clear()
        items.addAll(listItems)

        // A full refresh rebinds every visible row with no change animation, which is why the lint
        // warning is suppressed.
        notifyDataSetChanged()
    }
}
