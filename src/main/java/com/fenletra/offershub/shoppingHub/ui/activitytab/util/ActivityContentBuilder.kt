/*
 * Turns activity content and claimed-offer history into the ordered row list that the activity tab
 * renders. Each of the three builders starts with a MoneySavedBanner and ends with a Footer. build
 * and buildLoadingContent place claimed-offer rows between these two, with one DividerLarge after
 * the last offer row. buildDefault returns only the banner and the footer, and buildLoadingContent
 * fills its rows with fixed sample values. Every builder returns an immutable list.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.util

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.netbank.business.Format
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes.ActiveRedeemedRewardItemAttributes
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper
import com.fenletra.offershub.shoppinghub.business.models.ActivityContent
import com.fenletra.offershub.shoppinghub.business.models.ActivityInfo
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem.ClaimedOffer
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem.DividerLarge
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem.Footer
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem.MoneySavedBanner

class ActivityContentBuilder @Inject constructor(
    private val mapper: OffersHistoryMapper
) {

    companion object {
        /**
         * Number of placeholder offer rows in the loading list, so the divider follows the row at
         * index 4.
         */
        const val SHIMMER_LIST_ITEM_COUNT = 5
    }

    /**
     * The explore button title is kept only when there are no claimed offers, so a user with any
     * claimed offer sees a banner with no button.
     */
    fun build(content: ActivityContent, info: ActivityInfo): ImmutableList<ActivityItem> {
        return buildList {
            add(
                MoneySavedBanner(
                    moneySaved = info.moneySaved,
                    title = content.valueTrackerBannerTitle,
                    description = content.valueTrackerBannerDescription,
                    exploreButtonTitle = content.exploreButtonTitle.takeIf { info.claimedOffers.isEmpty() }
                )
            )

            // Each claimed offer is cast to ActiveRedeemedRewardItemAttributes. Any other
            // attribute type throws ClassCastException, and no list is returned.
            info.claimedOffers.forEachIndexed { index, item ->
                item as ActiveRedeemedRewardItemAttributes

                // Cashback text is produced only for a present amount above zero. For example, an
                // amount of 5 is passed to Format.formatCurrency, while an amount of 0 or a
                // missing amount gives null.
                add(
                    ClaimedOffer(
                        merchantLogoUrl = item.merchantLogoUrl,
                        merchantName = item.merchantName,
                        cashBackEarnedAmount = item.cashBackEarned
                            ?.amount
                            ?.toDouble()
                            ?.takeIf { it > 0.0 }
                            ?.let { Format.formatCurrency(it) },
                        redemptionDate = mapper.getDateInDayMonth(item.redemptionDate)
                    )
                )

                // The divider is added only after the last offer. With an empty list the loop
                // never runs, so no divider is added and the footer follows the banner directly.
                if (info.claimedOffers.lastIndex == index) {
                    add(DividerLarge)
                }
            }

            add(
                Footer(
                    title = content.infoTitle,
                    description = content.infoDescription
                )
            )
        }.toImmutableList()
    }

    /**
     * Needs no ActivityInfo. The saved amount is fixed at 0.0, there are no offer rows, and the
     * explore button title is kept only when hasUserOptedIn is true.
     */
    fun buildDefault(
        content: ActivityContent,
        hasUserOptedIn: Boolean
    ): ImmutableList<ActivityItem> {
        return buildList {
            add(
                MoneySavedBanner(
                    moneySaved = 0.0,
                    title = content.valueTrackerBannerTitle,
                    description = content.valueTrackerBannerDescription,
                    exploreButtonTitle = content.exploreButtonTitle.takeIf { hasUserOptedIn }
                )
            )

            add(
                Footer(
                    title = content.infoTitle,
                    description = content.infoDescription
                )
            )
        }.toImmutableList()
    }

    /**
     * Builds the same row layout that build produces with five offers, using fixed literal values
     * in place of data. These values only give the loading placeholders their size and are never
     * taken from content or info.
     */
    fun buildLoadingContent(): ImmutableList<ActivityItem> {
        return buildList {
            add(
                MoneySavedBanner(
                    moneySaved = 100.0,
                    title = "Cashback",
                    description = "in the last 12 months",
                    exploreButtonTitle = null
                )
            )

            repeat(SHIMMER_LIST_ITEM_COUNT) { index ->
                add(
                    ClaimedOffer(
                        merchantLogoUrl = "https://assets.eop." +
                            "mastercard.com/pclo/15684/merchant_logo/CB_Youfoodz_Logo.png",
                        merchantName = "lorem ipsum dolor sit amet con",
                        cashBackEarnedAmount = "$10.00",
                        redemptionDate = "lorem ipsum dolor sit"
                    )
                )

                // Same divider rule as build, checked against the fixed count: with 5 rows, the
                // divider follows index 4.
                if (index == SHIMMER_LIST_ITEM_COUNT - 1) {
                    add(DividerLarge)
                }
            }

            // The footer text is hard-coded here instead of coming from ActivityContent, so it
            // stays the same whatever content is loaded.
            add(
                Footer(
                    title = "Find more savings",
                    description = "You may have more savings from product cashback and discount offers.\n\n " +
                        "To find more cashback, go to Home and search \u2018Yello\u2019 in your transactions"
                )
            )
        }.toImmutableList()
    }
}
