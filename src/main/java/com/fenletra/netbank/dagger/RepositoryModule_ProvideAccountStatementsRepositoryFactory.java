/*
 * Creates the AccountStatementsRepository from the Application, an AccountStatementsService and a
 * ContentService, resolved from providers and passed to
 * RepositoryModule.provideAccountStatementsRepository. The constructor and create only store the
 * module and providers, so no dependency is touched until get runs. Each get resolves all three
 * providers again and calls the module method; this class holds no repository, and the result's
 * lifetime is set by the module and the surrounding graph.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.statements.data.api.repo.AccountStatementsRepository;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class RepositoryModule_ProvideAccountStatementsRepositoryFactory implements Factory<AccountStatementsRepository> {
  private final RepositoryModule module;

  /**
   * Holds the Application; the module method receives it under the name context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<AccountStatementsService> accountStatementsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  public RepositoryModule_ProvideAccountStatementsRepositoryFactory(RepositoryModule module,
      Provider<Application> contextProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public AccountStatementsRepository get() {
    // Resolution follows argument order: application, statements service, then content service. A
    // provider that throws stops the ones after it and skips the module call.
    return provideAccountStatementsRepository(module, contextProvider.get(), accountStatementsServiceProvider.get(), contentServiceProvider.get());
  }

  public static RepositoryModule_ProvideAccountStatementsRepositoryFactory create(
      RepositoryModule module, Provider<Application> contextProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new RepositoryModule_ProvideAccountStatementsRepositoryFactory(module, contextProvider, accountStatementsServiceProvider, contentServiceProvider);
  }

  public static AccountStatementsRepository provideAccountStatementsRepository(
      RepositoryModule instance, Application context,
      AccountStatementsService accountStatementsService, ContentService contentService) {
    // A null repository from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStatementsRepository(context, accountStatementsService, contentService));
  }
}
