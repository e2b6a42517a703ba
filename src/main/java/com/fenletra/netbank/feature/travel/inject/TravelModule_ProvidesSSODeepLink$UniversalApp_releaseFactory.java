/*
 * Produces an SSODeepLink from a TravelModule, an AuthenticationService and UiAuthTools. Instances
 * pull both services from providers on get(). The static method instead takes values that are
 * already resolved, and that is the path the travel component uses.
 */
package com.fenletra.netbank.feature.travel.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

public final class TravelModule_ProvidesSSODeepLink$UniversalApp_releaseFactory implements Factory<SSODeepLink> {
  private final TravelModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  @Override
  public SSODeepLink get() {
    // Each call asks both providers for a value; whether that is a new or a shared object depends
    // on those providers.
    return providesSSODeepLink$UniversalApp_release(module, authenticationServiceProvider.get(), authToolsProvider.get());
  }

  public TravelModule_ProvidesSSODeepLink$UniversalApp_releaseFactory(TravelModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authToolsProvider = authToolsProvider;
  }

  /**
   * Only wraps the constructor; it stores the providers without calling them.
   */
  public static TravelModule_ProvidesSSODeepLink$UniversalApp_releaseFactory create(
      TravelModule module, Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new TravelModule_ProvidesSSODeepLink$UniversalApp_releaseFactory(module, authenticationServiceProvider, authToolsProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static SSODeepLink providesSSODeepLink$UniversalApp_release(TravelModule module,
      AuthenticationService authenticationService, UiAuthTools authTools) {
    return Preconditions.checkNotNullFromProvides(module.providesSSODeepLink$UniversalApp_release(authenticationService, authTools));
  }
}
