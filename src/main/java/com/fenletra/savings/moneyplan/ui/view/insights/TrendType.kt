/*
 * Pairs each savings trend direction with an optional drawable and a string resource used to
 * describe it.
 */
package com.fenletra.savings.moneyplan.ui.view.insights

import androidx.annotation.StringRes
import com.fenletra.honeycomb.R
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources

/**
 * iconResId is null only for NONE, so callers must skip the icon in that case.
 */
enum class TrendType(
    val iconResId: Int?,
    @StringRes val contentDesc: Int,
) {
    UP(
        iconResId = R.drawable.icon_trend_up16,
        contentDesc = MoneyPlanResources.string.money_plan_save_insight_content_desc_saving_up
    ),

    DOWN(
        iconResId = R.drawable.icon_trend_down16,
        contentDesc = MoneyPlanResources.string.money_plan_save_insight_content_desc_saving_down
    ),

    NONE(
        iconResId = null,
        contentDesc = MoneyPlanResources.string.money_plan_save_insight_saving_no_change
    )
}
