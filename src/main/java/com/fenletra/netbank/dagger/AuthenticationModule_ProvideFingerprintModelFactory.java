/*
 * Supplies a BiometricAuthenticationModel on demand by pulling six collaborators from their
 * providers and handing them, with the AuthenticationModule, to the module's
 * provideFingerprintModel method. get() resolves the providers, the static provideFingerprintModel
 * makes the module call and the null check, and create() is a plain alias for the constructor. The
 * factory holds no model between calls, so each get() asks the module again, and any sharing of
 * the model depends on how the caller wraps this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.fingerprint.AndroidFingerprintAuthenticationManager;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.netbank.encryption.RsaKeystoreEncryption;

public final class AuthenticationModule_ProvideFingerprintModelFactory implements Factory<BiometricAuthenticationModel> {
  /**
   * Module whose provideFingerprintModel method builds the result; it is fixed at construction and
   * every get() goes through it.
   */
  private final AuthenticationModule module;

  private final Provider<RsaKeystoreEncryption> encryptionProvider;

  private final Provider<AndroidFingerprintAuthenticationManager> authenticationManagerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<HelixDataAdapter> helixDataAdapterProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs and
   * the factory can be built before its dependencies exist.
   */
  public AuthenticationModule_ProvideFingerprintModelFactory(AuthenticationModule module,
      Provider<RsaKeystoreEncryption> encryptionProvider,
      Provider<AndroidFingerprintAuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.module = module;
    this.encryptionProvider = encryptionProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public BiometricAuthenticationModel get() {
    // Arguments are evaluated left to right, so the encryption provider is resolved first and the
    // messages adapter last; an exception in any provider ends the call before the module is
    // reached.
    return provideFingerprintModel(module, encryptionProvider.get(), authenticationManagerProvider.get(), authenticationServiceProvider.get(), deviceRegistrationHandlerProvider.get(), helixDataAdapterProvider.get(), helixMessagesAdapterProvider.get());
  }

  /**
   * Same as calling the constructor with the same arguments in the same order.
   */
  public static AuthenticationModule_ProvideFingerprintModelFactory create(
      AuthenticationModule module, Provider<RsaKeystoreEncryption> encryptionProvider,
      Provider<AndroidFingerprintAuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new AuthenticationModule_ProvideFingerprintModelFactory(module, encryptionProvider, authenticationManagerProvider, authenticationServiceProvider, deviceRegistrationHandlerProvider, helixDataAdapterProvider, helixMessagesAdapterProvider);
  }

  public static BiometricAuthenticationModel provideFingerprintModel(AuthenticationModule instance,
      RsaKeystoreEncryption encryption,
      AndroidFingerprintAuthenticationManager authenticationManager,
      AuthenticationService authenticationService,
      DeviceRegistrationHandler deviceRegistrationHandler, HelixDataAdapter helixDataAdapter,
      HelixMessagesAdapter helixMessagesAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintModel(encryption, authenticationManager, authenticationService, deviceRegistrationHandler, helixDataAdapter, helixMessagesAdapter));
  }
}
