/*
 * Exposes RegistrationModule.provideRegistrationNetCodePresenter as a Dagger Factory with a single
 * dependency, the authentication manager provider. get() reads that provider and hands the result
 * to the static helper. The helper calls the module and throws a NullPointerException if it
 * returned null.
 */
package com.fenletra.netbank.feature.registration.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.feature.registration.presenter.RegistrationNetCodePresenter;

public final class RegistrationModule_ProvideRegistrationNetCodePresenterFactory implements Factory<RegistrationNetCodePresenter> {
  private final RegistrationModule module;
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public RegistrationModule_ProvideRegistrationNetCodePresenterFactory(RegistrationModule module,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public RegistrationNetCodePresenter get() {
    // The provider is queried on each call, so two get() calls yield two separate presenters. Each
    // one receives the AuthenticationManager that the binding returns at that time.
    return provideRegistrationNetCodePresenter(module, authenticationManagerProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationNetCodePresenterFactory create(
      RegistrationModule module,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new RegistrationModule_ProvideRegistrationNetCodePresenterFactory(module, authenticationManagerProvider);
  }

  public static RegistrationNetCodePresenter provideRegistrationNetCodePresenter(
      RegistrationModule instance, AuthenticationManager authenticationManager) {
    // Lets a caller that already holds an AuthenticationManager build the presenter without a
    // provider, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationNetCodePresenter(authenticationManager));
  }
}
