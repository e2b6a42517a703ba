/*
 * Binds one date header row in the account details list. It takes the absolute day gap between now
 * and the model date. Within DAYS_MAX days, it shows the date without the year plus a relative
 * label. Beyond that, it shows the date with the year and hides the label. The accessibility
 * description is rebuilt from whatever text ends up visible.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.view.View
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemDateBinding
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs

internal class DateItemViewHolder(viewBinding: BuyNowPayLaterViewItemDateBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.TransactionsDateItem>(viewBinding.root) {

    private val dateText = viewBinding.dateText
    private val daysAgoText = viewBinding.daysAgoText

    override fun bind(model: BaseAccountDetailsModel.TransactionsDateItem) {
        val context = itemView.context
        // abs treats a gap either side of today alike, so -3 and 3 both yield 3.
        val daysDifference = abs(DateHelper.getDaysDifference(Date(), model.date))
        // Inclusive bound, so a gap of exactly 30 days still gets a relative label, while 31 shows
        // the year.
        if (daysDifference <= DAYS_MAX) {
            dateText.text = DateFormat.EEE_dd_MMM.toDisplay(model.date)
            daysAgoText.visibility = View.VISIBLE
            daysAgoText.text = when (daysDifference) {
                0 -> context.getString(R.string.buy_now_pay_later_today)
                1 -> context.getString(R.string.buy_now_pay_later_yesterday)
                else -> "$daysDifference ${context.getString(R.string.buy_now_pay_later_days_ago)}"
            }
            // joinToString uses its default ", " separator, so the date and the relative label are
            // read as one phrase.
            itemView.contentDescription = listOf(dateText.text, daysAgoText.text).joinToString()
        } else {
            dateText.text = DateFormat.EEE_dd_MMM_yyyy.toDisplay(model.date)
            // Each bind sets the visibility explicitly, so a recycled holder never keeps an
            // earlier row's label showing.
            daysAgoText.visibility = View.GONE
            itemView.contentDescription = dateText.text
        }
    }

    /**
     * Converts through the device's default time zone, so the calendar day shown follows the
     * device setting.
     */
    private fun DateFormat.toDisplay(date: Date): String? =
        date.toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDate()
            ?.toDateString(this)
}
