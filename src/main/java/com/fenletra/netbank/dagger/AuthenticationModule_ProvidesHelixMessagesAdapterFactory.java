/*
 * Supplies a HelixMessagesAdapter by calling the module's providesHelixMessagesAdapter on each
 * get(), with the module as its only input and nothing cached.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.utils.HelixMessagesAdapter;

public final class AuthenticationModule_ProvidesHelixMessagesAdapterFactory implements Factory<HelixMessagesAdapter> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesHelixMessagesAdapterFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public HelixMessagesAdapter get() {
    return providesHelixMessagesAdapter(module);
  }

  public static AuthenticationModule_ProvidesHelixMessagesAdapterFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidesHelixMessagesAdapterFactory(module);
  }

  public static HelixMessagesAdapter providesHelixMessagesAdapter(AuthenticationModule instance) {
    // The null check turns a null module result into a NullPointerException at provision time, so
    // no caller gets a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesHelixMessagesAdapter());
  }
}
