/*
 * Supplies DocumentScanReviewViewModel instances for Dagger from seven Providers, one per
 * constructor dependency: two IDV use cases, the review-details use case, a SavedStateHandle, two
 * analytics objects and a flag. create() builds the factory from the providers. get() resolves
 * every provider again and passes the results to newInstance(), which calls the ViewModel
 * constructor. Only the seven final provider fields are kept, so every get() returns a new
 * ViewModel.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanReviewAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag;

public final class DocumentScanReviewViewModel_Factory implements
        Factory<DocumentScanReviewViewModel> {
    private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

    private final Provider<IdvUseCase> idvUseCaseProvider;

    /**
     * This field's name differs from the constructor parameter it feeds
     * (reviewDocScanDetailsUseCase), so only its position in the newInstance() call links the two.
     */
    private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<DocumentScanReviewAnalytics> analyticsProvider;

    private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

    private final Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider;

    /**
     * Each provider is stored without a null check, so a null provider shows up only as a
     * NullPointerException when get() resolves it.
     */
    public DocumentScanReviewViewModel_Factory(
            Provider<IdvAemUseCase> idvAemUseCaseProvider,
            Provider<IdvUseCase> idvUseCaseProvider,
            Provider<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<DocumentScanReviewAnalytics> analyticsProvider,
            Provider<ErrorsAnalytics> errorsAnalyticsProvider,
            Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider
    ) {
        this.idvAemUseCaseProvider = idvAemUseCaseProvider;
        this.idvUseCaseProvider = idvUseCaseProvider;
        this.reviewDocScanUseCaseProvider = reviewDocScanUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorsAnalyticsProvider = errorsAnalyticsProvider;
        this.idvSaveAndRetrieveAwarenessUpliftFlagProvider = idvSaveAndRetrieveAwarenessUpliftFlagProvider;
    }

    @Override
    public DocumentScanReviewViewModel get() {
        // Providers are resolved left to right in constructor order. Every dependency type here is
        // distinct, so a reordering would fail to compile rather than mix up values. Whether a
        // dependency is shared across ViewModels is decided by its binding scope.
        return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(), reviewDocScanUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), idvSaveAndRetrieveAwarenessUpliftFlagProvider.get());
    }

    /**
     * This static entry point only wraps the providers, and no provider is called until get()
     * runs.
     */
    public static DocumentScanReviewViewModel_Factory create(
            Provider<IdvAemUseCase> idvAemUseCaseProvider,
            Provider<IdvUseCase> idvUseCaseProvider,
            Provider<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<DocumentScanReviewAnalytics> analyticsProvider,
            Provider<ErrorsAnalytics> errorsAnalyticsProvider,
            Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider
    ) {
        return new DocumentScanReviewViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider, reviewDocScanUseCaseProvider, savedStateHandleProvider, analyticsProvider, errorsAnalyticsProvider, idvSaveAndRetrieveAwarenessUpliftFlagProvider);
    }

    /**
     * Calls the constructor directly with values already in hand, so callers holding the
     * dependencies can bypass the providers.
     */
    public static DocumentScanReviewViewModel newInstance(IdvAemUseCase idvAemUseCase,
            IdvUseCase idvUseCase, ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
            SavedStateHandle savedStateHandle, DocumentScanReviewAnalytics analytics,
            ErrorsAnalytics errorsAnalytics,
            IDVSaveAndRetrieveAwarenessUpliftFlag idvSaveAndRetrieveAwarenessUpliftFlag) {
        return new DocumentScanReviewViewModel(idvAemUseCase, idvUseCase, reviewDocScanDetailsUseCase, savedStateHandle, analytics, errorsAnalytics, idvSaveAndRetrieveAwarenessUpliftFlag);
    }
}
