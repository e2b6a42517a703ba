/*
 * Binds the bill-check tile, which shows no tile data. bind ignores its argument and only hands
 * c.C two blocks, one sending the dismiss intention and one the review intention, through
 * behaviour.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardBillCheckBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter.Behaviour
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile

class BillCheckerTileViewHolder(private val viewBinding: LayoutDashboardBillCheckBinding,
                                private val behaviour: Behaviour) : BaseSettingViewHolder(viewBinding.root) {

    /**
     * This runs on every bind, so a recycled holder gets these blocks again instead of keeping
     * earlier ones.
     */
    override fun bind(tile: DashboardUiTile) {
        c.C(viewBinding.billCheckDismissBtn) {
            behaviour.onTileAction(UserIntention.ReviewBillActions.DismissBillCheck)
        }

        c.C(viewBinding.billCheckBtn) {
           behaviour.onTileAction(UserIntention.ReviewBillActions.ReviewBillCheck)
        }
    }
}
