package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

/**
 * Factory for the document licence string; each get() calls the module again instead of holding a
 * value.
 */
public final class LicenceModule_ProvideDaonDocumentLicenceFactory implements d_2<String> {
  private final LicenceModule module;

  private final h_2<Context> contextProvider;

  public LicenceModule_ProvideDaonDocumentLicenceFactory(LicenceModule module,
                                                         h_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context is fetched from its provider on every call, so no context is kept in this
    // factory.
    return provideDaonDocumentLicence(module, contextProvider.get());
  }

  public static LicenceModule_ProvideDaonDocumentLicenceFactory create(LicenceModule module,
      h_2<Context> contextProvider) {
    return new LicenceModule_ProvideDaonDocumentLicenceFactory(module, contextProvider);
  }

  /**
   * Static so generated code can call the module method without building a factory.
   */
  public static String provideDaonDocumentLicence(LicenceModule instance, Context context) {
    return g_2.f(instance.provideDaonDocumentLicence(context));
  }
}
