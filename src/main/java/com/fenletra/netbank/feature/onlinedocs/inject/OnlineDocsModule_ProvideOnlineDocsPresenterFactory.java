/*
 * Dagger factory for the presenter binding. It holds the module instance and providers for the two
 * dependencies, and each get() resolves both providers and delegates to the module's provider
 * method. The static create and provideOnlineDocsPresenter methods let component code build the
 * factory, or call the module directly without a factory instance.
 */
package com.fenletra.netbank.feature.onlinedocs.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.netbank.feature.onlinedocs.OnlineDocsPresenter;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class OnlineDocsModule_ProvideOnlineDocsPresenterFactory
        implements Factory<OnlineDocsPresenter> {
    private final OnlineDocsModule module;

    private final Provider<CustomerDocumentsService> customerDocumentsServiceProvider;

    private final Provider<HelixServiceExceptionHandler> exceptionHandlerProvider;

    public OnlineDocsModule_ProvideOnlineDocsPresenterFactory(
            OnlineDocsModule module,
            Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
            Provider<HelixServiceExceptionHandler> exceptionHandlerProvider) {
        this.module = module;
        this.customerDocumentsServiceProvider = customerDocumentsServiceProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public OnlineDocsPresenter get() {
        // Both dependencies are fetched from their providers on every call, so no presenter
        // instance is cached here.
        return provideOnlineDocsPresenter(module, customerDocumentsServiceProvider.get(),
                exceptionHandlerProvider.get());
    }

    public static OnlineDocsModule_ProvideOnlineDocsPresenterFactory create(OnlineDocsModule module,
                                                                            Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
                                                                            Provider<HelixServiceExceptionHandler> exceptionHandlerProvider) {
        return new OnlineDocsModule_ProvideOnlineDocsPresenterFactory(
                module, customerDocumentsServiceProvider, exceptionHandlerProvider);
    }

    public static OnlineDocsPresenter provideOnlineDocsPresenter(
            OnlineDocsModule instance,
            CustomerDocumentsService customerDocumentsService,
            HelixServiceExceptionHandler helixServiceExceptionHandler) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(
                instance.provideOnlineDocsPresenter(
                        customerDocumentsService, helixServiceExceptionHandler));
    }
}
