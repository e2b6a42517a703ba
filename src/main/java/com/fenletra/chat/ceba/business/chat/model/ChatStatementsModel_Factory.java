package com.fenletra.chat.ceba.business.chat.model;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.statements.data.service.AccountStatementsService;
import com.fenletra.storage.CachedDirectoryUtils;

/**
 * Builds ChatStatementsModel from a statements service and a cached-directory helper.
 */
public final class ChatStatementsModel_Factory implements d_2<ChatStatementsModel> {
  private final h_2<AccountStatementsService> accountStatementsServiceProvider;

  private final h_2<CachedDirectoryUtils> cachedDirectoryUtilsProvider;

  public ChatStatementsModel_Factory(
      h_2<AccountStatementsService> accountStatementsServiceProvider,
      h_2<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
    this.cachedDirectoryUtilsProvider = cachedDirectoryUtilsProvider;
  }

  /**
   * Both providers are read afresh on each call, so every call returns a new model.
   */
  @Override
  public ChatStatementsModel get() {
    return newInstance(accountStatementsServiceProvider.get(), cachedDirectoryUtilsProvider.get());
  }

  public static ChatStatementsModel_Factory create(
      h_2<AccountStatementsService> accountStatementsServiceProvider,
      h_2<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    return new ChatStatementsModel_Factory(accountStatementsServiceProvider, cachedDirectoryUtilsProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, with no checks of their own.
   */
  public static ChatStatementsModel newInstance(
      AccountStatementsService accountStatementsService,
      CachedDirectoryUtils cachedDirectoryUtils) {
    return new ChatStatementsModel(accountStatementsService, cachedDirectoryUtils);
  }
}
