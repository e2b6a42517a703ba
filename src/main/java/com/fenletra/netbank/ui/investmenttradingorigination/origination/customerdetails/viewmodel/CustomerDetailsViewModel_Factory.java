/*
 * Builds CustomerDetailsViewModel instances for Dagger. A factory instance holds three providers,
 * and each get call pulls a fresh value from every one of them and hands the three to newInstance.
 * The static create builds a factory from given providers, and newInstance builds a view model
 * from ready values with no provider involved. Whether the model or analytics object is shared
 * between view models depends on how those providers are scoped, not on this class.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class CustomerDetailsViewModel_Factory implements Factory<CustomerDetailsViewModel> {
    private final Provider<InvestmentTradingOriginationModel> modelProvider;

    private final Provider<OriginationAnalytics> originationAnalyticsProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CustomerDetailsViewModel_Factory(Provider<InvestmentTradingOriginationModel> modelProvider,
                                            Provider<OriginationAnalytics> originationAnalyticsProvider,
                                            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.modelProvider = modelProvider;
        this.originationAnalyticsProvider = originationAnalyticsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public CustomerDetailsViewModel get() {
        // The arguments are resolved in constructor order (model, analytics, saved state) and
        // passed on without any null check.
        return newInstance(modelProvider.get(), originationAnalyticsProvider.get(), savedStateHandleProvider.get());
    }

    public static CustomerDetailsViewModel_Factory create(
            Provider<InvestmentTradingOriginationModel> modelProvider,
            Provider<OriginationAnalytics> originationAnalyticsProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CustomerDetailsViewModel_Factory(modelProvider, originationAnalyticsProvider, savedStateHandleProvider);
    }

    /**
     * Calls the constructor and adds nothing, so a change to the view model's constructor
     * parameters has to be matched here and in get.
     */
    public static CustomerDetailsViewModel newInstance(InvestmentTradingOriginationModel model,
                                                       OriginationAnalytics originationAnalytics,
                                                       SavedStateHandle savedStateHandle) {
        return new CustomerDetailsViewModel(model, originationAnalytics, savedStateHandle);
    }
}
