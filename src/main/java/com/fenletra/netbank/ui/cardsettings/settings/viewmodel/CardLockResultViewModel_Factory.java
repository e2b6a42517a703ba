/*
 * Builds CardLockResultViewModel objects for the dependency graph. get pulls a saved-state handle
 * and an analytics object from the two providers and passes them to newInstance, which calls the
 * constructor. The static newInstance allows construction with values that are already resolved.
 */
package com.fenletra.netbank.ui.cardsettings.settings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.cardsettings.analytics.CardLockResultAnalytics;

public final class CardLockResultViewModel_Factory implements Factory<CardLockResultViewModel> {
    
    private final Provider<CardLockResultAnalytics> analyticsProvider;
    
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public CardLockResultViewModel get() {
        // Providers are queried on every call, and newInstance always constructs, so each get
        // returns a separate view model.
        return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
    }
    
    /**
     * Parameter order is the saved-state provider first, then analytics, and create and
     * newInstance follow the same order.
     */
    public CardLockResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardLockResultAnalytics> analyticsProvider){
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.analyticsProvider = analyticsProvider;
    }
    
    public static CardLockResultViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardLockResultAnalytics> analyticsProvider){
        return new CardLockResultViewModel_Factory(savedStateHandleProvider, analyticsProvider);
    }
    
    public static CardLockResultViewModel newInstance(SavedStateHandle savedStateHandle, CardLockResultAnalytics analytics){
        return new CardLockResultViewModel(savedStateHandle, analytics);
    }
}
