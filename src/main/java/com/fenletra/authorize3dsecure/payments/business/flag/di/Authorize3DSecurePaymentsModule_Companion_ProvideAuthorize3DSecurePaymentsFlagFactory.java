/*
 * Supplies the Authorize3DSecurePaymentsFlag binding for Dagger by resolving a Flag<Boolean> from
 * its provider and passing it to the companion-object provider method of
 * Authorize3DSecurePaymentsModule. get delegates to the static
 * provideAuthorize3DSecurePaymentsFlag, which callers can also use without a factory instance, and
 * the result is null-checked before it is returned.
 */
package com.fenletra.authorize3dsecure.payments.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.business.flag.Authorize3DSecurePaymentsFlag;
import com.fenletra.core.flag.Flag;

public final class Authorize3DSecurePaymentsModule_Companion_ProvideAuthorize3DSecurePaymentsFlagFactory implements Factory<Authorize3DSecurePaymentsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public Authorize3DSecurePaymentsModule_Companion_ProvideAuthorize3DSecurePaymentsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public Authorize3DSecurePaymentsFlag get() {
    return provideAuthorize3DSecurePaymentsFlag(flagProvider.get());
  }

  public static Authorize3DSecurePaymentsModule_Companion_ProvideAuthorize3DSecurePaymentsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new Authorize3DSecurePaymentsModule_Companion_ProvideAuthorize3DSecurePaymentsFlagFactory(flagProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException here, so whoever injects the flag
   * never receives null.
   */
  public static Authorize3DSecurePaymentsFlag provideAuthorize3DSecurePaymentsFlag(
      Flag<Boolean> flag) {
    // Guards against a null value from the module's provider method.
    return Preconditions.checkNotNullFromProvides(Authorize3DSecurePaymentsModule.Companion.provideAuthorize3DSecurePaymentsFlag(flag));
  }
}
