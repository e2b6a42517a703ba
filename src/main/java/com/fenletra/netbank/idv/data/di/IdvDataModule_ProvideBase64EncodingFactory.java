/*
 * Supplies Base64Encoding by calling provideBase64Encoding on the IdvDataModule instance passed in
 * at construction. Unlike the provider-backed factories, it takes no other dependencies.
 */
package com.fenletra.netbank.idv.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.encryption.encoding.Base64Encoding;

public final class IdvDataModule_ProvideBase64EncodingFactory implements Factory<Base64Encoding> {
  private final IdvDataModule module;

  public IdvDataModule_ProvideBase64EncodingFactory(IdvDataModule module) {
    this.module = module;
  }

  @Override
  public Base64Encoding get() {
    return provideBase64Encoding(module);
  }

  public static IdvDataModule_ProvideBase64EncodingFactory create(IdvDataModule module) {
    return new IdvDataModule_ProvideBase64EncodingFactory(module);
  }

  public static Base64Encoding provideBase64Encoding(IdvDataModule instance) {
    // A null from the module method throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBase64Encoding());
  }
}
