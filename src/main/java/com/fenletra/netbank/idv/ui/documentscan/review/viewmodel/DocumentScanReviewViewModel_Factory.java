package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanReviewAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag;

/**
 * Builds a DocumentScanReviewViewModel from seven providers, resolving every one on each call to
 * get, so each view model gets whatever instance its provider hands out.
 */
public final class DocumentScanReviewViewModel_Factory implements
        d_2<DocumentScanReviewViewModel> {
    private final h_2<IdvAemUseCase> idvAemUseCaseProvider;

    private final h_2<IdvUseCase> idvUseCaseProvider;

    private final h_2<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider;

    private final h_2<SavedStateHandle> savedStateHandleProvider;

    private final h_2<DocumentScanReviewAnalytics> analyticsProvider;

    private final h_2<ErrorsAnalytics> errorsAnalyticsProvider;

    private final h_2<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider;

    public DocumentScanReviewViewModel_Factory(
            h_2<IdvAemUseCase> idvAemUseCaseProvider,
            h_2<IdvUseCase> idvUseCaseProvider,
            h_2<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider,
            h_2<SavedStateHandle> savedStateHandleProvider,
            h_2<DocumentScanReviewAnalytics> analyticsProvider,
            h_2<ErrorsAnalytics> errorsAnalyticsProvider,
            h_2<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider
    ) {
        // Only the providers are kept; the use cases, handle, analytics and flag are first
        // obtained inside get.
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
        // Order must follow the DocumentScanReviewViewModel constructor;
        // reviewDocScanUseCaseProvider feeds the reviewDocScanDetailsUseCase parameter, and
        // analyticsProvider supplies DocumentScanReviewAnalytics rather than the general Analytics
        // type.
        return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(), reviewDocScanUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), idvSaveAndRetrieveAwarenessUpliftFlagProvider.get());
    }

    /**
     * Allocates a new factory every time; callers wanting one shared instance must keep it
     * themselves.
     */
    public static DocumentScanReviewViewModel_Factory create(
            h_2<IdvAemUseCase> idvAemUseCaseProvider,
            h_2<IdvUseCase> idvUseCaseProvider,
            h_2<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider,
            h_2<SavedStateHandle> savedStateHandleProvider,
            h_2<DocumentScanReviewAnalytics> analyticsProvider,
            h_2<ErrorsAnalytics> errorsAnalyticsProvider,
            h_2<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider
    ) {
        return new DocumentScanReviewViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider, reviewDocScanUseCaseProvider, savedStateHandleProvider, analyticsProvider, errorsAnalyticsProvider, idvSaveAndRetrieveAwarenessUpliftFlagProvider);
    }

    /**
     * Direct construction path with already resolved dependencies, used by get after every
     * provider has been called.
     */
    public static DocumentScanReviewViewModel newInstance(IdvAemUseCase idvAemUseCase,
            IdvUseCase idvUseCase, ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
            SavedStateHandle savedStateHandle, DocumentScanReviewAnalytics analytics,
            ErrorsAnalytics errorsAnalytics,
            IDVSaveAndRetrieveAwarenessUpliftFlag idvSaveAndRetrieveAwarenessUpliftFlag) {
        return new DocumentScanReviewViewModel(idvAemUseCase, idvUseCase, reviewDocScanDetailsUseCase, savedStateHandle, analytics, errorsAnalytics, idvSaveAndRetrieveAwarenessUpliftFlag);
    }
}
