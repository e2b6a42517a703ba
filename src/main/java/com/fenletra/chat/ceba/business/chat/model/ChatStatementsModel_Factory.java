/*
 * Creates a ChatStatementsModel from an AccountStatementsService and a CachedDirectoryUtils, both
 * taken from providers. Each get() fetches one value from each provider, service first, and passes
 * them to newInstance. newInstance always calls the constructor, so every get() gives a new model.
 * Any sharing of the service or directory helper depends on how their providers are bound.
 */
package com.fenletra.chat.ceba.business.chat.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.statements.data.service.AccountStatementsService;
import com.fenletra.storage.CachedDirectoryUtils;

public final class ChatStatementsModel_Factory implements Factory<ChatStatementsModel> {
  private final Provider<AccountStatementsService> accountStatementsServiceProvider;

  private final Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider;

  public ChatStatementsModel_Factory(
      Provider<AccountStatementsService> accountStatementsServiceProvider,
      Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
    this.cachedDirectoryUtilsProvider = cachedDirectoryUtilsProvider;
  }

  @Override
  public ChatStatementsModel get() {
    // Dependencies are resolved here on each call, not when the factory is built.
    return newInstance(accountStatementsServiceProvider.get(), cachedDirectoryUtilsProvider.get());
  }

  public static ChatStatementsModel_Factory create(
      Provider<AccountStatementsService> accountStatementsServiceProvider,
      Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    return new ChatStatementsModel_Factory(accountStatementsServiceProvider, cachedDirectoryUtilsProvider);
  }

  public static ChatStatementsModel newInstance(
      AccountStatementsService accountStatementsService,
      CachedDirectoryUtils cachedDirectoryUtils) {
    return new ChatStatementsModel(accountStatementsService, cachedDirectoryUtils);
  }
}
