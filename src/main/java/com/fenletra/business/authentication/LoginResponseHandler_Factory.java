package com.fenletra.business.authentication;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.repository.authentication.AuthenticationRepository;
import com.fenletra.repository.biometric.BiometricRepository;

/**
 * Builds LoginResponseHandler from six h_2 sources. The authentication repository, the biometric
 * repository and the device registration handler all come from separate sources.
 */
public final class LoginResponseHandler_Factory implements d_2<LoginResponseHandler> {
  private final h_2<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final h_2<HelixDataAdapter> helixDataAdapterProvider;

  private final h_2<HelixAuthAdapter> helixAuthAdapterProvider;

  private final h_2<AuthenticationRepository> authenticationRepositoryProvider;

  private final h_2<BiometricRepository> biometricRepositoryProvider;

  private final h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  /**
   * The fields are stored exactly as given. A null source surfaces only when get() runs.
   */
  public LoginResponseHandler_Factory(
      h_2<HelixMessagesAdapter> helixMessagesAdapterProvider,
      h_2<HelixDataAdapter> helixDataAdapterProvider,
      h_2<HelixAuthAdapter> helixAuthAdapterProvider,
      h_2<AuthenticationRepository> authenticationRepositoryProvider,
      h_2<BiometricRepository> biometricRepositoryProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.helixAuthAdapterProvider = helixAuthAdapterProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  @Override
  public LoginResponseHandler get() {
    // The six sources are asked left to right on every call, and each call yields a fresh
    // LoginResponseHandler.
    return newInstance(
        helixMessagesAdapterProvider.get(),
        helixDataAdapterProvider.get(),
        helixAuthAdapterProvider.get(),
        authenticationRepositoryProvider.get(),
        biometricRepositoryProvider.get(),
        deviceRegistrationHandlerProvider.get());
  }

  /**
   * Static entry point mirroring the constructor one-to-one. There is no validation or reuse of
   * earlier factories.
   */
  public static LoginResponseHandler_Factory create(
      h_2<HelixMessagesAdapter> helixMessagesAdapterProvider,
      h_2<HelixDataAdapter> helixDataAdapterProvider,
      h_2<HelixAuthAdapter> helixAuthAdapterProvider,
      h_2<AuthenticationRepository> authenticationRepositoryProvider,
      h_2<BiometricRepository> biometricRepositoryProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new LoginResponseHandler_Factory(
        helixMessagesAdapterProvider,
        helixDataAdapterProvider,
        helixAuthAdapterProvider,
        authenticationRepositoryProvider,
        biometricRepositoryProvider,
        deviceRegistrationHandlerProvider);
  }

  /**
   * Direct construction without the sources. The parameter order must match the
   * LoginResponseHandler constructor, because the types are passed positionally.
   */
  public static LoginResponseHandler newInstance(
      HelixMessagesAdapter helixMessagesAdapter,
      HelixDataAdapter helixDataAdapter,
      HelixAuthAdapter helixAuthAdapter,
      AuthenticationRepository authenticationRepository,
      BiometricRepository biometricRepository,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    return new LoginResponseHandler(
        helixMessagesAdapter,
        helixDataAdapter,
        helixAuthAdapter,
        authenticationRepository,
        biometricRepository,
        deviceRegistrationHandler);
  }
}
