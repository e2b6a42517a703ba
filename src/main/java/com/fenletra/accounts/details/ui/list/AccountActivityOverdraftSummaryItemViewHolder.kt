/*
 * Binds the overdraft summary tile in the account details list, reusing the shared activity
 * layout. Only an OverdraftItem is drawn; any other item leaves the views as they were. The header
 * and description come straight from the item, and a tap passes that same item to the optional
 * Behaviour.
 */
package com.fenletra.accounts.details.ui.list

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.OverdraftSummary.OverdraftItem
import com.fenletra.accounts.details.ui.api.databinding.ViewItemAccountActivityBinding
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.honeycomb.R

/**
 * View holder for an account Overdraft Summary.
 */
class AccountActivityOverdraftSummaryItemViewHolder(
    private val viewBinding: ViewItemAccountActivityBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {

        if (item is OverdraftItem) {
            showOverdraftItem(item)
        }
    }

    /**
     * The sub-layout stays hidden because this tile has no rows to expand, and the ripple
     * background marks the whole tile as tappable.
     */
    private fun showOverdraftItem(item: OverdraftItem) {
        viewBinding.apply {
            descriptionText.setText(item.header)
            highLightText.setText(item.description)
            activityIcon.setImageResource(R.drawable.pictogram_debt_consolidation40)
            subLayout.visibility = View.GONE
            itemLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.background_ripple)

            itemLayout.setOnClickListener {
                behaviour?.onClickOverdraftSummaryTile(item)
            }
        }
    }

    interface Behaviour {
        fun onClickOverdraftSummaryTile(item: AccountDetailListItem)
    }
}
