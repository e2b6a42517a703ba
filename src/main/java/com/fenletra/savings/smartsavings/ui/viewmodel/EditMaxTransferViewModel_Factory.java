package com.fenletra.savings.smartsavings.ui.viewmodel;

import providers.Factory;
import providers.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

/**
 * Builds an EditMaxTransferViewModel. The saved state comes first here, unlike
 * AccountOpeningViewModel.
 */
public final class EditMaxTransferViewModel_Factory implements Factory<EditMaxTransferViewModel> {
    private final Provider2<SavedStateHandle> savedStateHandleProvider;
    private final Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider2<SettingsAnalytics> analyticsProvider;

    /**
     * Each call asks every provider again, so scoping is decided by the providers themselves.
     */
    public EditMaxTransferViewModel get() {
        return newInstance(savedStateHandleProvider.get(),
                intelligentSavingsModelProvider.get(),
                analyticsProvider.get());
    }


    public EditMaxTransferViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider, Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider2<SettingsAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static EditMaxTransferViewModel_Factory create(Provider2<SavedStateHandle> savedStateHandleProvider, Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider2<SettingsAnalytics> analyticsProvider) {
        return new EditMaxTransferViewModel_Factory(savedStateHandleProvider, intelligentSavingsModelProvider, analyticsProvider);
    }

    /**
     * The argument order follows the constructor: saved state, model, analytics.
     */
    public static EditMaxTransferViewModel newInstance(SavedStateHandle savedStateHandle, IntelligentSavingsModel intelligentSavingsModel, SettingsAnalytics analytics) {
        return new EditMaxTransferViewModel(savedStateHandle, intelligentSavingsModel, analytics);
    }
}
