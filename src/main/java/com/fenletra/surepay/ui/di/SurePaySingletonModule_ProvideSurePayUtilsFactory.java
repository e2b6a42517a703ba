/*
 * Wraps the no-argument module method provideSurePayUtils as a Dagger Factory. With no
 * dependencies to resolve, the factory holds only the module, and each get() calls that method
 * again.
 */
package com.fenletra.surepay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.surepay.business.utils.SurepayUtils;

public final class SurePaySingletonModule_ProvideSurePayUtilsFactory implements Factory<SurepayUtils> {
  private final SurePaySingletonModule module;

  public SurePaySingletonModule_ProvideSurePayUtilsFactory(SurePaySingletonModule module) {
    this.module = module;
  }

  @Override
  public SurepayUtils get() {
    return provideSurePayUtils(module);
  }

  public static SurePaySingletonModule_ProvideSurePayUtilsFactory create(
      SurePaySingletonModule module) {
    return new SurePaySingletonModule_ProvideSurePayUtilsFactory(module);
  }

  public static SurepayUtils provideSurePayUtils(SurePaySingletonModule instance) {
    // A null return from the module throws here through Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideSurePayUtils());
  }
}
