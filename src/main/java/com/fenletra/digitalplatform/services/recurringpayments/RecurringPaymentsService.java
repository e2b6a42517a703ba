/*
 * Retrofit interface that fetches card recurrences as a Single. All hashed card numbers travel in
 * one query-string parameter.
 */
package com.fenletra.digitalplatform.services.recurringpayments;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface RecurringPaymentsService {

    /**
     * A compile-time constant, so it can be used inside the GET annotation.
     */
    String GET_RECURRING_PAYMENTS = "innovate/RecurringPayments/v1/card-recurrences";

    @GET(GET_RECURRING_PAYMENTS)
    Single<RecurringPaymentsResponse> getRecurringPayments(
            @Query("hashedCardNumbers") String array);
}
