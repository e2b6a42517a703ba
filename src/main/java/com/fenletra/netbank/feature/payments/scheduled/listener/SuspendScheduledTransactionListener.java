/*
 * Callbacks for three suspend choices on a scheduled transaction: the next occurrence only, all
 * occurrences until a date, or a given number of occurrences.
 */
package com.fenletra.netbank.feature.payments.scheduled.listener;

import com.fenletra.netbank.model.ScheduledTransaction;

import java.util.Date;

public interface SuspendScheduledTransactionListener {

    void onSuspendNextTransaction(ScheduledTransaction scheduledTransaction);

    void onSuspendTransactionUntilDate(ScheduledTransaction scheduledTransaction, Date date);

    void onSuspendNumberOfTransactions(ScheduledTransaction scheduledTransaction, int numberOfTransactions);
}
