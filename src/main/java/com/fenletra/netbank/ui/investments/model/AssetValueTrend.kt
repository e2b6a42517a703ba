/*
 * Maps each asset value trend to a direction string, a trend icon drawable and content description
 * text.
 */
package com.fenletra.netbank.ui.investments.model

import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R

enum class AssetValueTrend(
    val direction: String,
    @DrawableRes val drawable: Int,
    val contentDescription: String
) {
    UP("up", R.drawable.icon_trend_up16, "Up"),
    DOWN("down", R.drawable.icon_trend_down16, "Down"),
    FLAT("flat", R.drawable.icon_trend_none_16, "No change")
}
