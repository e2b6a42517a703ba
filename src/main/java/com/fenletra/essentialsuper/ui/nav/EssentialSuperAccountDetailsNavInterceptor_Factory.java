package com.fenletra.essentialsuper.ui.nav;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.essentialsuper.ui.flag.EssentialSuperRevampFlag;

/**
 * Assembles the account-details nav interceptor from a navigation instance and the revamp flag, so
 * the interceptor's behaviour can depend on that flag.
 */
public final class EssentialSuperAccountDetailsNavInterceptor_Factory implements d_2<EssentialSuperAccountDetailsNavInterceptor> {
  private final h_2<EssentialSuperNavigation> essentialSuperNavigationProvider;

  private final h_2<EssentialSuperRevampFlag> switchProvider;

  public EssentialSuperAccountDetailsNavInterceptor_Factory(
      h_2<EssentialSuperNavigation> essentialSuperNavigationProvider,
      h_2<EssentialSuperRevampFlag> switchProvider) {
    this.essentialSuperNavigationProvider = essentialSuperNavigationProvider;
    this.switchProvider = switchProvider;
  }

  @Override
  public EssentialSuperAccountDetailsNavInterceptor get() {
    // Both dependencies are fetched on every get() and a new interceptor is built each time. This
    // class does no scoping.
    return newInstance(essentialSuperNavigationProvider.get(), switchProvider.get());
  }

  public static EssentialSuperAccountDetailsNavInterceptor_Factory create(
      h_2<EssentialSuperNavigation> essentialSuperNavigationProvider,
      h_2<EssentialSuperRevampFlag> switchProvider) {
    return new EssentialSuperAccountDetailsNavInterceptor_Factory(essentialSuperNavigationProvider, switchProvider);
  }

  /**
   * The parameter order must match the interceptor constructor: navigation first, then flag. Both
   * are passed straight through unchanged.
   */
  public static EssentialSuperAccountDetailsNavInterceptor newInstance(
      EssentialSuperNavigation essentialSuperNavigation, EssentialSuperRevampFlag flag) {
    return new EssentialSuperAccountDetailsNavInterceptor(essentialSuperNavigation, flag);
  }
}
