/*
 * Abstract RecyclerView holder whose single bind method lets the dashboard adapter fill any tile
 * row uniformly.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile

abstract class BaseSettingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(tile: DashboardUiTile)

}
