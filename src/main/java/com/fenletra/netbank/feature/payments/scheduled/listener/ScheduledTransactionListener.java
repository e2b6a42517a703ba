/*
 * Callbacks reporting that a given scheduled transaction was clicked, deleted or suspended; each
 * passes the affected transaction to the implementer.
 */
package com.fenletra.netbank.feature.payments.scheduled.listener;

import com.fenletra.netbank.model.ScheduledTransaction;

public interface ScheduledTransactionListener {

    void onScheduledTransactionClicked(ScheduledTransaction scheduledTransaction);

    void onScheduledTransactionDeleted(ScheduledTransaction scheduledTransaction);

    void onScheduledTransactionSuspended(ScheduledTransaction scheduledTransaction);
}
