/*
 * Common base for every manage-list holder. The adapter calls bind with the row's item and then
 * setUIByPosition with its section-edge flags.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem

abstract class BetterBusinessLoanManageBaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Click callback the adapter hands to ManageLoansItemViewHolder.
     */
    interface BetterBusinessLoanManageBehaviour {

        fun onClickSettingPanel(settingItem: BetterBusinessLoanManageListItem.SettingItem)
    }

    abstract fun bind(item: BetterBusinessLoanManageListItem)

    abstract fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    )
}
