/*
 * Creates a DisputeEngagementIdMapUseCaseImpl around a single DisputeEngagementIdMapRepository.
 * get() fetches the repository from its provider on each call and passes it to newInstance.
 * newInstance always calls the constructor, so every get() yields a new use case. The repository's
 * own wiring is shown in DisputeEngagementIdMapRepositoryImpl_Factory.
 */
package com.fenletra.chat.ceba.business.chat.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepository;

public final class DisputeEngagementIdMapUseCaseImpl_Factory implements Factory<DisputeEngagementIdMapUseCaseImpl> {
  private final Provider<DisputeEngagementIdMapRepository> disputeEngagementIdMapRepositoryProvider;

  public DisputeEngagementIdMapUseCaseImpl_Factory(
      Provider<DisputeEngagementIdMapRepository> disputeEngagementIdMapRepositoryProvider) {
    this.disputeEngagementIdMapRepositoryProvider = disputeEngagementIdMapRepositoryProvider;
  }

  @Override
  public DisputeEngagementIdMapUseCaseImpl get() {
    // The repository is looked up at call time, so a failure in its provider surfaces here.
    return newInstance(disputeEngagementIdMapRepositoryProvider.get());
  }

  public static DisputeEngagementIdMapUseCaseImpl_Factory create(
      Provider<DisputeEngagementIdMapRepository> disputeEngagementIdMapRepositoryProvider) {
    return new DisputeEngagementIdMapUseCaseImpl_Factory(disputeEngagementIdMapRepositoryProvider);
  }

  public static DisputeEngagementIdMapUseCaseImpl newInstance(
      DisputeEngagementIdMapRepository disputeEngagementIdMapRepository) {
    return new DisputeEngagementIdMapUseCaseImpl(disputeEngagementIdMapRepository);
  }
}
