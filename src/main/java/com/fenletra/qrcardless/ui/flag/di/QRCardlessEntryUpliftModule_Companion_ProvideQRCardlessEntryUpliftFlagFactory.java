/*
 * Wraps a Flag<Boolean> as a QRCardlessEntryUpliftFlag. get() fetches the flag from flagProvider,
 * passes it to the module companion's provideQRCardlessEntryUpliftFlag, and rejects a null result.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.qrcardless.ui.flag.QRCardlessEntryUpliftFlag;

public final class QRCardlessEntryUpliftModule_Companion_ProvideQRCardlessEntryUpliftFlagFactory implements Factory<QRCardlessEntryUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public QRCardlessEntryUpliftModule_Companion_ProvideQRCardlessEntryUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public QRCardlessEntryUpliftFlag get() {
    return provideQRCardlessEntryUpliftFlag(flagProvider.get());
  }

  public static QRCardlessEntryUpliftModule_Companion_ProvideQRCardlessEntryUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new QRCardlessEntryUpliftModule_Companion_ProvideQRCardlessEntryUpliftFlagFactory(flagProvider);
  }

  public static QRCardlessEntryUpliftFlag provideQRCardlessEntryUpliftFlag(Flag<Boolean> flag) {
    // Callers that already hold a flag can call this static method directly. It applies the same
    // null check as get() and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(QRCardlessEntryUpliftModule.Companion.provideQRCardlessEntryUpliftFlag(flag));
  }
}
