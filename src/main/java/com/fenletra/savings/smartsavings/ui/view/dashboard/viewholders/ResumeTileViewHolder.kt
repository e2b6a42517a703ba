/*
 * Binds the resume-saving tile. It shows the paused-until text and enables the resume button from
 * the model. A tap asks the adapter's behaviour to show a confirmation instead of resuming
 * directly.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardResumeTileBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.ResumeSavingUiTile

class ResumeTileViewHolder(
    private val viewBinding: LayoutDashboardResumeTileBinding,
    private val behaviour: DashboardAdapter.Behaviour
) : BaseSettingViewHolder(viewBinding.root) {

    override fun bind(tile: DashboardUiTile) {
        // The cast throws ClassCastException if the adapter binds any other tile type here.
        val uiData: ResumeSavingUiTile = tile as ResumeSavingUiTile
        with(viewBinding) {
            resumesOn.text = uiData.pausedTill
            resumeNowBtn.isEnabled = uiData.isEnabled
            // The listener is reassigned on every bind, which replaces the one left by a recycled
            // holder.
            resumeNowBtn.setOnClickListener {
                behaviour.onTileAction(Dashboard.UserIntention.ResumeTileActions.ShowResumeConfirmation)
            }

        }

    }
}
