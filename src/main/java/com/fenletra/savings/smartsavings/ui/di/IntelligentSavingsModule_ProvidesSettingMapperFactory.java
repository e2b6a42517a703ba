/*
 * Supplies the SavingSettingMapper by calling IntelligentSavingsModule.providesSettingMapper,
 * which takes no arguments. Both get() and the static helper go through the module and reject a
 * null result with a NullPointerException.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.mapper.SavingSettingMapper;

public final class IntelligentSavingsModule_ProvidesSettingMapperFactory implements Factory<SavingSettingMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesSettingMapperFactory(IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public SavingSettingMapper get() {
    // The module is called on each request, and no instance is kept here.
    return providesSettingMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesSettingMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesSettingMapperFactory(module);
  }

  public static SavingSettingMapper providesSettingMapper(IntelligentSavingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingMapper());
  }
}
