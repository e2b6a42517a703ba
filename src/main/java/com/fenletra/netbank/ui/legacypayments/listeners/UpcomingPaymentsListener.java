package com.fenletra.netbank.ui.legacypayments.listeners;

import com.fenletra.helix.services.billmanagement.Notification;
import com.fenletra.netbank.domain.Bill;

import java.util.List;

/**
 * View contract for upcoming payments functionality
 */
public interface UpcomingPaymentsListener
{

    /**
     * Performed when upcoming payments are successfully retrieved.
     *
     * @param upcomingBills - List of payments which are awaiting to be paid.
     * @param betaMode      - this flag will be set to true only if the customer is in Beta mode
     * @param notifications - List all the missed payment notifications
     */
    void showUpcomingPayments(List<Bill> upcomingBills, boolean betaMode, List<Notification> notifications);
}
