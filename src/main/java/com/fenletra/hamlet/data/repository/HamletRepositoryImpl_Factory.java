/*
 * Builds HamletRepositoryImpl objects for Dagger: get() resolves a HamletService from its provider
 * and passes it to newInstance, which runs the constructor, so every call returns a separate
 * repository wrapping whatever service the provider supplies.
 */
package com.fenletra.hamlet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.hamlet.data.service.HamletService;

public final class HamletRepositoryImpl_Factory implements Factory<HamletRepositoryImpl> {
  private final Provider<HamletService> hamletServiceProvider;

  public HamletRepositoryImpl_Factory(Provider<HamletService> hamletServiceProvider) {
    this.hamletServiceProvider = hamletServiceProvider;
  }

  @Override
  public HamletRepositoryImpl get() {
    return newInstance(hamletServiceProvider.get());
  }

  public static HamletRepositoryImpl_Factory create(
      Provider<HamletService> hamletServiceProvider) {
    return new HamletRepositoryImpl_Factory(hamletServiceProvider);
  }

  public static HamletRepositoryImpl newInstance(HamletService hamletService) {
    return new HamletRepositoryImpl(hamletService);
  }
}
