/*
 * Dagger factory that obtains a UserPreferencesAnalytics by delegating to the module's
 * provideUserPreferencesAnalytics method. On each get it resolves all three inputs, a view switch
 * plus a legacy and a current analytics object, and hands them to the module, whose method
 * determines the returned object. Both analytics providers are therefore queried on every call,
 * whichever object the module returns. The static helper is the single place where the module
 * method is invoked and its result null-checked.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesAnalyticsImpl;
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesLegacyAnalytics;

public final class UserPreferencesModule_ProvideUserPreferencesAnalyticsFactory implements Factory<UserPreferencesAnalytics> {
  /**
   * Module instance whose provideUserPreferencesAnalytics method produces the result; kept so get
   * can call that instance method.
   */
  private final UserPreferencesModule module;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  private final Provider<UserPreferencesLegacyAnalytics> legacyAnalyticsProvider;

  private final Provider<UserPreferencesAnalyticsImpl> analyticsProvider;

  public UserPreferencesModule_ProvideUserPreferencesAnalyticsFactory(UserPreferencesModule module,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<UserPreferencesLegacyAnalytics> legacyAnalyticsProvider,
      Provider<UserPreferencesAnalyticsImpl> analyticsProvider) {
    this.module = module;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserPreferencesAnalytics get() {
    return provideUserPreferencesAnalytics(module, cashFlowViewSwitchProvider.get(), legacyAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static UserPreferencesModule_ProvideUserPreferencesAnalyticsFactory create(
      UserPreferencesModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<UserPreferencesLegacyAnalytics> legacyAnalyticsProvider,
      Provider<UserPreferencesAnalyticsImpl> analyticsProvider) {
    return new UserPreferencesModule_ProvideUserPreferencesAnalyticsFactory(module, cashFlowViewSwitchProvider, legacyAnalyticsProvider, analyticsProvider);
  }

  public static UserPreferencesAnalytics provideUserPreferencesAnalytics(
      UserPreferencesModule instance, CashFlowViewSwitch cashFlowViewSwitch,
      UserPreferencesLegacyAnalytics legacyAnalytics,
      UserPreferencesAnalyticsImpl analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here at injection time rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesAnalytics(cashFlowViewSwitch, legacyAnalytics, analytics));
  }
}
