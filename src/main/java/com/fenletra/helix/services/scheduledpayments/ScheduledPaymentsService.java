package com.fenletra.helix.services.scheduledpayments;

import Jg.a_2;
import Jg.o;

import ad.r_2;
import ad.y_2;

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
    @o(CONFIRM_DELETE)
    r_2<ScheduledPaymentResponse> confirmDelete(@a_2 final ScheduledPaymentRequest request);

    /**
     * @return A list of the currently scheduled payments associated with the user.
     */
    @o(GET_ALL)
    r_2<ScheduledPaymentsResponse> requestScheduledPayments();

    /**
     * Posts to the same GetAll path as requestScheduledPayments but returns a different call type.
     */
    @o(GET_ALL)
    y_2<ScheduledPaymentsResponse> getScheduledPayments();

    /**
     * Sends a {@link ScheduledPaymentRequest} to validate it for deletion and obtains a
     * {@link ScheduledPaymentResponse}.
     *
     * @param request The payment to validate for deletion.
     */
    @o(VALIDATE_DELETE)
    r_2<ScheduledPaymentResponse> validateDelete(@a_2 final ScheduledPaymentRequest request);
}
