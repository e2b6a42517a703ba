/*
 * Fills the last-transfer tile from a TransactionUiTile with relative day text, description,
 * amount, date and a from-account line built from the last four digits. It then builds
 * accessibility descriptions for grouped views from texts set just before, so the order of
 * assignments matters, and gives c.C a block that sends ViewAllTransfers.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.ui.AppResources
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardLastTransactionBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter.Behaviour
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.TransactionUiTile

class LastTransferInfoTileViewHolder(
    private val viewBinding: LayoutDashboardLastTransactionBinding,
    private val behaviour: Behaviour
) : BaseSettingViewHolder(viewBinding.root) {

    override fun bind(tile: DashboardUiTile) {
        // Unchecked cast: any other tile type throws a ClassCastException.
        val data = (tile as TransactionUiTile)
        val context = viewBinding.root.context
        with(viewBinding) {

            // daysAgo 0 gives the today text and 1 gives yesterday. Any other value, for example 5
            // or a negative number, becomes the argument of the days-ago string.
            txtDaysAgo.text = data.daysAgo.run {
                when (this) {
                    0L -> context.getString(AppResources.string.dashboard_tile_view_transfer_today)
                    1L -> context.getString(AppResources.string.dashboard_tile_view_transfer_yesterday)
                    else -> context.getString(AppResources.string.dashboard_tile_view_transfer_days_ago, this)
                }
            }

            txtTransDesc.text = data.transferDesc
            txtTransferAmount.text = data.transferAmount
            txtTransactionDate.text = data.transferDate
            // This reads txtDaysAgo.text, so it must stay after the day-text assignment above.
            transDateInfo.contentDescription = data.transferDate + ", " + txtDaysAgo.text
            txtTransferFrom.text = context.getString(
                AppResources.string.dashboard_tile_view_transfer_from,
                data.last4DigitOfAccount
            )

            // Built from txtTransferFrom.text, so it must stay after that text is set.
            viewTransactionInfo.contentDescription =
                txtTransferFrom.text.toString() + ", " + data.transferDesc + ", " + txtTransferAmount.text

            viewTransfer.contentDescription = labelPastTransfer.text.toString() + ", " + btnViewAll.text
            c.C(viewTransfer) {
                behaviour.onTileAction(UserIntention.ViewAllTransfers)
            }
        }
    }
}
