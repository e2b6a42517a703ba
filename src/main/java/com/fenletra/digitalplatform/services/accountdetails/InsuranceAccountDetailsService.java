/*
 * Retrofit interface with three GET calls on the same policy path. They differ only in how the
 * body is mapped and wrapped: one as a Maybe of InsuranceAccountDetailsResponse, and two as a
 * Single of InsuranceHubDetails.
 */
package com.fenletra.digitalplatform.services.accountdetails;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetails;

public interface InsuranceAccountDetailsService {
    /**
     * policyId fills {policyNumber}, so a policyId of 123 requests
     * innovate/InsuranceDetails/v0/policies/123 relative to the base URL.
     */
    @GET("innovate/InsuranceDetails/v0/policies/{policyNumber}")
    Maybe<InsuranceAccountDetailsResponse> getInsuranceAccountDetails(@Path("policyNumber") String policyId);

    @GET("innovate/InsuranceDetails/v0/policies/{policyNumber}")
    Single<InsuranceHubDetails> getHomeInsuranceAccountDetails(@Path("policyNumber") String policyId);

    /**
     * Appends the flag as a query parameter; true gives policies/123?showimposeddriverexcess=true.
     */
    @GET("innovate/InsuranceDetails/v0/policies/{policyNumber}")
    Single<InsuranceHubDetails> getCarInsuranceImposedDriverAccountDetails(@Path("policyNumber") String policyId,
                                                                           @Query("showimposeddriverexcess") boolean
                                                                                   showimposeddriverexcess);
}
