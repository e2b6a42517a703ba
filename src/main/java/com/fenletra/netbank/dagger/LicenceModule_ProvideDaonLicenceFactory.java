package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

/**
 * Factory for the licence string; unlike the document factory it calls provideDaonLicence on the
 * module.
 */
public final class LicenceModule_ProvideDaonLicenceFactory implements d_2<String> {
  private final LicenceModule module;

  private final h_2<Context> contextProvider;

  public LicenceModule_ProvideDaonLicenceFactory(LicenceModule module,
                                                 h_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context is resolved per call, so every get() runs the module method again.
    return provideDaonLicence(module, contextProvider.get());
  }

  public static LicenceModule_ProvideDaonLicenceFactory create(LicenceModule module,
      h_2<Context> contextProvider) {
    return new LicenceModule_ProvideDaonLicenceFactory(module, contextProvider);
  }

  /**
   * Static entry point that callers can use with an explicit module instance.
   */
  public static String provideDaonLicence(LicenceModule instance, Context context) {
    return g_2.f(instance.provideDaonLicence(context));
  }
}
