/*
 * Yields a HelixDataAdapter each time get() runs by calling the module's provideHelixDataAdapter,
 * which takes no other inputs; no instance is kept, so repeated calls return whatever the module
 * returns each time.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.authentication.utils.HelixDataAdapter;

public final class AuthenticationModule_ProvideHelixDataAdapterFactory implements Factory<HelixDataAdapter> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideHelixDataAdapterFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public HelixDataAdapter get() {
    return provideHelixDataAdapter(module);
  }

  public static AuthenticationModule_ProvideHelixDataAdapterFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideHelixDataAdapterFactory(module);
  }

  public static HelixDataAdapter provideHelixDataAdapter(AuthenticationModule instance) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHelixDataAdapter());
  }
}
