/*
 * Supplies two activity-item lists to Compose previews: a money-saved banner, claimed offers, a
 * large divider and a footer.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

class ActivityItemProvider : PreviewParameterProvider<ImmutableList<ActivityItem>> {
    /**
     * The getter builds fresh lists on every read of values.
     */
    override val values: Sequence<ImmutableList<ActivityItem>>
        get() {
            // A banner, one claimed offer, four repeated offers, a divider and a footer give 1 + 1
            // + 4 + 1 + 1 = 8 items.
            val previewList1 = listOf(
                ActivityItem.MoneySavedBanner(100.00, "cashback", "in the last 12 months", "Explore offers"),
                ActivityItem.ClaimedOffer("https://assets.eop.mastercard.com/pclo/15684/merchant_logo/CB_Youfoodz_Logo.png", "Youfoodz", "$10.00", "31 Dec"),
            ).plus(buildList {
                repeat(4) {
                    add(ActivityItem.ClaimedOffer("https://assets.eop.mastercard.com/pclo/15684/merchant_logo/CB_Youfoodz_Logo.png", "Youfoodz", "$10.00", "31 Dec"))
                }
            }).plus( listOf(
                ActivityItem.DividerLarge,
                ActivityItem.Footer("Find more savings", "You may have more savings from product cashback and discount offers.\n\n To find more cashback, go to Home and search ‘Yello’ in your transactions"),
            ))
            // Holds the same eight items as previewList1, except that the banner's last argument
            // is null, so previews also cover the banner without that text.
            val previewList2 = listOf(
                ActivityItem.MoneySavedBanner(100.00, "cashback", "in the last 12 months", null),
                ActivityItem.ClaimedOffer("https://assets.eop.mastercard.com/pclo/15684/merchant_logo/CB_Youfoodz_Logo.png", "Youfoodz", "$10.00", "31 Dec"),
            ).plus(buildList {
                repeat(4) {
                    add(ActivityItem.ClaimedOffer("https://assets.eop.mastercard.com/pclo/15684/merchant_logo/CB_Youfoodz_Logo.png", "Youfoodz", "$10.00", "31 Dec"))
                }
            }).plus( listOf(
                ActivityItem.DividerLarge,
                ActivityItem.Footer("Find more savings", "You may have more savings from product cashback and discount offers.\n\n To find more cashback, go to Home and search ‘Yello’ in your transactions"),
            ))


            // Each list is converted to a persistent list to match the declared ImmutableList
            // type; the two sequence elements yield two previews.
            return sequenceOf(
                previewList1.toPersistentList(),
                previewList2.toPersistentList()
            )
        }
}
