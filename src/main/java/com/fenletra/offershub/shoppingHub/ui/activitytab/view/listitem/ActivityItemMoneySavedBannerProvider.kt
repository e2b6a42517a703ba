/*
 * Supplies two MoneySavedBanner samples for Compose previews, identical except that
 * exploreButtonTitle is null in the first and set in the second.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

class ActivityItemMoneySavedBannerProvider : PreviewParameterProvider<ActivityItem.MoneySavedBanner> {
    /**
     * Because values is a getter, every read builds a fresh two-element sequence, and the preview
     * renders once for each element.
     */
    override val values: Sequence<ActivityItem.MoneySavedBanner>
        get() = sequenceOf(
            ActivityItem.MoneySavedBanner(
                moneySaved = 10.0,
                description = "cashback",
                title = "in last 12 months",
                exploreButtonTitle = null,
            ),
            ActivityItem.MoneySavedBanner(
                moneySaved = 10.0,
                description = "cashback",
                title = "in last 12 months",
                exploreButtonTitle = "Explore offers",
            ),
        )
}
