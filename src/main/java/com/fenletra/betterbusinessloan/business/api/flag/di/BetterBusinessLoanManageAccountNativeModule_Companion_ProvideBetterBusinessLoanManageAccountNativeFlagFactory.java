/*
 * Dagger factory that turns a boolean Flag into the manage-account-native flag type by delegating
 * to the module companion's provide method. get() pulls the Flag from its provider on each call
 * and hands it to the static provide method. That method wraps the companion call in
 * Preconditions.checkNotNull, so a null result fails at injection time instead of being handed on.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag;
import com.fenletra.core.flag.Flag;

public final class BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory implements Factory<BetterBusinessLoanManageAccountNativeFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BetterBusinessLoanManageAccountNativeFlag get() {
    // The Flag is fetched anew on every call, and this factory keeps no result of its own.
    return provideBetterBusinessLoanManageAccountNativeFlag(flagProvider.get());
  }

  public static BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory(flagProvider);
  }

  public static BetterBusinessLoanManageAccountNativeFlag provideBetterBusinessLoanManageAccountNativeFlag(
      Flag<Boolean> flag) {
    // Preconditions.checkNotNull throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNull(BetterBusinessLoanManageAccountNativeModule.Companion.provideBetterBusinessLoanManageAccountNativeFlag(flag));
  }
}
