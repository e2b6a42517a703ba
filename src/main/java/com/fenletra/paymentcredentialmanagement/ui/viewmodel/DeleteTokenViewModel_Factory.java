package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCase;
import com.fenletra.paymentcredentialmanagement.ui.analytics.TokenManagementAnalytics;
import com.fenletra.paymentcredentialmanagement.ui.provider.TokenManagementContentProvider;

/**
 * Factory for DeleteTokenViewModel, with one provider for each constructor argument.
 */
public final class DeleteTokenViewModel_Factory implements d_2<DeleteTokenViewModel> {
    private final h_2<SavedStateHandle> savedStateHandleProvider;
    private final h_2<TokenManagementUseCase> useCaseProvider;
    private final h_2<TokenManagementAnalytics> analyticsProvider;
    private final h_2<TokenManagementContentProvider> contentProvider;

    public DeleteTokenViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider, h_2<TokenManagementUseCase> useCaseProvider, h_2<TokenManagementAnalytics> analyticsProvider, h_2<TokenManagementContentProvider> contentProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public DeleteTokenViewModel get() {
        // The providers are resolved in constructor order: saved state, use case, analytics,
        // content. Reordering the parameters of newInstance would need this call changed to match.
        return newInstance(this.savedStateHandleProvider.get(), this.useCaseProvider.get(), this.analyticsProvider.get(), this.contentProvider.get());
    }

    public static DeleteTokenViewModel_Factory create(h_2<SavedStateHandle> savedStateHandleProvider, h_2<TokenManagementUseCase> useCaseProvider, h_2<TokenManagementAnalytics> analyticsProvider, h_2<TokenManagementContentProvider> contentProvider) {
        return new DeleteTokenViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider, contentProvider);
    }

    /**
     * This builds the view model directly; it does not go through any ViewModel store, so every
     * call gives a separate instance.
     */
    public static DeleteTokenViewModel newInstance(SavedStateHandle savedStateHandle, TokenManagementUseCase useCase, TokenManagementAnalytics analytics, TokenManagementContentProvider contentProvider) {
        return new DeleteTokenViewModel(savedStateHandle, useCase, analytics, contentProvider);
    }
}
