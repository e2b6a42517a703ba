/*
 * Supplies a SetPinContentMapper from SetPinModule.provideSetPinContentMapper and needs no other
 * dependencies. get() and the static method share one path, and a null from the module raises
 * NullPointerException.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.setpin.mapper.SetPinContentMapper;

public final class SetPinModule_ProvideSetPinContentMapperFactory implements Factory<SetPinContentMapper> {
  private final SetPinModule module;

  public SetPinModule_ProvideSetPinContentMapperFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public SetPinContentMapper get() {
    // No instance is stored here; each call reaches the module again.
    return provideSetPinContentMapper(module);
  }

  public static SetPinModule_ProvideSetPinContentMapperFactory create(SetPinModule module) {
    return new SetPinModule_ProvideSetPinContentMapperFactory(module);
  }

  public static SetPinContentMapper provideSetPinContentMapper(SetPinModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinContentMapper());
  }
}
