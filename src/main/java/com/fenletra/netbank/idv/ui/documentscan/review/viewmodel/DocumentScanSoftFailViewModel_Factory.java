package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanSoftFailAnalytics;

/**
 * Builds a DocumentScanSoftFailViewModel from two providers, both resolved on every call to get.
 */
public final class DocumentScanSoftFailViewModel_Factory implements
        d_2<DocumentScanSoftFailViewModel> {
    private final h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

    private final h_2<DocumentScanSoftFailAnalytics> analyticsProvider;

    public DocumentScanSoftFailViewModel_Factory(
            h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            h_2<DocumentScanSoftFailAnalytics> analyticsProvider
    ) {
        // Providers are stored unresolved until get runs.
        this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DocumentScanSoftFailViewModel get() {
        // Order must match the DocumentScanSoftFailViewModel constructor: use case first,
        // analytics second.
        return newInstance(reviewDocScanDetailsUseCaseProvider.get(), analyticsProvider.get());
    }

    public static DocumentScanSoftFailViewModel_Factory create(
            h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
            h_2<DocumentScanSoftFailAnalytics> analyticsProvider
    ) {
        return new DocumentScanSoftFailViewModel_Factory(reviewDocScanDetailsUseCaseProvider, analyticsProvider);
    }

    public static DocumentScanSoftFailViewModel newInstance(
            ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
            DocumentScanSoftFailAnalytics analytics) {
        // Lets callers with ready dependencies skip the providers.
        return new DocumentScanSoftFailViewModel(reviewDocScanDetailsUseCase, analytics);
    }
}
