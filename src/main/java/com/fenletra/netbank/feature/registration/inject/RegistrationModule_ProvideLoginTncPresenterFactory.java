/*
 * Turns RegistrationModule.provideLoginTncPresenter into a Dagger Factory for LoginTncPresenter.
 * It keeps the module and providers for the authentication manager, Gson, the generic service and
 * the terms-and-conditions analytics. get() resolves these four and passes them, in order, to the
 * static helper. The helper calls the module and null-checks the result.
 */
package com.fenletra.netbank.feature.registration.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.feature.registration.presenter.LoginTncPresenter;
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics;
import com.fenletra.netbank.services.GenericService;
import com.google.gson.Gson;

public final class RegistrationModule_ProvideLoginTncPresenterFactory implements Factory<LoginTncPresenter> {
  /**
   * The module instance that performs the construction; it is fixed for the factory's lifetime.
   */
  private final RegistrationModule module;
  private final Provider<AuthenticationManager> authenticationManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<GenericService> genericServiceProvider;
  private final Provider<TnCAnalytics> tnCAnalyticsProvider;

  public RegistrationModule_ProvideLoginTncPresenterFactory(RegistrationModule module,
      Provider<AuthenticationManager> authenticationManagerProvider, Provider<Gson> gsonProvider,
      Provider<GenericService> genericServiceProvider,
      Provider<TnCAnalytics> tnCAnalyticsProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.genericServiceProvider = genericServiceProvider;
    this.tnCAnalyticsProvider = tnCAnalyticsProvider;
  }

  @Override
  public LoginTncPresenter get() {
    // Each get() builds a new presenter, because the four providers are queried again on every
    // call and nothing is stored in this class. If any provider throws, the module method is never
    // reached.
    return provideLoginTncPresenter(module, authenticationManagerProvider.get(), gsonProvider.get(), genericServiceProvider.get(), tnCAnalyticsProvider.get());
  }

  public static RegistrationModule_ProvideLoginTncPresenterFactory create(RegistrationModule module,
      Provider<AuthenticationManager> authenticationManagerProvider, Provider<Gson> gsonProvider,
      Provider<GenericService> genericServiceProvider,
      Provider<TnCAnalytics> tnCAnalyticsProvider) {
    // Same as the constructor: the module and the four providers are stored unchanged, and none of
    // them is called yet.
    return new RegistrationModule_ProvideLoginTncPresenterFactory(module, authenticationManagerProvider, gsonProvider, genericServiceProvider, tnCAnalyticsProvider);
  }

  public static LoginTncPresenter provideLoginTncPresenter(RegistrationModule instance,
      AuthenticationManager authenticationManager, Gson gson, GenericService genericService,
      TnCAnalytics tnCAnalytics) {
    // The arguments are passed in the module method's parameter order. A null result causes a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginTncPresenter(authenticationManager, gson, genericService, tnCAnalytics));
  }
}
