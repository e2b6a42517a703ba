package com.fenletra.netbank.ui.legacypayments.listeners;

import com.fenletra.netbank.model.ScheduledTransaction;

/**
 * Contracts for handling Validating actions from schedule payments, such as validate suspend and delete,
 * Confirm suspend and delete, and Error handling for these actions
 */
public interface UpcomingPaymentsScheduleListener
{
    /**
     * Triggered when suspend action is successfully validated with an intended request data
     *
     * @param scheduledTransaction {@link ScheduledTransaction} required for actual suspend confirmation
     * @param startDate            the start date
     * @param imageId              the image id
     * @param pattern              the pattern
     */
    void validateScheduleSuspendSuccess(ScheduledTransaction scheduledTransaction, String startDate, int imageId,
            String pattern);

    /**
     * Triggered when delete action is successfully validated with an intended request data
     *
     * @param scheduledTransaction {@link ScheduledTransaction} required for actual delete confirmation
     */
    void validateScheduleDeleteSuccess(ScheduledTransaction scheduledTransaction);

    /**
     * Performed when a schedule request fails
     *
     * @param errorCode the error code of the failure
     */
    void onError(String errorCode);

    /**
     * Triggered when suspending the schedules is successful
     */
    void confirmScheduleSuspendSuccess();

    /**
     * Triggered when deleting the schedules is successful
     */
    void confirmScheduleDeleteSuccess();
}
