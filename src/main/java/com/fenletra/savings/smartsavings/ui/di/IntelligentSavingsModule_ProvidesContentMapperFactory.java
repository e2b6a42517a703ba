/*
 * Supplies an IntelligentSavingsContentMapper by delegating to the held module's
 * providesContentMapper. get() and the static helper share that path, so each get() calls the
 * module again, and null is rejected.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.mapper.IntelligentSavingsContentMapper;

public final class IntelligentSavingsModule_ProvidesContentMapperFactory implements Factory<IntelligentSavingsContentMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesContentMapperFactory(IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public IntelligentSavingsContentMapper get() {
    return providesContentMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesContentMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesContentMapperFactory(module);
  }

  public static IntelligentSavingsContentMapper providesContentMapper(
      IntelligentSavingsModule instance) {
    // If the module returns null, a NullPointerException is thrown instead of a null mapper
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesContentMapper());
  }
}
