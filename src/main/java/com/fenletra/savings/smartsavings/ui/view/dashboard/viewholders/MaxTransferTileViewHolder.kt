/*
 * Binds the max-transfer-limit tile. It shows the limit text, or a no-limit string when the limit
 * is blank, and builds one accessibility description from the label and the value. An edit tap is
 * passed to the adapter's behaviour along with the raw amount.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardTileMaxTransferLimitBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.MaxTransferLimitUiTile

class MaxTransferTileViewHolder(
    private val viewBinding: LayoutDashboardTileMaxTransferLimitBinding,
    private val behaviour: DashboardAdapter.Behaviour
) : BaseSettingViewHolder(viewBinding.root) {

    override fun bind(tile: DashboardUiTile) {
        // The `as` cast throws ClassCastException for any other tile type, so the adapter must
        // route only MaxTransferLimitUiTile here.
        val modelData = tile as MaxTransferLimitUiTile
        // Both empty and whitespace-only limits fall back to the no-limit resource string.
        val maxLimitLabelText = modelData.maxLimit.takeIf { it.isNotBlank() }
            ?: viewBinding.root.context.getString(R.string.dashboard_tile_max_transfer_limit_no_limit)
        with(viewBinding) {
            maxLimit.text = maxLimitLabelText
            // This reads maxLimit.text after the assignment above, so the description includes the
            // fallback text when it was used.
            maxTransferInfo.contentDescription = "${maxLimitDesc.text} ${maxLimit.text}"

            btnEditMaxTransfer.setOnClickListener {
                // The intention carries rawValue.amount rather than the displayed label, so a
                // blank label still sends the underlying amount as a string.
                behaviour.onTileAction(Dashboard.UserIntention.EditMaxTransferLimit(modelData.rawValue.amount.toString()))
            }
        }
    }

}
