/*
 * Builds LinkedTransferViewModel instances for Dagger from two held providers, one for the
 * linked-transfer repository and one for the session manager. Each get() asks both providers for a
 * value at that moment and passes them to newInstance, which calls the constructor. create only
 * wraps the providers in a new factory. newInstance also lets callers build the ViewModel directly
 * from dependencies they have already resolved.
 */
package com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.repository.payments.LinkedTransferRepository;

public final class LinkedTransferViewModel_Factory implements Factory<LinkedTransferViewModel> {
  private final Provider<LinkedTransferRepository> linkedTransferPaymentsRepositoryProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  public LinkedTransferViewModel_Factory(
      Provider<LinkedTransferRepository> linkedTransferPaymentsRepositoryProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider) {
    this.linkedTransferPaymentsRepositoryProvider = linkedTransferPaymentsRepositoryProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
  }

  @Override
  public LinkedTransferViewModel get() {
    // The providers are read on each call rather than in the constructor. The argument order must
    // match the constructor: repository first, then session manager.
    return newInstance(
        linkedTransferPaymentsRepositoryProvider.get(), meltaTecSessionManagerProvider.get());
  }

  public static LinkedTransferViewModel_Factory create(
      Provider<LinkedTransferRepository> linkedTransferPaymentsRepositoryProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider) {
    return new LinkedTransferViewModel_Factory(
        linkedTransferPaymentsRepositoryProvider, meltaTecSessionManagerProvider);
  }

  public static LinkedTransferViewModel newInstance(
      LinkedTransferRepository linkedTransferRepository,
      MeltaTecSessionManager meltaTecSessionManager) {
    return new LinkedTransferViewModel(linkedTransferRepository, meltaTecSessionManager);
  }
}
