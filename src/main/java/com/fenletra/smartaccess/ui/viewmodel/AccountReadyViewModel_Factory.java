/*
 * Supplies AccountReadyViewModel instances for dependency injection. The factory keeps three
 * providers: one for the content model, one for the saved state handle and one for analytics.
 * get() reads each provider and passes the results to newInstance, which calls the constructor.
 * The static create builds the factory, and newInstance builds the view model from values already
 * at hand.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.AccountReadyAnalytics;

public final class AccountReadyViewModel_Factory implements Factory<AccountReadyViewModel> {
    private final Provider<SmartAccessContentModel> modelProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<AccountReadyAnalytics> analyticsProvider;

    @Override
    public AccountReadyViewModel get() {
        // The providers are read in argument order on each call, so every get() builds a new view
        // model from whatever the providers return at that moment.
        return newInstance(modelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
    }

    public AccountReadyViewModel_Factory(Provider<SmartAccessContentModel> modelProvider2,
                                         Provider<SavedStateHandle> savedStateHandleProvider2, Provider<AccountReadyAnalytics> analyticsProvider2) {
        this.modelProvider = modelProvider2;
        this.savedStateHandleProvider = savedStateHandleProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    public static AccountReadyViewModel_Factory create(Provider<SmartAccessContentModel> modelProvider2,
                                                       Provider<SavedStateHandle> savedStateHandleProvider2, Provider<AccountReadyAnalytics> analyticsProvider2) {
        return new AccountReadyViewModel_Factory(modelProvider2, savedStateHandleProvider2, analyticsProvider2);
    }

    public static AccountReadyViewModel newInstance(SmartAccessContentModel model,
                                                    SavedStateHandle savedStateHandle, AccountReadyAnalytics analytics) {
        return new AccountReadyViewModel(model, savedStateHandle, analytics);
    }
}
