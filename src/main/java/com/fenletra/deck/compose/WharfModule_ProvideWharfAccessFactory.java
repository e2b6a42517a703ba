/*
 * Supplies a WharfAccess for dependency injection by taking a Wharf from its provider and passing
 * it to the module's provideWharfAccess method, which must not return null.
 */
package com.fenletra.deck.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.deck.Wharf;
import com.fenletra.deck.WharfAccess;

public final class WharfModule_ProvideWharfAccessFactory implements Factory<WharfAccess> {
  private final WharfModule module;

  private final Provider<Wharf> wharfProvider;

  public WharfModule_ProvideWharfAccessFactory(WharfModule module, Provider<Wharf> wharfProvider) {
    this.module = module;
    this.wharfProvider = wharfProvider;
  }

  @Override
  public WharfAccess get() {
    // A Wharf is fetched from the provider on every call, so whether separate calls share one
    // Wharf depends on what that provider returns each time.
    return provideWharfAccess(module, wharfProvider.get());
  }

  public static WharfModule_ProvideWharfAccessFactory create(WharfModule module,
      Provider<Wharf> wharfProvider) {
    return new WharfModule_ProvideWharfAccessFactory(module, wharfProvider);
  }

  public static WharfAccess provideWharfAccess(WharfModule instance, Wharf wharf) {
    return Preconditions.checkNotNull(instance.provideWharfAccess(wharf));
  }
}
