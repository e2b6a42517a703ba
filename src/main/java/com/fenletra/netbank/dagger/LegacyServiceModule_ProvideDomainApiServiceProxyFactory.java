/*
 * Supplies a DomainApiServiceProxy, which needs the largest dependency set in this group: the
 * Helix service, its exception handler, a failure-message string, an ApplicationEventFactory and a
 * DataStorage. Construction only holds the six references; the five providers are first read when
 * get() runs. get() reads them in declaration order, then hands them to the static
 * provideDomainApiServiceProxy, which calls the module and rejects null. The static method can
 * also be called on its own with values already in hand.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.services.DomainApiServiceProxy;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.storage.DataStorage;

public final class LegacyServiceModule_ProvideDomainApiServiceProxyFactory implements Factory<DomainApiServiceProxy> {
  /**
   * Module whose provideDomainApiServiceProxy does the real construction. It is shared across all
   * get() calls.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  private final Provider<ApplicationEventFactory> applicationEventFactoryProvider;

  /**
   * The DataStorage dependency is kept under the appPreferences name and reaches the module as its
   * appPreferences argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public LegacyServiceModule_ProvideDomainApiServiceProxyFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<ApplicationEventFactory> applicationEventFactoryProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
    this.applicationEventFactoryProvider = applicationEventFactoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Calls the providers in the same order the module method lists its parameters: the Helix
   * service first and the storage last. If one provider throws, the providers after it are never
   * reached.
   */
  @Override
  public DomainApiServiceProxy get() {
    return provideDomainApiServiceProxy(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get(), applicationEventFactoryProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Creates the factory exactly as the constructor does. The six arguments must keep this order,
   * because the two ordering rules must match.
   */
  public static LegacyServiceModule_ProvideDomainApiServiceProxyFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<ApplicationEventFactory> applicationEventFactoryProvider,
      Provider<DataStorage> appPreferencesProvider) {
    return new LegacyServiceModule_ProvideDomainApiServiceProxyFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider, applicationEventFactoryProvider, appPreferencesProvider);
  }

  public static DomainApiServiceProxy provideDomainApiServiceProxy(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage,
      ApplicationEventFactory applicationEventFactory, DataStorage appPreferences) {
    // A null proxy from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainApiServiceProxy(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage, applicationEventFactory, appPreferences));
  }
}
