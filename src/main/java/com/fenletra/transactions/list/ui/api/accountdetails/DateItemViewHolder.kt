/*
 * Binds a date section header in the account details list. A date within DAYS_MAX days of now gets
 * a short date plus a relative label, and any older date gets the full date format. The
 * accessibility description is built from whatever text ends up shown.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import android.view.View
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycomb.textstyle.Text14Left
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.ui.api.databinding.ViewItemDateBinding
import java.util.Date

/**
 * Inclusive upper bound on the day difference that still gets the relative label.
 */
private const val DAYS_MAX = 30

class DateItemViewHolder(viewBinding: ViewItemDateBinding) : AccountDetailsItemViewHolder(viewBinding.root) {

	private val dateText: Text14EmphasisLeft = viewBinding.dateText
	private val daysAgoText: Text14Left = viewBinding.daysAgoText

	override fun bind(item: AccountDetailListItem) {
		// Items of any other type are ignored, so the views keep whatever they were last bound
		// with.
		if (item is DateItem) {
			val context = itemView.context
			val daysDifference = DateHelper.getDaysDifference(item.date, Date())
			if (daysDifference <= DAYS_MAX) {
				dateText.text = DateFormatter.MYSPEND_DATE_SECTION_FORMAT_NO_YEAR.format(item.date)
				daysAgoText.visibility = View.VISIBLE
				// A difference of zero or less shows today. For 5 the text is "5 " plus the
				// days_ago string, and 31 falls to the full-date branch.
				daysAgoText.text = when {
					daysDifference <= 0 -> context.getString(AppResources.string.today)
					daysDifference == 1 -> context.getString(AppResources.string.yesterday)
					else -> "$daysDifference ${context.getString(AppResources.string.days_ago)}"
				}
				itemView.contentDescription = "${dateText.text} ${daysAgoText.text}"
			} else {
				dateText.text = DateFormatter.MYSPEND_DATE_SECTION_FORMAT.format(item.date)
				daysAgoText.visibility = View.GONE
				itemView.contentDescription = dateText.text
			}
		}
	}
}
