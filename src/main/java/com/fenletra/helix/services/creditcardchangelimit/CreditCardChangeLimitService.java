/*
 * Retrofit declaration of three POST endpoints. Two of them send a CreditLimitRequest and return a
 * CreditLimitSubmitResponse, and one sends an account-number wrapper and returns a
 * CreditLimitChange. Each call yields an RxJava 2 Observable, so the Retrofit instance needs a
 * matching call adapter, and it needs a converter to serialize the bodies.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface CreditCardChangeLimitService {

    /**
     * These paths begin with a slash, so Retrofit resolves them from the host root of the base URL
     * and drops any path the base URL carries.
     */
    String SET_SPEND_LIMIT = "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/SetSpendLimit";

    String SET_CREDIT_LIMIT = "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/SetCreditLimit";

    String GET_CREDIT_LIMIT_DETAILS =
        "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/GetCreditLimitDetails";

    @POST(SET_SPEND_LIMIT)
    Observable<CreditLimitSubmitResponse> setSpendLimit(
        @Body CreditLimitRequest creditLimitRequest);

    @POST(SET_CREDIT_LIMIT)
    Observable<CreditLimitSubmitResponse> setCreditLimit(
        @Body CreditLimitRequest creditLimitRequest);

    @POST(GET_CREDIT_LIMIT_DETAILS)
    Observable<CreditLimitChange> getCreditLimit(
        @Body CreditLimitGetDetails creditLimitGetDetails);
}
