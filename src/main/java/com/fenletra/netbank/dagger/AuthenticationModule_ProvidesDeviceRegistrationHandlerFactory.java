/*
 * Builds the DeviceRegistrationHandler from ten collaborators, each taken from its own provider
 * and passed to the module's providesDeviceRegistrationHandler. get() resolves every provider in
 * constructor order and calls the static method, which makes the module call and the null check.
 * create() mirrors the constructor, and the factory keeps no handler between calls, so each get()
 * goes back to the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory implements Factory<DeviceRegistrationHandler> {
  private final AuthenticationModule module;

  private final Provider<AndroidInfoResolver> androidInfoResolverProvider;

  /**
   * First of two providers of the same DataStorage type; they are told apart only by position, so
   * the constructor, create() and the static method must keep dataStorage before
   * appProfilesStorage, or the two stores are swapped with no compile error.
   */
  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Second DataStorage provider, passed to the module as appProfilesStorage; the ordering rule on
   * dataStorageProvider applies.
   */
  private final Provider<DataStorage> appProfilesStorageProvider;

  /**
   * Its type is DataStorageV2, so mixing it up with the two DataStorage providers fails to
   * compile.
   */
  private final Provider<DataStorageV2> preferenceStorageProvider;

  private final Provider<CbaDeviceIdProvider> cbaDeviceIdProvider;

  private final Provider<ApplicationVersionInfo> applicationVersionInfoProvider;

  private final Provider<SelectedEnvironment> selectedEnvironmentProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<AesKeyStoreCipher> aesKeyStoreCipherProvider;

  private final Provider<DeRegistrationHandler> deRegistrationHandlerProvider;

  /**
   * Only stores the eleven references; no provider is called until get(), so building the factory
   * touches none of the dependencies.
   */
  public AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory(
      AuthenticationModule module,
      Provider<AndroidInfoResolver> androidInfoResolverProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<DataStorage> appProfilesStorageProvider,
      Provider<DataStorageV2> preferenceStorageProvider,
      Provider<CbaDeviceIdProvider> cbaDeviceIdProvider,
      Provider<ApplicationVersionInfo> applicationVersionInfoProvider,
      Provider<SelectedEnvironment> selectedEnvironmentProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AesKeyStoreCipher> aesKeyStoreCipherProvider,
      Provider<DeRegistrationHandler> deRegistrationHandlerProvider) {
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
    // All ten providers are resolved left to right before the module runs; if one throws, the
    // earlier ones have already produced their values and the module is not called.
    // cbaDeviceIdProvider is a Provider of CbaDeviceIdProvider, so its get() yields the id
    // provider object, not an id.
    return providesDeviceRegistrationHandler(module, androidInfoResolverProvider.get(), dataStorageProvider.get(), appProfilesStorageProvider.get(), preferenceStorageProvider.get(), cbaDeviceIdProvider.get(), applicationVersionInfoProvider.get(), selectedEnvironmentProvider.get(), coroutinesDispatcherProvider.get(), aesKeyStoreCipherProvider.get(), deRegistrationHandlerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, including the two same-typed
   * DataStorage providers.
   */
  public static AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory create(
      AuthenticationModule module,
      Provider<AndroidInfoResolver> androidInfoResolverProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<DataStorage> appProfilesStorageProvider,
      Provider<DataStorageV2> preferenceStorageProvider,
      Provider<CbaDeviceIdProvider> cbaDeviceIdProvider,
      Provider<ApplicationVersionInfo> applicationVersionInfoProvider,
      Provider<SelectedEnvironment> selectedEnvironmentProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AesKeyStoreCipher> aesKeyStoreCipherProvider,
      Provider<DeRegistrationHandler> deRegistrationHandlerProvider) {
    return new AuthenticationModule_ProvidesDeviceRegistrationHandlerFactory(module, androidInfoResolverProvider, dataStorageProvider, appProfilesStorageProvider, preferenceStorageProvider, cbaDeviceIdProvider, applicationVersionInfoProvider, selectedEnvironmentProvider, coroutinesDispatcherProvider, aesKeyStoreCipherProvider, deRegistrationHandlerProvider);
  }

  /**
   * Builds the handler from instances already in hand, without providers; the same positional rule
   * applies to dataStorage and appProfilesStorage.
   */
  public static DeviceRegistrationHandler providesDeviceRegistrationHandler(
      AuthenticationModule instance, AndroidInfoResolver androidInfoResolver,
      DataStorage dataStorage, DataStorage appProfilesStorage,
      DataStorageV2 preferenceStorage, CbaDeviceIdProvider cbaDeviceIdProvider,
      ApplicationVersionInfo applicationVersionInfo, SelectedEnvironment selectedEnvironment,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      AesKeyStoreCipher aesKeyStoreCipher, DeRegistrationHandler deRegistrationHandler) {
    // checkNotNullFromProvides throws NullPointerException on a null handler, so the failure
    // appears here and not at a later use.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceRegistrationHandler(androidInfoResolver, dataStorage, appProfilesStorage, preferenceStorage, cbaDeviceIdProvider, applicationVersionInfo, selectedEnvironment, coroutinesDispatcherProvider, aesKeyStoreCipher, deRegistrationHandler));
  }
}
