/*
 * Hosts the secondary navigation tile inside a RecyclerView row by putting Compose content into
 * the bound composeView.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.applibrary.ui.databinding.ViewTileSecondaryNavUpliftBinding
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.applibrary.App

class SecondaryNavUpliftView(private val binding: ViewTileSecondaryNavUpliftBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun renderApps(
        state: ContainerState,
        onAppClick: (App, String, String) -> Unit,
        onApplyForProductsClick: () -> Unit,
        onViewAllClick: () -> Unit
    ) = with(binding) {
        // Each call replaces the row's whole composition, so rebinding with new state or callbacks
        // redraws the tile; the theme sits outside Surface so the Surface takes its colours from
        // it.
        composeView.setContent {
            FenletraTheme {
                Surface {
                    SecondaryNavTile(Modifier, state, onAppClick, onApplyForProductsClick, onViewAllClick)
                }
            }
        }
    }
}
