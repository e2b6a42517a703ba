/*
 * Supplies a PaymentsPreferencesService through
 * LegacyServiceModule.providePaymentsPreferencesService$UniversalApp_release. It passes four
 * dependencies: a Helix service, its exception handler, a DeviceRegistrationHandler and a
 * failure-message string. Unlike the card withdrawal factory, which takes the same kinds of
 * dependency, this one puts the device handler before the message string, following its module
 * method's parameter order. The providers are stored at construction and read on each get(), then
 * routed through the static method, which rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.PaymentsPreferencesService;

public final class LegacyServiceModule_ProvidePaymentsPreferencesService$UniversalApp_releaseFactory implements Factory<PaymentsPreferencesService> {
  /**
   * Shared module instance, used for every service this factory produces.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Declared before failedServerResponseMessageProvider to match this binding's parameter order.
   * The order matters only for matching signatures, since the two types differ.
   */
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvidePaymentsPreferencesService$UniversalApp_releaseFactory(
      LegacyServiceModule module, Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * Resolves the providers in the order Helix service, exception handler, device handler, message
   * string. Each call does this afresh, with no cached result.
   */
  @Override
  public PaymentsPreferencesService get() {
    return providePaymentsPreferencesService$UniversalApp_release(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), deviceRegistrationHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Builds the factory with the same argument order as the constructor and resolves nothing.
   */
  public static LegacyServiceModule_ProvidePaymentsPreferencesService$UniversalApp_releaseFactory create(
      LegacyServiceModule module, Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvidePaymentsPreferencesService$UniversalApp_releaseFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, deviceRegistrationHandlerProvider, failedServerResponseMessageProvider);
  }

  public static PaymentsPreferencesService providePaymentsPreferencesService$UniversalApp_release(
      LegacyServiceModule instance, GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      DeviceRegistrationHandler deviceRegistrationHandler,
      String failedServerResponseMessage) {
    // The module's service is returned if non-null. A null makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsPreferencesService$UniversalApp_release(genericHelixService, helixServiceExceptionHandler, deviceRegistrationHandler, failedServerResponseMessage));
  }
}
