package com.fenletra.netbank.notificationfeed.data.repositories;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.notificationfeed.data.service.BankMessagesService;

/**
 * Builds a BankMessagesRepository around the BankMessagesService from the provider.
 */
public final class BankMessagesRepository_Factory implements d_2<BankMessagesRepository> {
  private final h_2<BankMessagesService> bankMessagesServiceProvider;

  @Override
  public BankMessagesRepository get() {
    // The service is fetched on each call, so every repository gets the provider's current
    // instance.
    return newInstance(bankMessagesServiceProvider.get());
  }

  public BankMessagesRepository_Factory(
      h_2<BankMessagesService> bankMessagesServiceProvider) {
    this.bankMessagesServiceProvider = bankMessagesServiceProvider;
  }

  public static BankMessagesRepository_Factory create(
      h_2<BankMessagesService> bankMessagesServiceProvider) {
    return new BankMessagesRepository_Factory(bankMessagesServiceProvider);
  }

  public static BankMessagesRepository newInstance(BankMessagesService bankMessagesService) {
    return new BankMessagesRepository(bankMessagesService);
  }
}
