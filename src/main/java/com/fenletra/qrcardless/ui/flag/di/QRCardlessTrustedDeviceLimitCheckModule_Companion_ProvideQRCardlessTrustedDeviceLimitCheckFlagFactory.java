/*
 * Produces the QRCardlessTrustedDeviceLimitCheckFlag by handing a Flag<Boolean> from flagProvider
 * to the module companion's provideQRCardlessTrustedDeviceLimitCheckFlag.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag;

public final class QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideQRCardlessTrustedDeviceLimitCheckFlagFactory implements Factory<QRCardlessTrustedDeviceLimitCheckFlag> {
  /**
   * The value is requested only inside get(), not at construction, so building this factory does
   * not build the flag.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideQRCardlessTrustedDeviceLimitCheckFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public QRCardlessTrustedDeviceLimitCheckFlag get() {
    return provideQRCardlessTrustedDeviceLimitCheckFlag(flagProvider.get());
  }

  public static QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideQRCardlessTrustedDeviceLimitCheckFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideQRCardlessTrustedDeviceLimitCheckFlagFactory(flagProvider);
  }

  public static QRCardlessTrustedDeviceLimitCheckFlag provideQRCardlessTrustedDeviceLimitCheckFlag(
      Flag<Boolean> flag) {
    // A null return from the module method becomes a NullPointerException here, instead of a null
    // reaching the classes that depend on this flag.
    return Preconditions.checkNotNullFromProvides(QRCardlessTrustedDeviceLimitCheckModule.Companion.provideQRCardlessTrustedDeviceLimitCheckFlag(flag));
  }
}
