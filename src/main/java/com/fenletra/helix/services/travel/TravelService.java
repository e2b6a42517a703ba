/*
 * Retrofit interface for the travel endpoints: each method sends a POST to its path constant and
 * emits the parsed response through an RxJava Observable. Destinations and insurance eligibility
 * are fetched with no request body. Itinerary creation and the SSO URL call send their request
 * object as the body. The SSO request extends TravelSummaryRequest, so both bodies share the date,
 * destination and notes fields.
 */
package com.fenletra.helix.services.travel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Travel Service definitions
 */
public interface TravelService {

    String GET_ALLIANZ_SSO_URL = "/Neon/Apps/ESD.SSOExternal.Services/v1/App/SSO/GetAllianzSsoUrl";

    String GET_OVERSEAS_TRAVEL_DESTINATIONS =
            "/Neon/Apps/ESD.Travel.Services/v1/App/Travel/GetOverseasTravelDestinations";

    String CREATE_TRAVEL_ITINERARY = "/Neon/Apps/ESD.Travel.Services/v1/App/Travel/CreateTravelItinerary";

    String GET_TRAVEL_INSURANCE_ELIGIBILITY =
            "/Neon/Apps/ESD.Travel.Services/v1/App/Travel/GetTravelInsuranceEligibility";

    @POST (GET_OVERSEAS_TRAVEL_DESTINATIONS)
    Observable<DestinationResponse> getDestinations();

    @POST (CREATE_TRAVEL_ITINERARY)
    Observable<TravelResponse> createItinerary(@Body TravelSummaryRequest mTravelSummaryRequest);

    @POST (GET_ALLIANZ_SSO_URL)
    Observable<AllianzSsoURLResponse> getAllianzSSO(@Body AllianzSSOrequest mAllianzSSOrequest);
    
    @POST (GET_TRAVEL_INSURANCE_ELIGIBILITY)
    Observable<TravelInsuranceEligibilityResponse> getInsuranceEligibility();
}
