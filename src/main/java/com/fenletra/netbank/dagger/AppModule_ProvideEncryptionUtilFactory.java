/*
 * Supplies CardPinEncryptionUtils by giving a HexUtils instance from its provider to
 * AppModule.provideEncryptionUtil. get() routes through the static method, so both paths share the
 * null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.utils.HexUtils;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;

public final class AppModule_ProvideEncryptionUtilFactory implements Factory<CardPinEncryptionUtils> {
  private final AppModule module;

  /**
   * Held as a provider so HexUtils is resolved only when get() runs.
   */
  private final Provider<HexUtils> hexUtilsProvider;

  public AppModule_ProvideEncryptionUtilFactory(AppModule module,
      Provider<HexUtils> hexUtilsProvider) {
    this.module = module;
    this.hexUtilsProvider = hexUtilsProvider;
  }

  @Override
  public CardPinEncryptionUtils get() {
    return provideEncryptionUtil(module, hexUtilsProvider.get());
  }

  public static AppModule_ProvideEncryptionUtilFactory create(AppModule module,
      Provider<HexUtils> hexUtilsProvider) {
    return new AppModule_ProvideEncryptionUtilFactory(module, hexUtilsProvider);
  }

  public static CardPinEncryptionUtils provideEncryptionUtil(AppModule module, HexUtils hexUtils) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideEncryptionUtil(hexUtils));
  }
}
