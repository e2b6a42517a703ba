/*
 * Supplies BankMessagesRepository instances, each wrapping a BankMessagesService taken from the
 * stored provider when get runs; create and the constructor resolve nothing.
 */
package com.fenletra.netbank.notificationfeed.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.notificationfeed.data.service.BankMessagesService;

public final class BankMessagesRepository_Factory implements Factory<BankMessagesRepository> {
  private final Provider<BankMessagesService> bankMessagesServiceProvider;

  @Override
  public BankMessagesRepository get() {
    // Builds a new repository on every call; the service is fetched at that moment, so a scoped
    // service provider hands the same service to each repository.
    return newInstance(bankMessagesServiceProvider.get());
  }

  public BankMessagesRepository_Factory(
      Provider<BankMessagesService> bankMessagesServiceProvider) {
    this.bankMessagesServiceProvider = bankMessagesServiceProvider;
  }

  public static BankMessagesRepository_Factory create(
      Provider<BankMessagesService> bankMessagesServiceProvider) {
    return new BankMessagesRepository_Factory(bankMessagesServiceProvider);
  }

  public static BankMessagesRepository newInstance(BankMessagesService bankMessagesService) {
    return new BankMessagesRepository(bankMessagesService);
  }
}
