/*
 * Fills InsightTabsHostFragment's businessInsightsSwitch field. injectMembers takes one
 * BusinessInsightsSwitch from the provider on each call and assigns it through the static helper,
 * which can also be called directly.
 */
package com.fenletra.businessinsights.ui.insights.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsightTabsHostFragment_MembersInjector implements MembersInjector<InsightTabsHostFragment> {
  private final Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider;

  public InsightTabsHostFragment_MembersInjector(
      Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
    this.businessInsightsSwitchProvider = businessInsightsSwitchProvider;
  }

  public static MembersInjector<InsightTabsHostFragment> create(
      Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider) {
    return new InsightTabsHostFragment_MembersInjector(businessInsightsSwitchProvider);
  }

  @Override
  public void injectMembers(InsightTabsHostFragment instance) {
    // The provider is queried on every injection, and this injector keeps nothing it returns.
    injectBusinessInsightsSwitch(instance, businessInsightsSwitchProvider.get());
  }

  public static void injectBusinessInsightsSwitch(InsightTabsHostFragment instance,
      BusinessInsightsSwitch businessInsightsSwitch) {
    // The field is written directly, so it must be accessible from this package.
    instance.businessInsightsSwitch = businessInsightsSwitch;
  }
}
