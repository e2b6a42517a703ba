/*
 * Builds a CreditCardCloseAccountRepository from two collaborators, a CreditCardAccountsService
 * and a CreditCardCloseAccountContentService. Each get() call fetches both from their providers
 * and passes them, in that order, to RepositoryModule.provideCreditCardCloseAccountRepository. The
 * result goes through a non-null check before it is returned. The constructor only stores
 * references and resolves nothing.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.creditcardcloseaccount.CreditCardAccountsService;
import com.fenletra.helix.services.content.CreditCardCloseAccountContentService;
import com.fenletra.repository.creditcardcloseaccount.CreditCardCloseAccountRepository;

public final class RepositoryModule_ProvideCreditCardCloseAccountRepositoryFactory implements Factory<CreditCardCloseAccountRepository> {
  private final RepositoryModule module;

  /**
   * Providers are read only inside get(), so constructing this factory creates neither service.
   */
  private final Provider<CreditCardAccountsService> creditCardAccountsServiceProvider;

  private final Provider<CreditCardCloseAccountContentService> contentServiceProvider;

  public RepositoryModule_ProvideCreditCardCloseAccountRepositoryFactory(RepositoryModule module,
      Provider<CreditCardAccountsService> creditCardAccountsServiceProvider,
      Provider<CreditCardCloseAccountContentService> contentServiceProvider) {
    this.module = module;
    this.creditCardAccountsServiceProvider = creditCardAccountsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  /**
   * Each call asks both providers again, so an unscoped provider hands over a fresh service every
   * time.
   */
  @Override
  public CreditCardCloseAccountRepository get() {
    return provideCreditCardCloseAccountRepository(
      module,
      creditCardAccountsServiceProvider.get(),
      contentServiceProvider.get()
    );
  }

  /**
   * Static entry point equivalent to the constructor; it does not validate its arguments.
   */
  public static RepositoryModule_ProvideCreditCardCloseAccountRepositoryFactory create(RepositoryModule module,
      Provider<CreditCardAccountsService> creditCardAccountsServiceProvider,
      Provider<CreditCardCloseAccountContentService> contentServiceProvider) {
    return new RepositoryModule_ProvideCreditCardCloseAccountRepositoryFactory(
      module,
      creditCardAccountsServiceProvider,
      contentServiceProvider
    );
  }

  public static CreditCardCloseAccountRepository provideCreditCardCloseAccountRepository(
      RepositoryModule instance,
      CreditCardAccountsService creditCardAccountsService,
      CreditCardCloseAccountContentService contentService) {
    // A null from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(
      instance.provideCreditCardCloseAccountRepository(creditCardAccountsService, contentService)
    );
  }
}
