/*
 * Exposes TokenisationBusinessModule's providesTokenisationContentMapper method as a Dagger
 * Factory. get() delegates to the static helper, which calls that module method on the stored
 * module every time. Whether the mapper is shared therefore depends on the module method and on
 * any scoping placed around this factory.
 */
package com.fenletra.netbank.feature.tokenisation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationContentMapper;

public final class TokenisationBusinessModule_ProvidesTokenisationContentMapperFactory
  implements Factory<TokenisationContentMapper> {
  private final TokenisationBusinessModule module;

  public TokenisationBusinessModule_ProvidesTokenisationContentMapperFactory(
      TokenisationBusinessModule module) {
    this.module = module;
  }

  @Override
  public TokenisationContentMapper get() {
    return providesTokenisationContentMapper(module);
  }

  public static TokenisationBusinessModule_ProvidesTokenisationContentMapperFactory create(
      TokenisationBusinessModule module) {
    return new TokenisationBusinessModule_ProvidesTokenisationContentMapperFactory(module);
  }

  public static TokenisationContentMapper providesTokenisationContentMapper(
      TokenisationBusinessModule instance) {
    // checkNotNull throws a NullPointerException if the module method returns null, so a null
    // mapper fails here rather than in the code that injected it.
    return Preconditions.checkNotNull(instance.providesTokenisationContentMapper());
  }
}
