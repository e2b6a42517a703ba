/*
 * Supplies a Wharf by fetching the Application from its provider and handing it to
 * WharfModule.provideWharf, whose result must not be null.
 */
package com.fenletra.deck.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.deck.Wharf;

public final class WharfModule_ProvideWharfFactory implements Factory<Wharf> {
  private final WharfModule module;

  private final Provider<Application> appProvider;

  public WharfModule_ProvideWharfFactory(WharfModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Wharf get() {
    return provideWharf(module, appProvider.get());
  }

  public static WharfModule_ProvideWharfFactory create(WharfModule module,
      Provider<Application> appProvider) {
    return new WharfModule_ProvideWharfFactory(module, appProvider);
  }

  public static Wharf provideWharf(WharfModule instance, Application app) {
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so a missing Wharf fails here and not later where it is used.
    return Preconditions.checkNotNull(instance.provideWharf(app));
  }
}
