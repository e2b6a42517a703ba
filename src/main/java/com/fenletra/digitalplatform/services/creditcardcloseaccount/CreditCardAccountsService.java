/*
 * Retrofit interface for closing a credit card account, with two POST calls that share one request
 * type: an eligibility check and the close itself. Both send a webTrackerId header and wrap the
 * result in Response, so non-2xx replies arrive as values carrying status and error body rather
 * than as stream errors.
 */
package com.fenletra.digitalplatform.services.creditcardcloseaccount;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Single;

import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseRequest;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse;

import retrofit2.Response;

public interface CreditCardAccountsService {

    /**
     * Paths start with a slash, so Retrofit resolves them against the root of the base URL's host
     * and drops any path segments in the base URL.
     */
    @POST("/digital/CreditCardCloseAccount.Edge/v0/creditcardaccount/eligibility")
    Single<Response<CreditCardAccountCloseEligibilityResponse>> getAccountClosureEligibility(
            @Body CreditCardAccountCloseRequest request, @Header("webTrackerId") String webTrackerId);

    @POST("/digital/CreditCardCloseAccount.Edge/v0/creditcardaccount/close")
    Single<Response<CreditCardAccountCloseResponse>> closeAccount(@Body CreditCardAccountCloseRequest request,
                                                                  @Header("webTrackerId") String webTrackerId);

}
