package com.fenletra.netbank.feature.payments.listeners;

import java.util.Calendar;

/**
 * An interface for providing recurring scheduled transaction selections
 */
public interface RecurringScheduledTransactionSelectionListener {
    /**
     * Selected to <code>Continue</code> recurring scheduled payment to the payee, running indefinitely.
     *
     * @param startDate    the time and date in which to make the transfer.
     * @param scheduleType schedule type
     */
    void onPayIndefinitelySelected(Calendar startDate, String scheduleType);

    /**
     * Selected to <code>Continue</code> recurring scheduled payment to the payee, running for a specified
     * number of transfers.
     *
     * @param startDate         the time and date in which to make the transfer.
     * @param scheduleType      schedule type.
     * @param numberOfTransfers the number of transfers required.
     */
    void onPayNumberOfTransfersSelected(Calendar startDate, String scheduleType, int numberOfTransfers);

    /**
     * Selected to <code>Continue</code> recurring scheduled payment to the payee, running until a
     * particular date.
     *
     * @param startDate    the time and date in which to make the transfer.
     * @param scheduleType schedule type.
     * @param expiryDate   the expiry date
     */
    void onPayOnDateSelected(Calendar startDate, String scheduleType, Calendar expiryDate);
}
