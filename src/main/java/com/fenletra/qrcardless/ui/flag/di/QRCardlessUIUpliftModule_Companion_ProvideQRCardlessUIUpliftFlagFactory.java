/*
 * Wraps a Flag<Boolean> from flagProvider as a QRCardlessUIUpliftFlag through the module
 * companion's provideQRCardlessUIUpliftFlag, rejecting null.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag;

public final class QRCardlessUIUpliftModule_Companion_ProvideQRCardlessUIUpliftFlagFactory implements Factory<QRCardlessUIUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public QRCardlessUIUpliftModule_Companion_ProvideQRCardlessUIUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public QRCardlessUIUpliftFlag get() {
    // Every get() call reads the provider and calls the module method again, because this class
    // caches nothing.
    return provideQRCardlessUIUpliftFlag(flagProvider.get());
  }

  public static QRCardlessUIUpliftModule_Companion_ProvideQRCardlessUIUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new QRCardlessUIUpliftModule_Companion_ProvideQRCardlessUIUpliftFlagFactory(flagProvider);
  }

  public static QRCardlessUIUpliftFlag provideQRCardlessUIUpliftFlag(Flag<Boolean> flag) {
    // Callers that already hold a flag can use this static method and get the same null check.
    return Preconditions.checkNotNullFromProvides(QRCardlessUIUpliftModule.Companion.provideQRCardlessUIUpliftFlag(flag));
  }
}
