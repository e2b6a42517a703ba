/*
 * Supplies the TapAndPayNav from TokenisationModule.providesTokenisationNav. That method takes no
 * dependencies, so the factory holds only the module. Each get() calls the module method again,
 * and a null result raises NullPointerException instead of being returned.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav;

public final class TokenisationModule_ProvidesTokenisationNavFactory implements Factory<TapAndPayNav> {
  private final TokenisationModule module;

  public TokenisationModule_ProvidesTokenisationNavFactory(TokenisationModule module) {
    this.module = module;
  }

  @Override
  public TapAndPayNav get() {
    return providesTokenisationNav(module);
  }

  public static TokenisationModule_ProvidesTokenisationNavFactory create(TokenisationModule module) {
    return new TokenisationModule_ProvidesTokenisationNavFactory(module);
  }

  public static TapAndPayNav providesTokenisationNav(TokenisationModule instance) {
    return Preconditions.checkNotNull(instance.providesTokenisationNav());
  }
}
