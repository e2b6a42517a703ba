/*
 * Turns a Flag<Boolean> into a QRCardlessComposeNavigationUpliftFlag for the Dagger graph. get()
 * pulls the flag from flagProvider, passes it to the module companion's
 * provideQRCardlessComposeNavigationUpliftFlag, and null-checks the result.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.qrcardless.ui.flag.QRCardlessComposeNavigationUpliftFlag;

public final class QRCardlessComposeNavigationUpliftModule_Companion_ProvideQRCardlessComposeNavigationUpliftFlagFactory implements Factory<QRCardlessComposeNavigationUpliftFlag> {
  /**
   * The binding behind this provider is chosen by whoever calls create or the constructor; this
   * class only forwards the value it yields.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public QRCardlessComposeNavigationUpliftModule_Companion_ProvideQRCardlessComposeNavigationUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public QRCardlessComposeNavigationUpliftFlag get() {
    // Each call fetches the flag again and runs the module method again, because nothing is cached
    // in this factory.
    return provideQRCardlessComposeNavigationUpliftFlag(flagProvider.get());
  }

  public static QRCardlessComposeNavigationUpliftModule_Companion_ProvideQRCardlessComposeNavigationUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new QRCardlessComposeNavigationUpliftModule_Companion_ProvideQRCardlessComposeNavigationUpliftFlagFactory(flagProvider);
  }

  public static QRCardlessComposeNavigationUpliftFlag provideQRCardlessComposeNavigationUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(QRCardlessComposeNavigationUpliftModule.Companion.provideQRCardlessComposeNavigationUpliftFlag(flag));
  }
}
