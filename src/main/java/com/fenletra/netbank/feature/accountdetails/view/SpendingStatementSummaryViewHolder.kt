/*
 * Shows the spend since the last statement: a label built from the since date, and the spend
 * amount formatted as currency.
 */
package com.fenletra.netbank.feature.accountdetails.view

import androidx.core.text.HtmlCompat
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderStatementSummarySpendingBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.SpendingStatementSummaryListItem

internal class SpendingStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummarySpendingBinding
) : BaseStatementSummaryViewHolder<SpendingStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: SpendingStatementSummaryListItem) {
        // Each space in the display date becomes the entity &#160;, which fromHtml turns into a
        // real non-breaking space so the date stays on one line. The !! throws if getDisplayDate
        // returns null.
        val sinceLabel = getString(
            R.string.spend_since_last_statement_label,
            DateUtils.getDisplayDate(model.sinceDate)!!.replace(" ", "&#160;") // non-breaking space (U+00A0)
        ).let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        viewBinding.label.text = sinceLabel
        viewBinding.value.text = Format.formatCurrency(model.spend)
    }
}
