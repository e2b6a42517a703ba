/*
 * Wraps the travel, travel insurance and content services and returns their Rx streams mostly
 * unchanged. It also holds mutable travel form and eligibility state that callers read and write.
 * Eligibility starts as false and changes only when updateTravelEligibilityState runs, so
 * getProductId and isClientAllowedToTravelForm reflect eligibility only after that call. Only
 * getNonEligibleCopy transforms a response, replacing missing content with an empty copy.
 */
package com.fenletra.netbank.feature.travel.model

import io.reactivex.Observable
import io.reactivex.Single
import com.fenletra.accounts.dashboard.data.repo.mapper.mapToDomain
import com.fenletra.digitalplatform.services.travelinsurance.ManageAndClaimEligibilityResponse
import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService
import com.fenletra.digitalplatform.services.travelinsurance.VendorUrlRequest
import com.fenletra.digitalplatform.services.travelinsurance.VendorUrlResponse
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.travel.AllianzSSOrequest
import com.fenletra.helix.services.travel.AllianzSsoURLResponse
import com.fenletra.helix.services.travel.Country
import com.fenletra.helix.services.travel.DestinationResponse
import com.fenletra.helix.services.travel.TravelInsuranceEligibilityResponse
import com.fenletra.helix.services.travel.TravelInsuranceNotEligibleCopy
import com.fenletra.helix.services.travel.TravelResponse
import com.fenletra.helix.services.travel.TravelService
import com.fenletra.helix.services.travel.TravelSummaryRequest
import com.fenletra.netbank.domain.Account

class TravelInsuranceModel internal constructor(private val travelService: TravelService,
                                                private val travelInsuranceService: TravelInsuranceService,
                                                private val contentService: ContentService) {


    /**
     * Null until a caller assigns it; while null, getFormFragmentInputFieldValue returns an empty
     * string.
     */
    var data: TravelSummaryData? = null

    // Travel Content & Form Data
    internal var countryList: List<Country>? = null
    internal var eligibleAccount: Account? = null
    internal var eligibleForTravelInsurance: Boolean = false
    /**
     * Defaults to empty; only the value "PCA" makes form access depend on eligibility.
     */
    internal var initiationMethod: String = ""


    fun createItinerary(travelSummaryRequest: TravelSummaryRequest): Observable<TravelResponse> =
            travelService.createItinerary(travelSummaryRequest)

    fun getAllianzSSO(allianzSSOrequest: AllianzSSOrequest): Observable<AllianzSsoURLResponse> =
            travelService.getAllianzSSO(allianzSSOrequest)

    fun getDestinations(): Observable<DestinationResponse> = travelService.getDestinations()

    //return the corresponding inputfield value depending on the fragment tag.
    internal fun getFormFragmentInputFieldValue(onCountryListFragment: Boolean,
                                                fragmentTag: String): String {
        // Stays empty when data is null or the tag matches none of the cases below.
        var input = ""

        data?.let { data ->
            if (onCountryListFragment) {
                input = data.countryListString
            } else {
                when (fragmentTag) {
                    "TravelDeparture" -> {
                        input = data.departureDate
                    }
                    "TravelReturn" -> {
                        input = data.returnDate
                    }
                    "TravelDestinations" -> {
                        input = data.countryListString
                    }
                    "TravelContact" -> {
                        input = data.contactAddress
                    }
                }
            }
        }
        return input
    }

    fun getInsuranceEligibility(): Observable<TravelInsuranceEligibilityResponse> =
            travelService.getInsuranceEligibility()

    fun getManageAndClaimEligibility(): Single<ManageAndClaimEligibilityResponse> {
        return travelInsuranceService.getManageAndClaimEligibility()
    }

    internal fun getNonEligibleCopy(): Single<TravelInsuranceNotEligibleCopy> {
        // Emits the first content entry, or an all-null copy when the document or content is
        // missing or empty, so subscribers never receive null.
        return contentService.getTravelInsuranceNotEligibleCopy(CmsRequest(NOT_ELIGIBLE_COPY_CONTENT_NODE))
                .map { response ->
                    response.contentDocument?.content?.getOrNull(0) ?: TravelInsuranceNotEligibleCopy(null, null, null)
                }
    }

    internal fun getProductId(): String {
        // Before any eligibility update this returns the non-eligible id, because the flag
        // defaults to false.
        return if (eligibleForTravelInsurance) PRODUCT_ID_ELIGIBLE else PRODUCT_ID_NON_ELIGIBLE
    }

    fun getVendorUrl(vendorUrlRequest: VendorUrlRequest): Single<VendorUrlResponse> {
        return travelInsuranceService.getVendorUrl(vendorUrlRequest)
    }

    //produce the wanted result from client to be allowed to open travel insurance form
    internal fun isClientAllowedToTravelForm(): Boolean {
        // With "PCA" and no eligible account the result is false; any other method, including the
        // empty default, gives true.
        return if (initiationMethod == "PCA") {
            eligibleForTravelInsurance
        } else {
            true
        }
    }

    internal fun updateTravelEligibilityState(response: TravelInsuranceEligibilityResponse?) {
        // A null response or a missing account clears eligibleAccount. Eligibility is derived from
        // its presence, so the two fields cannot disagree.
        eligibleAccount = response?.eligibleAccount?.mapToDomain()
        eligibleForTravelInsurance = eligibleAccount != null
    }
}
