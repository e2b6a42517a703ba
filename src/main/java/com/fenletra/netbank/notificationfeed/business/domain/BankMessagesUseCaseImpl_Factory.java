/*
 * Supplies BankMessagesUseCaseImpl instances to Dagger by combining a repository provider and a
 * mapper provider. The constructor and create only store the providers. get resolves both on each
 * call and hands them to newInstance, which invokes the use case constructor directly.
 */
package com.fenletra.netbank.notificationfeed.business.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.notificationfeed.business.mapper.BankMessagesMapper;
import com.fenletra.netbank.notificationfeed.data.repositories.BankMessagesRepository;

public final class BankMessagesUseCaseImpl_Factory implements Factory<BankMessagesUseCaseImpl> {
  private final Provider<BankMessagesRepository> bankMessagesRepositoryProvider;

  private final Provider<BankMessagesMapper> bankMessagesMapperProvider;

  @Override
  public BankMessagesUseCaseImpl get() {
    // Resolves the repository before the mapper, matching the constructor's parameter order; a new
    // use case results from every call.
    return newInstance(bankMessagesRepositoryProvider.get(), bankMessagesMapperProvider.get());
  }

  public BankMessagesUseCaseImpl_Factory(
      Provider<BankMessagesRepository> bankMessagesRepositoryProvider,
      Provider<BankMessagesMapper> bankMessagesMapperProvider) {
    this.bankMessagesRepositoryProvider = bankMessagesRepositoryProvider;
    this.bankMessagesMapperProvider = bankMessagesMapperProvider;
  }

  public static BankMessagesUseCaseImpl_Factory create(
      Provider<BankMessagesRepository> bankMessagesRepositoryProvider,
      Provider<BankMessagesMapper> bankMessagesMapperProvider) {
    return new BankMessagesUseCaseImpl_Factory(bankMessagesRepositoryProvider, bankMessagesMapperProvider);
  }

  /**
   * Usable without providers when both dependencies already exist.
   */
  public static BankMessagesUseCaseImpl newInstance(BankMessagesRepository bankMessagesRepository,
      BankMessagesMapper bankMessagesMapper) {
    return new BankMessagesUseCaseImpl(bankMessagesRepository, bankMessagesMapper);
  }
}
