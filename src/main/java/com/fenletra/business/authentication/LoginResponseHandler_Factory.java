/*
 * Produces LoginResponseHandler objects from six dependencies: a HelixMessagesAdapter, a
 * HelixDataAdapter, a HelixAuthAdapter from this package, authentication and biometric
 * repositories, and a DeviceRegistrationHandler. The constructor stores each dependency as a
 * provider. get() resolves all six and forwards them through newInstance to the handler's
 * constructor. Callers that already hold resolved objects can skip the providers by calling
 * newInstance directly.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.repository.authentication.AuthenticationRepository;
import com.fenletra.repository.biometric.BiometricRepository;

public final class LoginResponseHandler_Factory implements Factory<LoginResponseHandler> {
  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider<HelixDataAdapter> helixDataAdapterProvider;

  private final Provider<HelixAuthAdapter> helixAuthAdapterProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  /**
   * No argument is checked. A null provider is stored as it is and fails only when get()
   * dereferences it.
   */
  public LoginResponseHandler_Factory(
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixAuthAdapter> helixAuthAdapterProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.helixAuthAdapterProvider = helixAuthAdapterProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  @Override
  public LoginResponseHandler get() {
    // All six providers are called every time, in the order the handler constructor expects. If
    // one throws, get() fails without building a handler and the later providers are not queried.
    return newInstance(
        helixMessagesAdapterProvider.get(),
        helixDataAdapterProvider.get(),
        helixAuthAdapterProvider.get(),
        authenticationRepositoryProvider.get(),
        biometricRepositoryProvider.get(),
        deviceRegistrationHandlerProvider.get());
  }

  /**
   * Works the same as calling the constructor. The providers passed here are kept for the
   * factory's whole life.
   */
  public static LoginResponseHandler_Factory create(
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixAuthAdapter> helixAuthAdapterProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new LoginResponseHandler_Factory(
        helixMessagesAdapterProvider,
        helixDataAdapterProvider,
        helixAuthAdapterProvider,
        authenticationRepositoryProvider,
        biometricRepositoryProvider,
        deviceRegistrationHandlerProvider);
  }

  public static LoginResponseHandler newInstance(
      HelixMessagesAdapter helixMessagesAdapter,
      HelixDataAdapter helixDataAdapter,
      HelixAuthAdapter helixAuthAdapter,
      AuthenticationRepository authenticationRepository,
      BiometricRepository biometricRepository,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    // Construction happens in this one place, so get() and direct callers build the handler in the
    // same way.
    return new LoginResponseHandler(
        helixMessagesAdapter,
        helixDataAdapter,
        helixAuthAdapter,
        authenticationRepository,
        biometricRepository,
        deviceRegistrationHandler);
  }
}
