/*
 * Builds InitialiseApplicationHandler objects from five dependency providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() asks each provider for a
 * value and hands the results to newInstance, which calls the handler's constructor. create() is a
 * static alternative to the constructor. newInstance can be called directly when the five
 * dependencies are already at hand.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.repository.registration.RegistrationRepository;

public final class InitialiseApplicationHandler_Factory implements Factory<InitialiseApplicationHandler> {
  /**
   * Providers are held instead of values so that each get() call fetches its dependencies at that
   * moment. Whether a fetch returns a shared or a new object is up to the provider.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider<HelixDataAdapter> helixDataAdapterProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  public InitialiseApplicationHandler_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<LogoutHandler> logoutHandlerProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
  }

  @Override
  public InitialiseApplicationHandler get() {
    // Providers are queried in the constructor's parameter order, one call each, so two get()
    // calls make ten provider calls in all. A null provider shows up here as a
    // NullPointerException, not at factory construction.
    return newInstance(
        registrationRepositoryProvider.get(),
        helixMessagesAdapterProvider.get(),
        helixDataAdapterProvider.get(),
        deviceRegistrationHandlerProvider.get(),
        logoutHandlerProvider.get());
  }

  public static InitialiseApplicationHandler_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<LogoutHandler> logoutHandlerProvider) {
    return new InitialiseApplicationHandler_Factory(
        registrationRepositoryProvider,
        helixMessagesAdapterProvider,
        helixDataAdapterProvider,
        deviceRegistrationHandlerProvider,
        logoutHandlerProvider);
  }

  public static InitialiseApplicationHandler newInstance(
      RegistrationRepository registrationRepository,
      HelixMessagesAdapter helixMessagesAdapter,
      HelixDataAdapter helixDataAdapter,
      DeviceRegistrationHandler deviceRegistrationHandler,
      LogoutHandler logoutHandler) {
    // Arguments are passed by position and must keep the handler constructor's order. Each has a
    // distinct type, so a swap would not compile.
    return new InitialiseApplicationHandler(
        registrationRepository,
        helixMessagesAdapter,
        helixDataAdapter,
        deviceRegistrationHandler,
        logoutHandler);
  }
}
