/*
 * Declares the Retrofit endpoints for offers, offer content, activation, impressions, feedback,
 * voucher codes and message offers, each a suspend call whose implementation Retrofit builds.
 * Endpoints returning Response let callers inspect the status and a body that may be null, while
 * those returning a bare type or nothing throw on a non-success status under Retrofit's suspend
 * handling. The two getOffers overloads hit the same path, one posting an OffersRequest body and
 * one as a plain GET.
 */
package com.fenletra.offershub.rewardsandoffers.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.offershub.rewardsandoffers.data.service.model.ActivateRewardOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ContentRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferDetailsContentResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersFeedbackRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersImpressionRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResponse

import retrofit2.Response

/**
 * This interface provides the ability to fetch the content related to offers feature
 *
 */
internal interface RewardsAndOffersService {

    /**
     * fetch offers content from the platform
     *
     * @param contentRequest contentRequest object.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getOffersContent(
        @Body contentRequest: ContentRequest
    ): Map<String, Any>?

    /**
     * fetch offers from the platform
     *
     * @param request OffersRequest object.
     */
    @POST("innovate/ShoppingDeals/v0/deals/offers")
    suspend fun getOffers(
        @Body request: OffersRequest
    ): Response<OffersResponse?>

    /**
     * fetch offers from the platform using GET.
     */
    @GET("innovate/ShoppingDeals/v0/deals/offers")
    suspend fun getOffers(): Response<OffersResponse?>

    /**
     * Posts to the same content path as getOffersContent but has Gson map the reply into a typed
     * model instead of a raw map, and the result may be null.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getOfferDetailsContent(
        @Body contentRequest: ContentRequest
    ): OfferDetailsContentResponse?

    @POST("innovate/ShoppingDeals/v0/deals/activate")
    suspend fun activateRewardOffer(
        @Body activateDealRequest: ActivateRewardOfferRequest
    )

    /**
     * Records which offers were viewed; it returns nothing, so success shows only as the absence
     * of an exception.
     */
    @POST("innovate/ShoppingDeals/v0/feedback/recordViewDealsImpression")
    suspend fun submitImpressions(
        @Body impressions: RewardsAndOffersImpressionRequest
    )

    /**
     * Sends feedback on offers; as with submitImpressions, any failure surfaces as a thrown
     * exception rather than a result.
     */
    @POST("innovate/ShoppingDeals/v0/feedback/recordFeedback")
    suspend fun submitFeedbackActions(
        @Body feedback: RewardsAndOffersFeedbackRequest
    )

    /**
     * Retrofit substitutes offerId into the URL path and encodes it; the body may still be null on
     * a successful status.
     */
    @GET("innovate/ShoppingDeals/v0/deals/offervouchercode/{offerId}")
    suspend fun getVoucherCode(
        @Path("offerId") offerId: String
    ): Response<VoucherCodeResponse?>

    /**
     * Unlike getOffers this returns the body directly, so a non-success status throws instead of
     * being handed back for inspection.
     */
    @POST("innovate/ShoppingDeals/v0/deals/messages")
    suspend fun getYelloOffers(
        @Body request: ShoppingYelloOfferRequest
    ): ShoppingYelloOfferResponse
}
