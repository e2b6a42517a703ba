/*
 * Binds one statement row in the account details list: items that aren't a StatementItem are
 * ignored, the statement goes to the statement view, and the row reports taps to the optional
 * Behaviour only when the statement is not a placeholder.
 */
package com.fenletra.accounts.details.ui.list

import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.business.api.model.StatementType
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemStatementBinding

class StatementItemHolder(
    private val viewBinding: ViewItemStatementBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {
    override fun bind(item: AccountDetailListItem) {
        if (item is AccountDetailListItem.StatementItem) {
            viewBinding.statementView.setStatementInfo(item.statement)

            // Placeholder statements are not clickable
            if (item.statement.statementType != StatementType.Placeholder) {
                // The click listener is attached through c.C; a null behaviour makes the click a
                // no-op.
                c.C(itemView) {
                    behaviour?.onStatementClicked(item.statement)
                }
            } else {
                // A recycled holder may still carry the listener from an earlier non-placeholder
                // bind, so it is cleared and clickability turned off here.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }

    interface Behaviour {
        fun onStatementClicked(statement: Statement)
    }
}
