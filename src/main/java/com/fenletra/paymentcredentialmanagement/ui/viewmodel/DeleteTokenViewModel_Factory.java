/*
 * Creates DeleteTokenViewModel instances for Dagger from four providers: the SavedStateHandle, the
 * TokenManagementUseCase, the TokenManagementAnalytics and the TokenManagementContentProvider.
 * get() reads each provider in constructor order and passes the values to the static newInstance.
 * That method can also be called with values the caller already holds. No instance is cached here,
 * so each get() builds a new view model.
 */
package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCase;
import com.fenletra.paymentcredentialmanagement.ui.analytics.TokenManagementAnalytics;
import com.fenletra.paymentcredentialmanagement.ui.provider.TokenManagementContentProvider;

public final class DeleteTokenViewModel_Factory implements Factory<DeleteTokenViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<TokenManagementUseCase> useCaseProvider;
    private final Provider<TokenManagementAnalytics> analyticsProvider;
    /**
     * Despite its name, this field is the Provider of the TokenManagementContentProvider, not the
     * content provider itself.
     */
    private final Provider<TokenManagementContentProvider> contentProvider;

    public DeleteTokenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<TokenManagementUseCase> useCaseProvider, Provider<TokenManagementAnalytics> analyticsProvider, Provider<TokenManagementContentProvider> contentProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public DeleteTokenViewModel get() {
        // Arguments are passed in the same order as the DeleteTokenViewModel constructor
        // parameters, so reordering fields or parameters must keep the two in step.
        return newInstance(this.savedStateHandleProvider.get(), this.useCaseProvider.get(), this.analyticsProvider.get(), this.contentProvider.get());
    }

    public static DeleteTokenViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<TokenManagementUseCase> useCaseProvider, Provider<TokenManagementAnalytics> analyticsProvider, Provider<TokenManagementContentProvider> contentProvider) {
        return new DeleteTokenViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider, contentProvider);
    }

    /**
     * No arguments are checked here, so a null argument reaches the view model's constructor as it
     * is.
     */
    public static DeleteTokenViewModel newInstance(SavedStateHandle savedStateHandle, TokenManagementUseCase useCase, TokenManagementAnalytics analytics, TokenManagementContentProvider contentProvider) {
        return new DeleteTokenViewModel(savedStateHandle, useCase, analytics, contentProvider);
    }
}
