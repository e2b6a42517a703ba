/*
 * Supplies DebitMasterCardOptionViewModel instances for dependency injection. The factory stores
 * providers for the saved state handle, the content model and analytics. get() reads all three and
 * passes them to newInstance, which calls the view model constructor in that same order. create
 * wraps providers in a new factory, and newInstance builds the view model from values already
 * resolved.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.DebitMasterCardOptionAnalytics;

public final class DebitMasterCardOptionViewModel_Factory implements Factory<DebitMasterCardOptionViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<SmartAccessContentModel> modelProvider;

    private final Provider<DebitMasterCardOptionAnalytics> analyticsProvider;

    @Override
    public DebitMasterCardOptionViewModel get() {
        // The providers are read on each call, left to right, and nothing is cached, so two get()
        // calls give two separate view models. An exception from any provider ends the call with
        // no view model.
        return newInstance(savedStateHandleProvider.get(), modelProvider.get(), analyticsProvider.get());
    }

    public DebitMasterCardOptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider2,
                                                  Provider<SmartAccessContentModel> modelProvider2,
                                                  Provider<DebitMasterCardOptionAnalytics> analyticsProvider2) {
        this.savedStateHandleProvider = savedStateHandleProvider2;
        this.modelProvider = modelProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    public static DebitMasterCardOptionViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider2,
                                                                Provider<SmartAccessContentModel> modelProvider2,
                                                                Provider<DebitMasterCardOptionAnalytics> analyticsProvider2) {
        return new DebitMasterCardOptionViewModel_Factory(savedStateHandleProvider2, modelProvider2, analyticsProvider2);
    }

    public static DebitMasterCardOptionViewModel newInstance(SavedStateHandle savedStateHandle,
                                                             SmartAccessContentModel model, DebitMasterCardOptionAnalytics analytics) {
        return new DebitMasterCardOptionViewModel(savedStateHandle, model, analytics);
    }
}
