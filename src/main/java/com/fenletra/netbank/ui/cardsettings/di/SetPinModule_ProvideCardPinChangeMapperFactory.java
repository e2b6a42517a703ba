/*
 * Supplies a SetCardPinMapper through SetPinModule.provideCardPinChangeMapper, which takes no
 * arguments. Each get() calls the module again and rejects a null result.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.card.mapper.SetCardPinMapper;

public final class SetPinModule_ProvideCardPinChangeMapperFactory implements Factory<SetCardPinMapper> {
  private final SetPinModule module;

  public SetPinModule_ProvideCardPinChangeMapperFactory(SetPinModule module) {
    this.module = module;
  }

  public static SetPinModule_ProvideCardPinChangeMapperFactory create(SetPinModule module) {
    return new SetPinModule_ProvideCardPinChangeMapperFactory(module);
  }

  public static SetCardPinMapper provideCardPinChangeMapper(SetPinModule module) {
    // The module method is named provideCardPinChangeMapper, but its return type is
    // SetCardPinMapper. checkNotNullFromProvides throws a NullPointerException if that method
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCardPinChangeMapper());
  }

  @Override
  public SetCardPinMapper get() {
    return provideCardPinChangeMapper(module);
  }
}
