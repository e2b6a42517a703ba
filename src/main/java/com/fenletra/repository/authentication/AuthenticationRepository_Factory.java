/*
 * Assembles AuthenticationRepository for Dagger from four providers: the authentication service
 * used as the remote source, the rolling-key edge authentication service, the Helix messages
 * adapter and data storage. create() only captures the providers. Each get() resolves all four
 * from left to right and hands them to newInstance, which calls the repository constructor in the
 * same order. Adding or reordering a dependency means changing the fields, the constructor,
 * create() and newInstance together.
 */
package com.fenletra.repository.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.storage.DataStorage;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationService> authenticationRemoteSourceProvider;

  private final Provider<RollingKeyEdgeAuthenticationService> rollingKeyEdgeAuthenticationServiceProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public AuthenticationRepository_Factory(
      Provider<AuthenticationService> authenticationRemoteSourceProvider,
      Provider<RollingKeyEdgeAuthenticationService> rollingKeyEdgeAuthenticationServiceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<DataStorage> dataStorageProvider) {
    // The providers are stored without being called, so building the factory does no dependency
    // work.
    this.authenticationRemoteSourceProvider = authenticationRemoteSourceProvider;
    this.rollingKeyEdgeAuthenticationServiceProvider = rollingKeyEdgeAuthenticationServiceProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // All four providers are asked again on every call and a new repository is built. Whether
    // repositories share dependencies depends on how those providers are scoped.
    return newInstance(authenticationRemoteSourceProvider.get(), rollingKeyEdgeAuthenticationServiceProvider.get(), helixMessagesAdapterProvider.get(), dataStorageProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AuthenticationService> authenticationRemoteSourceProvider,
      Provider<RollingKeyEdgeAuthenticationService> rollingKeyEdgeAuthenticationServiceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new AuthenticationRepository_Factory(authenticationRemoteSourceProvider, rollingKeyEdgeAuthenticationServiceProvider, helixMessagesAdapterProvider, dataStorageProvider);
  }

  public static AuthenticationRepository newInstance(
      AuthenticationService authenticationRemoteSource,
      RollingKeyEdgeAuthenticationService rollingKeyEdgeAuthenticationService,
      HelixMessagesAdapter helixMessagesAdapter, DataStorage dataStorage) {
    // All four parameter types differ, so a misordered argument fails to compile rather than
    // silently mixing dependencies.
    return new AuthenticationRepository(authenticationRemoteSource, rollingKeyEdgeAuthenticationService, helixMessagesAdapter, dataStorage);
  }
}
