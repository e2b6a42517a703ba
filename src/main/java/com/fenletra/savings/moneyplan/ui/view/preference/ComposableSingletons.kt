/*
 * Holds composable lambdas as object fields, so each one is created once and the same instance is
 * passed on every use. The screen uses them as slot content and list items.
 */
package com.fenletra.savings.moneyplan.ui.view.preference

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources

internal object PreferenceScreenLambdas {
    /**
     * Empty slot content for places where the screen shows nothing.
     */
    val emptyContent: @Composable (() -> Unit) = { -> }
    /**
     * The back arrow gets a localized content description, so screen readers can announce it.
     */
    val backNavigationIcon: @Composable (() -> Unit) = { -> Image(painter = painterResource(id = R.drawable.icon_control_arrow_left24), contentDescription = stringResource(id = MoneyPlanResources.string.money_plan_save_savings_back_button)) }
    val appBarTitleItem: @Composable (LazyItemScope.() -> Unit) = { AppBarTitle() }
}

internal object PreferencesLoadingViewLambdas {
    /**
     * The index is ignored, so every item draws a divider and then a shimmer tile; the caller
     * decides how many items there are.
     */
    val dividedShimmerItem: @Composable (LazyItemScope.(Int) -> Unit) = { _: Int ->
        Divider()
        ShimmerTile()
    }
    val shimmerTile: @Composable (() -> Unit) = { -> ShimmerTile() }
}
