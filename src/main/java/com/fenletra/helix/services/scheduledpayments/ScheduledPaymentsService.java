package com.fenletra.helix.services.scheduledpayments;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * This service allows to manage the scheduled payments for the user.
 */
public interface ScheduledPaymentsService {

    /**
     * Delete is done in two steps on separate paths: validate first, then confirm with the same
     * request.
     */
    String CONFIRM_DELETE = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmDelete";

    String VALIDATE_DELETE = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateDelete";

    String GET_ALL = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/GetAll";

    /**
     * Confirms the deletion of a scheduled payment on the server.
     *
     * @param request The scheduled payment that is to be deleted.
     */
    @POST(CONFIRM_DELETE)
    Observable<ScheduledPaymentResponse> confirmDelete(@Body final ScheduledPaymentRequest request);

    /**
     * @return A list of the currently scheduled payments associated with the user.
     */
    @POST(GET_ALL)
    Observable<ScheduledPaymentsResponse> requestScheduledPayments();

    /**
     * Posts to the same GetAll path as requestScheduledPayments but returns a different call type.
     */
    @POST(GET_ALL)
    Single<ScheduledPaymentsResponse> getScheduledPayments();

    /**
     * Sends a {@link ScheduledPaymentRequest} to validate it for deletion and obtains a
     * {@link ScheduledPaymentResponse}.
     *
     * @param request The payment to validate for deletion.
     */
    @POST(VALIDATE_DELETE)
    Observable<ScheduledPaymentResponse> validateDelete(@Body final ScheduledPaymentRequest request);
}
