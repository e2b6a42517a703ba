/*
 * Binds the rows of a transaction history list in a RecyclerView through one sealed base holder
 * with a no-op bind. Its subclasses cover date headers, section headers and transaction rows, plus
 * empty, error and shimmer placeholder rows that bind nothing. Each overriding bind casts the
 * generic item to the one subtype its layout shows, so the adapter must pair each holder with the
 * matching item type or the cast throws ClassCastException. Transaction rows turn their
 * description variant into text through overloaded toString helpers and pass clicks to a Behaviour
 * callback.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import android.content.res.Resources
import android.view.View

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.netbank.business.commsec.dto.RecurringFrequency
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryDateHeaderBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryEmptyBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryErrorBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistorySectionHeaderBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryTransactionItemBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryTransactionShimmerBinding
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.DateHeader
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.SectionHeader
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.PocketBuy
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.PocketSell
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.SharesPartialUnits
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.SharesUnits
import com.fenletra.netbank.ui.commsec.util.formatToAmountString

sealed class TransactionHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The default does nothing, so the placeholder holders need no override and callers can call
     * bind on every holder the same way.
     */
    open fun bind(item: TransactionHistoryViewItem) {
    }

    class DateHeaderViewHolder(
        private val binding: ViewTransactionHistoryDateHeaderBinding
    ) : TransactionHistoryViewHolder(binding.root) {

        override fun bind(item: TransactionHistoryViewItem) {
            // Unchecked cast: any item that is not a DateHeader throws ClassCastException here.
            item as DateHeader

            binding.root.resources.apply {
                // Branch order matters: the exact -1, 0 and 1 cases must come before the range
                // checks, or -1 would fall into the daysAgo < 0 branch and 1 into the days-ago
                // branch. For example, -3 gives the "in days" string with 3, 12 gives the "days
                // ago" string with 12, and 30 or more falls through to the year of the date.
                binding.relativeDateText.text = when {
                    item.daysAgo == -1 -> {
                        getString(CommSecResources.string.commsec_transactions_history_tomorrow)
                    }

                    item.daysAgo == 0 -> {
                        getString(CommSecResources.string.commsec_transactions_history_today)
                    }

                    item.daysAgo == 1 -> {
                        getString(CommSecResources.string.commsec_transactions_history_yesterday)
                    }

                    item.daysAgo < 0 -> {
                        // Negated so that future dates pass a positive count to the string, so -3
                        // becomes 3.
                        getString(CommSecResources.string.commsec_transactions_history_in_days, -item.daysAgo)
                    }

                    item.daysAgo < 30 -> {
                        getString(CommSecResources.string.commsec_transactions_history_days_ago, item.daysAgo)
                    }

                    else -> {
                        item.date.toDateString(DateFormat.yyyy)
                    }
                }
            }

            // The second label always shows the weekday, day and month, whichever relative label
            // was chosen above.
            binding.dateHeaderText.text = item.date.toDateString(DateFormat.EEE_dd_MMM)
        }
    }

    class EmptyStateViewHolder(
        binding: ViewTransactionHistoryEmptyBinding
    ) : TransactionHistoryViewHolder(binding.root)

    class ErrorStateViewHolder(
        binding: ViewTransactionHistoryErrorBinding
    ) : TransactionHistoryViewHolder(binding.root)

    class SectionHeaderViewHolder(
        private val binding: ViewTransactionHistorySectionHeaderBinding
    ) : TransactionHistoryViewHolder(binding.root) {

        override fun bind(item: TransactionHistoryViewItem) {
            item as SectionHeader

            binding.sectionHeaderText.setText(item.label)
        }
    }

    class TransactionShimmerViewHolder(
        binding: ViewTransactionHistoryTransactionShimmerBinding
    ) : TransactionHistoryViewHolder(binding.root)

    class TransactionViewHolder(
        private val binding: ViewTransactionHistoryTransactionItemBinding,
        private val behaviour: Behaviour
    ) : TransactionHistoryViewHolder(binding.root) {

        /**
         * Implemented by the owner of the list, which receives the bound Transaction when the row
         * is tapped.
         */
        interface Behaviour {
            fun onTransactionClick(item: Transaction)
        }

        override fun bind(item: TransactionHistoryViewItem) {
            item as Transaction

            binding.nameText.text = item.name
            binding.recurringIcon.isVisible = item.isRecurring

            // Exhaustive over the description variants, and the null branch is required because
            // description is nullable. Each branch smart-casts the description, so the matching
            // toString overload is picked.
            binding.descriptionText.text = when (val description = item.description) {
                is PocketBuy -> {
                    toString(
                        description = description,
                        resources = binding.root.resources
                    )
                }

                is PocketSell -> {
                    toString(
                        description = description,
                        resources = binding.root.resources
                    )
                }

                is SharesUnits -> {
                    toString(
                        description = description,
                        resources = binding.root.resources
                    )
                }

                is SharesPartialUnits -> {
                    toString(
                        description = description,
                        resources = binding.root.resources
                    )
                }

                null -> {
                    ""
                }
            }

            // Hidden when there is no description, so the empty string from the null branch is
            // never shown.
            binding.descriptionText.isVisible = item.description != null
            binding.actionText.setText(item.actionText)

            // When totalValue is null, the text below also becomes null and the view is hidden.
            binding.totalAmountText.isVisible = item.totalValue != null

            binding.totalAmountText.text =
                item.totalValue
                    ?.let { formatToAmountString(it) }

            // Invisible rather than gone, so the last row of a section hides its divider but keeps
            // its layout space.
            binding.divider.isInvisible = item.isLastTransactionInSection

            c.C(binding.root) {
                behaviour.onTransactionClick(item)
            }
        }

        private fun toString(description: PocketBuy, resources: Resources) : String {
            // Fortnightly maps to the fortnightly label, and Monthly and LastDayOfMonth share the
            // monthly label. A null frequency becomes an empty string, which still fills the
            // template's second argument.
            val frequency = description.frequency
                ?.let { frequency ->
                    when (frequency) {
                        RecurringFrequency.Fortnightly -> CommSecResources.string.commsec_transaction_history_frequency_fortnightly
                        RecurringFrequency.Monthly,
                        RecurringFrequency.LastDayOfMonth -> CommSecResources.string.commsec_transaction_history_frequency_monthly
                    }
                }?.let { res ->
                    resources.getString(res)
                }.orEmpty()

            // trim drops any leading or trailing whitespace the template leaves when the frequency
            // argument is empty.
            return resources.getString(
                CommSecResources.string.commsec_transaction_history_up_to_amount,
                formatToAmountString(description.amount),
                frequency
            ).trim()
        }

        /**
         * The quantity is passed twice: first to pick the plural form, then to fill the count
         * placeholder. SharesUnits below is formatted exactly the same way.
         */
        private fun toString(description: PocketSell, resources: Resources) =
            resources.getQuantityString(
                CommSecResources.plurals.investing_units,
                description.quantity,
                description.quantity
            )

        private fun toString(description: SharesUnits, resources: Resources) =
            resources.getQuantityString(
                CommSecResources.plurals.investing_units,
                description.quantity,
                description.quantity
            )

        /**
         * filled and ordered fill the string's two arguments in that order.
         */
        private fun toString(description: SharesPartialUnits, resources: Resources) =
            resources.getString(
                CommSecResources.string.commsec_transactions_history_partially_filled,
                description.filled,
                description.ordered
            )
    }
}
