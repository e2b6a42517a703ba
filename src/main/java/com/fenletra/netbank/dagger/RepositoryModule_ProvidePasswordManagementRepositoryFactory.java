/*
 * Supplies PasswordManagementRepository instances from a RepositoryModule using a ContentService,
 * an AuthenticationService and a HelixMessagesAdapter. The constructor and create only keep the
 * module and the three providers. Each get call resolves the providers in that order and hands the
 * values to the static provide method. That method calls the module and throws
 * NullPointerException if it yields null, so callers of get never see a null repository.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository;

public final class RepositoryModule_ProvidePasswordManagementRepositoryFactory 
 implements Factory<PasswordManagementRepository> {
    private final RepositoryModule module;

    private final Provider<ContentService> contentServiceProvider;

    private final Provider<AuthenticationService> authenticationServiceProvider;

    private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

    public RepositoryModule_ProvidePasswordManagementRepositoryFactory(RepositoryModule module,
            Provider<ContentService> contentServiceProvider,
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    }

    @Override
    public PasswordManagementRepository get() {
        // Because the providers are asked on every call, two get calls can receive different
        // service instances unless the providers themselves return a shared one.
        return providePasswordManagementRepository(module, contentServiceProvider.get(), authenticationServiceProvider.get(), helixMessagesAdapterProvider.get());
    }

    public static RepositoryModule_ProvidePasswordManagementRepositoryFactory create(RepositoryModule module,
            Provider<ContentService> contentServiceProvider,
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
        return new RepositoryModule_ProvidePasswordManagementRepositoryFactory(module, contentServiceProvider, authenticationServiceProvider, helixMessagesAdapterProvider);
    }

    /**
     * The parameters ending in Provider hold already-resolved instances, so this method can be
     * used without the factory when the three values are at hand.
     */
    public static PasswordManagementRepository providePasswordManagementRepository(RepositoryModule module,
            ContentService contentServiceProvider,
            AuthenticationService authenticationServiceProvider,
            HelixMessagesAdapter helixMessagesAdapterProvider) {
        return Preconditions.checkNotNullFromProvides(module.providePasswordManagementRepository(contentServiceProvider, authenticationServiceProvider, helixMessagesAdapterProvider));
    }
}
