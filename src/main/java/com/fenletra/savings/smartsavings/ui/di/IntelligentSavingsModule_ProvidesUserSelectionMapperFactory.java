/*
 * Supplies the UserSelectionMapper by calling
 * IntelligentSavingsModule.providesUserSelectionMapper, which takes no arguments. Both get() and
 * the static helper go through the module and reject a null result with a NullPointerException.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.mapper.UserSelectionMapper;

public final class IntelligentSavingsModule_ProvidesUserSelectionMapperFactory implements Factory<UserSelectionMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesUserSelectionMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public UserSelectionMapper get() {
    // The module is called on each request, and no instance is kept here.
    return providesUserSelectionMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesUserSelectionMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesUserSelectionMapperFactory(module);
  }

  public static UserSelectionMapper providesUserSelectionMapper(IntelligentSavingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSelectionMapper());
  }
}
