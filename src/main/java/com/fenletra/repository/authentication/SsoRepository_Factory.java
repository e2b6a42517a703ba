/*
 * Builds SsoRepository from a provider of AuthenticationService, which the repository receives as
 * its remote source. create() wraps the provider, and get() resolves it and calls newInstance.
 */
package com.fenletra.repository.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.helix.services.authentication.AuthenticationService;

public final class SsoRepository_Factory implements Factory<SsoRepository> {
  private final Provider<AuthenticationService> authenticationRemoteSourceProvider;

  public SsoRepository_Factory(
      Provider<AuthenticationService> authenticationRemoteSourceProvider) {
    this.authenticationRemoteSourceProvider = authenticationRemoteSourceProvider;
  }

  @Override
  public SsoRepository get() {
    // Nothing is cached here; each call asks the provider again and constructs a new repository.
    return newInstance(authenticationRemoteSourceProvider.get());
  }

  public static SsoRepository_Factory create(
      Provider<AuthenticationService> authenticationRemoteSourceProvider) {
    return new SsoRepository_Factory(authenticationRemoteSourceProvider);
  }

  public static SsoRepository newInstance(AuthenticationService authenticationRemoteSource) {
    return new SsoRepository(authenticationRemoteSource);
  }
}
