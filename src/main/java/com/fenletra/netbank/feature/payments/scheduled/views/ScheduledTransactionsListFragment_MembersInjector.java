/*
 * Members injector for ScheduledTransactionsListFragment: injectMembers takes a CustomerInfo from
 * the stored provider and writes it straight into the fragment's package-visible customerInfo
 * field through injectCustomerInfo. The static create and injectCustomerInfo let other code build
 * the injector or set the field directly.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.MembersInjector;

import com.fenletra.netbank.domain.CustomerInfo;

public final class ScheduledTransactionsListFragment_MembersInjector implements MembersInjector<ScheduledTransactionsListFragment> {
    private final dagger.internal.Provider<CustomerInfo> customerInfoProvider;

    public ScheduledTransactionsListFragment_MembersInjector(dagger.internal.Provider<CustomerInfo> customerInfoProvider) {
        this.customerInfoProvider = customerInfoProvider;
    }

    public static MembersInjector<ScheduledTransactionsListFragment> create(dagger.internal.Provider<CustomerInfo> customerInfoProvider) {
        return new ScheduledTransactionsListFragment_MembersInjector(customerInfoProvider);
    }

    public static void injectCustomerInfo(ScheduledTransactionsListFragment scheduledTransactionsListFragment, CustomerInfo customerInfo) {
        scheduledTransactionsListFragment.customerInfo = customerInfo;
    }

    public void injectMembers(ScheduledTransactionsListFragment scheduledTransactionsListFragment) {
        // Calls get() once per injected fragment; whether fragments share one instance depends on
        // the provider.
        injectCustomerInfo(scheduledTransactionsListFragment, this.customerInfoProvider.get());
    }
}
