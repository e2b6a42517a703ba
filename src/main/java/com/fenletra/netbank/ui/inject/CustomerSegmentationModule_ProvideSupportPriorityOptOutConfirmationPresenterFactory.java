/*
 * Produces a SupportPriorityOptOutConfirmationPresenter from onboarding analytics, auth tools, a
 * PremierHubContentModel and the customer segmentation switch. It does so by calling
 * CustomerSegmentationModule.provideSupportPriorityOptOutConfirmationPresenter on the stored
 * module. The four inputs are providers resolved anew on each get(), in parameter order, and the
 * module's result is null-checked before it is returned.
 */
package com.fenletra.netbank.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.OnboardingAnalytics;
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch;
import com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOptOutConfirmationPresenter;
import com.fenletra.netbank.ui.feature.customersegmentation.model.PremierHubContentModel;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CustomerSegmentationModule_ProvideSupportPriorityOptOutConfirmationPresenterFactory implements Factory<SupportPriorityOptOutConfirmationPresenter> {
  private final CustomerSegmentationModule module;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  /**
   * This is the same type that CustomerSegmentationModule_ProvidePremierHubContentModelFactory
   * builds. Each get() here asks this provider for one, so any cost or scoping of that model comes
   * from its binding.
   */
  private final Provider<PremierHubContentModel> premierHubContentModelProvider;

  private final Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider;

  /**
   * Unlike the onboarding presenter factory, this one takes no DataStorage or notification
   * settings; the confirmation presenter receives only these four values plus the module.
   */
  public CustomerSegmentationModule_ProvideSupportPriorityOptOutConfirmationPresenterFactory(
      CustomerSegmentationModule module,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<PremierHubContentModel> premierHubContentModelProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider) {
    this.module = module;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.premierHubContentModelProvider = premierHubContentModelProvider;
    this.customerSegmentationSwitchProvider = customerSegmentationSwitchProvider;
  }

  @Override
  public SupportPriorityOptOutConfirmationPresenter get() {
    return provideSupportPriorityOptOutConfirmationPresenter(module, onboardingAnalyticsProvider.get(), authToolsProvider.get(), premierHubContentModelProvider.get(), customerSegmentationSwitchProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The arguments are stored without null
   * checks, so a missing provider only surfaces when get() runs.
   */
  public static CustomerSegmentationModule_ProvideSupportPriorityOptOutConfirmationPresenterFactory create(
      CustomerSegmentationModule module,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<PremierHubContentModel> premierHubContentModelProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider) {
    return new CustomerSegmentationModule_ProvideSupportPriorityOptOutConfirmationPresenterFactory(module, onboardingAnalyticsProvider, authToolsProvider, premierHubContentModelProvider, customerSegmentationSwitchProvider);
  }

  public static SupportPriorityOptOutConfirmationPresenter provideSupportPriorityOptOutConfirmationPresenter(
      CustomerSegmentationModule instance, OnboardingAnalytics onboardingAnalytics,
      UiAuthTools authTools, PremierHubContentModel premierHubContentModel,
      CustomerSegmentationSwitch customerSegmentationSwitch) {
    // Throws rather than returning null if the module yields no presenter, so dependants can rely
    // on a non-null result.
    return Preconditions.checkNotNull(instance.provideSupportPriorityOptOutConfirmationPresenter(onboardingAnalytics, authTools, premierHubContentModel, customerSegmentationSwitch));
  }
}
