/*
 * Binds the repayments empty state: a label and a reminder are each taken from the model or, when
 * null, from a default string resource. Both are then parsed as HTML in legacy mode.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.view.View
import androidx.core.text.HtmlCompat
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemRepaymentsEmptyStateBinding

internal class RepaymentsEmptyStateItemHolder(private val viewBinding: BuyNowPayLaterViewItemRepaymentsEmptyStateBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.RepaymentsEmptyStateItem>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.RepaymentsEmptyStateItem) = with(viewBinding) {
        // Only null triggers the string-resource fallback; an empty but non-null message is used
        // as it is.
        label.text = HtmlCompat.fromHtml(
            model.message ?: root.context.getString(
                R.string.buy_now_pay_later_repayment_empty_state_content
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Both views are made visible on every bind, so they show even if something hid them
        // earlier.
        reminder.visibility = View.VISIBLE
        imageInfo.visibility = View.VISIBLE

        reminder.text = HtmlCompat.fromHtml(
            model.reminder ?: root.context.getString(
                R.string.buy_now_pay_later_repayment_empty_reminder_content
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
