/*
 * Builds CloseAccountConfirmationViewModel from four providers: saved state, the close-account
 * model, the content mapper and the analytics tracker. get() resolves all four in a fixed order
 * and passes them to newInstance(), which calls the constructor in that same order. create() and
 * the constructor only store the providers.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel;
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics;
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper;

public final class CloseAccountConfirmationViewModel_Factory implements Factory<CloseAccountConfirmationViewModel> {
    /**
     * The saved state handle comes from a provider, so each view model gets whatever handle the
     * provider returns for that request; this factory holds no handle itself.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<CloseAccountModel> closeAccountModelProvider;

    private final Provider<CloseAccountContentMapper> closeAccountContentMapperProvider;

    private final Provider<CloseAccountAnalytics> analyticsProvider;

    public CloseAccountConfirmationViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CloseAccountModel> closeAccountModelProvider,
            Provider<CloseAccountContentMapper> closeAccountContentMapperProvider,
            Provider<CloseAccountAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.closeAccountModelProvider = closeAccountModelProvider;
        this.closeAccountContentMapperProvider = closeAccountContentMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CloseAccountConfirmationViewModel get() {
        // Providers are called left to right. If one throws, the providers after it are never
        // asked and no view model is made.
        return newInstance(savedStateHandleProvider.get(), closeAccountModelProvider.get(), closeAccountContentMapperProvider.get(), analyticsProvider.get());
    }

    public static CloseAccountConfirmationViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CloseAccountModel> closeAccountModelProvider,
            Provider<CloseAccountContentMapper> closeAccountContentMapperProvider,
            Provider<CloseAccountAnalytics> analyticsProvider) {
        return new CloseAccountConfirmationViewModel_Factory(savedStateHandleProvider, closeAccountModelProvider, closeAccountContentMapperProvider, analyticsProvider);
    }

    /**
     * Parameter order must match the view model's constructor. All four arguments are passed
     * through without checks.
     */
    public static CloseAccountConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
                                                                CloseAccountModel closeAccountModel, CloseAccountContentMapper closeAccountContentMapper,
                                                                CloseAccountAnalytics analytics) {
        return new CloseAccountConfirmationViewModel(savedStateHandle, closeAccountModel, closeAccountContentMapper, analytics);
    }
}
