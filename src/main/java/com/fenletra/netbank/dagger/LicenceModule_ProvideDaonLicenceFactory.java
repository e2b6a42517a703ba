/*
 * Supplies the String returned by LicenceModule.provideDaonLicence for a Context, so the graph can
 * inject it.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

public final class LicenceModule_ProvideDaonLicenceFactory implements Factory<String> {
  private final LicenceModule module;

  private final Provider<Context> contextProvider;

  public LicenceModule_ProvideDaonLicenceFactory(LicenceModule module,
                                                 Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call resolves the Context again and reruns the module method. Repeated calls share one
    // value only if the binding is scoped.
    return provideDaonLicence(module, contextProvider.get());
  }

  public static LicenceModule_ProvideDaonLicenceFactory create(LicenceModule module,
      Provider<Context> contextProvider) {
    return new LicenceModule_ProvideDaonLicenceFactory(module, contextProvider);
  }

  public static String provideDaonLicence(LicenceModule instance, Context context) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDaonLicence(context));
  }
}
