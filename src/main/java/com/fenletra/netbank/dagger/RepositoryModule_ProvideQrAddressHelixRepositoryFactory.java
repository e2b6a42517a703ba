/*
 * Supplies QrAddressBookRepository instances that a RepositoryModule builds from a
 * QrAddressBookService. Each get call resolves the service through its provider and passes it to
 * the static provideQrAddressHelixRepository method. That method calls the module method of the
 * same name and throws NullPointerException if it returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.qrcardless.data.api.repository.QrAddressBookRepository;
import com.fenletra.qrcardless.data.api.service.QrAddressBookService;

public final class RepositoryModule_ProvideQrAddressHelixRepositoryFactory 
 implements Factory<QrAddressBookRepository> {
    private final RepositoryModule module;

    private final Provider<QrAddressBookService> qrAddressBookServiceProvider;

    public RepositoryModule_ProvideQrAddressHelixRepositoryFactory(RepositoryModule module,
            Provider<QrAddressBookService> qrAddressBookServiceProvider) {
        this.module = module;
        this.qrAddressBookServiceProvider = qrAddressBookServiceProvider;
    }

    @Override
    public QrAddressBookRepository get() {
        return provideQrAddressHelixRepository(module, qrAddressBookServiceProvider.get());
    }

    public static RepositoryModule_ProvideQrAddressHelixRepositoryFactory create(RepositoryModule module,
            Provider<QrAddressBookService> qrAddressBookServiceProvider) {
        return new RepositoryModule_ProvideQrAddressHelixRepositoryFactory(module, qrAddressBookServiceProvider);
    }

    /**
     * Takes the resolved QrAddressBookService rather than a provider, so it can be called directly
     * when an instance is already at hand. It holds no state and builds nothing itself.
     */
    public static QrAddressBookRepository provideQrAddressHelixRepository(RepositoryModule module,
            QrAddressBookService qrAddressBookServiceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideQrAddressHelixRepository(qrAddressBookServiceProvider));
    }
}
