/*
 * Builds HamletModel objects for Dagger: get() asks the repository provider for a HamletRepository
 * and hands it to newInstance, which calls the HamletModel constructor, so each get() call yields
 * a new model.
 */
package com.fenletra.hamlet.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.hamlet.data.repository.HamletRepository;

public final class HamletModel_Factory implements Factory<HamletModel> {
  private final Provider<HamletRepository> hamletRepositoryProvider;

  public HamletModel_Factory(Provider<HamletRepository> hamletRepositoryProvider) {
    this.hamletRepositoryProvider = hamletRepositoryProvider;
  }

  @Override
  public HamletModel get() {
    return newInstance(hamletRepositoryProvider.get());
  }

  public static HamletModel_Factory create(Provider<HamletRepository> hamletRepositoryProvider) {
    return new HamletModel_Factory(hamletRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance; it takes a repository that has already
   * been resolved.
   */
  public static HamletModel newInstance(HamletRepository hamletRepository) {
    return new HamletModel(hamletRepository);
  }
}
