package com.fenletra.digitalplatform.services.recurringpayments;

import http.GET;
import http.Query;

import ad.y_2;

public interface RecurringPaymentsService {

    String GET_RECURRING_PAYMENTS = "innovate/RecurringPayments/v1/card-recurrences";

    /**
     * All card hashes go in one query parameter as a single string.
     */
    @GET(GET_RECURRING_PAYMENTS)
    y_2<RecurringPaymentsResponse> getRecurringPayments(
            @Query("hashedCardNumbers") String array);
}
