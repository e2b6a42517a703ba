/*
 * Converts a hazard risk content response into the business model, pairing the content with the
 * ratings supplied for a property. mapHazardRiskInfoContent is the only public entry point. It
 * maps the disclaimer, risk info and support sections, and the risk info section fans out into
 * read-more content, the data provider call to action and one rating entry per hazard type. Nearly
 * every field goes through orThrow, so a single missing required value fails the whole mapping
 * with IllegalArgumentException and returns nothing partial. The class holds no state, so calls
 * can run in any order and share nothing.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.homehubinlife.business.model.DisclaimerInfo
import com.fenletra.homehubinlife.business.model.HazardRiskInfoContent
import com.fenletra.homehubinlife.business.model.HazardRiskRating
import com.fenletra.homehubinlife.business.model.HazardRiskType
import com.fenletra.homehubinlife.business.model.ReadMoreCTA
import com.fenletra.homehubinlife.business.model.RiskDataProviderCTA
import com.fenletra.homehubinlife.business.model.RiskDataProviderDetails
import com.fenletra.homehubinlife.business.model.RiskInfo
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.homehubinlife.business.model.RiskRatingDetails
import com.fenletra.homehubinlife.business.model.RiskRatingsReadMoreContent
import com.fenletra.homehubinlife.business.model.RiskSuggestion
import com.fenletra.homehubinlife.business.model.RiskSupportInfo
import com.fenletra.homehubinlife.business.model.SupportInfo
import com.fenletra.homehubinlife.business.model.SupportInfoCTA
import com.fenletra.homehubinlife.business.model.UnavailableRiskRatingDetails
import com.fenletra.homehubinlife.data.dto.content.DisclaimerInfoResponse
import com.fenletra.homehubinlife.data.dto.content.HazardRiskInfoResponse
import com.fenletra.homehubinlife.data.dto.content.RatingResponse
import com.fenletra.homehubinlife.data.dto.content.ReadMoreCTAResponse
import com.fenletra.homehubinlife.data.dto.content.ReadMoreDetailsResponse
import com.fenletra.homehubinlife.data.dto.content.RiskDataProviderCTAResponse
import com.fenletra.homehubinlife.data.dto.content.RiskDataProviderDetailsResponse
import com.fenletra.homehubinlife.data.dto.content.RiskInfoResponse
import com.fenletra.homehubinlife.data.dto.content.RiskRatingDetailsResponse
import com.fenletra.homehubinlife.data.dto.content.RiskRatingResponse
import com.fenletra.homehubinlife.data.dto.content.RiskSuggestionResponse
import com.fenletra.homehubinlife.data.dto.content.RiskSupportInfoResponse
import com.fenletra.homehubinlife.data.dto.content.SupportInfoCTAResponse
import com.fenletra.homehubinlife.data.dto.content.SupportInfoResponse
import com.fenletra.homehubinlife.data.dto.content.UnavailableRiskRatingDetailsResponse
import javax.inject.Inject

class HazardRiskInfoMapper @Inject constructor() {

    /**
     * The description is the only field and it is required.
     */
    private fun mapDisclaimerInfo(disclaimerInfoResponse: DisclaimerInfoResponse): DisclaimerInfo =
        DisclaimerInfo(
            description = disclaimerInfoResponse.description.orThrow()
        )

    /**
     * The provider CTA response is passed in so the read-more details can carry their own mapped
     * copy of the data provider call to action.
     */
    private fun mapReadMoreCTA(
        readMoreCTAResponse: ReadMoreCTAResponse,
        riskProviderCTAResponse: RiskDataProviderCTAResponse
    ): ReadMoreCTA =
        ReadMoreCTA(
            title = readMoreCTAResponse.title.orThrow(),
            interactionKey = readMoreCTAResponse.interactionKey.orThrow(),
            readMoreDetails = mapRiskRatingsReadMoreContent(
                readMoreCTAResponse.readMoreDetails.orThrow(),
                riskProviderCTAResponse
            )
        )

    /**
     * Only logoUrl and accessibilityLabel are optional and fall back to empty strings; a null
     * title, interaction key or details block throws.
     */
    private fun mapRiskDataProviderCTA(riskProviderCTAResponse: RiskDataProviderCTAResponse) =
        RiskDataProviderCTA(
            title = riskProviderCTAResponse.title.orThrow(),
            logoUrl = riskProviderCTAResponse.logoUrl ?: "",
            accessibilityLabel = riskProviderCTAResponse.accessibilityLabel ?: "",
            interactionKey = riskProviderCTAResponse.interactionKey.orThrow(),
            riskDataProviderDetails = mapRiskDataProviderDetails(
                riskProviderCTAResponse.riskDataProviderDetails.orThrow()
            )
        )

    /**
     * viewFaqCTA is filled from the response's viewSupportCTA and stays null when that field is
     * absent, unlike the support CTAs elsewhere, which are required.
     */
    private fun mapRiskDataProviderDetails(
        riskDataProviderDetailsResponse: RiskDataProviderDetailsResponse
    ): RiskDataProviderDetails =
        RiskDataProviderDetails(
            title = riskDataProviderDetailsResponse.title.orThrow(),
            description = riskDataProviderDetailsResponse.description.orThrow(),
            viewFaqCTA = riskDataProviderDetailsResponse.viewSupportCTA?.mapSupportInfoCTA()
        )

    /**
     * The same riskDataProviderCTA response is mapped twice, once nested inside the read-more
     * details and once as this object's own field, so both results hold equal but separately built
     * values.
     */
    private fun mapRiskInfoContent(
        riskInfoResponse: RiskInfoResponse,
        hazardRiskRatings: List<HazardRiskRating>
    ): RiskInfo =
        RiskInfo(
            description = riskInfoResponse.description.orThrow(),
            readMoreCTA = mapReadMoreCTA(
                readMoreCTAResponse = riskInfoResponse.readMoreCTA.orThrow(),
                riskProviderCTAResponse = riskInfoResponse.riskDataProviderCTA.orThrow()
            ),
            riskDataProviderCTA = mapRiskDataProviderCTA(
                riskInfoResponse
                    .riskDataProviderCTA
                    .orThrow()
            ),
            riskRatings = mapRiskRatings(
                riskRatingsResponse = riskInfoResponse.riskRatings.orThrow(),
                ratingListResponse = riskInfoResponse.ratingList.orThrow(),
                unavailableRiskRatingDetailsResponse = riskInfoResponse.unavailableRiskRatingDetails.orThrow(),
                propertyRiskRatings = hazardRiskRatings
            )
        )

    /**
     * ratingText is looked up by riskRating.value in the map built from the rating list. If that
     * list has no key for the value, this throws, and that includes the value of UNAVAILABLE used
     * for hazard types with no supplied rating.
     */
    private fun mapRiskRatingContent(
        riskRatingResponse: RiskRatingResponse,
        ratingContentMap: Map<String, String>,
        unavailableRiskRatingDetails: UnavailableRiskRatingDetails,
        riskType: HazardRiskType,
        riskRating: RiskRating
    ): RiskRatingContent =
        RiskRatingContent(
            riskType = riskType,
            riskRating = riskRating,
            title = riskRatingResponse.title.orThrow(),
            interactionKey = riskRatingResponse.interactionKey.orThrow(),
            ratingText = ratingContentMap[riskRating.value].orThrow(),
            riskRatingDetails = mapRiskRatingDetails(
                riskRatingResponse
                    .riskRatingDetails
                    .orThrow()
            ),
            unavailableRiskRatingDetails = unavailableRiskRatingDetails
        )

    private fun mapRiskRatingDetails(
        riskRatingDetailsResponse: RiskRatingDetailsResponse
    ): RiskRatingDetails =
        RiskRatingDetails(
            description = riskRatingDetailsResponse.description.orThrow(),
            title = riskRatingDetailsResponse.title.orThrow(),
            riskSupportInfo = riskRatingDetailsResponse
                .riskSupportInfo
                .orThrow()
                .mapRiskSupportInfo(),
            riskSuggestions = riskRatingDetailsResponse
                .suggestions
                .orThrow()
                .mapRiskSuggestions()
        )

    /**
     * Builds one content entry per hazard type that the response describes, attaching the
     * property's rating for that type or UNAVAILABLE when none was supplied.
     */
    private fun mapRiskRatings(
        riskRatingsResponse: List<RiskRatingResponse>,
        ratingListResponse: List<RatingResponse>,
        unavailableRiskRatingDetailsResponse: UnavailableRiskRatingDetailsResponse,
        propertyRiskRatings: List<HazardRiskRating>
    ): List<RiskRatingContent> {
        // Keys and values are both required. If two entries share a key, put keeps the later one,
        // so keys A→x then A→y leave A→y.
        val ratingContentMap = buildMap {
            ratingListResponse.forEach { rating ->
                put(rating.key.orThrow(), rating.value.orThrow())
            }
        }
        // Mapped once here, and the same instance is shared by every rating entry returned.
        val unavailableRiskRatingDetails =
            unavailableRiskRatingDetailsResponse.mapUnavailableRiskDetails()
        // associateBy keeps the last rating for a duplicated type, so rating lists [T→LOW, T→HIGH]
        // give HIGH for T.
        val ratingsByUserInput = propertyRiskRatings.associateBy { it.type }
        // Output order follows HazardRiskType.entries, not the response order. mapNotNull drops
        // hazard types with no matching response entry, and response entries whose type matches no
        // hazard type are never used.
        return HazardRiskType.entries.mapNotNull { hazardRiskType ->
            // Response entries are matched to hazard types by name, ignoring case
            val riskRatingResponse = riskRatingsResponse.find {
                // find stops at the first match, so only entries scanned before that match have
                // their type checked. A null type among them throws, while a null type after the
                // match goes unnoticed.
                hazardRiskType.value.equals(it.type.orThrow(), ignoreCase = true)
            }
            riskRatingResponse?.let {
                mapRiskRatingContent(
                    riskRatingResponse = it,
                    ratingContentMap = ratingContentMap,
                    unavailableRiskRatingDetails = unavailableRiskRatingDetails,
                    riskType = hazardRiskType,
                    riskRating = ratingsByUserInput[hazardRiskType]?.rating ?: RiskRating.UNAVAILABLE
                )
            }
        }
    }

    /**
     * Title, description and support info are required; the provider CTA is mapped again from the
     * response handed down by mapReadMoreCTA.
     */
    private fun mapRiskRatingsReadMoreContent(
        readMoreDetailsResponse: ReadMoreDetailsResponse,
        riskProviderCTAResponse: RiskDataProviderCTAResponse
    ): RiskRatingsReadMoreContent =
        RiskRatingsReadMoreContent(
            title = readMoreDetailsResponse.title.orThrow(),
            description = readMoreDetailsResponse.description.orThrow(),
            riskDataProviderCTA = mapRiskDataProviderCTA(riskProviderCTAResponse),
            riskSupportInfo = readMoreDetailsResponse.riskSupportInfo.orThrow().mapRiskSupportInfo()
        )

    /**
     * Keeps the response order. An empty list gives an empty result, but the caller still throws
     * if the suggestions list itself is null.
     */
    private fun List<RiskSuggestionResponse>.mapRiskSuggestions(): List<RiskSuggestion> {
        return map { riskSuggestionResponse ->
            RiskSuggestion(
                description = riskSuggestionResponse.description.orThrow(),
                title = riskSuggestionResponse.title.orThrow()
            )
        }
    }

    /**
     * Here viewFaqCTA is required and read from the response's viewFaqCTA, unlike the provider
     * details, where it is optional.
     */
    private fun RiskSupportInfoResponse.mapRiskSupportInfo(): RiskSupportInfo =
        RiskSupportInfo(
            description = description.orThrow(),
            viewFaqCTA = viewFaqCTA.orThrow().mapSupportInfoCTA()
        )

    /**
     * Both the FAQ and the support call to action are required, so either one missing fails the
     * whole mapping.
     */
    private fun mapSupportInfo(supportInfoResponse: SupportInfoResponse): SupportInfo =
        SupportInfo(
            description = supportInfoResponse.description.orThrow(),
            title = supportInfoResponse.title.orThrow(),
            viewFaqCTA = supportInfoResponse.viewFaqCTA.orThrow().mapSupportInfoCTA(),
            viewSupportCTA = supportInfoResponse.viewSupportCTA.orThrow().mapSupportInfoCTA()
        )

    /**
     * Interaction key, title and url are all required; used for both required and optional CTA
     * fields.
     */
    private fun SupportInfoCTAResponse.mapSupportInfoCTA(): SupportInfoCTA =
        SupportInfoCTA(
            interactionKey = interactionKey.orThrow(),
            title = title.orThrow(),
            url = url.orThrow()
        )

    /**
     * Both fields are required; the result is the message shown for ratings that are unavailable.
     */
    private fun UnavailableRiskRatingDetailsResponse.mapUnavailableRiskDetails(): UnavailableRiskRatingDetails =
        UnavailableRiskRatingDetails(
            title = title.orThrow(),
            description = description.orThrow()
        )

    /**
     * Maps the three top-level sections in order. hazardRiskRatings only affects which rating each
     * hazard type gets, never which hazard types appear, since that is decided by the response.
     */
    fun mapHazardRiskInfoContent(
        hazardRiskInfo: HazardRiskInfoResponse,
        hazardRiskRatings: List<HazardRiskRating>
    ): HazardRiskInfoContent =
        HazardRiskInfoContent(
            disclaimerInfo = mapDisclaimerInfo(hazardRiskInfo.disclaimerInfo.orThrow()),
            riskInfo = mapRiskInfoContent(hazardRiskInfo.riskInfo.orThrow(), hazardRiskRatings),
            supportInfo = mapSupportInfo(hazardRiskInfo.supportInfo.orThrow())
        )

    // Throws IllegalArgumentException("Required value was null.") for missing content fields
    private fun <T : Any> T?.orThrow(): T = requireNotNull(this)
}
