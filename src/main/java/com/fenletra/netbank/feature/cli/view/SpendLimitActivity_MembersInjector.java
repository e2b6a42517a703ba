/*
 * Fills the three @Inject fields of SpendLimitActivity (presenter, analytics and device
 * registration handler) from Dagger providers. Each injectMembers call takes a value from every
 * provider with get(), so whether instances are shared depends on how those providers are scoped.
 * The static inject methods assign the package-private fields directly, which works because they
 * sit in the same package.
 */
package com.fenletra.netbank.feature.cli.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cli.presenter.SpendLimitPresenter;

public final class SpendLimitActivity_MembersInjector implements MembersInjector<SpendLimitActivity> {
  private final Provider<SpendLimitPresenter> spendLimitPresenterProvider;

  private final Provider<Analytics> analyticsInterfaceProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  public SpendLimitActivity_MembersInjector(
      Provider<SpendLimitPresenter> spendLimitPresenterProvider,
      Provider<Analytics> analyticsInterfaceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.spendLimitPresenterProvider = spendLimitPresenterProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  /**
   * Static factory that passes the three providers, in order, to the constructor.
   */
  public static MembersInjector<SpendLimitActivity> create(
      Provider<SpendLimitPresenter> spendLimitPresenterProvider,
      Provider<Analytics> analyticsInterfaceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new SpendLimitActivity_MembersInjector(spendLimitPresenterProvider, analyticsInterfaceProvider, deviceRegistrationHandlerProvider);
  }

  /**
   * The three assignments are independent, so their order does not matter; call this before any
   * code reads the fields.
   */
  @Override
  public void injectMembers(SpendLimitActivity instance) {
    injectSpendLimitPresenter(instance, spendLimitPresenterProvider.get());
    injectAnalyticsInterface(instance, analyticsInterfaceProvider.get());
    injectDeviceRegistrationHandler(instance, deviceRegistrationHandlerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.SpendLimitActivity.spendLimitPresenter")
  public static void injectSpendLimitPresenter(SpendLimitActivity instance,
      SpendLimitPresenter spendLimitPresenter) {
    instance.spendLimitPresenter = spendLimitPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.SpendLimitActivity.analyticsInterface")
  public static void injectAnalyticsInterface(SpendLimitActivity instance,
      Analytics analyticsInterface) {
    instance.analyticsInterface = analyticsInterface;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cli.view.SpendLimitActivity.deviceRegistrationHandler")
  public static void injectDeviceRegistrationHandler(SpendLimitActivity instance,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    instance.deviceRegistrationHandler = deviceRegistrationHandler;
  }
}
