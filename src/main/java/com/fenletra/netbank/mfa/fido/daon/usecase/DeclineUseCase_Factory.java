/*
 * Builds a DeclineUseCase from an AuthenticationUseCase and a FidoService, both resolved eagerly
 * on each get() and passed to newInstance.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mfa.fido.service.FidoService;

public final class DeclineUseCase_Factory implements Factory<DeclineUseCase> {
  /**
   * Resolving this provider pulls in the whole AuthenticationUseCase graph, including the
   * initialise and register use cases. Whether it yields the same instance DaonFIDOProvider
   * receives depends on how that binding is scoped.
   */
  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<FidoService> fidoServiceProvider;

  public DeclineUseCase_Factory(Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<FidoService> fidoServiceProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.fidoServiceProvider = fidoServiceProvider;
  }

  @Override
  public DeclineUseCase get() {
    return newInstance(authenticationUseCaseProvider.get(), fidoServiceProvider.get());
  }

  public static DeclineUseCase_Factory create(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<FidoService> fidoServiceProvider) {
    return new DeclineUseCase_Factory(authenticationUseCaseProvider, fidoServiceProvider);
  }

  public static DeclineUseCase newInstance(AuthenticationUseCase authenticationUseCase,
      FidoService fidoService) {
    return new DeclineUseCase(authenticationUseCase, fidoService);
  }
}
