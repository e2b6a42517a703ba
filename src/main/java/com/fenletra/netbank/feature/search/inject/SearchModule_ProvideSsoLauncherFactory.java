/*
 * Wraps SearchModule.provideSsoLauncher as a Factory of SSODeepLink. get() reads the
 * authentication service and AuthTools from their providers, while the static method takes both
 * values directly. Both paths end in the same module call, whose result is checked for null. The
 * component in this package calls the static method with values fetched from the app component.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

public final class SearchModule_ProvideSsoLauncherFactory implements Factory<SSODeepLink> {
  private final SearchModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AuthTools> authToolsProvider;

  public SearchModule_ProvideSsoLauncherFactory(SearchModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AuthTools> authToolsProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public SSODeepLink get() {
    // Providers are read in declaration order, authentication service first, then AuthTools.
    return provideSsoLauncher(module, authenticationServiceProvider.get(), authToolsProvider.get());
  }

  public static SearchModule_ProvideSsoLauncherFactory create(SearchModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AuthTools> authToolsProvider) {
    return new SearchModule_ProvideSsoLauncherFactory(module, authenticationServiceProvider, authToolsProvider);
  }

  public static SSODeepLink provideSsoLauncher(SearchModule module,
      AuthenticationService authenticationService, AuthTools authTools) {
    // A null return from the module throws NullPointerException instead of yielding a null
    // launcher.
    return Preconditions.checkNotNullFromProvides(module.provideSsoLauncher(authenticationService, authTools));
  }
}
