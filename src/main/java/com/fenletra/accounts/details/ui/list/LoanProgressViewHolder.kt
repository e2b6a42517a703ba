package com.fenletra.accounts.details.ui.list

import android.animation.ObjectAnimator
import android.view.View
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanProgressBinding
import com.fenletra.business.dto.Currency

private const val PROGRESS_ANIMATION_NAME = "progress"
private const val PROGRESS_ANIMATION_TIME = 1000L

class LoanProgressViewHolder(
    val viewBinding: ViewItemLoanProgressBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Animates from 0 on every bind, so a rebound row replays the fill over one second.
     */
    private fun setProgressAnimate(progressTo: Int) {
        val progressBarAnimation = ObjectAnimator.ofInt(
            viewBinding.progressBar,
            PROGRESS_ANIMATION_NAME,
            0,
            progressTo
        ).apply {
            duration = PROGRESS_ANIMATION_TIME
        }
        progressBarAnimation.start()
    }

    override fun bind(item: AccountDetailListItem) {
        // Other item types are ignored, leaving the view as it was.
        if (item !is AccountDetailListItem.LoanProgress.LoanProgressItem) {
            return
        }
        // Amounts are always formatted as AUD, whatever the account holds.
        viewBinding.progressText.text = itemView.context.getString(
            R.string.paid_progress,
            CurrencyHelper.getTextForAmount(item.paid, Currency.AUD),
            CurrencyHelper.getTextForAmount(item.borrowed, Currency.AUD)
        )
        setProgressAnimate(item.percentage)
        viewBinding.percentText.text = itemView.context.getString(
            R.string.paid_progress_percent,
            item.percentage
        )
        // When the progress text overlaps the bar, hide the bar and show the percentage in the text instead
        viewBinding.loanProgressLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // Compares left and right edges after layout: once the text reaches into the bar there
            // is no room for both. A listener is added on every bind and never removed, so a
            // reused row runs old listeners as well.
            if (viewBinding.progressBar.left < viewBinding.progressText.right) {
                viewBinding.progressBar.visibility = View.GONE
                viewBinding.percentText.visibility = View.GONE
                viewBinding.progressText.text = itemView.context.getString(
                    R.string.paid_progress_with_percent,
                    CurrencyHelper.getTextForAmount(item.paid, Currency.AUD),
                    CurrencyHelper.getTextForAmount(item.borrowed, Currency.AUD),
                    item.percentage
                )
            }
        }
    }
}
