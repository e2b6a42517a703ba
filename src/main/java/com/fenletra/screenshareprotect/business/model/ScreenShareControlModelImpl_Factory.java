/*
 * Builds ScreenShareControlModelImpl from a repository and a mapper. The providers are held from
 * construction and resolved on each get, then passed to newInstance. That method calls the model
 * constructor with the repository first and the mapper second.
 */
package com.fenletra.screenshareprotect.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.screenshareprotect.business.mapper.ScreenShareControlMapper;
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository;

public final class ScreenShareControlModelImpl_Factory implements Factory<ScreenShareControlModelImpl> {
  private final Provider<ScreenShareProtectRepository> screenShareProtectRepositoryProvider;

  private final Provider<ScreenShareControlMapper> screenShareControlMapperProvider;

  public ScreenShareControlModelImpl_Factory(
      Provider<ScreenShareProtectRepository> screenShareProtectRepositoryProvider,
      Provider<ScreenShareControlMapper> screenShareControlMapperProvider) {
    this.screenShareProtectRepositoryProvider = screenShareProtectRepositoryProvider;
    this.screenShareControlMapperProvider = screenShareControlMapperProvider;
  }

  @Override
  public ScreenShareControlModelImpl get() {
    // This factory caches nothing, so each call resolves both providers and builds a new model.
    return newInstance(screenShareProtectRepositoryProvider.get(), screenShareControlMapperProvider.get());
  }

  public static ScreenShareControlModelImpl_Factory create(
      Provider<ScreenShareProtectRepository> screenShareProtectRepositoryProvider,
      Provider<ScreenShareControlMapper> screenShareControlMapperProvider) {
    return new ScreenShareControlModelImpl_Factory(screenShareProtectRepositoryProvider, screenShareControlMapperProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static ScreenShareControlModelImpl newInstance(
      ScreenShareProtectRepository screenShareProtectRepository,
      ScreenShareControlMapper screenShareControlMapper) {
    return new ScreenShareControlModelImpl(screenShareProtectRepository, screenShareControlMapper);
  }
}
