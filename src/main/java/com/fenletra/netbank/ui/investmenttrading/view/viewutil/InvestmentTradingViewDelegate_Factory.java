/*
 * Dagger factory that builds an InvestmentTradingViewDelegate from an Activity held by a Provider.
 * get() asks that provider on every call, so each call returns a new delegate; newInstance takes
 * an Activity directly and skips the provider.
 */
package com.fenletra.netbank.ui.investmenttrading.view.viewutil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

public final class InvestmentTradingViewDelegate_Factory implements Factory<InvestmentTradingViewDelegate> {
  private final Provider<Activity> activityProvider;

  public InvestmentTradingViewDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InvestmentTradingViewDelegate get() {
    // The Activity is looked up here rather than in the constructor, so the lookup waits until a
    // delegate is actually requested.
    return newInstance(activityProvider.get());
  }

  public static InvestmentTradingViewDelegate_Factory create(Provider<Activity> activityProvider) {
    return new InvestmentTradingViewDelegate_Factory(activityProvider);
  }

  public static InvestmentTradingViewDelegate newInstance(Activity activity) {
    return new InvestmentTradingViewDelegate(activity);
  }
}
