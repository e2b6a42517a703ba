package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.encryption.encoding.Encoding;

/**
 * Factory for the encoding supplied by the home buying module.
 */
public final class HomeBuyingCompanionModule_ProvideEncodingFactory implements d_2<Encoding> {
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
    // The encoding from the module passes through g_2.f before it is returned.
    return g_2.f(module.provideEncoding());
  }
}
