/*
 * Builds DocumentScanSoftFailViewModel instances for Dagger from two Providers, one for the
 * review-details use case and one for the soft-fail analytics. create() wraps the providers, get()
 * resolves both and passes them to newInstance(), and every call to get() yields a new ViewModel.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanSoftFailAnalytics;

public final class DocumentScanSoftFailViewModel_Factory implements
        Factory<DocumentScanSoftFailViewModel> {
    private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

    private final Provider<DocumentScanSoftFailAnalytics> analyticsProvider;

    public DocumentScanSoftFailViewModel_Factory(
            Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            Provider<DocumentScanSoftFailAnalytics> analyticsProvider
    ) {
        this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DocumentScanSoftFailViewModel get() {
        // Both providers are called on every get() in constructor order, and neither provider is
        // null-checked beforehand.
        return newInstance(reviewDocScanDetailsUseCaseProvider.get(), analyticsProvider.get());
    }

    public static DocumentScanSoftFailViewModel_Factory create(
            Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            Provider<DocumentScanSoftFailAnalytics> analyticsProvider
    ) {
        return new DocumentScanSoftFailViewModel_Factory(reviewDocScanDetailsUseCaseProvider, analyticsProvider);
    }

    /**
     * Passes the given dependencies straight to the constructor, skipping the providers.
     */
    public static DocumentScanSoftFailViewModel newInstance(
            ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
            DocumentScanSoftFailAnalytics analytics) {
        return new DocumentScanSoftFailViewModel(reviewDocScanDetailsUseCase, analytics);
    }
}
