/*
 * Shows a date header for purchases and picks its format from how far the date lies from today.
 * bind measures the gap in days through DateItemHelper. It then shows either a short date with a
 * relative label or a full date with the label hidden, and sets a content description that matches
 * what is visible.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases

import android.view.View
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.accountdetails.util.DateItemHelper
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPurchaseDateBinding
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import java.time.LocalDate
import kotlin.math.abs

private const val DAYS_ONE = 1
private const val DAYS_ZERO = 0

class PurchaseDateItemHolder(
    viewBinding: BuyNowPayLaterViewItemPurchaseDateBinding
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.PurchaseDateItem>(viewBinding.root) {

    private val dateText = viewBinding.dateText
    private val daysAgoText = viewBinding.daysAgoText

    override fun bind(model: BaseAccountDetailsModel.PurchaseDateItem) {
        val context = itemView.context
        val currentDate = LocalDate.now()
        // abs makes the gap unsigned, so a date 3 days ahead and a date 3 days back give the same
        // value.
        val daysAgo = abs(DateItemHelper.getLocalDateDifference(currentDate, model.date))
        // Purchases within the last 30 days also show a relative "days ago" label
        if (daysAgo <= 30) {
            dateText.text = model.date.toDateString(DateFormat.EEE_dd_MMM)

            daysAgoText.visibility = View.VISIBLE
            // A gap of 0 gives the today string and 1 gives yesterday. Any other count up to 30 is
            // put in front of the days-ago string, so 12 gives "12 " followed by that string.
            daysAgoText.text = when (daysAgo) {
                DAYS_ONE -> context.getString(R.string.buy_now_pay_later_yesterday)
                DAYS_ZERO -> context.getString(R.string.buy_now_pay_later_today)
                else -> {
                    "$daysAgo ${context.getString(R.string.buy_now_pay_later_days_ago)}"
                }
            }

            // joinToString's default comma separator lets a screen reader announce the date and
            // the relative label together.
            itemView.contentDescription = listOf(
                dateText.text,
                daysAgoText.text
            ).joinToString()
        } else {
            dateText.text = model.date.toDateString(DateFormat.EEE_dd_MMM_yyyy)

            // The label is hidden here because a recycled holder may still show it from a recent
            // date. Any gap of 31 days or more lands in this branch.
            daysAgoText.visibility = View.GONE

            itemView.contentDescription = dateText.text
        }
    }
}
