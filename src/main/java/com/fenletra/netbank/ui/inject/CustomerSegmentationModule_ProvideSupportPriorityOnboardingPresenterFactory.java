/*
 * Produces a SupportPriorityOnboardingPresenter by gathering seven dependencies and passing them,
 * with the module, to CustomerSegmentationModule.provideSupportPriorityOnboardingPresenter. The
 * seven are analytics, auth tools, stored preferences, two switches, notification settings and
 * coroutine support. The constructor and create() take the same arguments in the same order, and
 * create() simply calls the constructor. Every get() re-resolves all seven providers, so whether
 * callers share one presenter depends on those providers and the module method, not on this class.
 */
package com.fenletra.netbank.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.OnboardingAnalytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch;
import com.fenletra.netbank.customersegmentation.PremierOptOutSwitch;
import com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOnboardingPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

public final class CustomerSegmentationModule_ProvideSupportPriorityOnboardingPresenterFactory implements Factory<SupportPriorityOnboardingPresenter> {
  /**
   * The module whose provider method builds the presenter; the same object is reused on every
   * get().
   */
  private final CustomerSegmentationModule module;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider;

  private final Provider<PremierOptOutSwitch> premierOptOutSwitchProvider;

  private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

  /**
   * Coroutine support is passed through like any other dependency; this class starts no work of
   * its own.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public CustomerSegmentationModule_ProvideSupportPriorityOnboardingPresenterFactory(
      CustomerSegmentationModule module,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<PremierOptOutSwitch> premierOptOutSwitchProvider,
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.customerSegmentationSwitchProvider = customerSegmentationSwitchProvider;
    this.premierOptOutSwitchProvider = premierOptOutSwitchProvider;
    this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public SupportPriorityOnboardingPresenter get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never queried and no presenter is built.
    return provideSupportPriorityOnboardingPresenter(module, onboardingAnalyticsProvider.get(), authToolsProvider.get(), appPreferencesProvider.get(), customerSegmentationSwitchProvider.get(), premierOptOutSwitchProvider.get(), notificationSettingsModelProvider.get(), coroutineSupportProvider.get());
  }

  public static CustomerSegmentationModule_ProvideSupportPriorityOnboardingPresenterFactory create(
      CustomerSegmentationModule module,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<DataStorage> appPreferencesProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<PremierOptOutSwitch> premierOptOutSwitchProvider,
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new CustomerSegmentationModule_ProvideSupportPriorityOnboardingPresenterFactory(module, onboardingAnalyticsProvider, authToolsProvider, appPreferencesProvider, customerSegmentationSwitchProvider, premierOptOutSwitchProvider, notificationSettingsModelProvider, coroutineSupportProvider);
  }

  /**
   * Static so that code already holding the dependencies can build the presenter through the
   * module without providers; get() is just this call with freshly resolved values.
   */
  public static SupportPriorityOnboardingPresenter provideSupportPriorityOnboardingPresenter(
      CustomerSegmentationModule instance, OnboardingAnalytics onboardingAnalytics,
      UiAuthTools authTools, DataStorage appPreferences,
      CustomerSegmentationSwitch customerSegmentationSwitch,
      PremierOptOutSwitch premierOptOutSwitch,
      NotificationSettingsModel notificationSettingsModel, CoroutineSupport coroutineSupport) {
    // If the module returns null, this call throws, so dependants never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideSupportPriorityOnboardingPresenter(onboardingAnalytics, authTools, appPreferences, customerSegmentationSwitch, premierOptOutSwitch, notificationSettingsModel, coroutineSupport));
  }
}
