/*
 * Supplies a UiPaymentUtils by calling AppModule.providesPaymentUtils, which takes no
 * dependencies, so the module is the only field.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;

public final class AppModule_ProvidesPaymentUtilsFactory implements Factory<UiPaymentUtils> {
  private final AppModule module;

  public AppModule_ProvidesPaymentUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UiPaymentUtils get() {
    // Nothing is cached, so each call reaches the module method again.
    return providesPaymentUtils(module);
  }

  public static AppModule_ProvidesPaymentUtilsFactory create(AppModule module) {
    return new AppModule_ProvidesPaymentUtilsFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException in checkNotNullFromProvides.
   */
  public static UiPaymentUtils providesPaymentUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentUtils());
  }
}
