/*
 * Produces NetCodeRepository from two providers: the authentication service acting as the remote
 * source, and the Helix messages adapter. The factory only keeps the providers. Each get()
 * resolves them in that order and passes the results to newInstance, which calls the constructor
 * with the same ordering.
 */
package com.fenletra.repository.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.helix.services.authentication.AuthenticationService;

public final class NetCodeRepository_Factory implements Factory<NetCodeRepository> {
  private final Provider<AuthenticationService> authenticationRemoteSourceProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  public NetCodeRepository_Factory(
      Provider<AuthenticationService> authenticationRemoteSourceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.authenticationRemoteSourceProvider = authenticationRemoteSourceProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public NetCodeRepository get() {
    // Both dependencies are resolved on every call, so the factory caches nothing between the
    // repositories it builds.
    return newInstance(authenticationRemoteSourceProvider.get(), helixMessagesAdapterProvider.get());
  }

  public static NetCodeRepository_Factory create(
      Provider<AuthenticationService> authenticationRemoteSourceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new NetCodeRepository_Factory(authenticationRemoteSourceProvider, helixMessagesAdapterProvider);
  }

  /**
   * The two parameter types differ, so swapping them is a compile error.
   */
  public static NetCodeRepository newInstance(
      AuthenticationService authenticationRemoteSource,
      HelixMessagesAdapter helixMessagesAdapter) {
    return new NetCodeRepository(authenticationRemoteSource, helixMessagesAdapter);
  }
}
