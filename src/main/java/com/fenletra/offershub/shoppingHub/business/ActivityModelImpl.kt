/*
 * Builds the offer activity summary from the rewards-and-offers repository and loads activity
 * screen content from the shopping hub repository. Each method wraps its work in runCatching, so
 * any thrown exception reaches the caller as a failed Result. This includes the deliberate throws
 * for failed or missing data.
 */
package com.fenletra.offershub.shoppinghub.business

import com.fenletra.offershub.rewardsandoffers.business.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository
import com.fenletra.offershub.rewardsandoffers.data.repository.model.OffersResult
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingHubErrorCode
import com.fenletra.offershub.shoppinghub.business.mapper.ShoppingHubDataMapper
import com.fenletra.offershub.shoppinghub.business.models.ActivityContent
import com.fenletra.offershub.shoppinghub.business.models.ActivityInfo
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository
import javax.inject.Inject

internal class ActivityModelImpl @Inject constructor(
    private val shRepo: ShoppingHubRepository,
    private val repo: RewardsAndOffersRepository,
    private val mapper: ShoppingHubDataMapper,
    private val offersMapper: OffersMapper,
) : ActivityModel {
    override suspend fun getActivityInfo(): Result<ActivityInfo> = runCatching {
        // Only OffersResult.Success yields an ActivityInfo; every other outcome throws, and
        // runCatching turns that into a failed Result.
        when(val result = repo.getOffers()) {
            is OffersResult.Success -> {
                // fail when the offers response carries error code E004
                if (result.offers.errorInfo?.errorOutputs?.any {
                        // Other error codes do not stop the summary from being built, and a null
                        // errorInfo or a null outputs list also passes this check.
                        it.errorCode == ShoppingHubErrorCode.E004
                    } == true) {
                    throw IllegalStateException("Error code received in offers response")
                }

                val offersHistory = offersMapper.mapOfferHistory(result.offers.activeAndRedeemedDeals)
                // moneySaved falls back to 0.0 when the mapped history has no total. claimedOffers
                // keeps only active-or-redeemed item attributes whose status is REDEEMED. For
                // example, three history items (one REDEEMED, one with another status, one with
                // another attributes type) give a one-item list.
                ActivityInfo(
                    moneySaved = offersHistory.totalMoneySaved?.amount ?: 0.0,
                    claimedOffers = offersHistory.offers.orEmpty().map { it.attributes }.filterIsInstance<OfferAttributes.ActiveRedeemedRewardItemAttributes>().filter { it.status == DealStatusType.REDEEMED }
                )
            }
            else -> throw IllegalStateException("Failed to get offers")
        }
    }

    override suspend fun getContent(): Result<ActivityContent> = runCatching {
        // A null content makes requireNotNull throw IllegalArgumentException, which comes back as
        // a failed Result and never reaches the mapper.
        val content = requireNotNull(shRepo.getActivityContent())

        mapper.mapActivityContent(activityHistory = content)
    }

}
