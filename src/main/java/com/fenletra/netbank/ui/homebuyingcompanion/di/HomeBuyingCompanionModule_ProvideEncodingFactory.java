/*
 * Provides an Encoding by delegating to HomeBuyingCompanionModule.provideEncoding, with a null
 * check on every get(). No other inputs are needed.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.encryption.encoding.Encoding;

public final class HomeBuyingCompanionModule_ProvideEncodingFactory implements Factory<Encoding> {
  private final HomeBuyingCompanionModule module;

  public HomeBuyingCompanionModule_ProvideEncodingFactory(HomeBuyingCompanionModule module) {
    this.module = module;
  }

  @Override
  public Encoding get() {
    return provideEncoding(module);
  }

  public static HomeBuyingCompanionModule_ProvideEncodingFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideEncodingFactory(module);
  }

  public static Encoding provideEncoding(HomeBuyingCompanionModule module) {
    // checkNotNullFromProvides throws a NullPointerException if provideEncoding returns null. The
    // value is not cached, so each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(module.provideEncoding());
  }
}
