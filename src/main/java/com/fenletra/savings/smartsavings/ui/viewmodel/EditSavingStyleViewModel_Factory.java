/*
 * Builds EditSavingStyleViewModel instances from three providers. get reads the saved state
 * handle, the savings model and the settings analytics, then passes them to newInstance, which
 * calls the constructor. create is the static entry point for wiring this factory. newInstance
 * builds a view model from values the caller already holds.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

public final class EditSavingStyleViewModel_Factory implements Factory<EditSavingStyleViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider<SettingsAnalytics> analyticsProvider;

    /**
     * Each call constructs a new view model, and every provider is read again in constructor
     * order.
     */
    public EditSavingStyleViewModel get() {
        return newInstance(savedStateHandleProvider.get(),
                intelligentSavingsModelProvider.get(),
                analyticsProvider.get());
    }


    public EditSavingStyleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<SettingsAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static EditSavingStyleViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<SettingsAnalytics> analyticsProvider) {
        return new EditSavingStyleViewModel_Factory(savedStateHandleProvider, intelligentSavingsModelProvider, analyticsProvider);
    }

    /**
     * The saved state handle comes first, matching this view model's constructor. The savings
     * model and analytics follow.
     */
    public static EditSavingStyleViewModel newInstance(SavedStateHandle savedStateHandle, IntelligentSavingsModel intelligentSavingsModel, SettingsAnalytics analytics) {
        return new EditSavingStyleViewModel(savedStateHandle, intelligentSavingsModel, analytics);
    }
}
