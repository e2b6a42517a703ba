/*
 * Fills four dependency fields of a CreditLimitChangeActivity from Dagger providers. The
 * constructor, or the static create factory, stores one Provider for each dependency.
 * injectMembers then calls get() on each provider and passes the result to a matching static
 * setter, which writes the field directly. The static setters can also be called alone to set a
 * single field, and each InjectedFieldSignature names the field that its setter writes.
 */
package com.fenletra.netbank.feature.cli.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cli.presenter.CreditLimitPresenter;
import com.fenletra.netbank.feature.cli.rules.CreditLimitRule;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again.
 * Whether that returns the same object or a new one depends on how each provider was bound.
 */
public final class CreditLimitChangeActivity_MembersInjector implements MembersInjector<CreditLimitChangeActivity> {
  private final Provider<CreditLimitPresenter> creditLimitPresenterProvider;

  private final Provider<Analytics> analyticsInterfaceProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<CreditLimitRule> creditLimitRuleProvider;

  /**
   * The four providers are stored in the same order they are later used: presenter, analytics,
   * device registration handler and rule.
   */
  public CreditLimitChangeActivity_MembersInjector(
      Provider<CreditLimitPresenter> creditLimitPresenterProvider,
      Provider<Analytics> analyticsInterfaceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CreditLimitRule> creditLimitRuleProvider) {  
    this.creditLimitPresenterProvider = creditLimitPresenterProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.creditLimitRuleProvider = creditLimitRuleProvider;
  }

  @Override
  public void injectMembers(CreditLimitChangeActivity instance) {
    // Fields are set in a fixed order: presenter, analytics, device registration handler, then
    // rule. If a provider throws from get(), the fields after it stay unset.
    injectCreditLimitPresenter(instance, creditLimitPresenterProvider.get());
    injectAnalyticsInterface(instance, analyticsInterfaceProvider.get());
    injectDeviceRegistrationHandler(instance, deviceRegistrationHandlerProvider.get());
    injectCreditLimitRule(instance, creditLimitRuleProvider.get());
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CreditLimitChangeActivity> create(
      Provider<CreditLimitPresenter> creditLimitPresenterProvider,
      Provider<Analytics> analyticsInterfaceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CreditLimitRule> creditLimitRuleProvider) {  
      return new CreditLimitChangeActivity_MembersInjector(creditLimitPresenterProvider, analyticsInterfaceProvider, deviceRegistrationHandlerProvider, creditLimitRuleProvider);
  }

  /**
   * The signature string gives the fully qualified field, which lets this setter be matched to
   * analyticsInterface.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity.analyticsInterface")
  public static void injectAnalyticsInterface(CreditLimitChangeActivity instance, Analytics analyticsInterface) {
    // Assigns the field directly, so the activity field must be visible from this package and
    // cannot be private.
    instance.analyticsInterface = analyticsInterface;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity.creditLimitPresenter")
  public static void injectCreditLimitPresenter(CreditLimitChangeActivity instance, CreditLimitPresenter creditLimitPresenter) {
    // Writes the presenter with no null check, so a null from the provider is stored as is.
    instance.creditLimitPresenter = creditLimitPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity.creditLimitRule")
  public static void injectCreditLimitRule(CreditLimitChangeActivity instance, CreditLimitRule creditLimitRule) {
    // Like the other setters, this one only assigns; it does no other work on the activity.
    instance.creditLimitRule = creditLimitRule;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity.deviceRegistrationHandler")
  public static void injectDeviceRegistrationHandler(CreditLimitChangeActivity instance, DeviceRegistrationHandler deviceRegistrationHandler) {
    instance.deviceRegistrationHandler = deviceRegistrationHandler;
  }
}
