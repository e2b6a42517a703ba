/*
 * Builds InvestmentTradingProxyNavigationDelegate objects from an Activity under Dagger's Factory
 * contract. get asks the stored Activity provider for a value and passes it to newInstance.
 * newInstance is static and can also be called directly with an Activity already in hand.
 */
package com.fenletra.netbank.ui.investmenttrading.view.navutil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

public final class InvestmentTradingProxyNavigationDelegate_Factory implements Factory<InvestmentTradingProxyNavigationDelegate> {
  private final Provider<Activity> activityProvider;

  public InvestmentTradingProxyNavigationDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InvestmentTradingProxyNavigationDelegate get() {
    // Each call constructs a new delegate, so two get calls never return the same object, even
    // when the provider hands back the same Activity.
    return newInstance(activityProvider.get());
  }

  public static InvestmentTradingProxyNavigationDelegate_Factory create(
      Provider<Activity> activityProvider) {
    return new InvestmentTradingProxyNavigationDelegate_Factory(activityProvider);
  }

  public static InvestmentTradingProxyNavigationDelegate newInstance(Activity activity) {
    return new InvestmentTradingProxyNavigationDelegate(activity);
  }
}
