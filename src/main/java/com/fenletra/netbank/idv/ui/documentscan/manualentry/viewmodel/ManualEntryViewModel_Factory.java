/*
 * Builds ManualEntryViewModel instances for Dagger from five Providers, one for each constructor
 * dependency. create() wraps the providers in a factory. get() pulls a value from every provider
 * and hands them to newInstance(), which calls the ViewModel constructor. The factory keeps no
 * state beyond its five final provider fields, so each get() call returns a new ViewModel.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag;

public final class ManualEntryViewModel_Factory implements
        Factory<ManualEntryViewModel> {
    /**
     * Providers are stored as given, with no null check, so a null provider fails with a
     * NullPointerException only when get() calls it.
     */
    private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

    private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider;

    public ManualEntryViewModel_Factory(
            Provider<IdvAemUseCase> idvAemUseCaseProvider,
            Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<Analytics> analyticsProvider,
            Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider
    ) {
        this.idvAemUseCaseProvider = idvAemUseCaseProvider;
        this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.analyticsProvider = analyticsProvider;
        this.idvDateFieldUpliftFlagProvider = idvDateFieldUpliftFlagProvider;
    }

    @Override
    public ManualEntryViewModel get() {
        // Providers are resolved in the same order as the newInstance() parameters. Whether a
        // dependency is shared or newly built depends on how its binding is scoped, not on this
        // factory.
        return newInstance(idvAemUseCaseProvider.get(), reviewDocScanDetailsUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), idvDateFieldUpliftFlagProvider.get());
    }

    public static ManualEntryViewModel_Factory create(
            Provider<IdvAemUseCase> idvAemUseCaseProvider,
            Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<Analytics> analyticsProvider,
            Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider
    ) {
        return new ManualEntryViewModel_Factory(idvAemUseCaseProvider, reviewDocScanDetailsUseCaseProvider, savedStateHandleProvider, analyticsProvider, idvDateFieldUpliftFlagProvider);
    }

    public static ManualEntryViewModel newInstance(
            IdvAemUseCase idvAemUseCase,
            ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase, SavedStateHandle savedStateHandle,
            Analytics analytics, IdvDateFieldUpliftFlag idvDateFieldUpliftFlag
    ) {
        // The arguments pass straight to the constructor with no checks or defaults.
        return new ManualEntryViewModel(idvAemUseCase, reviewDocScanDetailsUseCase, savedStateHandle, analytics, idvDateFieldUpliftFlag);
    }
}
