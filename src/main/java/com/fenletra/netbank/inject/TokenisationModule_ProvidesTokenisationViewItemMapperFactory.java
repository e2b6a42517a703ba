/*
 * Supplies TokenisationViewItemMapper objects to Dagger by calling the module's no-argument
 * providesTokenisationViewItemMapper on every get(). A null result is rejected.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationViewItemMapper;

public final class TokenisationModule_ProvidesTokenisationViewItemMapperFactory implements Factory<TokenisationViewItemMapper> {
  private final TokenisationModule module;

  public TokenisationModule_ProvidesTokenisationViewItemMapperFactory(TokenisationModule module) {
    this.module = module;
  }

  @Override
  public TokenisationViewItemMapper get() {
    // No providers are involved because the mapper depends only on the module, so get() just
    // forwards to it.
    return providesTokenisationViewItemMapper(module);
  }

  public static TokenisationModule_ProvidesTokenisationViewItemMapperFactory create(
      TokenisationModule module) {
    return new TokenisationModule_ProvidesTokenisationViewItemMapperFactory(module);
  }

  /**
   * Static path that needs only the module instance.
   */
  public static TokenisationViewItemMapper providesTokenisationViewItemMapper(
      TokenisationModule instance) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationViewItemMapper());
  }
}
