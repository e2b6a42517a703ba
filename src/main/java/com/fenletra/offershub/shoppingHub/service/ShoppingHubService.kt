/*
 * Declares the Retrofit endpoints for deal tiles, opt-in state, enrolled cards, opting in and out,
 * hub content, rewards notification settings and a profile eligibility check. Most calls are
 * suspend functions returning Response, so HTTP error codes arrive as unsuccessful responses for
 * callers to check rather than as exceptions; the tile call alone is an RxJava Single.
 */
package com.fenletra.offershub.shoppinghub.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.Single

import com.fenletra.offershub.shoppinghub.service.model.ContentRequest
import com.fenletra.offershub.shoppinghub.service.model.Eligibility
import com.fenletra.offershub.shoppinghub.service.model.EligibleCardsResponse
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferenceUpdateRequest
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferencesResponse
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import com.fenletra.offershub.shoppinghub.service.model.OnboardingContentResponse
import com.fenletra.offershub.shoppinghub.service.model.TileDetailsResponse
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibilityResponse
import com.fenletra.offershub.shoppinghub.service.model.hub.content.HubContentResponse

import retrofit2.Response

/**
 * Shopping Hub API
 */
internal interface ShoppingHubService {

    /**
     * Not suspending: the request runs only when the Single is subscribed, and Retrofit can return
     * this type only if the built instance has an RxJava call adapter.
     */
    @GET("innovate/ShoppingDeals/v0/deals/tileDetails")
    fun getDashBoardTileDetails(): Single<TileDetailsResponse>

    @GET("innovate/ShoppingDeals/v0/customer/getoptininformation")
    suspend fun getEligibilityDetails(): Response<Eligibility>

    @GET("innovate/ShoppingDeals/v0/customer/cards")
    suspend fun getEnrolledEligibleCards(): Response<EligibleCardsResponse>

    /**
     * The body is Void, so only the status code tells whether the opt-in took effect.
     */
    @POST("innovate/ShoppingDeals/v0/customer/optinhub")
    suspend fun optInShoppingHub(): Response<Void>

    /**
     * With no return type, callers get no Response or status code back from this call.
     */
    @POST("innovate/ShoppingDeals/v0/customer/optouthub")
    suspend fun optOutShoppingHub()

    /**
     * These three calls post to the same endpoint; the contentNodePath in the body picks the
     * content, and each parses the reply into a different model.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHubSectionContent(
        @Body contentRequest: ContentRequest,
    ): Response<OffersHubContent>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHubContent(
        @Body contentRequest: ContentRequest,
    ): Response<HubContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getOnboardingContent(
        @Body contentRequest: ContentRequest,
    ): Response<OnboardingContentResponse>

    @GET("innovate/NotificationSettings/notification/rewards")
    suspend fun getRewardsNotificationPreferences(): Response<NotificationPreferencesResponse>

    @POST("innovate/NotificationSettings/notification/rewards")
    suspend fun setRewardsNotificationPreferences(
        @Body updateRequest: NotificationPreferenceUpdateRequest
    ): Response<Void>

    /**
     * Retrofit URL-encodes profileId into the path segment, so a slash inside it is escaped rather
     * than adding a segment.
     */
    @GET("retail/loyaltyhub.edge/v1/customer/profile/{profileId}/eligibility")
    suspend fun getYelloForBusinessEligibility(
        @Path("profileId") profileId: String
    ): Response<YelloForBusinessEligibilityResponse>
}
