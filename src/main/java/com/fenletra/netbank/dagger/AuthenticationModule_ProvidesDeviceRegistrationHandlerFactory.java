package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.authentication.utils.AndroidInfoResolver;
import com.fenletra.business.authentication.utils.ApplicationVersionInfo;
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.crypto.AesKeyStoreCipher;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.registration.DeRegistrationHandler;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.DataStorageV2;
import com.fenletra.tools.environments.config.SelectedEnvironment;

/**
 * Factory for DeviceRegistrationHandler, which has ten dependencies. Every one of them is resolved
 * on each get(), and nothing is cached.
 */
public final class AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory implements d_2<DeviceRegistrationHandler> {
  private final AuthenticationModule module;

  private final h_2<AndroidInfoResolver> androidInfoResolverProvider;

  /**
   * This field and appProfilesStorageProvider have the same type, h_2<DataStorage>. They are told
   * apart only by position.
   */
  private final h_2<DataStorage> dataStorageProvider;

  /**
   * Swapping this with dataStorageProvider anywhere in the constructor, create or get would still
   * compile. The module would then receive the two storages in each other's roles.
   */
  private final h_2<DataStorage> appProfilesStorageProvider;

  private final h_2<DataStorageV2> preferenceStorageProvider;

  private final h_2<CbaDeviceIdProvider> cbaDeviceIdProvider;

  private final h_2<ApplicationVersionInfo> applicationVersionInfoProvider;

  private final h_2<SelectedEnvironment> selectedEnvironmentProvider;

  private final h_2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final h_2<AesKeyStoreCipher> aesKeyStoreCipherProvider;

  private final h_2<DeRegistrationHandler> deRegistrationHandlerProvider;

  /**
   * The parameter order is a strict contract with providesDeviceRegistrationHandler. The two
   * DataStorage parameters sit next to each other, and the compiler cannot detect if they are
   * transposed.
   */
  public AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory(
      AuthenticationModule module,
      h_2<AndroidInfoResolver> androidInfoResolverProvider,
      h_2<DataStorage> dataStorageProvider,
      h_2<DataStorage> appProfilesStorageProvider,
      h_2<DataStorageV2> preferenceStorageProvider,
      h_2<CbaDeviceIdProvider> cbaDeviceIdProvider,
      h_2<ApplicationVersionInfo> applicationVersionInfoProvider,
      h_2<SelectedEnvironment> selectedEnvironmentProvider,
      h_2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      h_2<AesKeyStoreCipher> aesKeyStoreCipherProvider,
      h_2<DeRegistrationHandler> deRegistrationHandlerProvider) {
    this.module = module;
    this.androidInfoResolverProvider = androidInfoResolverProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.appProfilesStorageProvider = appProfilesStorageProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.cbaDeviceIdProvider = cbaDeviceIdProvider;
    this.applicationVersionInfoProvider = applicationVersionInfoProvider;
    this.selectedEnvironmentProvider = selectedEnvironmentProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.aesKeyStoreCipherProvider = aesKeyStoreCipherProvider;
    this.deRegistrationHandlerProvider = deRegistrationHandlerProvider;
  }

  @Override
  public DeviceRegistrationHandler get() {
    // The suppliers are called left to right in declaration order. If one of them throws, the
    // suppliers after it are never called and no handler is built.
    return providesDeviceRegistrationHandler(module, androidInfoResolverProvider.get(), dataStorageProvider.get(), appProfilesStorageProvider.get(), preferenceStorageProvider.get(), cbaDeviceIdProvider.get(), applicationVersionInfoProvider.get(), selectedEnvironmentProvider.get(), coroutinesDispatcherProvider.get(), aesKeyStoreCipherProvider.get(), deRegistrationHandlerProvider.get());
  }

  public static AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory create(
      AuthenticationModule module,
      h_2<AndroidInfoResolver> androidInfoResolverProvider,
      h_2<DataStorage> dataStorageProvider,
      h_2<DataStorage> appProfilesStorageProvider,
      h_2<DataStorageV2> preferenceStorageProvider,
      h_2<CbaDeviceIdProvider> cbaDeviceIdProvider,
      h_2<ApplicationVersionInfo> applicationVersionInfoProvider,
      h_2<SelectedEnvironment> selectedEnvironmentProvider,
      h_2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      h_2<AesKeyStoreCipher> aesKeyStoreCipherProvider,
      h_2<DeRegistrationHandler> deRegistrationHandlerProvider) {
    return new AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory(module, androidInfoResolverProvider, dataStorageProvider, appProfilesStorageProvider, preferenceStorageProvider, cbaDeviceIdProvider, applicationVersionInfoProvider, selectedEnvironmentProvider, coroutinesDispatcherProvider, aesKeyStoreCipherProvider, deRegistrationHandlerProvider);
  }

  /**
   * The second and third arguments are both DataStorage. The general storage must come first and
   * the app-profiles storage second, matching the module method.
   */
  public static DeviceRegistrationHandler providesDeviceRegistrationHandler(
      AuthenticationModule instance, AndroidInfoResolver androidInfoResolver,
      DataStorage dataStorage, DataStorage appProfilesStorage,
      DataStorageV2 preferenceStorage, CbaDeviceIdProvider cbaDeviceIdProvider,
      ApplicationVersionInfo applicationVersionInfo, SelectedEnvironment selectedEnvironment,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      AesKeyStoreCipher aesKeyStoreCipher, DeRegistrationHandler deRegistrationHandler) {
    // The module's result is always passed through g_2.f before it is returned.
    return g_2.f(instance.providesDeviceRegistrationHandler(androidInfoResolver, dataStorage, appProfilesStorage, preferenceStorage, cbaDeviceIdProvider, applicationVersionInfo, selectedEnvironment, coroutinesDispatcherProvider, aesKeyStoreCipher, deRegistrationHandler));
  }
}
