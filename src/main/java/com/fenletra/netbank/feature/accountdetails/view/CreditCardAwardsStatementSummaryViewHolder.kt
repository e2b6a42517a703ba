/*
 * Binds the card awards row: when showPoints is true it reveals the points balance, formatted with
 * thousands separators, and its label; the View awards button always reports through
 * CreditCardAwardsCallback.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardAwardsBinding
import com.fenletra.netbank.feature.accountdetails.model.CreditCardAwardsStatementSummaryListItem

class CreditCardAwardsStatementSummaryViewHolder (
        private val viewBinding: ViewHolderStatementSummaryCreditCardAwardsBinding,
        private val listener: CreditCardAwardsCallback
): BaseStatementSummaryViewHolder<CreditCardAwardsStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: CreditCardAwardsStatementSummaryListItem) {
        // When showPoints is false visibility is left untouched, so the layout's default or an
        // earlier bind decides it.
        if (model.showPoints) {
            viewBinding.balanceItemAmount.visibility = View.VISIBLE
            viewBinding.balanceItemLabel.visibility = View.VISIBLE
            viewBinding.balanceItemAmount
                    .setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.text))
            viewBinding.balanceItemAmount.text = Format.formatLongWithComma(model.awardsPointsBalance)
            viewBinding.balanceItemLabel.setText(com.fenletra.netbank.R.string.awards_points_card_awards_title)
        }
        viewBinding.viewAwards.setOnClickListener {
            listener.onViewAwardsClicked()
        }
    }

    /**
     * Receives the View awards tap; the holder takes no other action on it.
     */
    interface CreditCardAwardsCallback {
        fun onViewAwardsClicked()
    }
}
