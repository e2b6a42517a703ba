/*
 * Turns repository responses for the travel booking flow into domain results. Each method makes
 * one suspending repository call, checks isSuccessful and whether data is present, and picks a
 * result variant. The variants are success data, a service failure carrying the message from a
 * ReasonStatus reason, or an Error or Exception variant. Eligibility also hands its success case
 * to the injected mapper. The methods share no state beyond the injected repository, the mapper
 * and the log tag, so the shown code needs no call order.
 */
package com.fenletra.travelbooking.business

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.travelbooking.business.mapper.TravelBookingEligibilityMapper
import com.fenletra.travelbooking.business.model.TravelBookingAcknowledgementDomainResult
import com.fenletra.travelbooking.business.model.TravelBookingContentDomainResult
import com.fenletra.travelbooking.business.model.TravelBookingEligibilityContent
import com.fenletra.travelbooking.business.model.TravelBookingRedirectionDomainResult
import com.fenletra.travelbooking.data.repository.TravelBookingRepository
import com.fenletra.travelbooking.data.service.TravelBookingIneligibleContent
import com.fenletra.travelbooking.data.service.dto.TravelBookingUserAcknowledgementRequest
import javax.inject.Inject
import timber.log.Timber

/**
 * An implementation of the [TravelBookingModel] that returns the eligibility
 * of the Travel Booking Screens
 */

class TravelBookingModelImpl @Inject constructor(
    private val travelBookingRepository: TravelBookingRepository,
    private val travelBookingEligibilityMapper: TravelBookingEligibilityMapper
) : TravelBookingModel {

    /**
     * Fetches the Eligibility of Travel Booking Screen from the repository
     */
    override suspend fun getTravelBookingEligibility(): TravelBookingEligibilityContent {
        // This call happens before the try, so the catch below covers only the branching and
        // mapping.
        val result = travelBookingRepository.getTravelBookingEligibility()

        return try {
            // Maps only when the call succeeded, data exists, access is permitted and a travel
            // profile id is present.
            when (result.isSuccessful && result.data != null && result.data!!.travelAccessPermitted
                    && result.data!!.travelProfileId != null) {
                true -> {
                    travelBookingEligibilityMapper.mapToTravelBookingEligibilityContent(result.data!!)
                }

                false -> {
                    // A successful response that denies access is Ineligible, not Error. For
                    // example, permitted = true with a null profile id fails both tests and ends
                    // in Error, as do failed calls and null data.
                    when (result.isSuccessful && result.data != null && !result.data!!.travelAccessPermitted) {
                        true -> {
                            TravelBookingEligibilityContent.IneligibleForTravelBooking

                        }
                        false -> {
                            Timber.tag(LOG_TAG).w("Error fetching eligibility response")
                            TravelBookingEligibilityContent.Error
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException thrown while branching or mapping is logged and reported as
            // Error; other exceptions propagate.
            Timber.tag(LOG_TAG).w("Error fetching eligibility response: $e")
            TravelBookingEligibilityContent.Error
        }
    }

    /**
     * Fetches AEM content from the repository
     * for the Ineligible screen of the Travel Booking flow.
     */
    override suspend fun getTravelBookingIneligibleContent(): TravelBookingIneligibleContent? {
        val result = travelBookingRepository.getTravelBookingIneligibleContent()

        // On success the data itself may still be null; on failure null is returned explicitly and
        // logged at debug level.
        return when (result.isSuccessful) {
            true -> {
                result.data
            }
            false -> {
                Timber.tag(LOG_TAG)
                    .d("Ineligible Screen - Error fetching AEM content, using fallback content")
                null
            }
        }
    }

    /**
     * Both optional parameters are passed through unchanged; their null defaults come from the
     * interface declaration.
     */
    override suspend fun getTravelBookingRedirectionUrl(
        travelProfileId: String,
        viewType: String?,
        hopperPath: String?
    ): TravelBookingRedirectionDomainResult = try {
        val result =
            travelBookingRepository.getTravelBookingRedirectionUrl(travelProfileId, viewType, hopperPath)
        when (result.isSuccessful && result.data != null) {
            true -> {
                // A successful response without a redirection URL makes requireNotNull throw
                // IllegalArgumentException, which the first catch turns into ArgumentException.
                TravelBookingRedirectionDomainResult.Success(requireNotNull(result.data?.redirectionUrl))
            }
            false -> {
                // The reason is cast to ReasonStatus to read its error message; a
                // ClassCastException from that cast is caught below and yields Exception.
                TravelBookingRedirectionDomainResult.ServiceFailure(
                    result.reason.let { it as ReasonStatus }.errorData.message
                )
            }
        }
    } catch (e: IllegalArgumentException) {
        // This catch comes before the general catch so that argument failures keep their own
        // variant.
        TravelBookingRedirectionDomainResult.ArgumentException(e.message)
    } catch (e: Exception) {
        TravelBookingRedirectionDomainResult.Exception(e.message)
    }

    /**
     * Get AEM content for the Travel Booking Disclosure Screen
     */
    override suspend fun getTravelBookingScreenContent(): TravelBookingContentDomainResult {
        val result = travelBookingRepository.getTravelBookingScreenContent()
        // Null data is treated like a failed call and returns Error.
        return when (result.isSuccessful && result.data != null) {
            true -> {
                Timber.tag(LOG_TAG).d("Disclosure Screen - Successful AEM content")
                // Passes the four content fields straight through from the response data.
                TravelBookingContentDomainResult.Success(
                    result.data?.screenAnalytics,
                    result.data?.screenMargins,
                    result.data?.contentVersion,
                    result.data?.components
                )
            }
            false -> {
                Timber.tag(LOG_TAG).d("Disclosure Screen - Error fetching AEM content, using fallback content")
                TravelBookingContentDomainResult.Error
            }
        }
    }

    /**
     * Sets the user's acknowledgement for Travel Booking
     */
    override suspend fun setTravelBookingUserAcknowledgement(
        travelProfileId: String,
        acknowledgementRequest: String
    ): TravelBookingAcknowledgementDomainResult = try {
        // The caller's string becomes the contentVersion field; no other request data is sent.
        val requestModel = TravelBookingUserAcknowledgementRequest(
            contentVersion = acknowledgementRequest
        )

        val result =
            travelBookingRepository.setTravelBookingUserAcknowledgement(travelProfileId, requestModel)

        // Success depends only on isSuccessful; any response data is ignored.
        when (result.isSuccessful) {
            true -> {
                TravelBookingAcknowledgementDomainResult.Success
            }
            false -> TravelBookingAcknowledgementDomainResult.ServiceFailure(
                result.reason.let { it as ReasonStatus }.errorData.message
            )
        }
    } catch (e: Exception) {
        // Any exception, including a failed ReasonStatus cast or one thrown by the repository,
        // becomes Exception with its message, which may be null.
        TravelBookingAcknowledgementDomainResult.Exception(e.message)
    }

    companion object {
        /**
         * Shared Timber tag for every log line in this class.
         */
        private const val LOG_TAG = "TravelBooking"
    }
}
