/*
 * Dagger Factory that builds HelpDetailsModelImpl. get pulls a HelpRepository from the injected
 * provider and hands it to newInstance, so each call builds a fresh model and nothing is cached
 * here. create wraps a provider, and newInstance builds a model directly from a repository.
 */
package com.fenletra.helpandsupport.help.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.helpandsupport.help.business.repository.HelpRepository;

public final class HelpDetailsModelImpl_Factory implements Factory<HelpDetailsModelImpl> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  public HelpDetailsModelImpl_Factory(Provider<HelpRepository> helpRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public HelpDetailsModelImpl get() {
    return newInstance(helpRepositoryProvider.get());
  }

  public static HelpDetailsModelImpl_Factory create(
      Provider<HelpRepository> helpRepositoryProvider) {
    return new HelpDetailsModelImpl_Factory(helpRepositoryProvider);
  }

  public static HelpDetailsModelImpl newInstance(HelpRepository helpRepository) {
    return new HelpDetailsModelImpl(helpRepository);
  }
}
