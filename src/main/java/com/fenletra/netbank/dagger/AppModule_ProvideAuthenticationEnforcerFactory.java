/*
 * Supplies AuthenticationEnforcer by passing a UiAuthTools from its provider to
 * AppModule.provideAuthenticationEnforcer. Each get() call resolves UiAuthTools again and calls
 * the module again; this class keeps no instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.utils.UiAuthTools;

public final class AppModule_ProvideAuthenticationEnforcerFactory implements Factory<AuthenticationEnforcer> {
  private final AppModule module;

  /**
   * Source of the UiAuthTools the enforcer is built from; it is queried only when get() runs, not
   * at construction.
   */
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  public AppModule_ProvideAuthenticationEnforcerFactory(AppModule module,
      Provider<UiAuthTools> uiAuthToolsProvider) {
    this.module = module;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
  }

  @Override
  public AuthenticationEnforcer get() {
    // The module is called only after UiAuthTools has been resolved, so an exception from that
    // provider propagates out of this get().
    return provideAuthenticationEnforcer(module, uiAuthToolsProvider.get());
  }

  public static AppModule_ProvideAuthenticationEnforcerFactory create(AppModule module,
      Provider<UiAuthTools> uiAuthToolsProvider) {
    return new AppModule_ProvideAuthenticationEnforcerFactory(module, uiAuthToolsProvider);
  }

  public static AuthenticationEnforcer provideAuthenticationEnforcer(AppModule instance,
      UiAuthTools uiAuthTools) {
    // If the module method returns null, the caller gets a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationEnforcer(uiAuthTools));
  }
}
