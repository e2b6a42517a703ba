/*
 * Supplies RegistrationModelImpl with its thirteen dependencies. These include authentication and
 * registration repositories, Helix adapters, logout and device-registration handlers, a location
 * provider, rolling-key authentication objects, app profiles and de-registration. The constructor
 * just records thirteen providers, and get() resolves each in turn and passes the values through
 * newInstance to the model's constructor. create() mirrors the constructor for static use, and
 * newInstance lets code with ready-made dependencies build the model without providers. The same
 * parameter list appears in four places here, and all four must stay aligned with the model's
 * constructor.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.registration.DeRegistrationHandler;
import com.fenletra.repository.authentication.AuthenticationRepository;
import com.fenletra.repository.registration.RegistrationRepository;

public final class RegistrationModelImpl_Factory implements Factory<RegistrationModelImpl> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<HelixAuthAdapter> helixAuthAdapterProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider<HelixDataAdapter> helixDataAdapterProvider;

  /**
   * LogoutHandler is resolved here as a dependency of its own. LogoutHandler_Factory in this
   * package shows the three objects it is built from.
   */
  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix because the dependency type already
   * ends in Provider. It still holds a Provider of LocationInfoProvider, not the object itself.
   */
  private final Provider<LocationInfoProvider> locationInfoProvider;

  /**
   * The model receives the switch and a DpRollingKeyAuthenticationHandler as two separate
   * arguments.
   */
  private final Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider;

  private final Provider<DpRollingKeyAuthenticationHandler> dpRollingKeyAuthenticationHandlerProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<DeRegistrationHandler> deRegistrationHandlerProvider;

  /**
   * Takes each provider without checking or resolving it, so building the factory is cheap and
   * cannot fail on a dependency. Problems appear only when get() runs.
   */
  public RegistrationModelImpl_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<HelixAuthAdapter> helixAuthAdapterProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<LocationInfoProvider> locationInfoProvider,
      Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider,
      Provider<DpRollingKeyAuthenticationHandler> dpRollingKeyAuthenticationHandlerProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DeRegistrationHandler> deRegistrationHandlerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.helixAuthAdapterProvider = helixAuthAdapterProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.locationInfoProvider = locationInfoProvider;
    this.rollingKeyAuthenticationSwitchProvider = rollingKeyAuthenticationSwitchProvider;
    this.dpRollingKeyAuthenticationHandlerProvider = dpRollingKeyAuthenticationHandlerProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.deRegistrationHandlerProvider = deRegistrationHandlerProvider;
  }

  @Override
  public RegistrationModelImpl get() {
    // Each get() makes thirteen provider calls, left to right in the constructor's order, so
    // calling get() three times makes thirty-nine calls. An exception from the location provider,
    // the ninth, stops the remaining four from being queried.
    return newInstance(
        authenticationRepositoryProvider.get(),
        registrationRepositoryProvider.get(),
        webTrackerRepositoryProvider.get(),
        helixAuthAdapterProvider.get(),
        helixMessagesAdapterProvider.get(),
        helixDataAdapterProvider.get(),
        logoutHandlerProvider.get(),
        deviceRegistrationHandlerProvider.get(),
        locationInfoProvider.get(),
        rollingKeyAuthenticationSwitchProvider.get(),
        dpRollingKeyAuthenticationHandlerProvider.get(),
        appProfilesModelProvider.get(),
        deRegistrationHandlerProvider.get());
  }

  /**
   * Static version of the constructor, taking the same thirteen providers in the same order.
   */
  public static RegistrationModelImpl_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<HelixAuthAdapter> helixAuthAdapterProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<LocationInfoProvider> locationInfoProvider,
      Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider,
      Provider<DpRollingKeyAuthenticationHandler> dpRollingKeyAuthenticationHandlerProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DeRegistrationHandler> deRegistrationHandlerProvider) {
    return new RegistrationModelImpl_Factory(
        authenticationRepositoryProvider,
        registrationRepositoryProvider,
        webTrackerRepositoryProvider,
        helixAuthAdapterProvider,
        helixMessagesAdapterProvider,
        helixDataAdapterProvider,
        logoutHandlerProvider,
        deviceRegistrationHandlerProvider,
        locationInfoProvider,
        rollingKeyAuthenticationSwitchProvider,
        dpRollingKeyAuthenticationHandlerProvider,
        appProfilesModelProvider,
        deRegistrationHandlerProvider);
  }

  /**
   * All parameter types are distinct, so an argument out of order fails to compile instead of
   * being silently mismatched.
   */
  public static RegistrationModelImpl newInstance(
      AuthenticationRepository authenticationRepository,
      RegistrationRepository registrationRepository,
      WebTrackerRepository webTrackerRepository,
      HelixAuthAdapter helixAuthAdapter,
      HelixMessagesAdapter helixMessagesAdapter,
      HelixDataAdapter helixDataAdapter,
      LogoutHandler logoutHandler,
      DeviceRegistrationHandler deviceRegistrationHandler,
      LocationInfoProvider locationInfoProvider,
      RollingKeyAuthenticationSwitch rollingKeyAuthenticationSwitch,
      DpRollingKeyAuthenticationHandler dpRollingKeyAuthenticationHandler,
      AppProfilesModel appProfilesModel,
      DeRegistrationHandler deRegistrationHandler) {
    // This order must match RegistrationModelImpl's constructor exactly. Adding a dependency means
    // adding a field, a constructor parameter, a create() parameter, a get() argument and a
    // newInstance parameter.
    return new RegistrationModelImpl(
        authenticationRepository,
        registrationRepository,
        webTrackerRepository,
        helixAuthAdapter,
        helixMessagesAdapter,
        helixDataAdapter,
        logoutHandler,
        deviceRegistrationHandler,
        locationInfoProvider,
        rollingKeyAuthenticationSwitch,
        dpRollingKeyAuthenticationHandler,
        appProfilesModel,
        deRegistrationHandler);
  }
}
