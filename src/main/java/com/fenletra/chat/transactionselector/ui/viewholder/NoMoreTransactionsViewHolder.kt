/*
 * Shows the end-of-list notice in the transaction selector, which tells the user the date from
 * which transactions are displayed. The start date is worked out once per holder from today minus
 * numberOfDays, and each bind reuses it.
 */
package com.fenletra.chat.transactionselector.ui.viewholder

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.netbank.ui.transactionselector.R
import com.fenletra.netbank.ui.transactionselector.databinding.ItemNoMoreTransactionsBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class NoMoreTransactionsViewHolder(viewBinding: ItemNoMoreTransactionsBinding, numberOfDays: Int) :
    AccountDetailsItemViewHolder(viewBinding.root) {

    private val displayTransactionsInfo = viewBinding.displayTransactionsInfo
    /**
     * Uses the format day, short English month, four-digit year whatever the device locale is. It
     * is evaluated when the holder is built, not on each bind.
     */
    private val fromDate = LocalDate.now().minusDays(numberOfDays.toLong())
        .format(
            DateTimeFormatter.ofPattern("dd MMM yyyy")
                .withLocale(Locale.US)
        )

    override fun bind(item: AccountDetailListItem) {
        displayTransactionsInfo.text = itemView.context.getString(
            R.string.transactions_display_info,
            fromDate
        )
    }
}
