package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

/**
 * Preview inputs for the money-saved banner, with and without a promo code message.
 */
class ActivityItemMoneySavedBannerProvider : PreviewParameterProvider<ActivityItem.MoneySavedBanner> {
    override val values: Sequence<ActivityItem.MoneySavedBanner>
        get() = sequenceOf(
            ActivityItem.MoneySavedBanner(
                cashSaved = 10.0,
                description = "cashback",
                duration = "in last 12 months",
                promoCodeMessage = null,
            ),
            ActivityItem.MoneySavedBanner(
                cashSaved = 10.0,
                description = "cashback",
                duration = "in last 12 months",
                promoCodeMessage = "Explore offers",
            ),
        )
}
