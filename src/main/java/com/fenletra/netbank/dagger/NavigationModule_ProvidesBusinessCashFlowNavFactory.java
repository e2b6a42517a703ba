/*
 * Provides a BusinessCashFlowNav from a BusinessCashFlowNavImpl instead of from the Application,
 * unlike the Application-based factories beside it. get takes the implementation from its provider
 * and passes it to NavigationModule.providesBusinessCashFlowNav through the static method of the
 * same name, which rejects null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowNavImpl;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class NavigationModule_ProvidesBusinessCashFlowNavFactory implements Factory<BusinessCashFlowNav> {
  private final NavigationModule module;

  /**
   * The BusinessCashFlowNavImpl comes from this provider, so how it is built is decided wherever
   * that provider is bound.
   */
  private final Provider<BusinessCashFlowNavImpl> navigationProvider;

  public NavigationModule_ProvidesBusinessCashFlowNavFactory(NavigationModule module,
      Provider<BusinessCashFlowNavImpl> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BusinessCashFlowNav get() {
    // Each call resolves a BusinessCashFlowNavImpl from the provider and asks the module again.
    return providesBusinessCashFlowNav(module, navigationProvider.get());
  }

  public static NavigationModule_ProvidesBusinessCashFlowNavFactory create(NavigationModule module,
      Provider<BusinessCashFlowNavImpl> navigationProvider) {
    return new NavigationModule_ProvidesBusinessCashFlowNavFactory(module, navigationProvider);
  }

  public static BusinessCashFlowNav providesBusinessCashFlowNav(NavigationModule module,
      BusinessCashFlowNavImpl navigation) {
    // If the module returns null for the given implementation, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.providesBusinessCashFlowNav(navigation));
  }
}
