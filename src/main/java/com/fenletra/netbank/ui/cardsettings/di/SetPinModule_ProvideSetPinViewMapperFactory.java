/*
 * Supplies a SetPinViewItemMapper through SetPinModule.provideSetPinViewMapper. get() delegates to
 * the static method, which other code can also call directly with a module instance.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.setpin.mapper.SetPinViewItemMapper;

public final class SetPinModule_ProvideSetPinViewMapperFactory implements Factory<SetPinViewItemMapper> {
  private final SetPinModule module;

  public SetPinModule_ProvideSetPinViewMapperFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public SetPinViewItemMapper get() {
    return provideSetPinViewMapper(module);
  }

  public static SetPinModule_ProvideSetPinViewMapperFactory create(SetPinModule module) {
    return new SetPinModule_ProvideSetPinViewMapperFactory(module);
  }

  public static SetPinViewItemMapper provideSetPinViewMapper(SetPinModule instance) {
    // Throws NullPointerException if the module returns null, so injected mappers are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinViewMapper());
  }
}
