/*
 * Supplies StatementDataDecoder from MerchantsDataModule.providesStatementDataDecoder, which takes
 * no arguments, so the factory holds only the module. Each get() calls the module method again and
 * throws NullPointerException if it returns null. The merchants repository factory takes a decoder
 * of this type.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.merchants.legacymerchants.data.repository.utils.StatementDataDecoder;

public final class MerchantsDataModule_ProvidesStatementDataDecoderFactory implements Factory<StatementDataDecoder> {
  private final MerchantsDataModule module;

  public MerchantsDataModule_ProvidesStatementDataDecoderFactory(MerchantsDataModule module) {
    this.module = module;
  }

  @Override
  public StatementDataDecoder get() {
    return providesStatementDataDecoder(module);
  }

  public static MerchantsDataModule_ProvidesStatementDataDecoderFactory create(
      MerchantsDataModule module) {
    return new MerchantsDataModule_ProvidesStatementDataDecoderFactory(module);
  }

  public static StatementDataDecoder providesStatementDataDecoder(MerchantsDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStatementDataDecoder());
  }
}
