/*
 * Builds an OutputStreamProvider from the module's provideOutputStream, which takes no
 * dependencies, so the factory holds only the module. Each get calls the module again, and nothing
 * is cached.
 */
package com.fenletra.partnerships.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.ui.viewmodel.accountdetails.OutputStreamProvider;

/**
 * Factory for ExternalPartyModule.provideOutputStream, as the generated component calls it.
 */
public final class ExternalPartyModule_ProvideOutputStreamFactory implements Factory<OutputStreamProvider> {
  private final ExternalPartyModule module;

  public ExternalPartyModule_ProvideOutputStreamFactory(ExternalPartyModule module) {
    this.module = module;
  }

  @Override
  public OutputStreamProvider get() {
    return provideOutputStream(module);
  }

  public static ExternalPartyModule_ProvideOutputStreamFactory create(ExternalPartyModule module) {
    return new ExternalPartyModule_ProvideOutputStreamFactory(module);
  }

  public static OutputStreamProvider provideOutputStream(ExternalPartyModule instance) {
    // A null from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOutputStream());
  }
}
