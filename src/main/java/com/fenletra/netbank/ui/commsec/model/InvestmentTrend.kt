package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R

/**
 * Trend direction for an investment, with the icon drawable shown for it.
 */
enum class InvestmentTrend(
    val direction: String,
    @DrawableRes val drawable: Int
) {
    /**
     * Direction strings are lowercase; matching them against input is case-sensitive unless the
     * caller normalises.
     */
    UP("up", R.drawable.icon_trend_up16),
    DOWN("down", R.drawable.icon_trend_down16),
    FLAT("flat", R.drawable.icon_trend_none_16)
}
