/*
 * Turns AppModule.provideUiAuthTools into a Factory of UiAuthTools, built from an AuthTools
 * fetched from its provider at each get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.UiAuthTools;

public final class AppModule_ProvideUiAuthToolsFactory implements Factory<UiAuthTools> {
  private final AppModule module;

  private final Provider<AuthTools> authToolsProvider;

  public AppModule_ProvideUiAuthToolsFactory(AppModule module,
      Provider<AuthTools> authToolsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public UiAuthTools get() {
    // No instance is kept, so two calls may yield different UiAuthTools unless the module or an
    // outer scope returns the same one.
    return provideUiAuthTools(module, authToolsProvider.get());
  }

  public static AppModule_ProvideUiAuthToolsFactory create(AppModule module,
      Provider<AuthTools> authToolsProvider) {
    return new AppModule_ProvideUiAuthToolsFactory(module, authToolsProvider);
  }

  public static UiAuthTools provideUiAuthTools(AppModule instance, AuthTools authTools) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiAuthTools(authTools));
  }
}
