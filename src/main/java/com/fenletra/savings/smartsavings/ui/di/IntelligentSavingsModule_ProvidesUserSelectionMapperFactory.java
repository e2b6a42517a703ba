package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.savings.smartsavings.business.mapper.UserSelectionMapper;

/**
 * Produces the UserSelectionMapper, which is also one of the inputs the Mappers factory takes.
 */
public final class IntelligentSavingsModule_ProvidesUserSelectionMapperFactory implements d_2<UserSelectionMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesUserSelectionMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public UserSelectionMapper get() {
    return providesUserSelectionMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesUserSelectionMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesUserSelectionMapperFactory(module);
  }

  public static UserSelectionMapper providesUserSelectionMapper(IntelligentSavingsModule instance) {
    // It calls the module on every request and keeps no copy, so any sharing of one instance has
    // to come from outside this class.
    return g_2.f(instance.providesUserSelectionMapper());
  }
}
