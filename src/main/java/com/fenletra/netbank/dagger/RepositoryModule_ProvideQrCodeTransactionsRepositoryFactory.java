/*
 * Supplies QrCodeTransactionsRepository instances by passing a QrCodeTransactionsService, a
 * QrTransactionsContentService and a QrCodeInnovateService to a RepositoryModule. create and the
 * constructor only record the module and the three providers. On each get call, the providers are
 * asked in that order and the services go to the static provide method, which calls the module and
 * rejects a null repository with NullPointerException. The factory keeps no repository of its own,
 * so each get call runs the module method again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.qrcardless.data.api.repository.QrCodeTransactionsRepository;
import com.fenletra.qrcardless.data.api.service.QrCodeInnovateService;
import com.fenletra.qrcardless.data.api.service.QrCodeTransactionsService;
import com.fenletra.qrcardless.data.api.service.QrTransactionsContentService;

public final class RepositoryModule_ProvideQrCodeTransactionsRepositoryFactory 
 implements Factory<QrCodeTransactionsRepository> {
    private final RepositoryModule module;

    private final Provider<QrCodeTransactionsService> qrCodeTransactionsServiceProvider;

    private final Provider<QrTransactionsContentService> qrTransactionsContentServiceProvider;

    /**
     * This is the third and last provider resolved in get, and its value becomes the module's
     * third argument.
     */
    private final Provider<QrCodeInnovateService> qrCodeInnovateServiceProvider;

    public RepositoryModule_ProvideQrCodeTransactionsRepositoryFactory(RepositoryModule module,
            Provider<QrCodeTransactionsService> qrCodeTransactionsServiceProvider,
            Provider<QrTransactionsContentService> qrTransactionsContentServiceProvider,
            Provider<QrCodeInnovateService> qrCodeInnovateServiceProvider) {
        this.module = module;
        this.qrCodeTransactionsServiceProvider = qrCodeTransactionsServiceProvider;
        this.qrTransactionsContentServiceProvider = qrTransactionsContentServiceProvider;
        this.qrCodeInnovateServiceProvider = qrCodeInnovateServiceProvider;
    }

    @Override
    public QrCodeTransactionsRepository get() {
        // If any of the three provider lookups throws, the later ones are skipped and no
        // repository is built.
        return provideQrCodeTransactionsRepository(module, qrCodeTransactionsServiceProvider.get(), qrTransactionsContentServiceProvider.get(), qrCodeInnovateServiceProvider.get());
    }

    public static RepositoryModule_ProvideQrCodeTransactionsRepositoryFactory create(RepositoryModule module,
            Provider<QrCodeTransactionsService> qrCodeTransactionsServiceProvider,
            Provider<QrTransactionsContentService> qrTransactionsContentServiceProvider,
            Provider<QrCodeInnovateService> qrCodeInnovateServiceProvider) {
        return new RepositoryModule_ProvideQrCodeTransactionsRepositoryFactory(module, qrCodeTransactionsServiceProvider, qrTransactionsContentServiceProvider, qrCodeInnovateServiceProvider);
    }

    /**
     * Being static, this method serves both get and callers that already hold the three services.
     * Its parameter names keep the Provider suffix even though they are plain instances.
     */
    public static QrCodeTransactionsRepository provideQrCodeTransactionsRepository(
            RepositoryModule module, QrCodeTransactionsService qrCodeTransactionsServiceProvider,
            QrTransactionsContentService qrTransactionsContentServiceProvider,
            QrCodeInnovateService qrCodeInnovateServiceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideQrCodeTransactionsRepository(qrCodeTransactionsServiceProvider, qrTransactionsContentServiceProvider, qrCodeInnovateServiceProvider));
    }
}
