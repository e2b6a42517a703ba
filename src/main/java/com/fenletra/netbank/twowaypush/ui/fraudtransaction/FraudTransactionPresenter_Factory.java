/*
 * Builds FraudTransactionPresenter instances from six providers: auth tools, the fraud-response
 * switch, the fraud-response model, location permission, the notifications manager and analytics.
 * The static create method wires a factory from those providers. get resolves each of them and
 * passes the results to newInstance, which calls the presenter constructor. newInstance can also
 * be called directly with ready-made dependencies.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.twowaypush.business.DigitalFraudResponseModel;
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.ui.location.LocationPermission;

public final class FraudTransactionPresenter_Factory implements Factory<FraudTransactionPresenter> {
  /**
   * Each field holds a provider rather than an instance, so no dependency is looked up until get
   * runs.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider;

  private final Provider<DigitalFraudResponseModel> fraudResponseModelProvider;

  private final Provider<LocationPermission> locationPermissionProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public FraudTransactionPresenter_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider,
      Provider<DigitalFraudResponseModel> fraudResponseModelProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.authToolsProvider = authToolsProvider;
    this.fraudResponseSwitchProvider = fraudResponseSwitchProvider;
    this.fraudResponseModelProvider = fraudResponseModelProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FraudTransactionPresenter get() {
    // The providers are resolved left to right on every call, so each call yields a new presenter.
    // A provider that throws stops the call before any presenter is constructed.
    return newInstance(authToolsProvider.get(), fraudResponseSwitchProvider.get(), fraudResponseModelProvider.get(), locationPermissionProvider.get(), myNotificationsManagerProvider.get(), analyticsProvider.get());
  }

  public static FraudTransactionPresenter_Factory create(Provider<UiAuthTools> authToolsProvider,
      Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider,
      Provider<DigitalFraudResponseModel> fraudResponseModelProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // The six providers are stored as given and left unresolved.
    return new FraudTransactionPresenter_Factory(authToolsProvider, fraudResponseSwitchProvider, fraudResponseModelProvider, locationPermissionProvider, myNotificationsManagerProvider, analyticsProvider);
  }

  public static FraudTransactionPresenter newInstance(UiAuthTools authTools,
      DigitalFraudResponseSwitch fraudResponseSwitch,
      DigitalFraudResponseModel fraudResponseModel, LocationPermission locationPermission,
      MyNotificationsManager myNotificationsManager, Analytics analytics) {
    // The parameter order mirrors the FraudTransactionPresenter constructor. All six types differ,
    // so a mismatch fails to compile instead of silently swapping dependencies.
    return new FraudTransactionPresenter(authTools, fraudResponseSwitch, fraudResponseModel, locationPermission, myNotificationsManager, analytics);
  }
}
