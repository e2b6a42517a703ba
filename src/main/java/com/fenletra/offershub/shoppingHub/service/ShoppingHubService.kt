package com.fenletra.offershub.shoppinghub.service

import Jg.a_2
import Jg.f_2
import Jg.o
import Jg.s_2

import ad.y_2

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
interface ShoppingHubService {

    /**
     * The only call here that is not suspend; its result comes back wrapped in y_2 rather than a
     * Response.
     */
    @f_2("innovate/ShoppingDeals/v0/deals/tileDetails")
    fun getDashBoardTileDetails(): y_2<TileDetailsResponse>

    @f_2("innovate/ShoppingDeals/v0/customer/getoptininformation")
    suspend fun getEligibilityDetails(): Response<Eligibility>

    @f_2("innovate/ShoppingDeals/v0/customer/cards")
    suspend fun getEnrolledEligibleCards(): Response<EligibleCardsResponse>

    /**
     * Response<Void> carries only the status; its body is always null.
     */
    @o("innovate/ShoppingDeals/v0/customer/optinhub")
    suspend fun optInShoppingHub(): Response<Void>

    /**
     * Returns nothing, so a failed status is not handed back as a value and surfaces to the caller
     * as an exception instead.
     */
    @o("innovate/ShoppingDeals/v0/customer/optouthub")
    suspend fun optOutShoppingHub()

    /**
     * Same endpoint as getHubContent and getOnboardingContent; only the response type differs, and
     * contentNodePath selects which content comes back.
     */
    @o("retail/contentservice.edge/v1/content")
    suspend fun getHubSectionContent(
        @a_2 contentRequest: ContentRequest,
    ): Response<OffersHubContent>

    @o("retail/contentservice.edge/v1/content")
    suspend fun getHubContent(
        @a_2 contentRequest: ContentRequest,
    ): Response<HubContentResponse>

    @o("retail/contentservice.edge/v1/content")
    suspend fun getOnboardingContent(
        @a_2 contentRequest: ContentRequest,
    ): Response<OnboardingContentResponse>

    @f_2("innovate/NotificationSettings/notification/rewards")
    suspend fun getRewardsNotificationPreferences(): Response<NotificationPreferencesResponse>

    @o("innovate/NotificationSettings/notification/rewards")
    suspend fun setRewardsNotificationPreferences(
        @a_2 updateRequest: NotificationPreferenceUpdateRequest
    ): Response<Void>

    /**
     * profileId is substituted into the path as a single segment, so it must be non-empty.
     */
    @f_2("retail/loyaltyhub.edge/v1/customer/profile/{profileId}/eligibility")
    suspend fun getYelloForBusinessEligibility(
        @s_2("profileId") profileId: String
    ): Response<YelloForBusinessEligibilityResponse>
}
