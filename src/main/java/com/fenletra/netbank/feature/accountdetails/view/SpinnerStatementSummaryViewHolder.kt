/*
 * Holds the spinner row; bind writes nothing, so the row always shows its layout exactly as
 * inflated.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.view.View
import com.fenletra.netbank.feature.accountdetails.model.SpinnerStatementSummaryListItem

internal class SpinnerStatementSummaryViewHolder(
    itemView: View
) : BaseStatementSummaryViewHolder<SpinnerStatementSummaryListItem>(itemView) {

    override fun bind(model: SpinnerStatementSummaryListItem) {
        // do nothing
    }
}
