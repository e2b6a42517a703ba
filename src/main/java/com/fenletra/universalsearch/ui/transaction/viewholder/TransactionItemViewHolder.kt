/*
 * Binds one transaction search result row: bindView takes a TransactionItem and fills in the
 * category icon, a signed or pending amount, a description with the search query in bold, an
 * optional relative or absolute date, the account name, a spoken description and a click handler
 * that passes the transaction to Behaviour. The helpers set both the shown and the hidden state of
 * the views they control. Because of this, a recycled holder bound with a different transaction
 * does not keep the previous row's icon, amount colour, date or divider.
 */
package com.fenletra.universalsearch.ui.transaction.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.netbank.ui.transactioncategories.extensions.smallIconRes
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.ui.R as AppResources
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionResultBinding
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.util.getSpannableWithBoldHighlighting
import java.time.ZoneId
import java.util.Date

/**
 * Relative labels are used up to this many days. A difference of 30 still shows as days ago, while
 * 31 switches to the full date with year.
 */
private const val DAYS_MAX = 30

/**
 * behaviour receives the click callback for whatever transaction is bound at the moment.
 */
class TransactionItemViewHolder(
    private val viewBinding: ViewItemTransactionResultBinding,
    private val behaviour: Behaviour,
) : TransactionSearchViewHolder<TransactionSearchItem>(viewBinding.root) {

    override fun bindView(item: TransactionSearchItem) {
        // Other TransactionSearchItem types are ignored, and the views keep whatever they showed
        // last.
        if (item is TransactionSearchItem.TransactionItem) {
            // show the category icon, falling back to the legacy category image
            item.transactionDetail.transactionCategory?.let {
                viewBinding.categoryIcon.visibility = View.VISIBLE
                viewBinding.categoryIcon.loadTransactionCategoryIcon(it.icon)
            } ?: bindLegacyCategoryImage(item)

            // The CurrencyAmount is rebuilt from the raw amount on each bind. Only the pending
            // flag and the sign of the amount decide which amount view is visible.
            bindAmountText(
                item = item.transactionDetail,
                currencyAmount = CurrencyAmount(amount = item.transactionDetail.amount),
            )

            // Pending transactions get the bold pending label in front of the highlighted
            // description. Settled ones show only the highlighted description.
            viewBinding.descriptionText.text = when {
                item.transactionDetail.isPending -> pendingTransactionDescriptionText(
                    pendingText = itemView.context.getString(AppResources.string.pending),
                    description = item.transactionDetail.description.getSpannableWithBoldHighlighting(
                        highlightText = item.searchQuery
                    )
                )
                else -> item.transactionDetail.description.getSpannableWithBoldHighlighting(
                    highlightText = item.searchQuery
                )
            }

            // When showDate is false, both date views are hidden so a recycled holder does not
            // keep an earlier row's date.
            if (item.showDate) {
                bindDateText(item.transactionDetail.date)
            } else {
                hideDate()
            }

            setStyleForLastItem(item.lastItem)

            viewBinding.accountNickname.text = item.transactionDetail.accountName

            // Set the content description
            viewBinding.root.contentDescription = getContentDescription(transactionItem = item.transactionDetail)

            // Add a click listener
            viewBinding.root.setOnClickListener {
                // The listener is replaced on each bind, so the click reports the
                // transactionDetail this holder currently shows.
                behaviour.onTransactionClick(item.transactionDetail)
            }
        }
    }

    private fun setStyleForLastItem(isLastItem: Boolean) {
        // based on if it's last item show bottom radius and space between items
        viewBinding.accountNickname.layoutParams.let {
            // The existing params object is changed in place. The left, top and right margins are
            // kept, and only the bottom margin is replaced.
            val marginParams = it as ViewGroup.MarginLayoutParams

            when (isLastItem) {
                true -> {
                    // The last row drops its divider and takes a bottom-rounded background and a
                    // spacing3x bottom margin. Other rows restore the divider, the flat background
                    // and a spacing2x margin, which matters because holders move between
                    // positions.
                    viewBinding.divider.hide()
                    viewBinding.root.setBackgroundResource(AppResources.drawable.background_bottom_rounded8)
                    marginParams.setMargins(
                        marginParams.leftMargin,
                        marginParams.topMargin,
                        marginParams.rightMargin,
                        viewBinding.root.resources.getDimensionPixelOffset(R.dimen.spacing3x)
                    )
                }
                false -> {
                    viewBinding.divider.show()
                    viewBinding.root.setBackgroundResource(R.color.background)
                    marginParams.setMargins(
                        marginParams.leftMargin,
                        marginParams.topMargin,
                        marginParams.rightMargin,
                        viewBinding.root.resources.getDimensionPixelOffset(R.dimen.spacing2x)
                    )
                }
            }
        }
    }

    /**
     * Builds the spoken text in a fixed order: pending label, category, description, amount,
     * account name and date, joined by single spaces. Missing parts become empty strings but keep
     * their separators.
     */
    private fun getContentDescription(transactionItem: TransactionItemContent): String {
        val pendingText = when {
            transactionItem.isPending -> itemView.context.getString(AppResources.string.pending)
            else -> ""
        }
        // The newer category's display name wins. The legacy category's string resource is used
        // only when there is no newer category.
        val category = transactionItem.transactionCategory?.displayName
            ?: transactionItem.category?.let { itemView.context.getString(it.displayNameRes) }
            ?: ""
        val description = transactionItem.description
        val amountText =
            CurrencyHelper.getContentDescriptionForAmount(CurrencyAmount(amount = transactionItem.amount))
        val accountName = transactionItem.accountName
        // The date goes through the device's default time zone to a local date, the same
        // conversion the visible date uses, so the spoken day matches the day on screen.
        val date =
            transactionItem.date?.toInstant()
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
                ?.toDateString(DateFormat.EEE_dd_MMM_yyyy)
                .orEmpty()

        return "$pendingText $category $description $amountText $accountName $date"
    }

    private fun pendingTransactionDescriptionText(
        pendingText: String,
        description: Spannable
    ): SpannableStringBuilder {
        // The bold span covers indices 0 until pendingText.length only. For example, a 7-character
        // label bolds indices 0 to 6 but not the space or the description, which keeps the
        // highlight spans it already carries.
        return SpannableStringBuilder(pendingText)
            .append(" ") // space
            .append(description)
            .apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    pendingText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    private fun bindDateText(date: Date?) {
        if (date != null) {
            // The day difference between the date and now picks the format: above DAYS_MAX the
            // full date with year, otherwise a relative label plus the short date.
            val difference = DateHelper.getDaysDifference(date, Date())
            if (difference > DAYS_MAX) showDateWithYear(date) else showDateWithDaysAgo(date, difference)
        } else hideDate()
    }

    private fun showDateWithDaysAgo(date: Date, difference: Int) {
        viewBinding.daysAgoText.text = when {
            // A zero or negative difference, such as a date later than now, reads as today.
            difference <= 0 -> {
                viewBinding.root.context.getString(
                    AppResources.string.search_transaction_today
                )
            }
            difference == 1 -> {
                viewBinding.root.context.getString(
                    AppResources.string.search_transaction_yesterday
                )
            }
            else -> {
                // Two or more days pass the count as a string format argument, so a difference of
                // 5 fills the placeholder with "5".
                viewBinding.root.context.getString(
                    AppResources.string.search_transaction_days_ago,
                    "$difference"
                )
            }
        }
        viewBinding.daysAgoText.show()
        // The short date without a year sits next to the relative label. Both views are shown
        // explicitly because either may have been hidden on an earlier bind.
        viewBinding.dateText.text = date
            .toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDate()
            ?.toDateString(DateFormat.EEE_dd_MMM)
        viewBinding.dateText.show()
    }

    private fun showDateWithYear(date: Date) {
        viewBinding.dateText.text = date
            .toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDate()
            ?.toDateString(DateFormat.EEE_dd_MMM_yyyy)
        viewBinding.dateText.show()
        // The relative label is hidden because dates older than DAYS_MAX show only the full date.
        viewBinding.daysAgoText.hide()
    }

    private fun hideDate() {
        viewBinding.daysAgoText.hide()
        viewBinding.dateText.hide()
    }

    private fun bindAmountText(item: TransactionItemContent, currencyAmount: CurrencyAmount?) {
        // All three amount views are hidden first, so after a rebind only the one chosen below is
        // visible.
        viewBinding.pendingAmountText.visibility = View.GONE
        viewBinding.negativeAmountText.visibility = View.GONE
        viewBinding.positiveAmountText.visibility = View.GONE

        currencyAmount?.let {
            when {
                // Pending takes priority over sign, so pending credits and pending debits share
                // the pending style. A zero amount matches no branch and leaves all three views
                // hidden.
                item.isPending -> {
                    viewBinding.pendingAmountText.visibility = View.VISIBLE
                    viewBinding.pendingAmountText.text = CurrencyHelper.getTextForAmount(currencyAmount, true)
                }
                currencyAmount.amount > 0 -> {
                    viewBinding.positiveAmountText.visibility = View.VISIBLE
                    viewBinding.positiveAmountText.text = CurrencyHelper.getTextForAmount(currencyAmount, true)
                }
                currencyAmount.amount < 0 -> {
                    viewBinding.negativeAmountText.visibility = View.VISIBLE
                    viewBinding.negativeAmountText.text = CurrencyHelper.getTextForAmount(currencyAmount, true)
                }
            }
        }
    }

    private fun bindLegacyCategoryImage(item: TransactionSearchItem.TransactionItem) {
        item.transactionDetail.category?.let {
            viewBinding.categoryIcon.visibility = View.VISIBLE
            // The legacy category supplies a drawable resource. If neither category exists, the
            // icon is set to GONE and takes no space.
            viewBinding.categoryIcon.setImageResource(it.smallIconRes)
        } ?: run {
            viewBinding.categoryIcon.visibility = View.GONE
        }
    }

    /**
     * This interface is merged into TransactionSearchBehaviour, so one host object can serve every
     * row type.
     */
    interface Behaviour {
        fun onTransactionClick(item: TransactionItemContent)
    }
}
