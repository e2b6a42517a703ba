package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.savings.smartsavings.business.mapper.IntelligentSavingsContentMapper;

/**
 * Supplies the content mapper from the module with no further dependencies.
 */
public final class IntelligentSavingsModule_ProvidesContentMapperFactory implements d_2<IntelligentSavingsContentMapper> {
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
    // The module's result passes through g_2.f before being returned.
    return g_2.f(instance.providesContentMapper());
  }
}
