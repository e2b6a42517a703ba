package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag;

/**
 * Builds a ManualEntryViewModel from five providers, resolving each one afresh on every call to
 * get.
 */
public final class ManualEntryViewModel_Factory implements
        d_2<ManualEntryViewModel> {
    private final h_2<IdvAemUseCase> idvAemUseCaseProvider;

    private final h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

    private final h_2<SavedStateHandle> savedStateHandleProvider;

    private final h_2<Analytics> analyticsProvider;

    private final h_2<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider;

    public ManualEntryViewModel_Factory(
            h_2<IdvAemUseCase> idvAemUseCaseProvider,
            h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            h_2<SavedStateHandle> savedStateHandleProvider,
            h_2<Analytics> analyticsProvider,
            h_2<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider
    ) {
        // Providers are stored, not resolved, so no dependency is created until get runs.
        this.idvAemUseCaseProvider = idvAemUseCaseProvider;
        this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.analyticsProvider = analyticsProvider;
        this.idvDateFieldUpliftFlagProvider = idvDateFieldUpliftFlagProvider;
    }

    @Override
    public ManualEntryViewModel get() {
        // Argument order must match the ManualEntryViewModel constructor; swapping two providers
        // of different types fails to compile, but the order here is the only link to it.
        return newInstance(idvAemUseCaseProvider.get(), reviewDocScanDetailsUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), idvDateFieldUpliftFlagProvider.get());
    }

    /**
     * Returns a new factory on each call; nothing is cached.
     */
    public static ManualEntryViewModel_Factory create(
            h_2<IdvAemUseCase> idvAemUseCaseProvider,
            h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            h_2<SavedStateHandle> savedStateHandleProvider,
            h_2<Analytics> analyticsProvider,
            h_2<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider
    ) {
        return new ManualEntryViewModel_Factory(idvAemUseCaseProvider, reviewDocScanDetailsUseCaseProvider, savedStateHandleProvider, analyticsProvider, idvDateFieldUpliftFlagProvider);
    }

    /**
     * Lets callers that already hold the five dependencies build the view model without providers.
     */
    public static ManualEntryViewModel newInstance(
            IdvAemUseCase idvAemUseCase,
            ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase, SavedStateHandle savedStateHandle,
            Analytics analytics, IdvDateFieldUpliftFlag idvDateFieldUpliftFlag
    ) {
        return new ManualEntryViewModel(idvAemUseCase, reviewDocScanDetailsUseCase, savedStateHandle, analytics, idvDateFieldUpliftFlag);
    }
}
