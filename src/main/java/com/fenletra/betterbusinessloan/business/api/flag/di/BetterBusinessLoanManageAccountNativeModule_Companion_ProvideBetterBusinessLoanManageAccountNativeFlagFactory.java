package com.fenletra.betterbusinessloan.business.api.flag.di;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag;
import com.fenletra.core.flag.Flag;

/**
 * Adapts a Flag<Boolean> into BetterBusinessLoanManageAccountNativeFlag by delegating to the
 * module's companion provider method.
 */
public final class BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory implements Factory<BetterBusinessLoanManageAccountNativeFlag> {
  private final Provider2<Flag<Boolean>> flagProvider;

  public BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory(
      Provider2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BetterBusinessLoanManageAccountNativeFlag get() {
    // The flag provider is resolved on each get(), so a new wrapper is produced every call.
    return provideBetterBusinessLoanManageAccountNativeFlag(flagProvider.get());
  }

  public static BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory create(
      Provider2<Flag<Boolean>> flagProvider) {
    return new BetterBusinessLoanManageAccountNativeModule_Companion_ProvideBetterBusinessLoanManageAccountNativeFlagFactory(flagProvider);
  }

  /**
   * Fails fast via checkNotNull if the companion method returns null, instead of passing null on
   * to consumers.
   */
  public static BetterBusinessLoanManageAccountNativeFlag provideBetterBusinessLoanManageAccountNativeFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(BetterBusinessLoanManageAccountNativeModule.Companion.provideBetterBusinessLoanManageAccountNativeFlag(flag));
  }
}
