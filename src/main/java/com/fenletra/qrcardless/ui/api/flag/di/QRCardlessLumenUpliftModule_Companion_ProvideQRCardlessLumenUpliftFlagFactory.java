/*
 * Turns a Flag<Boolean> into a QRCardlessLumenUpliftFlag for Dagger. get obtains the flag from
 * flagProvider and passes it to the companion's provideQRCardlessLumenUpliftFlag. Nothing is
 * cached, so every get asks the provider again and builds a new result.
 */
package com.fenletra.qrcardless.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;

public final class QRCardlessLumenUpliftModule_Companion_ProvideQRCardlessLumenUpliftFlagFactory implements Factory<QRCardlessLumenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public QRCardlessLumenUpliftModule_Companion_ProvideQRCardlessLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public QRCardlessLumenUpliftFlag get() {
    return provideQRCardlessLumenUpliftFlag(flagProvider.get());
  }

  public static QRCardlessLumenUpliftModule_Companion_ProvideQRCardlessLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new QRCardlessLumenUpliftModule_Companion_ProvideQRCardlessLumenUpliftFlagFactory(flagProvider);
  }

  public static QRCardlessLumenUpliftFlag provideQRCardlessLumenUpliftFlag(
      Flag<Boolean> flag) {
    // A null return from the companion is rejected with a NullPointerException, so this method
    // never hands null to a consumer.
    return Preconditions.checkNotNullFromProvides(QRCardlessLumenUpliftModule.Companion.provideQRCardlessLumenUpliftFlag(flag));
  }
}
