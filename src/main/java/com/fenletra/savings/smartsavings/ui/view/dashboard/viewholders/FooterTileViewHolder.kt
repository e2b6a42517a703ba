/*
 * Binds the dashboard footer: bind ignores the tile and only gives c.C a block that sends
 * UserIntention.ShowMoreInfo through behaviour for the learnMore view.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardFooterBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter.Behaviour
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile

class FooterTileViewHolder(private val viewBinding: LayoutDashboardFooterBinding,
                           private val behaviour: Behaviour
) : BaseSettingViewHolder(viewBinding.root) {

    /**
     * The tile argument is unused, so any DashboardUiTile routed here binds the same way.
     */
    override fun bind(tile: DashboardUiTile) {
        c.C(viewBinding.learnMore) {
            behaviour.onTileAction(UserIntention.ShowMoreInfo)
        }
    }
}
