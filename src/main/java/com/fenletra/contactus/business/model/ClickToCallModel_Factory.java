/*
 * Dagger factory that builds a ClickToCallModel from a ClickToCallRepository and a
 * ClickToCallTextUpdateFlag. get resolves both from their providers and passes them to
 * newInstance, which calls the constructor. create only stores the providers. Every get call
 * yields a new model, and whether repository or flag instances are shared across models is up to
 * their providers.
 */
package com.fenletra.contactus.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag;
import com.fenletra.contactus.data.repository.ClickToCallRepository;

public final class ClickToCallModel_Factory implements Factory<ClickToCallModel> {
  private final Provider<ClickToCallRepository> repositoryProvider;

  private final Provider<ClickToCallTextUpdateFlag> clickToCallTextUpdateFlagProvider;

  public ClickToCallModel_Factory(Provider<ClickToCallRepository> repositoryProvider,
      Provider<ClickToCallTextUpdateFlag> clickToCallTextUpdateFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clickToCallTextUpdateFlagProvider = clickToCallTextUpdateFlagProvider;
  }

  @Override
  public ClickToCallModel get() {
    // The repository is resolved before the flag, and both are fetched afresh on each call rather
    // than held by this factory.
    return newInstance(repositoryProvider.get(), clickToCallTextUpdateFlagProvider.get());
  }

  public static ClickToCallModel_Factory create(
      Provider<ClickToCallRepository> repositoryProvider,
      Provider<ClickToCallTextUpdateFlag> clickToCallTextUpdateFlagProvider) {
    return new ClickToCallModel_Factory(repositoryProvider, clickToCallTextUpdateFlagProvider);
  }

  /**
   * Arguments go straight to the constructor in this order with no null checks.
   */
  public static ClickToCallModel newInstance(ClickToCallRepository repository,
      ClickToCallTextUpdateFlag clickToCallTextUpdateFlag) {
    return new ClickToCallModel(repository, clickToCallTextUpdateFlag);
  }
}
