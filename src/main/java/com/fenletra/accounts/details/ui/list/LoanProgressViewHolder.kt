package com.fenletra.accounts.details.ui.list

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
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

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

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
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.percentText.visibility = View.VISIBLE
        // When the progress text overlaps the bar, hide the bar and show the percentage in the text instead
        layoutListener?.let { viewBinding.loanProgressLayout.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Compares left and right edges after layout: once the text reaches into the bar
                // there is no room for both. The listener runs once and removes itself from the
                // observer it runs on, even when the row was bound while detached; the previous
                // bind's listener is replaced by this one.
                viewBinding.loanProgressLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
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
        layoutListener = listener
        viewBinding.loanProgressLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
