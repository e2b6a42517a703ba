/*
 * Creates EssentialSuperAccountDetailsNavInterceptor from an EssentialSuperNavigation and an
 * EssentialSuperRevampFlag. create() stores the two providers, and get() resolves them in that
 * order and passes the results to newInstance, which calls the interceptor constructor directly.
 * Unlike the flag factories, no null check wraps the result, because a constructor call cannot
 * yield null.
 */
package com.fenletra.essentialsuper.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.essentialsuper.ui.flag.EssentialSuperRevampFlag;

public final class EssentialSuperAccountDetailsNavInterceptor_Factory implements Factory<EssentialSuperAccountDetailsNavInterceptor> {
  private final Provider<EssentialSuperNavigation> essentialSuperNavigationProvider;

  /**
   * Despite its name, this provider yields the EssentialSuperRevampFlag that newInstance receives
   * as its second argument, flag.
   */
  private final Provider<EssentialSuperRevampFlag> switchProvider;

  public EssentialSuperAccountDetailsNavInterceptor_Factory(
      Provider<EssentialSuperNavigation> essentialSuperNavigationProvider,
      Provider<EssentialSuperRevampFlag> switchProvider) {
    this.essentialSuperNavigationProvider = essentialSuperNavigationProvider;
    this.switchProvider = switchProvider;
  }

  @Override
  public EssentialSuperAccountDetailsNavInterceptor get() {
    return newInstance(essentialSuperNavigationProvider.get(), switchProvider.get());
  }

  public static EssentialSuperAccountDetailsNavInterceptor_Factory create(
      Provider<EssentialSuperNavigation> essentialSuperNavigationProvider,
      Provider<EssentialSuperRevampFlag> switchProvider) {
    return new EssentialSuperAccountDetailsNavInterceptor_Factory(essentialSuperNavigationProvider, switchProvider);
  }

  public static EssentialSuperAccountDetailsNavInterceptor newInstance(
      EssentialSuperNavigation essentialSuperNavigation, EssentialSuperRevampFlag flag) {
    return new EssentialSuperAccountDetailsNavInterceptor(essentialSuperNavigation, flag);
  }
}
