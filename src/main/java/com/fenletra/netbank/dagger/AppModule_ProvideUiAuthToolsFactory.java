package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Wraps AuthTools into UiAuthTools through the module. No instance is cached between calls.
 */
public final class AppModule_ProvideUiAuthToolsFactory implements d_2<UiAuthTools> {
  private final AppModule module;

  private final h_2<AuthTools> authToolsProvider;

  public AppModule_ProvideUiAuthToolsFactory(AppModule module,
      h_2<AuthTools> authToolsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public UiAuthTools get() {
    // AuthTools is fetched from its provider at every get().
    return provideUiAuthTools(module, authToolsProvider.get());
  }

  public static AppModule_ProvideUiAuthToolsFactory create(AppModule module,
      h_2<AuthTools> authToolsProvider) {
    return new AppModule_ProvideUiAuthToolsFactory(module, authToolsProvider);
  }

  public static UiAuthTools provideUiAuthTools(AppModule instance, AuthTools authTools) {
    return g_2.f(instance.provideUiAuthTools(authTools));
  }
}
