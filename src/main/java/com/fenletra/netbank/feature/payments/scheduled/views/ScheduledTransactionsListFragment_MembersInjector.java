package com.fenletra.netbank.feature.payments.scheduled.views;

import Kc.b_2;

import com.fenletra.netbank.domain.CustomerInfo;

/**
 * Sets the package-visible customerInfo field from the provider on each injectMembers call.
 */
public final class ScheduledTransactionsListFragment_MembersInjector implements b_2<ScheduledTransactionsListFragment> {
    private final Wc.h_2<CustomerInfo> customerInfoProvider;

    public ScheduledTransactionsListFragment_MembersInjector(Wc.h_2<CustomerInfo> customerInfoProvider) {
        this.customerInfoProvider = customerInfoProvider;
    }

    public static b_2<ScheduledTransactionsListFragment> create(Wc.h_2<CustomerInfo> customerInfoProvider) {
        return new ScheduledTransactionsListFragment_MembersInjector(customerInfoProvider);
    }

    public static void injectCustomerInfo(ScheduledTransactionsListFragment scheduledTransactionsListFragment, CustomerInfo customerInfo) {
        scheduledTransactionsListFragment.customerInfo = customerInfo;
    }

    public void injectMembers(ScheduledTransactionsListFragment scheduledTransactionsListFragment) {
        // A fresh get() per injection, so the provider decides whether instances are shared.
        injectCustomerInfo(scheduledTransactionsListFragment, this.customerInfoProvider.get());
    }
}
