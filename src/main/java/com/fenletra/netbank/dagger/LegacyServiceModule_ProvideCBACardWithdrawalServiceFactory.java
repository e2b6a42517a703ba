/*
 * Supplies a CBACardWithdrawalService by passing four dependencies to
 * LegacyServiceModule.provideCBACardWithdrawalService. The constructor, or create, only stores the
 * module and the four providers, so no dependency is resolved while the factory is being built.
 * Each later get() pulls a value from every provider in parameter order and routes them through
 * the static provideCBACardWithdrawalService, which rejects a null result. A caller that already
 * holds the four values can call that static method directly and skip the providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.CBACardWithdrawalService;

public final class LegacyServiceModule_ProvideCBACardWithdrawalServiceFactory implements Factory<CBACardWithdrawalService> {
  /**
   * This single module instance serves every get() call, so any state the module keeps is shared
   * by every service it builds.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  public LegacyServiceModule_ProvideCBACardWithdrawalServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  /**
   * Nothing is cached here: each call runs all four providers and the module method again.
   */
  @Override
  public CBACardWithdrawalService get() {
    return provideCBACardWithdrawalService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get(), deviceRegistrationHandlerProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and builds the factory the same way, so nothing is
   * resolved until get() runs.
   */
  public static LegacyServiceModule_ProvideCBACardWithdrawalServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new LegacyServiceModule_ProvideCBACardWithdrawalServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider, deviceRegistrationHandlerProvider);
  }

  /**
   * The arguments must follow the module method's parameter order: the Helix service, the
   * exception handler, the message string, then the device handler.
   */
  public static CBACardWithdrawalService provideCBACardWithdrawalService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage, DeviceRegistrationHandler deviceRegistrationHandler) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    // Any other result is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideCBACardWithdrawalService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage, deviceRegistrationHandler));
  }
}
