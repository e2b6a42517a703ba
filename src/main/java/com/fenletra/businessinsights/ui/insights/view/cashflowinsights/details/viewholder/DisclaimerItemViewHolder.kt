/*
 * Builds the disclaimer line from the fixed disclaimer string followed by the item's date, with
 * only the date in bold.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemDisclaimerBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem

class DisclaimerItemViewHolder(
    private val viewBinding: ItemDisclaimerBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(disclaimerItem: InsightDetailsUiItem.DisclaimerUiItem) {
        val text = viewBinding.root.resources.getString(R.string.disclaimer)
        val spannableDisclaimer = SpannableStringBuilder().append("$text")

        spannableDisclaimer.apply {
            // Length is read before the date is appended, so the span runs from the end of the
            // fixed text to the new end and covers just the date; for example, a 30-character text
            // and a 10-character date give a bold span from 30 to 40.
            val length = spannableDisclaimer.length
            spannableDisclaimer.append(disclaimerItem.disclaimerDate)
            spannableDisclaimer.setSpan(
                StyleSpan(Typeface.BOLD),
                length,
                spannableDisclaimer.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.disclaimerText.text = spannableDisclaimer
    }
}
