/*
 * Wraps the card-settings calls for lost, stolen and damaged cards in suspend methods that turn
 * each HTTP response into a Result. It also fetches CMS content documents and updates a card's
 * delivery address. The status checks combine a non-null body, a successful HTTP code and, for the
 * retrieve and replace calls, an empty errorMessages list. Any failed check becomes a generic
 * ReasonStatus.error() that carries no server detail. Content fetches return the service's object
 * directly, and no state is kept between calls.
 */
package com.fenletra.repository.cards

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService
import com.fenletra.digitalplatform.services.cardsettings.replace.model.CreditAwarenessContentResponse
import com.fenletra.digitalplatform.services.cardsettings.replace.model.LostDamagedResultContentResponse
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse
import com.fenletra.helix.services.cardsettings.CardAddressUpdateRequest
import com.fenletra.helix.services.cardsettings.CardMaintenanceService
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.helix.services.cardsettings.ReplaceCardRequest
import com.fenletra.helix.services.cardsettings.ReplaceDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.services.CQ5CopyRequest

/**
 * Content path sent by getCreditAwarenessContent.
 */
private const val CREDIT_AWARENESS =
    "content/api/app/creditCardReplace/creditCardLostStolen/whatHappensNext.jsoncnt.json"

/**
 * Content path sent by getCreditLoststolenResultContent.
 */
private const val CREDIT_LOSTSTOLEN_RESULT =
    "content/api/app/creditCardReplace/creditCardLostStolen/reportLostStolenSuccess.jsoncnt.json"

/**
 * Content path sent by getLostDamagedResultContent.
 */
private const val LOST_DAMAGED_AEM_CONTENT = "content/api/app/cardreplace.jsoncnt.json"

class CardLostStolenDamageRepository(
    private val cardSettingsService: CardSettingsService,
    private val cardMaintenanceService: CardMaintenanceService,
    private val cardSettingsContentService: CardSettingsContentService
) {
    suspend fun cancelLostCard(cardNumberHash: String): Result<CancelLostCardResponse, ReasonStatus> {
        val response = cardSettingsService.cancelLostStolenCard(
            ReplaceCardRequest(
                cardNumberHash = cardNumberHash
            )
        )
        // Unlike the retrieve calls below, this does not read errorMessages: any non-null body
        // with a 2xx status counts as success.
        return when {
            response.body() != null && response.isSuccessful -> Result.success(response.body(), ReasonStatus.empty())
            else -> Result.failure(ReasonStatus.error())
        }
    }

    suspend fun getLostCardDetails(cardNumberHash: String): Result<RetrieveLostCardResponse, ReasonStatus> {
        val response = cardSettingsService.retrieveLostStolenCardDetail(
            ReplaceCardRequest(
                cardNumberHash = cardNumberHash
            )
        )

        return when {
            response.body() != null && response.isSuccessful -> {
                // A 2xx response can still carry server errors, so success also needs a null or
                // empty errorMessages list; a body with one error message becomes a failure.
                if (response.body()?.errorMessages.isNullOrEmpty()) {
                    Result.success(response.body(), ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }

            }

            else -> Result.failure(ReasonStatus.error())
        }
    }

    suspend fun getDamagedCardDetails(cardNumberHash: String): Result<RetrieveDamagedCardResponse, ReasonStatus> {
        val requestBody = ReplaceCardRequest(cardNumberHash = cardNumberHash)
        val response = cardSettingsService.retrieveDamagedCardDetail(requestBody)
        // Applies the same three checks as getLostCardDetails in a single condition.
        return if (response.body() != null && response.isSuccessful && response.body()?.errorMessages.isNullOrEmpty()) {
            Result.success(response.body(), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    suspend fun replaceDamagedCard(cardNumberHash: String): Result<ReplaceDamagedCardResponse, ReasonStatus> {
        val requestBody = ReplaceCardRequest(cardNumberHash = cardNumberHash)
        val response = cardSettingsService.createDamagedCard(requestBody)
        // The same three checks decide whether the replacement request is reported as a success.
        return if (response.body() != null && response.isSuccessful && response.body()?.errorMessages.isNullOrEmpty()) {
            Result.success(response.body(), ReasonStatus.empty())
        } else {
            Result.failure(
                ReasonStatus.error()
            )
        }
    }

    suspend fun getCreditAwarenessContent(): CreditAwarenessContentResponse {
        // The service result is returned as is; no Result wrapping or status check happens here.
        return cardSettingsContentService.getCreditAwarenessContent(
            CQ5CopyRequest(CREDIT_AWARENESS)
        )
    }

    suspend fun getCreditLoststolenResultContent(): CreditAwarenessContentResponse {
        // Reuses the CreditAwarenessContentResponse type for a different content path.
        return cardSettingsContentService.getCreditLostStolenResultContent(
            CQ5CopyRequest(CREDIT_LOSTSTOLEN_RESULT)
        )
    }

    suspend fun getLostDamagedResultContent(): LostDamagedResultContentResponse {
        return cardSettingsContentService.getLostDamagedResultContent(
            CQ5CopyRequest(LOST_DAMAGED_AEM_CONTENT)
        )
    }

    suspend fun updateCardAddress(
        hashedCardNumber: String,
        cardSequenceNumber: String,
        productSystemCode: String,
        address: AddressRequest,
        webTrackerId: String
    ): Boolean {

        // Maps the looked-up address onto the request: null address fields become empty strings,
        // and the second address line and both recipient lines are always sent empty.
        val cardAddressUpdateRequest = CardAddressUpdateRequest(
            hashedCardNumber = hashedCardNumber,
            cardSequenceNumber = cardSequenceNumber,
            productSystemsCode = productSystemCode,
            addressLine1 = address.addressLine.orEmpty(),
            addressLine2 = "",
            postcode = address.postCode.orEmpty(),
            state = address.state.orEmpty(),
            suburb = address.locality.orEmpty(),
            recipientLine1 = "",
            recipientLine2 = "",
            webTrackerId = webTrackerId,
        )

        val response =
            cardMaintenanceService.updateCardAddressForCard(
                hashedCardNumber,
                cardAddressUpdateRequest
            )
        // Returns true only for a 2xx response whose body sets isAddressUpdated to true; a null
        // body or null flag gives false, and no error detail reaches the caller.
        return when {
            response.isSuccessful -> {
                response.body()?.isAddressUpdated == true
            }

            else -> {
                false
            }
        }
    }
}
