/*
 * Creates SettingViewModel instances for Dagger using providers of IntelligentSavingsModel and
 * SettingsAnalytics. Unlike the onboarding screens, the analytics dependency here is
 * SettingsAnalytics. get() resolves both providers on each call and hands them to newInstance() in
 * constructor order.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  /**
   * Typed to SettingsAnalytics, so a changed ViewModel constructor signature must be mirrored here
   * and in create().
   */
  private final Provider<SettingsAnalytics> analyticsProvider;

  public SettingViewModel_Factory(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    return new SettingViewModel_Factory(intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Static construction helper, with the model first and the analytics second.
   */
  public static SettingViewModel newInstance(IntelligentSavingsModel intelligentSavingsModel,
      SettingsAnalytics analytics) {
    return new SettingViewModel(intelligentSavingsModel, analytics);
  }
}
