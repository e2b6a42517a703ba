/*
 * Assembles LoginLimitedServiceModeHandler from a HelixServiceExceptionHandler, an
 * AuthenticationRepository and a LoginEdgeHelper. Providers are stored at construction and
 * resolved only inside get(). get() feeds the three values to newInstance and so to the handler's
 * constructor. The LoginEdgeHelper argument is the type that LoginEdgeHelper_Factory in this
 * package constructs.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.repository.authentication.AuthenticationRepository;

public final class LoginLimitedServiceModeHandler_Factory implements Factory<LoginLimitedServiceModeHandler> {
  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<LoginEdgeHelper> loginEdgeHelperProvider;

  public LoginLimitedServiceModeHandler_Factory(
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LoginEdgeHelper> loginEdgeHelperProvider) {
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.loginEdgeHelperProvider = loginEdgeHelperProvider;
  }

  @Override
  public LoginLimitedServiceModeHandler get() {
    // Resolving the LoginEdgeHelper provider here means that any work this provider does to build
    // its own dependencies also happens during this call.
    return newInstance(
        helixServiceExceptionHandlerProvider.get(),
        authenticationRepositoryProvider.get(),
        loginEdgeHelperProvider.get());
  }

  public static LoginLimitedServiceModeHandler_Factory create(
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LoginEdgeHelper> loginEdgeHelperProvider) {
    return new LoginLimitedServiceModeHandler_Factory(
        helixServiceExceptionHandlerProvider,
        authenticationRepositoryProvider,
        loginEdgeHelperProvider);
  }

  public static LoginLimitedServiceModeHandler newInstance(
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      AuthenticationRepository authenticationRepository,
      LoginEdgeHelper loginEdgeHelper) {
    // Argument order mirrors the handler constructor. When adding a dependency, keep the fields,
    // the constructor, create(), get() and this method in step.
    return new LoginLimitedServiceModeHandler(
        helixServiceExceptionHandler,
        authenticationRepository,
        loginEdgeHelper);
  }
}
