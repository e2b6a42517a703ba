/*
 * Shows a statement row used when no statement summary can be shown. It displays the model's
 * message, or a default text when the model has none, with the model's drawable above it. It also
 * shows or hides the view-statement action, and the divider with it.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryEmptyBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.EmptyStatementSummaryListItem
import com.fenletra.netbank.utils.UIUtils

/**
 * View holder for empty statement summary with statement available info.
 */
class EmptyStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryEmptyBinding,
    private val listener: StatementAdapter.StatementSummaryCallback?
) : BaseStatementSummaryViewHolder<EmptyStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: EmptyStatementSummaryListItem) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the default
        // empty-statements text.
        val errorMessage = if (TextUtils.isEmpty(model.errorMessage)) {
                getString(R.string.myspend_viewstatements_empty)
            } else {
                model.errorMessage
            }

        viewBinding.statementInfoErrorMessage.text = errorMessage
        // The drawable goes in the top slot, so it sits above the message.
        viewBinding.statementInfoErrorMessage.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(itemView.context, model.drawableRes),
            null,
            null
        )
        // The action and its divider are hidden together when view-statement is disabled.
        UIUtils.setVisibility(if (model.viewStatementEnabled) View.VISIBLE else View.GONE,
            viewBinding.viewStatement, viewBinding.statementEmptyDivider)
        viewBinding.viewStatement.setOnClickListener {
            // The callback is optional, so a tap does nothing when no listener was given.
            listener?.onViewStatement()
        }
    }
}
