/*
 * Supplies the String that LicenceModule.provideDaonDocumentLicence builds from a Context, so
 * Dagger can inject it wherever that binding is requested.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

public final class LicenceModule_ProvideDaonDocumentLicenceFactory implements Factory<String> {
  private final LicenceModule module;

  private final Provider<Context> contextProvider;

  public LicenceModule_ProvideDaonDocumentLicenceFactory(LicenceModule module,
                                                         Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched again on every call and the module method runs each time. Nothing is
    // cached in this factory.
    return provideDaonDocumentLicence(module, contextProvider.get());
  }

  public static LicenceModule_ProvideDaonDocumentLicenceFactory create(LicenceModule module,
      Provider<Context> contextProvider) {
    return new LicenceModule_ProvideDaonDocumentLicenceFactory(module, contextProvider);
  }

  public static String provideDaonDocumentLicence(LicenceModule instance, Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, so a null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDaonDocumentLicence(context));
  }
}
