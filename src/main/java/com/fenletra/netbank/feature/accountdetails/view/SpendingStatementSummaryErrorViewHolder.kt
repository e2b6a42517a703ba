/*
 * Holds the spending error row; bind writes nothing, so the row always shows its layout exactly as
 * inflated.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.view.View
import com.fenletra.netbank.feature.accountdetails.model.SpendingStatementSummaryErrorListItem

internal class SpendingStatementSummaryErrorViewHolder(
    itemView: View
) : BaseStatementSummaryViewHolder<SpendingStatementSummaryErrorListItem>(itemView) {

    override fun bind(model: SpendingStatementSummaryErrorListItem) {
        // do nothing
    }
}
