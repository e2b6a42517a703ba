/*
 * Declares the Offers Hub operations: loading offer lists and single offers, voucher codes,
 * activation, feedback, and the content objects for each screen, plus an experiment variant and
 * two event streams. Every suspend member must be called from a coroutine, while the three
 * non-suspend members return at once.
 */
package com.fenletra.offershub.rewardsandoffers.business

import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.ConfirmationPageContent
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferItemResult
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.business.model.OffersHistoryContent
import com.fenletra.offershub.rewardsandoffers.business.model.OffersListResult
import com.fenletra.offershub.rewardsandoffers.business.model.PartnerOfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.VoucherCodeResult
import kotlinx.coroutines.flow.Flow

// Business logic of the Offers Hub; implemented by RewardsAndOffersModelImpl.
interface RewardsAndOffersModel {
    suspend fun getOffers(): OffersListResult
    /**
     * Unlike the no-argument overload, which wraps its answer in OffersListResult, this one
     * returns the Offer list directly.
     */
    suspend fun getOffers(offerIds: List<String>): List<Offer>
    suspend fun getOffersContent(): OfferDetailsContent
    suspend fun getActivatedRewardsOffer(offerId: String): OfferItemResult
    suspend fun getRewardsOffer(offerId: String): OfferItemResult
    suspend fun getVoucherCode(offerId: String): VoucherCodeResult
    /**
     * Returns no value, so a failed activation can only reach the caller as an exception.
     */
    suspend fun activateRewardOffer(offerId: String, decisionId: String, location: String)
    suspend fun competitionOfferConsumed()
    suspend fun getOfferSectionContent(): OfferSectionContent
    suspend fun getOffer(offerId: String): OfferItemResult
    /**
     * Returns null instead of throwing when there is no content, as
     * getPartnerOfferConfirmationContent does, so callers must handle null.
     */
    suspend fun getOfferDetailsContent(contentPath: String): PartnerOfferDetailsContent?
    suspend fun getEmptyStateContent(): EmptyStateContent
    suspend fun getPartnerOfferConfirmationContent(contentPath: String): ConfirmationPageContent?
    suspend fun getOffersHistoryContent(): OffersHistoryContent
    suspend fun getActivationConfirmationContent(): ActivationConfirmationContent
    suspend fun getActivationDetailsContent(): ActivationDetailsContent
    /**
     * Callers need a default for when this returns null.
     */
    fun getExperimentVariant(): String?
    fun isRefreshRequired(): Flow<Boolean>
    /**
     * Returns a Flow rather than suspending, as isRefreshRequired does; values arrive only as the
     * Flow is collected.
     */
    fun optOutEvent(): Flow<Boolean>
    /**
     * Location is typed here as FeedbackLocationType, whereas activateRewardOffer takes it as a
     * plain String.
     */
    suspend fun sendFeedback(decisionId: String, action: FeedbackAction, location: FeedbackLocationType)
}
